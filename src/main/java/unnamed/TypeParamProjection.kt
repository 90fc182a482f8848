package unnamed

class TypeParamProjection(
        val typeParameter: TypeParameter,
        val inProjection: KotlinType,
        val outProjection: KotlinType
) {
    fun areProjectionsEqual(): Boolean = ProjectionEquality.areProjectionsEqual(inProjection, outProjection)
}
