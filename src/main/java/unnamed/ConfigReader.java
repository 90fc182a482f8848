package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads build-time settings (the channel and others) from the manifest's meta-data.
 */
public final class ConfigReader {
    private static final String CHANNEL_KEY = "CHANNEL";

    private ConfigReader() {
    }

    public static String readChannel(Context context) {
        return read(context, CHANNEL_KEY);
    }

    public static String read(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Null when the manifest has no meta-data or lacks this key.
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            // The manifest stores numeric values as numbers, so a channel of 1001 comes back as an
            // Integer and is turned into "1001".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
