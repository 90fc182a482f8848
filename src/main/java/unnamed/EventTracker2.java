package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Hands the SDK's ad events on to the ByteDance event log ({@link AppLog}).
 */
public final class EventTracker2 {
    private static final EventTracker2 instance = new EventTracker2();

    private EventTracker2() {
    }

    public static EventTracker2 getInstance() {
        return instance;
    }

    /**
     * The context is unused. The event name and params go to AppLog as given.
     */
    public void track(Context context, String eventName, JSONObject params) {
        AppLog.onEventV3(eventName, params);
    }

    /**
     * Same as track, under a second name.
     */
    public void submitEvent(Context context, String eventName, JSONObject params) {
        track(context, eventName, params);
    }
}
