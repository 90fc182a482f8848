package unnamed

/** A one-value callback: a dialog hands its choice (a Boolean, an Int, a gender, ...) to [call]. */
fun interface Callback2<T> {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun call(o: T)
}
