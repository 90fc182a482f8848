package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Collections;
import java.util.List;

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

    // ---- the host's switches the ad core reads; all off by default

    private volatile boolean loaded;

    /** The app id the ad networks know the host by; none by default. */
    public String getAppSid() {
        return null;
    }

    /** The key of the networks' price payloads; none by default. */
    public String getVersionCode() {
        return null;
    }

    public String getProductId() {
        return null;
    }

    public String[] getFlags() {
        return null;
    }

    /** 1: production. */
    public int getMode() {
        return 1;
    }

    public boolean isDebugMode() {
        return false;
    }

    /** The GDT app id the host sets; the per-network ids otherwise come from {@link #getAppIds}. */
    public String getAppId() {
        return null;
    }

    /** Whether a failed load shows a toast (while debugging). */
    public boolean isToastEnabled() {
        return isDebugMode();
    }

    /** How often (seconds) a banner refreshes; none set: it does not. */
    public int getRefreshInterval() {
        return 0;
    }

    /** How often (seconds) an express banner slides to its next ad; none set: it does not. */
    public int getSlideInterval() {
        return 0;
    }

    public boolean isDebug() {
        return isDebugMode();
    }

    /** The app ids the SDK's configuration gives an ad network (by its name), or null. */
    public List<String> getAppIds(String platform) {
        AdSourceIDConfig idConfig = AdSourceIdConfigManager.getInstance().getConfigs().get(platform);
        return idConfig != null && !TextUtils.isEmpty(idConfig.appId) ? Collections.singletonList(idConfig.appId) : null;
    }

    public List<String> getHeaders(String platform) {
        return getAppIds(platform);
    }

    /** The app's name, as the networks show it. */
    public String getHint() {
        return AppUtils.getAppName();
    }

    public boolean isTestMode() {
        return false;
    }

    public boolean isOptionEnabled() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    /** Whether ad loads run off the calling thread. */
    public boolean isAsyncLoad() {
        return false;
    }

    public boolean isAsyncLoadEnabled() {
        return isAsyncLoad();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
    /** The server's config for the device-id service; none by default. */
    public String getIdConfig() {
        return null;
    }

    /** The key of the device-id service; none by default. */
    public String getSdkKey() {
        return null;
    }

    /** The host's listener for the device-id query's end; none by default. */
    public ResultListener getResultListener() {
        return null;
    }

    /** The channel the host app was given. */
    public String getChannel() {
        return SdkBootstrap.getChannel();
    }
}
