// Stand-in for Sensors Analytics' SDK entry (not served): it takes the app's events and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public final class SensorsDataAPI {
    private static final SensorsDataAPI instance = new SensorsDataAPI();

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
    }
}
