// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk): billing is not rebuilt, so every payment answers "cancelled by the user".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The result status of a payment the user cancelled. */
    static final String CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Pays an order: here the payment is never made, so the answer is the cancelled result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return cancelled();
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELLED);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
