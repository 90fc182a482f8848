package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands the SDK's request results to its callers on the main thread.
 */
public final class CallbackDispatcher {
    private static volatile Handler mainHandler;

    private CallbackDispatcher() {
    }

    public static void dispatch(Runnable callback) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // post always queues, so the callback runs later even when dispatched from the main
        // thread.
        mainHandler.post(callback);
    }
}
