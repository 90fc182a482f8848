// Stand-in for Sensors Analytics' track-event callback (not served).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataTrackEventCallBack {
    boolean onTrackEvent(String eventName, JSONObject eventProperties);
}
