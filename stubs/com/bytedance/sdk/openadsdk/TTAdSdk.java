// Stand-in for the CSJ/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk: starts the SDK for an app id; makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    /** Starts once inited with an app id; fails otherwise. */
    public static void start(Callback callback) {
        boolean ready = config != null && !TextUtils.isEmpty(config.getAppId());
        CsjAdEvents.post(() -> {
            if (ready) {
                callback.success();
            } else {
                callback.fail(4000, "no app id");
            }
        });
    }

    /**
     * Does nothing in this stub; the SDK applies the new config.
     */
    public static void updateAdConfig(TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static class TTAdManager {
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative(context);
        }

        public String getPluginVersion() {
            return "0";
        }

        /** A token for a server bidding request: the stand-in has none. */
        public String getBiddingToken(AdSlot slot, boolean express, int adType) {
            return "";
        }
    }
}
