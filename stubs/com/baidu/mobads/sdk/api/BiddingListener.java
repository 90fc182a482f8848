// Stand-in for the Baidu ad SDK's com.baidu.mobads.sdk.api.BiddingListener: hears back on a bidding result.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean success, String message, HashMap<String, Object> payload);
}
