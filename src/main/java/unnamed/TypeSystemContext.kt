package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

interface TypeSystemContext : TypeSystemBaseContext {
    fun SimpleTypeMarker.isStubType(): Boolean

    // Simple types serve as their own argument lists
    fun TypeArgumentListMarker.get(index: Int): TypeArgumentMarker = when (this) {
        is SimpleTypeMarker -> getArgument(index)
        is ArgumentList -> get(index)
        else -> error("unknown type argument list type: $this, ${this::class}")
    }

    fun SimpleTypeMarker.isStubTypeForVariableInSubtyping(): Boolean

    fun SimpleTypeMarker.isMarkedNullable(): Boolean

    fun CapturedTypeMarker.isOldCapturedType(): Boolean

    fun KotlinTypeMarker.getArgument(index: Int): TypeArgumentMarker

    fun TypeConstructorMarker.isDenotable(): Boolean

    fun SimpleTypeMarker.asArgumentList(): TypeArgumentListMarker

    fun FlexibleTypeMarker.asDynamicType(): DynamicTypeMarker?

    fun KotlinTypeMarker.withNullability(nullable: Boolean): KotlinTypeMarker

    fun CapturedTypeConstructorMarker.projection(): TypeArgumentMarker

    fun KotlinTypeMarker.typeConstructor(): TypeConstructorMarker =
        (asSimpleType() ?: lowerBoundIfFlexible()).typeConstructor()

    fun SimpleTypeMarker.possibleIntegerTypes(): Collection<KotlinTypeMarker>

    fun TypeArgumentMarker.isStarProjection(): Boolean

    fun TypeConstructorMarker.getTypeParameterClassifier(): TypeParameterMarker?

    fun KotlinTypeMarker.asSimpleType(): SimpleTypeMarker?

    fun KotlinTypeMarker.asTypeArgument(): TypeArgumentMarker

    fun FlexibleTypeMarker.upperBound(): SimpleTypeMarker

    fun TypeVariableTypeConstructorMarker.getTypeParameter(): TypeParameterMarker?

    fun KotlinTypeMarker.isError(): Boolean

    fun TypeConstructorMarker.isIntersection(): Boolean

    fun TypeArgumentMarker.getVariance(): TypeVariance

    fun KotlinTypeMarker.isCapturedType(): Boolean = asSimpleType()?.asCapturedType() != null

    fun TypeParameterMarker.getVariance(): TypeVariance

    fun SimpleTypeMarker.withNullability(nullable: Boolean): SimpleTypeMarker

    fun DefinitelyNotNullTypeMarker.original(): SimpleTypeMarker

    fun KotlinTypeMarker.isDynamic(): Boolean = asFlexibleType()?.asDynamicType() != null

    fun substitutionSupertypePolicy(type: SimpleTypeMarker): TypeCheckerState.u66d3u56abu66d3u56abu66d3

    fun KotlinTypeMarker.hasFlexibleNullability(): Boolean =
        lowerBoundIfFlexible().isMarkedNullable() != upperBoundIfFlexible().isMarkedNullable()

    fun SimpleTypeMarker.typeConstructor(): TypeConstructorMarker

    fun SimpleTypeMarker.asDefinitelyNotNullType(): DefinitelyNotNullTypeMarker?

    fun TypeConstructorMarker.isIntegerLiteralTypeConstructor(): Boolean

    fun KotlinTypeMarker.isMarkedNullable(): Boolean = this is SimpleTypeMarker && this.isMarkedNullable()

    fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean

    fun TypeConstructorMarker.isAnyConstructor(): Boolean

    fun SimpleTypeMarker.isStubTypeForBuilderInference(): Boolean

    fun SimpleTypeMarker.isSingleClassifierType(): Boolean

    fun KotlinTypeMarker.lowerBoundIfFlexible(): SimpleTypeMarker = asFlexibleType()?.lowerBound() ?: asSimpleType()!!

    fun TypeParameterMarker.dependsOn(selfConstructor: TypeConstructorMarker?): Boolean

    fun TypeConstructorMarker.isCommonFinalClassConstructor(): Boolean

    fun SimpleTypeMarker.getArgumentOrNull(index: Int): TypeArgumentMarker? {
        if (index >= 0 && index < argumentsCount()) {
            return getArgument(index)
        }
        return null
    }

    fun SimpleTypeMarker.isClassType(): Boolean = typeConstructor().isClassTypeConstructor()

    fun TypeConstructorMarker.parametersCount(): Int

    fun SimpleTypeMarker.captureFromArguments(status: CaptureStatus): SimpleTypeMarker?

    fun KotlinTypeMarker.asFlexibleType(): FlexibleTypeMarker?

    fun CapturedTypeMarker.typeConstructor(): CapturedTypeConstructorMarker

    fun KotlinTypeMarker.makeDefinitelyNotNullOrNotNull(): KotlinTypeMarker

    fun TypeConstructorMarker.isClassTypeConstructor(): Boolean

    fun CapturedTypeMarker.captureStatus(): CaptureStatus

    fun CapturedTypeMarker.isProjectionNotNull(): Boolean

    fun TypeArgumentMarker.getType(): KotlinTypeMarker

    fun SimpleTypeMarker.isIntegerLiteralType(): Boolean = typeConstructor().isIntegerLiteralTypeConstructor()

    fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker

    fun KotlinTypeMarker.upperBoundIfFlexible(): SimpleTypeMarker = asFlexibleType()?.upperBound() ?: asSimpleType()!!

    fun SimpleTypeMarker.asCapturedType(): CapturedTypeMarker?

    fun KotlinTypeMarker.isDefinitelyNotNullType(): Boolean = asSimpleType()?.asDefinitelyNotNullType() != null

    fun SimpleTypeMarker.correspondingSupertypesOrNull(constructor: TypeConstructorMarker): List<SimpleTypeMarker>? = null

    fun KotlinTypeMarker.argumentsCount(): Int

    fun TypeArgumentListMarker.size(): Int = when (this) {
        is SimpleTypeMarker -> argumentsCount()
        is ArgumentList -> size
        else -> error("unknown type argument list type: $this, ${this::class}")
    }

    fun TypeConstructorMarker.getParameter(index: Int): TypeParameterMarker

    fun KotlinTypeMarker.isNothing(): Boolean = typeConstructor().isNothingConstructor() && !isNullableType()

    fun KotlinTypeMarker.isUninferredType(): Boolean

    fun KotlinTypeMarker.isNullableType(): Boolean

    fun CapturedTypeMarker.lowerType(): KotlinTypeMarker?

    fun TypeConstructorMarker.isNothingConstructor(): Boolean

    fun TypeConstructorMarker.supertypes(): Collection<KotlinTypeMarker>

    fun FlexibleTypeMarker.lowerBound(): SimpleTypeMarker
}
