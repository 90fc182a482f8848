package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast on the main thread.
 */
public final class ToastMaker {
    private ToastMaker() {
    }

    public static void showToast(Context context, String message, boolean longDuration) {
        // A toast must be made on a looper thread, hence the hop to the main thread.
        TaskRunner2.post(() -> Toast.makeText(context, message,
                longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
