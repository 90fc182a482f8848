package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's JSON cache of values that go with every event, kept in its preferences.
 */
public class JsonStore {
    private final LocalStorage storage = new LocalStorage(SdkBootstrap.getApplicationContext(), StringDecoder.decode(""));

    public JSONObject read() {
        String json = storage.getString(StringDecoder.decode(""));
        // A missing value and unparsable JSON both give an empty object, never null.
        if (json != null) {
            try {
                return new JSONObject(json);
            } catch (JSONException ignored) {
            }
        }
        return new JSONObject();
    }

    public void write(JSONObject data) {
        // Replaces the whole stored object.
        storage.putString(StringDecoder.decode(""), data.toString());
    }
}
