package unnamed;

import android.content.Context;

import java.util.List;

public class ContextHelper {

    public static String getAppKey(Context context) {
        SdkManager sdk = SdkManager.getBaseInstance(context);
        return sdk == null ? null : sdk.getAppKey();
    }

    public static String getAppSecret(Context context) {
        SdkManager sdk = SdkManager.getBaseInstance(context);
        return sdk == null ? null : sdk.getAppSecret();
    }

    public static String getUserName(Context context) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? null : sdk.getUserName();
    }

    public static String getUserToken(Context context) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? null : sdk.getUserToken();
    }

    public static String getUserId(Context context) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? null : sdk.getUserId();
    }

    public static List filterItems(Context context, List<String> items) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? null : sdk.filterItems(items);
    }

    public static String getRegion(Context context) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? null : sdk.getRegion();
    }

    public static String getLocale(Context context) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? null : sdk.getLocale();
    }

    public static boolean isEnabled(Context context) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? false : SdkManager.isEnabled();
    }

    public static String getDeviceId(Context context) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? null : sdk.getDeviceId();
    }

    public static String getChannel(Context context) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? null : sdk.getChannel();
    }

    public static String getVersionName(Context context) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? null : sdk.getVersionName();
    }

    public static boolean containsAll(Context context, List<String> items) {
        SdkManager sdk = SdkManager.getInstance(context);
        return sdk == null ? false : sdk.containsAll(items);
    }
}
