package unnamed

sealed class KotlinType2 : ContentType() {
    abstract fun withNullability(newNullability: Boolean): KotlinType2
    abstract fun withAnnotations(newAnnotations: Annotations): KotlinType2
    abstract fun withAttributes(newTypeRefiner: KotlinTypeRefiner): KotlinType2

    final override val selfType: KotlinType2 get() = this
}
