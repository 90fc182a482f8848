// Stand-in for the GDT ad SDK's com.qq.e.comm.managers.GDTAdSdk: starts the SDK for an app id.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.GdtAdEvents;

import java.util.Map;

public class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();
    private static String appId;

    public static void initWithoutStart(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    /** Starts once an app id is set; fails otherwise. */
    public static void start(OnStartListener listener) {
        boolean ready = !TextUtils.isEmpty(appId);
        GdtAdEvents.post(() -> {
            if (ready) {
                listener.onStartSuccess();
            } else {
                listener.onStartFailed(new IllegalStateException("no app id"));
            }
        });
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static class GDTAdManager {
        /** The device's buyer id for server bidding: the stand-in has none. */
        public String getBuyerId(Map<String, Object> params) {
            return "";
        }

        /** The SDK's info for a server bidding request on a placement. */
        public String getSDKInfo(String placementId) {
            return "";
        }
    }
}
