package unnamed;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts the ad managers' load failures by key, shared by every manager, and keeps the custom tags
 * the position-config requests carry (set once a config arrives).
 */
public class LoadFailureTracker {
    /**
     * ConcurrentHashMap lets every manager share these maps across threads. It takes no null key
     * or value, hence the null checks below.
     */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final Map<String, String> events = new ConcurrentHashMap<>();
    private final Map<String, String> configMap = new ConcurrentHashMap<>();

    public void recordFailure(String key) {
        recordFailureCount(key, 1);
    }

    public void recordFailureCount(String key, int count) {
        if (key != null) {
            // merge adds atomically: recording 1 and then 2 on the same key gives 3.
            failures.merge(key, count, Integer::sum);
        }
    }

    public int getFailureCount(String key) {
        Integer count = key != null ? failures.get(key) : null;
        // A null or unknown key counts as 0.
        return count != null ? count : 0;
    }

    /** Logs the message; a forced one is kept as the last of its kind. */
    public void record(String message, boolean force) {
        AdLogger2.log(StringDecoder.decode(""), message);
        if (force && message != null) {
            // A forced message is stored under itself, so repeats of it keep a single entry.
            events.put(message, message);
        }
    }

    public void record(String key, String value) {
        if (key != null && value != null) {
            events.put(key, value);
        }
    }

    public boolean isReady() {
        // Ready once the config map holds any tag. getConfigMap returns the live map, not a copy,
        // so filling that map is what makes this ready.
        return !configMap.isEmpty();
    }

    /** Puts the custom tags into a request's body. */
    public void storeConfig(JSONObject body) {
        if (body == null) {
            return;
        }
        for (Map.Entry<String, String> entry : configMap.entrySet()) {
            try {
                // A key the body already has is overwritten. An entry that fails to go in is
                // skipped and the rest still go in.
                body.put(entry.getKey(), entry.getValue());
            } catch (Exception ignored) {
            }
        }
    }

    public Map<String, String> getConfigMap() {
        return configMap;
    }
}
