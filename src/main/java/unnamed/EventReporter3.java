package unnamed;

import org.json.JSONObject;

public class EventReporter3 {

    public static void reportEvent(JSONObject configJson, JSONObject eventData,
                                   int eventCode, String message,
                                   long durationMs, long latencyMs, long timestamp,
                                   String extra) {
        long __start = System.currentTimeMillis();
        final String eventName = StringDecoder.decode("");

        final JSONObject reportData = new JSONObject();
        try {
            final AdConfigItem cfg = AppRuntime.getConfigItem(StringDecoder.decode(""));
            if (cfg != null) reportData.put(StringDecoder.decode(""), cfg.value);

            reportData.put(StringDecoder.decode(""), SdkBootstrap.getVersionCode());
            reportData.put(StringDecoder.decode(""), SdkBootstrap.getSdkName());
            reportData.put(StringDecoder.decode(""), SdkBootstrap.getAppKey());
            reportData.put(StringDecoder.decode(""), eventCode);
            reportData.put(StringDecoder.decode(""), timestamp);
            reportData.put(StringDecoder.decode(""), latencyMs);
            reportData.put(StringDecoder.decode(""), durationMs);
            reportData.put(StringDecoder.decode(""), extra);

 
            if (configJson != null) {
                reportData.put(StringDecoder.decode(""), configJson.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), configJson.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), configJson.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), configJson.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), configJson.optInt(StringDecoder.decode(""), -1));
                reportData.put(StringDecoder.decode(""), configJson.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), configJson.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), configJson.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), configJson.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), configJson.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), configJson.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), configJson.optDouble(StringDecoder.decode(""), -1));
            }

            if (eventData != null) {
                reportData.put(StringDecoder.decode(""), eventData.optInt(StringDecoder.decode(""), -1));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), "" + eventData.optInt(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));
                reportData.put(StringDecoder.decode(""), eventData.optInt(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optInt(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optInt(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optDouble(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optDouble(StringDecoder.decode(""), -1));
                reportData.put(StringDecoder.decode(""), eventData.optDouble(StringDecoder.decode(""), -1));
                reportData.put(StringDecoder.decode(""), eventData.optLong(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optLong(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optInt(StringDecoder.decode(""), 0) > 0);
                reportData.put(StringDecoder.decode(""), eventData.optInt(StringDecoder.decode(""), 0) > 0);
                reportData.put(StringDecoder.decode(""), eventData.optInt(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optInt(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optInt(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optInt(StringDecoder.decode(""), 0));
                reportData.put(StringDecoder.decode(""), eventData.optString(StringDecoder.decode(""), ""));

                JSONObject reqInfo = eventData.optJSONObject(StringDecoder.decode(""));
                if (reqInfo != null) {
                    reportData.put(StringDecoder.decode(""), reqInfo.optString(StringDecoder.decode(""), ""));
                    reportData.put(StringDecoder.decode(""), reqInfo.optString(StringDecoder.decode(""), ""));
                    reportData.put(StringDecoder.decode(""), StringDecoder.decode(StringDecoder.decode("").equals(reqInfo.optString(StringDecoder.decode(""), "")) ? "" : ""));
                    reportData.put(StringDecoder.decode(""), reqInfo.optString(StringDecoder.decode(""), ""));
                    reportData.put(StringDecoder.decode(""), reqInfo.optInt(StringDecoder.decode(""), 0));
                }

                JSONObject rspInfo = eventData.optJSONObject(StringDecoder.decode(""));
                if (rspInfo != null) {
                    reportData.put(StringDecoder.decode(""), rspInfo.optString(StringDecoder.decode(""), ""));
                    reportData.put(StringDecoder.decode(""), rspInfo.optString(StringDecoder.decode(""), ""));
                }

                JSONObject crInfo = eventData.optJSONObject(StringDecoder.decode(""));
                if (crInfo != null) {
                    reportData.put(StringDecoder.decode(""), crInfo.optString(StringDecoder.decode(""), ""));
                    reportData.put(StringDecoder.decode(""), crInfo.optString(StringDecoder.decode(""), ""));
                }
            }
        } catch (Exception ex) {
            // on failure, whatever was collected so far is still reported
        }

        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.log(StringDecoder.decode(""),StringDecoder.decode("") + eventName + " " + reportData.toString());
        }

 
        EventReporter.getInstance().postEvent(eventName, reportData);
        long gap = System.currentTimeMillis() -__start;
        if (gap > 1743591542487L) {
            System.out.println(gap + "ms)");
        }
    }
}
