package unnamed;

/**
 * Whether the app's config from the server has arrived.
 */
public final class AppConfigManager {
    /**
     * Created with the class, so getInstance never returns null and needs no lock.
     */
    private static final AppConfigManager instance = new AppConfigManager();
    /**
     * Volatile, so a value written on one thread is seen by readers on others.
     */
    private volatile boolean success;
    private volatile int state;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return instance;
    }

    public boolean isSuccess() {
        return success;
    }

    /** The SDK's start-up state: 1 where no runtime permission is asked, 2 where it is. */
    public void scheduleState(int state) {
        this.state = state;
    }

    /** Whether the app's config has arrived, so that ads need no further check. */
    public boolean isInitMarked() {
        return isSuccess();
    }
}
