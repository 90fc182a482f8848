// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), an ad network that is not rebuilt: what its ads share.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs an ad's events on the main thread, one after another, as the network's SDK does; and holds the
 * price an ad bids with.
 */
final class BaiduAdEvents {
    /** The bidding floor (in fen) an ad bids with when the adapter has passed no price in. */
    static final String BIDDING_FLOOR_FEN = "100";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BaiduAdEvents() {
    }

    static void post(Runnable... events) {
        MAIN.post(() -> {
            for (Runnable event : events) {
                event.run();
            }
        });
    }

    /** The price an ad bids with: the one the adapter passed in its request, else the floor. */
    static String priceOf(RequestParameters parameters) {
        String price = parameters != null ? parameters.getPrice() : null;
        return price != null ? price : BIDDING_FLOOR_FEN;
    }

    /** Answers a bidding result: the SDK takes it and reports back that it did. */
    static void answerBidding(boolean win, Map<String, Object> params, BiddingListener listener) {
        if (listener != null) {
            HashMap<String, Object> payload = params != null ? new HashMap<>(params) : new HashMap<>();
            post(() -> listener.onBiddingResult(true, win ? "win" : "loss", payload));
        }
    }
}
