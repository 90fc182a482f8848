package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The ad SDK's entry: the application it runs in, and its build flags.
 */
public final class SdkBootstrap {
    private SdkBootstrap() {
    }

    public static Context getApplicationContext() {
        return Utils.getApp();
    }

    public static Context getAppContext() {
        return getApplicationContext();
    }

    public static boolean isDebugBuild() {
        return BuildInfo.DEBUG;
    }

    public static boolean isInitialized() {
        return getApplicationContext() != null;
    }
}
