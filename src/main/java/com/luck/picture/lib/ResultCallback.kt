package com.luck.picture.lib

/**
 * A copy's result: the file, or the failure. The face-check helpers beside it use it without an
 * import; `unnamed.ResultCallback` is Kotlin's function type for its other callers.
 */
interface ResultCallback<T, E> {
    fun onSuccess(result: T)

    fun onError(error: E)
}
