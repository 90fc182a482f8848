// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk): sign-in is not rebuilt, so every authorisation answers "cancelled by the user".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Authorises: here it is never granted, so the answer is the cancelled result. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.cancelled();
    }
}
