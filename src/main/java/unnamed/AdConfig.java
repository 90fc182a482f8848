package unnamed;

/**
 * The SDK's start-up config: the ids and keys each ad platform is registered with. The host hands its
 * own in through {@link ServiceLocator}; this one has none set.
 */
public class AdConfig {

    public String getCallback() {
        return null;
    }

    public String getEndpoint2() {
        return null;
    }

    public String getSecure() {
        return null;
    }

    public String getPolicy() {
        return null;
    }

    public String getFallbackEnabled() {
        return null;
    }

    public String getGroupId() {
        return null;
    }

    public String getAppKey() {
        return null;
    }

    public String getAppSecret() {
        return null;
    }

    public String getPayload() {
        return null;
    }

    public String getItems() {
        return null;
    }

    public String getBannerFlag() {
        return null;
    }

    public String getCacheable() {
        return null;
    }

    public String getRetryFlag() {
        return null;
    }

    public String getFlagA() {
        return null;
    }

    public String getFlagB() {
        return null;
    }

    public String getExtraFlag() {
        return null;
    }

    public String getSwitchValue() {
        return null;
    }

    public String getMediaId() {
        return null;
    }

    public String getCacheKeyValue() {
        return null;
    }

    public String getScene() {
        return null;
    }

    public String getPriority() {
        return null;
    }

    public String getServiceClass() {
        return null;
    }

    public String getListener() {
        return null;
    }

    /** The server's config for the device-id service; none by default. */
    public String getIdConfig() {
        return null;
    }
}
