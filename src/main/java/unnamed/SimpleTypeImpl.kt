package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class SimpleTypeImpl(
        override val constructor: TypeConstructor,
        override val arguments: List<TypeArgument>,
        private val nullable: Boolean,
        override val memberScope: MemberScope,
        private val refinedTypeFactory: UnaryFunction<in TypeRefiner, out SimpleType>
): SimpleType() {
    init {
        if (memberScope is ErrorTypes.ErrorScope) {
            throw IllegalStateException("SimpleTypeImpl should not be created for error type: $memberScope\n$constructor")
        }
    }

    override val isNullable: Boolean get() = nullable
    override val annotations: AnnotationSet get() = AnnotationSet.empty

    override fun withNullability(nullable: Boolean) = applyNullability(nullable)
    override fun withAnnotations(newAnnotations: AnnotationSet) = applyAnnotations(newAnnotations)
    override fun refine(kotlinTypeRefiner: TypeRefiner) = refineType(kotlinTypeRefiner)

    // Falls back to this type when the factory yields nothing
    override fun refineType(kotlinTypeRefiner: TypeRefiner): SimpleType =
            refinedTypeFactory.invoke(kotlinTypeRefiner) ?: this

    override fun applyNullability(newNullability: Boolean): SimpleType =
            when {
                newNullability == isNullable -> this
                newNullability -> NullableSimpleType(this)
                else -> NotNullSimpleType(this)
            }

    override fun applyAnnotations(newAnnotations: AnnotationSet): SimpleType =
            when {
                newAnnotations.isEmpty() -> this
                else -> AnnotatedSimpleType(this, newAnnotations)
            }
}
