package unnamed;

import android.content.Context;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

/**
 * Where the stat reporter keeps what it reports: events go to the stat cache, the last opened link to
 * its preferences.
 */
public class LocalStatStorage {
    private final Context context;
    private final LocalStorage preferences;

    public LocalStatStorage(Context context) {
        this.context = context;
        // The file name is decoded at runtime, and so is the key that the link is saved under.
        this.preferences = new LocalStorage(context, StringDecoder.decode(""));
    }

    public void saveEvent(String eventName, JSONObject data) {
        // Events go to the stat cache shared for this context, not to the preferences file.
        StatCacheManager.get(context).add(eventName, data);
    }

    public void saveUrl(String url) {
        // Each call overwrites the one stored link, so only the last link is kept.
        preferences.putString(StringDecoder.decode(""), url);
    }
}
