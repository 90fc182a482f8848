package unnamed;

/** The CSJ source's switches from the SDK's configuration. */
public final class AdSettings {
    /**
     * Built eagerly when the class loads; every caller shares this one instance, which holds no
     * state.
     */
    private static final AdSettings INSTANCE = new AdSettings();

    private AdSettings() {
    }

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    /** Whether a load names its prime slot and load sequence: on with the configuration's features. */
    public boolean isPrimeRitEnabled() {
        return AdConfigRepository.isFeatureEnabled();
    }
}
