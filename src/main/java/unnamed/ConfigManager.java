package unnamed;

/** Holds the settings and selection of the image selector that is open now. */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * Null until a selector sets it. It stays here after that selector closes, until it is
     * replaced.
     */
    private MediaPresenter selectorConfig;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public MediaPresenter getSelectorConfig() {
        return selectorConfig;
    }

    public void setSelectorConfig(MediaPresenter selectorConfig) {
        this.selectorConfig = selectorConfig;
    }
}
