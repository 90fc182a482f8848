package unnamed;

import org.json.JSONObject;

/**
 * Whether the SDK can report yet (it is offline until it has its application), and its report of an
 * event of its own.
 */
public class DeviceConfig {

    /**
     * True until SdkBootstrap reports itself initialised.
     */
    public boolean isOffline() {
        return !SdkBootstrap.isInitialized();
    }

    public void reportEvent(String eventName, JSONObject data) {
        EventTracker.getInstance().trackEvent(eventName, data);
    }
}
