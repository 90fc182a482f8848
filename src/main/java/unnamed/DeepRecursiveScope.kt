package unnamed

import kotlin.DeprecationLevel
import kotlin.ExperimentalStdlibApi
import kotlin.ReplaceWith
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.coroutines.RestrictsSuspension

/**
 * A scope in which a deep recursive function runs, recursing by calling [callRecursive].
 *
 * @param T the type of the value that defines a state of the recursive function invocation.
 * @param R the type of the result of the recursive function.
 */
@SinceKotlin("1.7")
@WasExperimental(ExperimentalStdlibApi::class)
@RestrictsSuspension
public sealed class DeepRecursiveScope<T, R> {

    /**
     * Calls a recursive function with the given [value] as an argument and returns its result.
     * This function calls the function recursively in a custom (heap-allocated) call stack,
     * which prevents the usual [StackOverflowError] on the JVM in this implementation.
     */
    abstract suspend fun callRecursive(value: T): R

    /**
     * Calls a recursive function represented by the given [function] expression with the given [value]
     * as an argument and returns its result.
     * This function calls the function recursively in a custom (heap-allocated) call stack,
     * which prevents the usual [StackOverflowError] on the JVM in this implementation.
     */
    abstract suspend fun <U, S> callRecursiveWith(function: ResultReceiver<U, S>, value: U): S

    /** Must not be called inside this scope and always throws. See [callRecursive] and [callRecursiveWith]. */
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "'invoke' should not be called from DeepRecursiveScope. " +
            "Use 'callRecursive' to do recursion in the heap instead of the call stack.",
        replaceWith = ReplaceWith("this.callRecursive(value)")
    )
    public operator fun ResultReceiver<*, *>.invoke(value: Any?): Nothing =
        throw UnsupportedOperationException("Should not be called from DeepRecursiveScope")
}
