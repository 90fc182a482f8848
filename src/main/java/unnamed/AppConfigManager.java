package unnamed;

/**
 * Whether the app's config from the server has arrived.
 */
public final class AppConfigManager {
    private static final AppConfigManager instance = new AppConfigManager();
    private volatile boolean success;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return instance;
    }

    public boolean isSuccess() {
        return success;
    }
}
