package unnamed;

/**
 * The SDK's privacy mode: while it is on, events wait instead of being reported. It is off; nothing in the
 * app turns it on.
 */
public final class PrivacyConfig {
    private static final PrivacyConfig instance = new PrivacyConfig();

    private volatile boolean agreed;

    private PrivacyConfig() {
    }

    public static PrivacyConfig getInstance() {
        return instance;
    }

    public boolean isAgreed() {
        return agreed;
    }
}
