package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Surface;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's event data helpers: merging JSON, the device and its screen.
 */
public final class DataUtils {
    private DataUtils() {
    }

    /** Copies every value of the source into the target. */
    public static void mergeJson(JSONObject source, JSONObject target) {
        if (source == null || target == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public static void copyJson(JSONObject source, JSONObject target) {
        mergeJson(source, target);
    }

    public static void mergeInto(JSONObject source, JSONObject target) {
        mergeJson(source, target);
    }

    public static String getNetworkOperator() {
        Context context = SdkBootstrap.getApplicationContext();
        TelephonyManager telephony = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : telephony.getNetworkOperatorName();
    }

    public static String getDeviceBrandInfo() {
        return Build.MANUFACTURER + " " + Build.BRAND;
    }

    /** The screen's width in its natural orientation, from its size at the given rotation. */
    public static int adjustWidth(int rotation, int width, int height) {
        return isTurned(rotation) ? height : width;
    }

    public static int adjustHeight(int rotation, int width, int height) {
        return isTurned(rotation) ? width : height;
    }

    public static int getScreenWidth(int rotation, int width, int height) {
        return adjustWidth(rotation, width, height);
    }

    public static int getScreenHeight(int rotation, int width, int height) {
        return adjustHeight(rotation, width, height);
    }

    private static boolean isTurned(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }
}
