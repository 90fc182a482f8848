package unnamed

/**
 * Reads the app's hidden string literals, like [StringDecoder]: each string is handed back as given.
 */
object XorUtils {
    /**
     * Nothing is deferred: the value comes back at once, unchanged.
     */
    fun decodeStringLazy(value: String): String = value
}
