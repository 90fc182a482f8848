package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

interface TypeAliasExpansionReporter {
    fun reportArgument(typeAlias: TypeAliasRef, typeParameter: TypeParamRef?, substitutedArgument: KotlinType)
    fun reportTypeAlias(typeAlias: TypeAliasRef)
    fun reportSubstitution(
        substitutor: TypeSubstitutor,
        unsubstitutedArgument: KotlinType,
        argument: KotlinType,
        typeParameter: TypeParamRef
    )

    fun reportAnnotation(annotation: AnnotationRef)

    object NoOpTypeAliasExpansionReporter : TypeAliasExpansionReporter {
        override fun reportArgument(typeAlias: TypeAliasRef, typeParameter: TypeParamRef?, substitutedArgument: KotlinType) {
        }

        override fun reportSubstitution(
            substitutor: TypeSubstitutor,
            unsubstitutedArgument: KotlinType,
            argument: KotlinType,
            typeParameter: TypeParamRef
        ) {
        }

        override fun reportTypeAlias(typeAlias: TypeAliasRef) {
        }

        override fun reportAnnotation(annotation: AnnotationRef) {
        }
    }
}
