package unnamed;

import org.json.JSONObject;

/**
 * The SDK's request callbacks.
 */
public final class RequestCallbacks {
    /**
     * Only holds the callback interface; never instantiated.
     */
    private RequestCallbacks() {
    }

    /** A request's end: whether it succeeded, the server's code and message, and its data. */
    public interface ResultCallback {
        void onResult(boolean success, String code, String message, JSONObject data);
    }
}
