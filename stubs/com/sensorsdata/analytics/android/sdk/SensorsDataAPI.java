// Stand-in for Sensors Analytics' SDK entry (not served): it takes what the app gives it and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONObject;

public final class SensorsDataAPI {
    private static final SensorsDataAPI instance = new SensorsDataAPI();

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    public void enableLog(boolean enable) {
    }

    public void identify(String distinctId) {
    }

    public void registerSuperProperties(JSONObject properties) {
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
    }

    public void profileSetOnce(JSONObject properties) {
    }

    public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) {
    }

    public void addEventListener(SAEventListener listener) {
    }

    public void trackInstallation(String eventName) {
    }

    public void trackFragmentAppViewScreen() {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void flush() {
    }
}
