package unnamed

/**
 * Aliases only: the same types under a second name.
 */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
