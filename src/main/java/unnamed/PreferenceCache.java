package unnamed;

import android.content.Context;

import dev.utils.app.share.IPreference;

import java.util.HashMap;
import java.util.Map;

public class PreferenceCache {
    private static final Map<String, IPreference> preferenceCache = new HashMap<>();

    public static IPreference getPreference(final Context context, final String fileName, final int mode) {
        String cacheKey = fileName + "_" + mode;
        IPreference preference = preferenceCache.get(cacheKey);
        if (preference == null) {
            preference = new SharedPreference(context, fileName, mode);
            preferenceCache.put(cacheKey, preference);
        }
        return preference;
    }

    public static IPreference getDefaultPreference(final Context context) {
        IPreference preference = preferenceCache.get(null);
        if (preference == null) {
            preference = new SharedPreference(context);
            preferenceCache.put(null, preference);
        }
        return preference;
    }

    public static IPreference getNamedPreference(final Context context, final String fileName) {
        IPreference preference = preferenceCache.get(fileName);
        if (preference == null) {
            preference = new SharedPreference(context, fileName);
            preferenceCache.put(fileName, preference);
        }
        return preference;
    }
}
