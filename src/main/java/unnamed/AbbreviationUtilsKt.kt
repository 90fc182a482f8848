package unnamed

import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor

fun KotlinType.isDeferredType(): Boolean = unwrap() is TypeExpander

fun UnwrappedType.expandAbbreviatedSimpleType(strictNullability: Boolean = false): UnwrappedType =
    TypeExpander.Companion.expandOrNull(this, strictNullability) ?: getIntersectionAbbreviation(this) ?: makeNullableAsSpecified(false)

fun SimpleType.expandAbbreviatedFlexibleType(strictNullability: Boolean = false): SimpleType =
    TypeExpander.Companion.expandOrNull(this, strictNullability) ?: getIntersectionAbbreviation(this) ?: withNullability(false)

fun SimpleTypeWithNullability.withNotNullFlag(): SimpleTypeWithNullability = SimpleTypeWithNullability(
    getStatus(),
    getTypeConstructor(),
    getLowerType(),
    getAnnotations(),
    isMarkedNullable(),
    true
)

fun KotlinType.asAbbreviatedType(): AbbreviatedType? = unwrap() as? AbbreviatedType

fun SimpleType.withAbbreviation(abbreviatedType: SimpleType): SimpleType =
    if (TypeUtilsKt.isErrorType(this)) this else AbbreviatedType(this, abbreviatedType)

private fun getIntersectionAbbreviation(type: KotlinType): SimpleType? =
    (type.getConstructor() as? IntersectionTypeConstructor)?.let(::expandIntersectionSupertypes)?.createType()

private fun expandIntersectionSupertypes(constructor: IntersectionTypeConstructor): IntersectionTypeConstructor? {
    var hasChanges = false

    val newSupertypes = constructor.getSupertypes().map {
        if (TypeChecks.isNullableType(it)) {
            hasChanges = true
            it.unwrap().expandAbbreviatedSimpleType()
        } else {
            it
        }
    }
    if (!hasChanges) return null

    val newAlternative = constructor.getAlternativeType()?.let {
        if (TypeChecks.isNullableType(it)) it.unwrap().expandAbbreviatedSimpleType() else it
    }

    return IntersectionTypeConstructor(newSupertypes).setAlternative(newAlternative)
}

fun KotlinType.getExpandedTypeOrNull(): SimpleType? = asAbbreviatedType()?.getExpandedType()
