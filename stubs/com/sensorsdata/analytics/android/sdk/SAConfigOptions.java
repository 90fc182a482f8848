// Stand-in for Sensors Analytics' SDK options (not served): keeps the options the app sets.
package com.sensorsdata.analytics.android.sdk;

public final class SAConfigOptions {
    private final String serverUrl;
    private boolean heatMap;
    private int autoTrackEventType;
    private boolean logEnabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        heatMap = enable;
        return this;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }
}
