package unnamed;

import android.content.Context;

/**
 * Keeps the server's sign-out settings: whether the user is restricted, whether requests are held
 * meanwhile, and for how long.
 */
public class ConfigManager2 {
    /**
     * volatile, so the double-checked lock below hands out a fully built instance.
     */
    private static volatile ConfigManager2 instance;
    private final LocalStorage storage;

    private ConfigManager2(Context context) {
        storage = new LocalStorage(context, "yg_config");
    }

    /**
     * Only the first caller's context builds it; later contexts are ignored.
     */
    public static ConfigManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigManager2.class) {
                if (instance == null) {
                    instance = new ConfigManager2(context);
                }
            }
        }
        return instance;
    }

    public void saveConfig(boolean restricted, boolean queueEnabled, long duration) {
        storage.putBoolean("restricted", restricted);
        storage.putBoolean("queue_enabled", queueEnabled);
        storage.putLong("duration", duration);
    }
}
