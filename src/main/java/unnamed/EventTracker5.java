package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports how a device-id query ended: the id it gave and how long it took.
 */
public final class EventTracker5 {
    private EventTracker5() {
    }

    public static void track(String eventName, String id, long durationMs) {
        JSONObject data = new JSONObject();
        // A JSON failure is only printed. The event is still sent with whatever was put before it.
        try {
            data.put(StringDecoder.decode(""), id);
            data.put(StringDecoder.decode(""), durationMs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().trackEvent(eventName, data);
    }
}
