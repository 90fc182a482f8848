// Stand-in for the GDT ad SDK's com.qq.e.comm.managers.setting.GlobalSetting: the SDK's privacy settings.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static final Map<String, Boolean> privacyInfo = new HashMap<>();
    private static final Map<String, Boolean> convOptimizeInfo = new HashMap<>();
    private static boolean agreePrivacyStrategy = true;
    private static boolean collectAppInstallStatus = true;

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        convOptimizeInfo.putAll(info);
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        privacyInfo.putAll(info);
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }
}
