// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk): billing is not rebuilt, so every payment answers "cancelled by the user" unless a test's own call says otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The result status of a payment the user cancelled. */
    static final String CANCELLED = "6001";
    /** The result status of a paid order. */
    static final String PAID = "9000";

    private static boolean paidForTest;

    /** For tests only: makes the payments that follow answer paid (true) or cancelled (false). */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public PayTask(Activity activity) {
    }

    /** Pays an order: here the payment is never made, so the answer is the cancelled result (paid only when a test asked). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // This answers at once, while Alipay's payV2 blocks its thread until the payment ends.
        if (!paidForTest) return cancelled();
        Map<String, String> result = cancelled();
        result.put("resultStatus", PAID);
        return result;
    }

    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELLED);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
