package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {

    public final AnalyticsClient client;
    public String userId;
    public String eventName;
    public JSONObject properties;

    public EventBuilder(@NonNull AnalyticsClient client) {
        this.client = client;
    }

    /**
     * 设定用户ID
     */
    public EventBuilder setUserId(@Nullable String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * 设置事件名称
     */
    public EventBuilder setEventName(@NonNull String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * 添加一个事件属性
     */
    public EventBuilder addProperty(@NonNull String name, @Nullable Object value) {
        if (this.properties == null) this.properties = new JSONObject();
        try {
            this.properties.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public Event build() {
        Event event = new Event(client.appId, eventName, false, properties != null ? properties.toString() : null, 0);
        event.userId = userId;
        client.logger.log(Log.INFO, "EventBuilder build: {}", event);
        return event;
    }

    public void track() {
        Event event = build();
        client.logger.log(Log.INFO, "EventBuilder track: " + this.eventName);
        client.receiveEvent(event);
    }
}
