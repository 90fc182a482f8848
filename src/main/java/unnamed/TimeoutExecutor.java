/*
 * Declares ways to run a Callable or Runnable under a time limit given as a duration and TimeUnit;
 * newProxy takes a target and its interface type, returning a T.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Beta
@DoNotMock("Use FakeTimeLimiter")
@GwtIncompatible
@ElementTypesAreNonnullByDefault
public interface TimeoutExecutor {

    <T> T newProxy(
            T target, Class<T> interfaceType, long timeoutDuration, TimeUnit timeoutUnit);

    @CanIgnoreReturnValue
    <T> T callWithTimeout(
            Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit)
            throws TimeoutException, InterruptedException, ExecutionException;

    /**
     * The uninterruptible variants omit InterruptedException from their throws clauses, so callers
     * handle only TimeoutException and, for callables, ExecutionException.
     */
    @CanIgnoreReturnValue
    <T> T callUninterruptiblyWithTimeout(
            Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit)
            throws TimeoutException, ExecutionException;

    void runWithTimeout(Runnable runnable, long timeoutDuration, TimeUnit timeoutUnit)
            throws TimeoutException, InterruptedException;

    void runUninterruptiblyWithTimeout(
            Runnable runnable, long timeoutDuration, TimeUnit timeoutUnit) throws TimeoutException;
}
