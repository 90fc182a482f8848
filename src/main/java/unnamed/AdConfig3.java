package unnamed;

import android.app.Application;

import org.json.JSONObject;

/**
 * The device-side settings of the SDK (ids, channel, environment) that request parameters and device
 * ids are built from. The host hands its own in through {@link ServiceLocator}; this one holds the
 * defaults: nothing set, production environment.
 */
public class AdConfig3 {

    public Application getApplication() {
        return null;
    }

    public int getEnvType() {
        return 0;
    }

    public boolean isDebug() {
        return false;
    }

    public String getOaid() {
        return null;
    }

    public boolean isOverrideEnabled() {
        return false;
    }

    public String getCustomId() {
        return null;
    }

    public String getDebugId() {
        return null;
    }

    public boolean isAndroidIdDisabled() {
        return false;
    }

    public boolean isImeiDisabled() {
        return false;
    }

    public String getAppId() {
        return null;
    }

    public String getChannelId() {
        return null;
    }

    /**
     * Hands on to getChannelId, so a host overriding that one changes both.
     */
    public String getChannel() {
        return getChannelId();
    }

    /**
     * The host app's version name, read from the app itself, unlike the SDK's own version code
     * below.
     */
    public String getAppVersion() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    /** The id set over the device's own (the custom id), and the debug one, shown in their place. */
    public String getOverrideId() {
        return getCustomId();
    }

    public String getAltId() {
        return getDebugId();
    }

    public String getDeviceId() {
        return null;
    }

    public String getSdkChannel() {
        return null;
    }

    public String getRegion() {
        return null;
    }

    public int getSDKVersionCode() {
        // Comes from the build constants, so a host cannot override it through its settings.
        return BuildInfo.VERSION_CODE;
    }

    public String getDeviceConfig() {
        return null;
    }

    public String getBuildType() {
        return BuildInfo.BUILD_TYPE;
    }

    public String getCustomHost() {
        return null;
    }

    public String getExtraParam() {
        return null;
    }

    public String getCustomAgent() {
        return null;
    }

    public String getTraceId() {
        return null;
    }

    public String getSigningSecret() {
        return null;
    }

    public boolean isStatBlocked() {
        return false;
    }

    /** Reports an event of the SDK's own services. */
    public void report(String eventName, JSONObject data) {
        // Goes to the shared tracker; a host overriding report changes where both report names
        // send events.
        EventTracker.getInstance().trackEvent(eventName, data);
    }

    /**
     * Hands on to report, so overriding report covers both names.
     */
    public void reportEvent(String eventName, JSONObject data) {
        report(eventName, data);
    }
}
