package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController {

    public static final String logTag = StringDecoder.decode("");
    private static final AtomicBoolean loading = new AtomicBoolean();
    public static String lastScene = "";
    public static String lastAdUnit = "";
    private static volatile long lastRefreshTime = 0L;

    public static void recordEvent(String str, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdStatistics.getInstance().recordShow(str, str2, str3);
        ensureInitialized();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542593L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public static boolean checkPlacement(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean checkShowLimit = AdStatistics.getInstance().checkShowLimit(str, str2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1743591542593L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return checkShowLimit;
    }

    public static void refreshConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLogger2.info(logTag, StringDecoder.decode(""));
        BackgroundExecutor.execute(() -> {
            long time = System.currentTimeMillis();
            lastRefreshTime = TimeStampStore.now();
            logCacheCount();
            AdStatistics.getInstance().reloadConfig();
            long timeMs = System.currentTimeMillis() - time;
            if (timeMs > 1743591542593L) {
                System.out.println(timeMs + "ms)");
            }
        });
        long timeMs2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMs2 > 1743591542593L) {
            System.out.println(timeMs2 + "ms)");
        }
    }

    private static void logCacheCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int loaderCount = AdStatistics.getInstance().getLoaderCount();
        AdLogger2.info(logTag, StringDecoder.decode("") + loaderCount + StringDecoder.decode(""));
        long timeMs = System.currentTimeMillis() - currentTimeMillis;
        if (timeMs > 1743591542593L) {
            System.out.println(timeMs + "ms)");
        }
    }

    public static void loadAds(Context context, String str, String str2, String str3, int i, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!isAdAllowed(str, i, z) || TextUtils.isEmpty(str2)) {
            if (!TextUtils.isEmpty(str2)) {
                AdLogger2.info(logTag, StringDecoder.decode("") + str + StringDecoder.decode("") + i + StringDecoder.decode("") + (z ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode(""));
            }
            long timeMs = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs > 1743591542593L) {
                System.out.println(timeMs + "ms)");
                return;
            }
            return;
        }
        String str4 = logTag;
        AdLogger2.info(str4, StringDecoder.decode("") + str3 + StringDecoder.decode("") + str2);
        AtomicBoolean atomicBoolean = loading;
        if (atomicBoolean.compareAndSet(false, true)) {
            ArrayMap<String, AdLoader> arrayMap = new ArrayMap<>();
            AdLogger2.info(str4, StringDecoder.decode(""));
            collectLoaders(AdLoaderCache.getLoaderFactory().getLoaders(), str, str2, str3, arrayMap, StringDecoder.decode(""));
            AdLogger2.info(str4, StringDecoder.decode(""));
            collectLoaders(AdLoaderCache.getRepository().getLoaders(), str, str2, str3, arrayMap, StringDecoder.decode(""));
            AdLogger2.info(str4, StringDecoder.decode(""));
            collectLoaders(AdLoaderCache.getAdConfig().getLoaders(), str, str2, str3, arrayMap, StringDecoder.decode(""));
            AdLogger2.info(str4, StringDecoder.decode(""));
            collectLoaders(AdLoaderCache.getLogger().getLoaders(), str, str2, str3, arrayMap, StringDecoder.decode(""));
            showLoaders(context, arrayMap);
            atomicBoolean.set(false);
            AdLogger2.info(str4, StringDecoder.decode(""));
        } else {
            AdLogger2.info(str4, StringDecoder.decode(""));
        }
        long timeMs2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMs2 > 1743591542593L) {
            System.out.println(timeMs2 + "ms)");
        }
    }

    private static boolean canShow(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null || adLoader.getLoaderManager() == null) {
            long timeMs = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs > 1743591542593L) {
                System.out.println(timeMs + "ms)");
            }
            return false;
        }
        AdLoaderManager loaderManager = adLoader.getLoaderManager();
        if (loaderManager.isRetryable()) {
            AdLogger2.warn(logTag, StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPlatform() + StringDecoder.decode(""));
            long timeMs2 = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs2 > 1743591542593L) {
                System.out.println(timeMs2 + "ms)");
            }
            return false;
        }
        if (loaderManager.isShowRequested()) {
            AdLogger2.warn(logTag, StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPlatform() + StringDecoder.decode(""));
            long timeMs3 = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs3 > 1743591542593L) {
                System.out.println(timeMs3 + "ms)");
            }
            return false;
        }
        if (loaderManager.hasFlag256()) {
            AdLogger2.warn(logTag, StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPlatform() + StringDecoder.decode(""));
            long timeMs4 = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs4 > 1743591542593L) {
                System.out.println(timeMs4 + "ms)");
            }
            return false;
        }
        if (AdLoaderCache.getLoaderFactory().findLoader(loaderManager.getResolvedId()) != null) {
            AdLogger2.warn(logTag, StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPlatform() + StringDecoder.decode(""));
            long timeMs5 = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs5 > 1743591542593L) {
                System.out.println(timeMs5 + "ms)");
            }
            return false;
        }
        boolean z = loaderManager.getCallback() != null && loaderManager.getCallback().isFinished();
        if (!z && AdLoaderCache.getRepository().findPending(loaderManager.getStateCode(), true) != null) {
            AdLogger2.warn(logTag, StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPlatform() + StringDecoder.decode(""));
            long timeMs6 = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs6 > 1743591542593L) {
                System.out.println(timeMs6 + "ms)");
            }
            return false;
        }
        if (AdLoaderCache.getAdConfig().matchLoader(loaderManager.getStateText(), loaderManager.getPositionId(), loaderManager.getAlternateId(), true) != null) {
            AdLogger2.warn(logTag, StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPlatform() + StringDecoder.decode(""));
            long timeMs7 = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs7 > 1743591542593L) {
                System.out.println(timeMs7 + "ms)");
            }
            return false;
        }
        if (AdLoaderCache.getLogger().findBySequence(loaderManager.getSequenceNumber()) != null) {
            AdLogger2.warn(logTag, StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPlatform() + StringDecoder.decode(""));
            long timeMs8 = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs8 > 1743591542593L) {
                System.out.println(timeMs8 + "ms)");
            }
            return false;
        }
        long timeMs9 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMs9 > 1743591542593L) {
            System.out.println(timeMs9 + "ms)");
        }
        return true;
    }

    private static void showLoaders(Context context, ArrayMap<String, AdLoader> arrayMap) {
        long currentTimeMillis = System.currentTimeMillis();
        if (arrayMap == null || arrayMap.isEmpty()) {
            long timeMs = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs > 1743591542593L) {
                System.out.println(timeMs + "ms)");
                return;
            }
            return;
        }
        boolean z = false;
        for (String str : arrayMap.keySet()) {
            AdLoader adLoader = arrayMap.get(str);
            if (adLoader != null && canShow(adLoader)) {
                z = true;
                showLoader(context, adLoader);
            }
        }
        if (!z) {
            AdLogger2.info(logTag, StringDecoder.decode(""));
        }
        long timeMs2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMs2 > 1743591542593L) {
            System.out.println(timeMs2 + "ms)");
        }
    }

    private static void collectLoaders(Collection<? extends SortedSet<ThrottledLoad>> collection, String str, String str2, String str3, ArrayMap<String, AdLoader> arrayMap, String str4) {
        long currentTimeMillis = System.currentTimeMillis();
        if (collection != null && !collection.isEmpty()) {
            boolean z = false;
            for (SortedSet<ThrottledLoad> sortedSet : collection) {
                if (sortedSet != null) {
                    for (ThrottledLoad throttledLoad : sortedSet) {
                        if (throttledLoad != null) {
                            AdLoader adLoader = throttledLoad.adLoader;
                            if (adLoader == null) {
                                continue;
                            } else {
                                String platform = adLoader.getPlatform();
                                String unitId = adLoader.getAdInfo().getUnitId();
                                if (str.equals(adLoader.getRequestInfo().getPlacement()) && str3.equals(platform) && str2.equals(unitId)) {
                                    String alias = !TextUtils.isEmpty(adLoader.getAlias()) ? adLoader.getAlias() : adLoader.getPositionId();
                                    AdLogger2.debug(logTag, StringDecoder.decode("") + str4 + StringDecoder.decode("") + alias + StringDecoder.decode("") + adLoader.getPlatform() + StringDecoder.decode("") + unitId);
                                    adLoader.setSelected(true);
                                    adLoader.setState(8);
                                    arrayMap.put(alias, adLoader);
                                    z = true;
                                }
                            }
                        }
                    }
                }
            }
            if (!z) {
                AdLogger2.info(logTag, StringDecoder.decode("") + str4 + StringDecoder.decode("") + str2 + StringDecoder.decode(""));
            }
            long timeMs = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs > 1743591542593L) {
                System.out.println(timeMs + "ms)");
                return;
            }
            return;
        }
        AdLogger2.warn(logTag, StringDecoder.decode("") + str4 + StringDecoder.decode(""));
        long timeMs2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMs2 > 1743591542593L) {
            System.out.println(timeMs2 + "ms)");
        }
    }

    private static void showLoader(Context context, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (context == null || adLoader == null) {
            long timeMs = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs > 1743591542593L) {
                System.out.println(timeMs + "ms)");
                return;
            }
            return;
        }
        AdLogger2.warn(logTag, StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""));
        new AdLoaderManager(context, new AdInfo3(adLoader.getPositionId())).applyExtendedFlags();
        long timeMs2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMs2 > 1743591542593L) {
            System.out.println(timeMs2 + "ms)");
        }
    }

    public static boolean isAdAllowed(String str, int i, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(str) || i <= 0) {
            long timeMs = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs > 1743591542593L) {
                System.out.println(timeMs + "ms)");
            }
            return false;
        }
        AdConfig4 loadSourceConfigs = AdConfigCache.loadSourceConfigs();
        if (loadSourceConfigs == null) {
            long timeMs2 = System.currentTimeMillis() - currentTimeMillis;
            if (timeMs2 > 1743591542593L) {
                System.out.println(timeMs2 + "ms)");
            }
            return false;
        }
        AdConfig4.ConfigRoot configRoot = loadSourceConfigs.configRoot;
        List<AdConfig4.ConfigItem> list = configRoot == null ? null : configRoot.items;
        if (list != null && list.size() > 0) {
            for (AdConfig4.ConfigItem configItem : list) {
                if (str.equals(configItem.positionId)) {
                    List<Integer> list2 = configItem.types;
                    if (list2 == null || !list2.contains(Integer.valueOf(i))) {
                        continue;
                    } else if (!z) {
                        long timeMs3 = System.currentTimeMillis() - currentTimeMillis;
                        if (timeMs3 > 1743591542593L) {
                            System.out.println(timeMs3 + "ms)");
                        }
                        return true;
                    } else if (!configItem.allowShow) {
                        long timeMs4 = System.currentTimeMillis() - currentTimeMillis;
                        if (timeMs4 > 1743591542593L) {
                            System.out.println(timeMs4 + "ms)");
                        }
                        return false;
                    } else {
                        long timeMs5 = System.currentTimeMillis() - currentTimeMillis;
                        if (timeMs5 > 1743591542593L) {
                            System.out.println(timeMs5 + "ms)");
                        }
                        return true;
                    }
                }
            }
        }
        long timeMs6 = System.currentTimeMillis() - currentTimeMillis;
        if (timeMs6 > 1743591542593L) {
            System.out.println(timeMs6 + "ms)");
        }
        return false;
    }

    private static void ensureInitialized() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TimeStampStore.isWithin(lastRefreshTime, TimeStampStore.now())) {
            AdLogger2.info(logTag, StringDecoder.decode(""));
            refreshConfig();
        }
        long timeMs = System.currentTimeMillis() - currentTimeMillis;
        if (timeMs > 1743591542593L) {
            System.out.println(timeMs + "ms)");
        }
    }
}
