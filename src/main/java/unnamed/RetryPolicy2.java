package unnamed;

import com.android.volley.DefaultRetryPolicy;

/**
 * A request's timeout and retries; Volley requests take it as it is, OkHttp calls get it as
 * {@link HttpClientHelper}'s tags.
 */
public class RetryPolicy2 extends DefaultRetryPolicy {
    private final int timeoutMs;
    private final int retryCount;

    public RetryPolicy2(int timeoutMs, int retryCount, float backoffMultiplier) {
        super(timeoutMs, retryCount, backoffMultiplier);
        // Kept here because DefaultRetryPolicy's current timeout and retry count change as retries
        // happen. These keep the values first given.
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * Same as getTimeoutMs().
     */
    public int getCaller() {
        return getTimeoutMs();
    }
}
