// Stand-in for Sensors Analytics' SDK entry (not served): it keeps what the app gives it and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class SensorsDataAPI {
    private static final SensorsDataAPI instance = new SensorsDataAPI();

    private SAConfigOptions options;
    private boolean logEnabled;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private SensorsDataDynamicSuperProperties dynamicSuperProperties;
    private SensorsDataTrackEventCallBack trackEventCallBack;
    private final List<SAEventListener> eventListeners = new ArrayList<>();

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        instance.options = options;
    }

    public void enableLog(boolean enable) {
        logEnabled = enable;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public void registerSuperProperties(JSONObject properties) {
        if (properties == null) return;
        for (java.util.Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (org.json.JSONException ignored) {
            }
        }
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
        dynamicSuperProperties = properties;
    }

    public void profileSetOnce(JSONObject properties) {
        if (properties == null) return;
        for (java.util.Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!profile.has(key)) {
                try {
                    profile.put(key, properties.opt(key));
                } catch (org.json.JSONException ignored) {
                }
            }
        }
    }

    public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) {
        trackEventCallBack = callBack;
    }

    public void addEventListener(SAEventListener listener) {
        eventListeners.add(listener);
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
