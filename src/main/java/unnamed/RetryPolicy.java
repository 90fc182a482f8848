package unnamed;

/**
 * A request's timeout and retries, as the SDK's callers name it: a {@link RetryPolicy2}.
 */
public class RetryPolicy extends RetryPolicy2 {
    /**
     * Adds nothing to RetryPolicy2; the arguments pass through unchanged.
     */
    public RetryPolicy(int timeoutMs, int retryCount, float backoffMultiplier) {
        super(timeoutMs, retryCount, backoffMultiplier);
    }
}
