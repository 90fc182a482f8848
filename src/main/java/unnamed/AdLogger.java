package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

public class AdLogger {
    /**
     * {@code FeatureFlags.isFeatureOn(level)}: issue 10's FeatureFlags is not on main yet, so until it is, this
     * answers as it does before its notice is dismissed (off). When it lands: {@code return FeatureFlags.isFeatureOn(level);}
     */
    private static boolean isFeatureOn(int level) {
        return false;
    }

    // position ids that have already been reported once
    public static HashSet<String> seenKeys;

    public static void logEvent(String posKey) {
        long start = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        AdLogger2.info(
                StringDecoder.decode(""),
                StringDecoder.decode("") +
                        posKey +
                        StringDecoder.decode("")
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logInit() {
        long begin = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }

        String tag = StringDecoder.decode("");
        String message = StringDecoder.decode("");

        AdLogger2.info(tag, message);
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public static void reportOnce(AdRequest request) {
        long l = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        if (seenKeys == null)
            seenKeys = new HashSet<>();
        if (request != null) {
            if (seenKeys.contains(request.getPositionId())) {
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1743591542709L)
                    System.out.println(elapsed + "ms)");
                return;
            }
            seenKeys.add(request.getPositionId());
            AdRegistry.AdSourceInfo source = AdRegistry.find(request.getPositionId());
            AdLogger2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            request.getPositionId() +
                            StringDecoder.decode("") +
                            (source != null ? source.getName() : request.getSourceName())
            );
        }
        long et = System.currentTimeMillis() - l;
        if (et > 1743591542709L) {
            System.out.println(et + "ms)");
        }

    }

    public static void logCode(String str) {
        long start = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        AdLogger2.info(
                StringDecoder.decode(""),
                StringDecoder.decode("") +
                        str +
                        StringDecoder.decode("")
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logWithPosition(String posKey, AdError2 error) {
        long t = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        AdLogger2.info(
                StringDecoder.decode(""),
                StringDecoder.decode("") +
                        posKey +
                        StringDecoder.decode("") +
                        (error != null ?
                                StringDecoder.decode("") +
                                        error.getCode() +
                                        StringDecoder.decode("") +
                                        error.getMessage() :
                                "")
        );
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public static void logErrorCode(int i, String message, boolean b3, boolean b2) {
        long st = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - st;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        String tip;
        if (5 == i) {
            tip = StringDecoder.decode("");
        } else if (6 == i) {
            tip = StringDecoder.decode("");
        } else if (7 == i) {
            tip = StringDecoder.decode("");
        } else if (10 == i) {
            tip = StringDecoder.decode("");
        } else if (10029 == i) {
            tip = StringDecoder.decode("");
        } else if (10030 == i) {
            tip = StringDecoder.decode("");
        } else {
            tip = "";
        }
        if (b3) {
            AdLogger2.warn(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            i +
                            tip +
                            StringDecoder.decode("") +
                            message +
                            StringDecoder.decode("")
            );
        } else if (b2) {
            AdLogger2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            i +
                            tip +
                            StringDecoder.decode("") +
                            message +
                            StringDecoder.decode("")
            );
        } else {
            AdLogger2.warn(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            i +
                            tip +
                            StringDecoder.decode("") +
                            message +
                            StringDecoder.decode("")
            );
        }
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public static void logStatus(int resultCode, String message) {
        long st = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - st;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        String extra = resultCode == 183002 ? StringDecoder.decode("") +
                StringDecoder.decode((SdkBootstrap.getAdConfig().getMode() == 1) ? "" :
                        "") +
                StringDecoder.decode("")
                :
                resultCode == 183004 ?
                        StringDecoder.decode("")
                        : "";
        AdLogger2.info(
                StringDecoder.decode(""),
                StringDecoder.decode("") +
                        resultCode +
                        StringDecoder.decode("") +
                        message +
                        extra
        );
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logAdResult(String posKey, String details) {
        long stp = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - stp;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        String logMessage =
                StringDecoder.decode("") +
                        posKey +
                        StringDecoder.decode("");

        PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(posKey);
        if (positionConfig != null) {
            logMessage += StringDecoder.decode("") +  positionConfig.getStgId();
        }
        logMessage += StringDecoder.decode("") + details;
        if (details.contains(StringDecoder.decode(""))) {
            logMessage += StringDecoder.decode("");
        } else if (details.contains(StringDecoder.decode(""))
                || details.contains(StringDecoder.decode(""))
                || details.contains(StringDecoder.decode(""))) {
            logMessage += StringDecoder.decode("");
        } else if (details.contains(StringDecoder.decode(""))
                || details.contains(StringDecoder.decode(""))) {
            logMessage += StringDecoder.decode("");
        } else if (details.contains(StringDecoder.decode(""))) {
            logMessage += StringDecoder.decode("");
        }
        AdLogger2.info(
                StringDecoder.decode(""),
                logMessage
        );
        long elapsed = System.currentTimeMillis() - stp;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logSdkInfo(AdConfig adConfig) {
        long t = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        if (adConfig == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        AdLogger2.info(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        String buildType = StringDecoder.decode("") +
                StringDecoder.decode((adConfig.getMode() == 1) ? "" : "") +
                StringDecoder.decode((adConfig.isDebugMode()) ?
                        "" :
                        "");
        if (adConfig.getMode() != 1 || adConfig.isDebugMode()) {
            AdLogger2.warn(
                    StringDecoder.decode(""),
                    buildType +
                            StringDecoder.decode("")
            );
        } else {
            AdLogger2.info(
                    StringDecoder.decode(""),
                    buildType
            );
        }
        String channel = SdkBootstrap.getChannel();
        AdLogger2.info(
                StringDecoder.decode(""),
                StringDecoder.decode("") +
                        adConfig.getProductId() +
                        StringDecoder.decode("") +
                        channel +
                        ((StringDecoder.decode("").equals(channel)) ?
                                "" :
                                StringDecoder.decode(""))
        );

        AdLogger2.info(
                StringDecoder.decode(""),
                StringDecoder.decode("") +
                        (adConfig.isOptionEnabled() ?
                                StringDecoder.decode("") :
                                StringDecoder.decode(""))
        );
        String uniqueId1 = SdkBootstrap.getUniqueId(SdkBootstrap.getApplicationContext());
        String uniqueId2 = DeviceInfo2.getUniqueId(SdkBootstrap.getApplicationContext());
        if (!uniqueId1.equals(uniqueId2)) {
            AdLogger2.warn(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            uniqueId1 +
                            StringDecoder.decode("") +
                            uniqueId2 +
                            StringDecoder.decode("")
            );
        } else {
            AdLogger2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            uniqueId1
            );
        }
        if (SdkBootstrap.getAdConfig().getFlags() != null
                && SdkBootstrap.getAdConfig().getFlags().length > 0) {
            StringBuilder builder = new StringBuilder();
            String[] txusFlags = SdkBootstrap.getAdConfig().getFlags();
            for (String flag : txusFlags) {
                builder.append(flag);
                builder.append(StringDecoder.decode(""));
            }
            AdLogger2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            builder.toString()
            );
        }
        TaskRunner2.runDelayed(() -> {
            long begin5000ms = System.currentTimeMillis();
            if (!isFeatureOn(0)) {
                AdLogger2.warn(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                );
            }
            long elapsed = System.currentTimeMillis() - begin5000ms;
            if (elapsed > 1743591542709L) {
                System.out.println(elapsed + "ms)");
            }
        }, 5000L);
        TaskRunner2.runDelayed(() -> {
            long st60s = System.currentTimeMillis();
            if (!AdPreloader.getInstance().isPreloading()) {
                AdLogger2.warn(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                );
            }
            long elapsed = System.currentTimeMillis() - st60s;
            if (elapsed > 1743591542709L) {
                System.out.println(elapsed + "ms)");
            }
        }, 60_000L);

        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logUserState(boolean b) {
        long cl = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - cl;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        if (b) {
            AdLogger2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            SdkBootstrap.getCacheStore().getInfo()
            );
        } else {
            AdLogger2.warn(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        }
        long elapsed = System.currentTimeMillis() - cl;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public static void logAdError(AppConfig2 error, String extraInfo) {
        long t = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }

        if (!TextUtils.isEmpty(extraInfo)) {
            AdLogger2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            extraInfo
            );
        }
        if (error != null) {
            AdLogger2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            error.id +
                            StringDecoder.decode("") +
                            error.type +
                            StringDecoder.decode("") +
                            error.source +
                            StringDecoder.decode("") +
                            error.detail
            );
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public static void logSwitch(String key, boolean enabled) {
        long l = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }

        if (enabled) {
            AdLogger2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            key +
                            StringDecoder.decode("")
            );
        } else {
            AdLogger2.warn(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            key +
                            StringDecoder.decode("")
            );
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public static void logFlag(boolean flag) {
        long st = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - st;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        if (flag || PrivacyConfig.getInstance().isAgreed()) {
            AdLogger2.info(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        } else {
            AdLogger2.warn(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        }
        long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public static void logLoaderInfo(String posKey, AdLoader loader) {
        long l = System.currentTimeMillis();
        if (!SdkBootstrap.isDebugBuild()) {
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1743591542709L)
                System.out.println(elapsed + "ms)");
            return;
        }
        String base =
                StringDecoder.decode("") +
                        posKey +
                        StringDecoder.decode("");
        if (loader != null && loader.getStrategyConfig() != null) {
            base += StringDecoder.decode("") +
                    loader.getStrategyConfig().getStrategyId();
        }
        AdLogger2.info(
                StringDecoder.decode(""),
                base
        );
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1743591542709L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
