// Stand-in for the GDT ad SDK (com.qq.e), an ad network that is not rebuilt: what its ads share.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

/** Runs an ad's events on the main thread, one after another, as the network's SDK does. */
public final class GdtAdEvents {
    /** The price (in fen) a stand-in ad bids with. */
    public static final int ECPM_FEN = 100;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private GdtAdEvents() {
    }

    public static void post(Runnable... events) {
        MAIN.post(() -> {
            for (Runnable event : events) {
                event.run();
            }
        });
    }
}
