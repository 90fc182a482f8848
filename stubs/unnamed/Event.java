// Stand-in for ByteDance AppLog's event (not served).
package unnamed;

public class Event {
    public final String appId;
    public final String eventName;
    public final boolean internal;
    public final String properties;
    public final int priority;
    public String userId;

    public Event(String appId, String eventName, boolean internal, String properties, int priority) {
        this.appId = appId;
        this.eventName = eventName;
        this.internal = internal;
        this.properties = properties;
        this.priority = priority;
    }
}
