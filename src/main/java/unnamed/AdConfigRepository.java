package unnamed;

/**
 * The SDK's ad configuration from the server; its feature switches are off until one arrives.
 */
public final class AdConfigRepository {
    private static volatile boolean featureEnabled;

    private AdConfigRepository() {
    }

    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }
}
