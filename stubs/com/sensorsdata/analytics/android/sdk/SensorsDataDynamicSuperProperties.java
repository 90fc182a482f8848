// Stand-in for Sensors Analytics' dynamic super-properties callback (not served).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataDynamicSuperProperties {
    JSONObject getDynamicSuperProperties();
}
