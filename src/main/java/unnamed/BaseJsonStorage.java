package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Values taken from a JSON object, kept as strings in a preferences file once flushed.
 */
public abstract class BaseJsonStorage {
    private final SharedPreferences prefs;
    private final Map<String, String> pending = new HashMap<>();

    public BaseJsonStorage(Context context) {
        // The file is named after the subclass, so each subclass has its own.
        this.prefs = context.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
    }

    public abstract String readCachedString();

    public String readString(String key) {
        synchronized (pending) {
            // Unflushed values take precedence over the file.
            if (pending.containsKey(key)) {
                return pending.get(key);
            }
        }
        return prefs.getString(key, null);
    }

    public void loadFromJson(JSONObject json) {
        if (json == null) {
            return;
        }
        synchronized (pending) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Every value is kept as text through optString; a key seen again replaces the
                // earlier value.
                pending.put(key, json.optString(key));
            }
        }
    }

    public void flush() {
        SharedPreferences.Editor editor = prefs.edit();
        synchronized (pending) {
            for (Map.Entry<String, String> entry : pending.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
            // Cleared under the same lock as the copy, so a value added by loadFromJson is never
            // dropped unwritten.
            pending.clear();
        }
        // apply() writes the file in the background, but reads through these preferences see the
        // values at once.
        editor.apply();
    }

    public void clearStorage() {
        synchronized (pending) {
            pending.clear();
        }
        prefs.edit().clear().apply();
    }
}
