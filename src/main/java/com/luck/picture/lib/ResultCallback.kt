package com.luck.picture.lib

/**
 * A copy's result: the file, or the failure. The face-check helpers import it from `unnamed`, where
 * `ResultCallback` is already Kotlin's function type for its other callers; it lives beside them.
 */
interface ResultCallback<T, E> {
    /**
     * T is what a successful copy gives, and E is the failure type.
     */
    fun onSuccess(result: T)

    fun onError(error: E)
}
