package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The SDK's one Volley request queue.
 */
public final class VolleyHelper {
    /**
     * volatile, so a thread that sees the queue as non-null also sees it fully built.
     */
    private static volatile RequestQueue queue;

    private VolleyHelper() {
    }

    public static RequestQueue getRequestQueue(Context context) {
        // Double-checked: the lock is taken only while the queue is still null.
        if (queue == null) {
            synchronized (VolleyHelper.class) {
                if (queue == null) {
                    // The application context, so the queue holds no activity after that activity
                    // closes.
                    queue = Volley.newRequestQueue(context.getApplicationContext());
                }
            }
        }
        return queue;
    }

    public static RequestQueue getQueue(Context context) {
        return getRequestQueue(context);
    }
}
