package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stat cache's helpers: its worker threads, its log, and the stats' form in an upload.
 */
public final class StatHelper {
    /** The upload's list of stats, each with its fields by name. */
    private static final String STATS = "stats";
    /**
     * One shared Gson, which is thread-safe, so uploads and parsing use the same JSON form of
     * Stat.
     */
    private static final Gson GSON = new Gson();

    private StatHelper() {
    }

    public static Handler createHandler(String name) {
        return createHandler(name, null);
    }

    public static Handler createHandler(String name, Handler.Callback callback) {
        // Each call starts its own HandlerThread, and the handler runs on it, not on the caller's
        // thread.
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    public static void log(String message) {
        AdLogger2.log(StringDecoder.decode(""), message);
    }

    public static Stat createStat(String eventName, JSONObject data) {
        Stat stat = new Stat();
        // Each stat gets a fresh random session id, so every record carries its own key.
        stat.sessionId = UUID.randomUUID().toString();
        stat.eventName = eventName;
        // Null data stores null content, not the text "null".
        stat.content = data == null ? null : data.toString();
        stat.statCacheTime = System.currentTimeMillis();
        stat.uploadEnable = true;
        return stat;
    }

    /** The upload's params for these stats. */
    public static JSONObject toParams(List<Stat> stats) throws JSONException {
        JSONObject params = new JSONObject();
        // Gson writes the stats by their field names, so renaming a Stat field changes the
        // upload's JSON.
        params.put(STATS, new JSONArray(GSON.toJson(stats)));
        return params;
    }

    /** The stats of an upload's params; null when there are none. */
    public static List<Stat> parseStats(JSONObject params) {
        // Null params and params without the stats array both give null, not an empty list.
        JSONArray stats = params == null ? null : params.optJSONArray(STATS);
        if (stats == null) {
            return null;
        }
        // The TypeToken keeps the element type, so Gson builds Stat objects rather than maps.
        return GSON.fromJson(stats.toString(), new TypeToken<List<Stat>>() {
        }.getType());
    }
}
