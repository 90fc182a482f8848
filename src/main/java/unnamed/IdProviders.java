package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device ids for debug runs: the configured debug id, else one made once and kept.
 */
public final class IdProviders {
    private static final String STORE = "sdk_debug_ids";
    private static final String KEY = "fallback_id";

    private IdProviders() {
    }

    public static String getPrimaryId(Context context, String debugId) {
        // An empty or null id gives ""; any other id is trimmed, so an id of only spaces also
        // gives "".
        return TextUtils.isEmpty(debugId) ? "" : debugId.trim();
    }

    public static String getSecondaryId(Context context, String debugId) {
        // Empty until getFallbackId has stored an id.
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static String getFallbackId(Context context, String debugId) {
        String id = getSecondaryId(context, debugId);
        // The first call makes and stores a random UUID; later calls return the stored one.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().putString(KEY, id).apply();
        }
        return id;
    }
}
