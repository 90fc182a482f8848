package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The SDK's OkHttp client. A call tagged with a {@link RetryTag} is tried again that many times when it
 * fails to connect; one tagged with a {@link CallerTag} gets its timeout times the tag's multiplier.
 * Results reach the callers' listeners on the main thread.
 */
public final class HttpClientHelper {
    /**
     * volatile makes the double-checked locking in getClient work; without it another thread could
     * see a client that is not fully built.
     */
    private static volatile OkHttpClient client;

    private HttpClientHelper() {
    }

    public static final class RetryTag {
        public final int count;

        public RetryTag(int count) {
            this.count = count;
        }
    }

    public static final class CallerTag {
        public final int multiplier;
        public final int timeoutMs;

        public CallerTag(int multiplier, int timeoutMs) {
            this.multiplier = multiplier;
            this.timeoutMs = timeoutMs;
        }
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientHelper.class) {
                if (client == null) {
                    // This is an application interceptor, so it runs once per call, and each retry
                    // reruns the rest of the chain.
                    client = new OkHttpClient.Builder().addInterceptor(HttpClientHelper::intercept).build();
                }
            }
        }
        return client;
    }

    private static Response intercept(Interceptor.Chain chain) throws IOException {
        CallerTag caller = chain.request().tag(CallerTag.class);
        // A tag with timeoutMs of 0 or less keeps the client's timeouts. For example, timeoutMs
        // 5000 with multiplier 3 sets connect, read and write to 15000 ms; in OkHttp a result of 0
        // means no timeout.
        if (caller != null && caller.timeoutMs > 0) {
            int timeout = caller.timeoutMs * caller.multiplier;
            chain = chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(timeout, TimeUnit.MILLISECONDS);
        }
        RetryTag retry = chain.request().tag(RetryTag.class);
        // With no tag, or a count of 0 or less, there is one attempt and no retry.
        int retriesLeft = retry == null ? 0 : retry.count;
        while (true) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                // Every IOException counts. The check comes before the decrement, so a count of 2
                // allows 3 attempts in all, and the last failure is rethrown.
                if (retriesLeft-- <= 0) {
                    throw e;
                }
            }
        }
    }

    /**
     * Maps Volley's method constants to HTTP names. Any other value, GET among them, gives "GET".
     */
    public static String toMethodName(int method) {
        switch (method) {
            case Request.Method.POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            case Request.Method.HEAD:
                return "HEAD";
            case Request.Method.OPTIONS:
                return "OPTIONS";
            case Request.Method.TRACE:
                return "TRACE";
            case Request.Method.PATCH:
                return "PATCH";
            default:
                return "GET";
        }
    }

    public static String getMethodName(int method) {
        return toMethodName(method);
    }

    /**
     * A null listener gets nothing. A failure that is not already a VolleyError is wrapped in one,
     * so the listener always receives one type.
     */
    public static void notifyFailure(AdRequestListener.ErrorListener listener, Throwable failure) {
        if (listener == null) {
            return;
        }
        VolleyError error = failure instanceof VolleyError ? (VolleyError) failure : new VolleyError(failure);
        CallbackDispatcher.dispatch(() -> listener.onErrorResponse(error));
    }

    public static void reportError(AdRequestListener.ErrorListener listener, Throwable failure) {
        notifyFailure(listener, failure);
    }

    /**
     * The code and message reach the listener as a YGServerError.
     */
    public static void notifyError(AdRequestListener.ErrorListener listener, int code, String message) {
        notifyFailure(listener, new YGServerError(code, message));
    }

    public static void reportErrorMessage(AdRequestListener.ErrorListener listener, int code, String message) {
        notifyError(listener, code, message);
    }
}
