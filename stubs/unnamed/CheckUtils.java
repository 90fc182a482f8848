// Stand-in for ByteDance AppLog's check helper (not served): a true condition is logged with its message.
package unnamed;

import android.util.Log;

public final class CheckUtils {
    private CheckUtils() {
    }

    public static boolean checkTrue(boolean condition, String message) {
        if (condition) {
            Log.w("AppLog", message);
        }
        return condition;
    }
}
