package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The ad SDK's entry: the application it runs in, its config and its build flags.
 */
public final class SdkBootstrap {
    private static volatile String deviceId;

    private SdkBootstrap() {
    }

    /** The running application, or null where there is none to find. */
    public static Context getApplicationContext() {
        try {
            return Utils.getApp();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Context getAppContext() {
        return getApplicationContext();
    }

    /** The start-up config the host handed in, or the default one. */
    public static AdConfig getAdConfig() {
        return ServiceLocator.get(AdConfig.class);
    }

    public static boolean isDebugBuild() {
        return BuildInfo.DEBUG;
    }

    public static boolean isInitialized() {
        return getApplicationContext() != null;
    }

    /** The channel the host app was given. */
    public static String getChannel() {
        return ServiceLocator.get(AdConfig3.class).getChannelId();
    }

    public static String getAppKey() {
        return getAdConfig().getAppKey();
    }

    public static int getVersionCode() {
        return BuildInfo.VERSION_CODE;
    }

    public static int getSdkVersionCode() {
        return BuildInfo.VERSION_CODE;
    }

    public static String getSdkName() {
        return BuildInfo.VERSION_NAME;
    }

    /** Keeps the device id the device-id services found. */
    public static void getStoreWith(String deviceId) {
        SdkBootstrap.deviceId = deviceId;
    }

    // ---- members the ad core (issue 11) calls

    public static Context getContext() {
        return getApplicationContext();
    }

    /** The device's id as the SDK reports it. */
    public static String getUniqueId(Context context) {
        return DeviceInfo2.getUniqueId(context);
    }

    /** The signed-in user's cached info. */
    public static UserInfoService getCacheStore() {
        return ServiceLocator.get(UserInfoService.class);
    }
}
