package unnamed;

import org.json.JSONObject;

/**
 * Takes statistics events into the stat cache and sends them in batches.
 */
public interface StatFlusher {
    /**
     * Adding only caches the event; nothing goes out until flush or sendBatch.
     */
    void addEvent(String type, JSONObject payload);

    /** Uploads the cached events, if there are any. */
    void flush();

    /** Uploads now, even an empty batch. */
    void sendBatch();
}
