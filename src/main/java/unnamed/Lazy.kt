package unnamed

interface Lazy<T> {

    val value: T

    /**
     * Whether this lazy is initialized and [value] is set.
     */
    fun isInitialized(): Boolean
}
