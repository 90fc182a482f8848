package unnamed;

/**
 * A platform's own config, registered with {@link AdPlatformRegistry#registerConfig}.
 */
public class AdConfigItem {
    /**
     * The platform this config belongs to.
     */
    public String platform;
}
