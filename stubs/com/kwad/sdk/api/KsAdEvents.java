// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), an ad network that is not rebuilt: what its ads share.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

/** Runs an ad's events on the main thread, one after another, as the network's SDK does. */
final class KsAdEvents {
    /** The price (in fen) a stand-in ad bids with. */
    static final int ECPM_FEN = 100;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private KsAdEvents() {
    }

    static void post(Runnable... events) {
        MAIN.post(() -> {
            for (Runnable event : events) {
                event.run();
            }
        });
    }
}
