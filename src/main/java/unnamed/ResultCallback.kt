package unnamed

/** Kotlin's one-argument function type, as the callers name it. */
typealias ResultCallback<T, R> = (T) -> R
