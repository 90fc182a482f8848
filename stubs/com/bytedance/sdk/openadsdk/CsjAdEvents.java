// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad network that is not rebuilt: what its ads share.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/** Runs an ad's events on the main thread, one after another, as the network's SDK does. */
final class CsjAdEvents {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CsjAdEvents() {
    }

    static void post(Runnable... events) {
        MAIN.post(() -> {
            for (Runnable event : events) {
                event.run();
            }
        });
    }
}
