// Stand-in for Sensors Analytics' SDK options (not served): takes the options the app sets.
package com.sensorsdata.analytics.android.sdk;

public final class SAConfigOptions {

    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        return this;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }
}
