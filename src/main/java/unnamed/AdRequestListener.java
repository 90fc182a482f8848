package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The SDK's request callbacks: Volley's listeners, so a request of either kind takes them.
 */
public final class AdRequestListener {
    private AdRequestListener() {
    }

    /**
     * onSuccess forwards to Volley's onResponse, so implementing onResponse alone serves both
     * names.
     */
    public interface ResponseListener<T> extends Response.Listener<T> {
        default void onSuccess(T response) {
            onResponse(response);
        }
    }

    /**
     * onError forwards to Volley's onErrorResponse in the same way.
     */
    public interface ErrorListener extends Response.ErrorListener {
        default void onError(VolleyError error) {
            onErrorResponse(error);
        }
    }
}
