package unnamed;

import android.os.Build;

/**
 * SDK 版本辅助类
 *
 */
public class SdkVersion {


    /**
     * 当前 SDK 版本为 Android 7.0 (24)
     */
    public static boolean isAndroid7() {
        // This is an exact match, so it is true on API 24 only and false on 25 and later.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N;
    }


    /**
     * Android Q OR 更高版本
     *
     * @return true 如果 SDK_INT >= 29
     */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }


    /**
     * 30 is the API level of Android R. It is compared directly with SDK_INT in isAtLeastR.
     */
    public static final int VERSION_R = 30;


    /**
     * Android P OR 更高版本
     *
     * @return true 如果 SDK_INT >= 28
     */
    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }


    /**
     * Android O OR 更高版本
     */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }


    /**
     * 33 is the API level of Android Tiramisu, used by isAtLeastTiramisu.
     */
    public static final int VERSION_TIRAMISU = 33;


    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= VERSION_TIRAMISU;
    }


    /**
     * Android N OR 更高版本
     */
    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }


    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= VERSION_R;
    }


    /**
     * 当前版本是否低于 Android 6.0
     */
    public static boolean isBelowM() {
        // The comparison is strict, so API 23 itself returns false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
