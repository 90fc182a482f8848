package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

public class AdCacheManager {



    /**
     * 打印缓存
     */
    private static void logCache(HashMap<Integer, ThrottledLoad> cache) {
        long t0 = System.currentTimeMillis();
        if (cache.size() > 0) {
            for (Integer loaderId : cache.keySet()) {
                AdLoader adLoader = null;
                ThrottledLoad throttledLoad = cache.get(loaderId);
                if (throttledLoad != null) {
                    adLoader = throttledLoad.adLoader;
                }
                if (adLoader != null) {
                    String sourceType = StringDecoder.decode(adLoader.isPrimaryType() ? "" : (adLoader.isSecondaryType() ? "" : ""));
                    AdLogger2.log(TAG, StringDecoder.decode("") + sourceType + StringDecoder.decode("") + loaderId + StringDecoder.decode("") + adLoader.getSourceId()
                            + StringDecoder.decode("") + adLoader.getProviderName() + StringDecoder.decode("") + adLoader.getEcpm()
                    );
                }
            }
        } else {
            AdLogger2.log(TAG, StringDecoder.decode(""));
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1743591542328L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * 打印选出的最优广告源缓存
     */
    public static void logCacheTimed(HashMap cache) {
        long t0 = System.currentTimeMillis();
        logCache(cache);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1743591542328L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }











    /**
     * 接口方法
     */
    // public 执行广告源刷新
    @WorkerThread
    public void refresh() {
        long t0 = System.currentTimeMillis();
        final HashMap<Integer, ThrottledLoad> selected = selector.select(filter, true);
        if (listener != null) {
            listener.onFiltered(selected == null ? new HashMap<>() : selected);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1743591542328L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    // public 运行广告源加载命令
    @WorkerThread
    public void fetch(int loaderId, Callback3 callback) {
        long t0 = System.currentTimeMillis();
        Map<Integer, ThrottledLoad> cache = selector.select(filter, false);
        final ThrottledLoad load = cache.get(loaderId);
        if (load == null) {
            AdLogger2.log(TAG, StringDecoder.decode("") + loaderId + StringDecoder.decode(""));
            TaskRunner2.execute(new Runnable() {
                @Override
                public void run() {
                    long t0 = System.currentTimeMillis();
                    callback.onResult(null);
                    long t1 = System.currentTimeMillis();
                    if (t1 - t0 > 1743591542328L) {
                        System.out.println((t1 - t0) + "ms)");
                    }
                }
            });
        } else {
            TaskRunner2.execute(new Runnable() {
                @Override
                public void run() {
                    long t0 = System.currentTimeMillis();
                    callback.onResult(new LoadResult(load.adLoader.getLoaderId(), load.adLoader.getEcpm(), load.getRemainingMillis()));
                    long t1 = System.currentTimeMillis();
                    if (t1 - t0 > 1743591542328L) {
                        System.out.println((t1 - t0) + "ms)");
                    }
                }
            });
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1743591542328L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }










    public static final int ONE_SECOND_MS = 1000;
    public static final int ONE_MINUTE_MS = 60000;
    public static final int DEFAULT_LIMIT = 10;

    private static final String TAG = StringDecoder.decode("");

    private final Filter filter;
    private final Selector selector;
    private final Listener listener;

    // 构造
    public AdCacheManager(Listener listener) {
        this.listener = listener;

        // 责任链
        Filter validityStage = new ValidityFilter(new ThresholdFilter(new TtlFilter(null)));
        filter = validityStage;

        // 组合
        Selector secondarySelector = new SecondarySelector();
        Selector primarySelector = new PrimarySelector();
        selector = new CompositeSelector(secondarySelector, primarySelector);
    }

    /**
     * 核心方法 - 选择器
     */
    // Selector common
    public interface Selector {
        HashMap<Integer, ThrottledLoad> select(Filter filter, boolean removeExpired);
    }
    // Selector 初级选择器
    public static final class PrimarySelector implements Selector {
        private PrimarySelector() {}

        @Override
        public HashMap<Integer, ThrottledLoad> select(Filter filter, boolean removeExpired) {
            long t0 = System.currentTimeMillis();
            Collection<? extends SortedSet<ThrottledLoad>> sets = AdLoaderCache.getAdConfig().getLoaderSets();
            if (sets.size() == 0) {
                AdLogger2.log(TAG, StringDecoder.decode(""));
            }
            // 初级缓存
            HashMap<Integer, ThrottledLoad> primoCache = new HashMap<>();
            for (SortedSet<ThrottledLoad> set : sets) {
                for (ThrottledLoad load : set) {
                    if (filter.accept(load)) {
                        AdLoader adLoader = load.adLoader;
                        int loaderId = adLoader.getLoaderId();
                        if (removeExpired && load.isExpired()) {
                            AdLogger2.log(TAG, StringDecoder.decode("") + adLoader.getLoaderId() + StringDecoder.decode("") + adLoader.getProviderName() + StringDecoder.decode("") + adLoader.getEcpm() + StringDecoder.decode(""));
                            primoCache.put(loaderId, load);
                        } else {
                            ThrottledLoad cacheLoader = primoCache.get(loaderId);
                            if (cacheLoader == null) {
                                AdLogger2.log(TAG, StringDecoder.decode("") + adLoader.getLoaderId() + StringDecoder.decode("") + adLoader.getProviderName() + StringDecoder.decode("") + adLoader.getEcpm());
                                primoCache.put(loaderId, load);
                            }
                        }
                        break;
                    }
                }
            }
            // 打印初级缓存
            if (primoCache.size() > 0) {
                for (Integer loaderId : primoCache.keySet()) {
                    AdLoader adLoader = null;
                    ThrottledLoad throttledLoad = primoCache.get(loaderId);
                    if (throttledLoad != null) {
                        adLoader = throttledLoad.adLoader;
                    }
                    if (adLoader != null) {
                        AdLogger2.log(TAG, StringDecoder.decode("") + loaderId + StringDecoder.decode("") + adLoader.getProviderName() + StringDecoder.decode("") + adLoader.getEcpm());
                    }
                }
            } else {
                AdLogger2.log(TAG, StringDecoder.decode(""));
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1743591542327L) {
                System.out.println((t1 - t0) + "ms)");
            }
            return primoCache;
        }
    }
    // Selector 次级选择器
    public static final class SecondarySelector implements Selector {
        private SecondarySelector() {}

        @Override
        public HashMap<Integer, ThrottledLoad> select(Filter filter, boolean removeExpired) {
            long t0 = System.currentTimeMillis();
            Collection<? extends SortedSet<ThrottledLoad>> sets = AdLoaderCache.getRepository().getLoaderSets();
            if (sets.size() == 0) {
                AdLogger2.log(TAG, StringDecoder.decode(""));
            }
            HashMap<Integer, ThrottledLoad> cache = new HashMap<>();
            for (SortedSet<ThrottledLoad> set : sets) {
                for (ThrottledLoad load : set) {
                    if (filter.accept(load)) {
                        AdLoader adLoader = load.adLoader;
                        int loaderId = adLoader.getLoaderId();
                        if (removeExpired && load.isExpired()) {
                            AdLogger2.log(TAG, StringDecoder.decode("") + adLoader.getLoaderId() + StringDecoder.decode("") + adLoader.getProviderName() + StringDecoder.decode("") + adLoader.getEcpm() + StringDecoder.decode(""));
                            cache.put(loaderId, load);
                        } else {
                            ThrottledLoad cacheLoader = cache.get(loaderId);
                            if (cacheLoader == null) {
                                AdLogger2.log(TAG, StringDecoder.decode("") + adLoader.getLoaderId() + StringDecoder.decode("") + adLoader.getProviderName() + StringDecoder.decode("") + adLoader.getEcpm());
                                cache.put(loaderId, load);
                            }
                        }
                        break;
                    }
                }
            }
            // 打印次级缓存
            if (cache.size() > 0) {
                for (Integer loaderId : cache.keySet()) {
                    AdLoader adLoader = null;
                    ThrottledLoad throttledLoad = cache.get(loaderId);
                    if (throttledLoad != null) {
                        adLoader = throttledLoad.adLoader;
                    }
                    if (adLoader != null) {
                        AdLogger2.log(TAG, StringDecoder.decode("") + loaderId + StringDecoder.decode("") + adLoader.getProviderName() + StringDecoder.decode("") + adLoader.getEcpm());
                    }
                }
            } else {
                AdLogger2.log(TAG, StringDecoder.decode(""));
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1743591542326L) {
                System.out.println((t1 - t0) + "ms)");
            }
            return cache;
        }
    }
    // Selector 组合选择器
    public static final class CompositeSelector implements Selector {
        private final List<Selector> selectors;

        private CompositeSelector(Selector... selectors) {
            this.selectors = Arrays.asList(selectors);
        }

        @Override
        public HashMap<Integer, ThrottledLoad> select(Filter filter, boolean removeExpired) {
            long t0 = System.currentTimeMillis();
            // 缓存的广告源
            HashMap<Integer, ThrottledLoad> bestCache = new HashMap<>();
            for (Selector selector : selectors) {
                // 每种选择器选取缓存是否为空，为空继续
                HashMap<Integer, ThrottledLoad> selectorCache = selector.select(filter, removeExpired);
                if (selectorCache != null) {
                    for (Map.Entry<Integer, ThrottledLoad> entry : selectorCache.entrySet()) {
                        Integer loaderId = entry.getKey();
                        ThrottledLoad selectorLoad = entry.getValue();
                        putBest(bestCache, loaderId, selectorLoad, removeExpired);
                    }
                }
            }
            if (removeExpired) {
                removeExpired(bestCache);
            }
            // 打印
            AdCacheManager.logCacheTimed(bestCache);
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1743591542325L) {
                System.out.println((t1 - t0) + "ms)");
            }
            return bestCache;
        }

        private void putBest(HashMap<Integer, ThrottledLoad> bestCache, Integer loaderId, ThrottledLoad selectorLoad, boolean removeExpired) {
            long t0 = System.currentTimeMillis();
            if (bestCache.containsKey(loaderId)) {
                ThrottledLoad bestLoad = bestCache.get(loaderId);
                double bestBidding = 0.0;
                if (bestLoad != null && bestLoad.adLoader != null) {
                    bestBidding = bestLoad.adLoader.getEcpm();
                }
                double selectorBidding = selectorLoad.adLoader.getEcpm();
                int cmp = Double.compare(selectorBidding, bestBidding);
                if (cmp > 0) {
                    bestCache.put(loaderId, selectorLoad);
                } else if (cmp == 0) {
                    if (removeExpired) {
                        if (bestLoad.isExpired() || selectorLoad.isExpired()) {
                            bestLoad.setExpired(true);
                        }
                    } else {
                        if (bestLoad.getStartTime() < selectorLoad.getStartTime()) {
                            bestCache.put(loaderId, selectorLoad);
                        }
                    }
                }
            } else {
                bestCache.put(loaderId, selectorLoad);
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1743591542325L) {
                System.out.println((t1 - t0) + "ms)");
            }
        }

        private void removeExpired(HashMap<Integer, ThrottledLoad> bestCache) {
            long t0 = System.currentTimeMillis();
            if (bestCache != null) {
                if (bestCache.size() > 0) {
                    // 暂存待清除的广告
                    List<Integer> toRemove = new ArrayList<>();
                    // 遍历最佳缓存
                    Set<Map.Entry<Integer, ThrottledLoad>> entries = bestCache.entrySet();
                    for (Map.Entry<Integer, ThrottledLoad> entry : entries) {
                        ThrottledLoad entryValue = entry.getValue();
                        // 若已过期
                        if (entryValue.isExpired()) {
                            toRemove.add(entry.getKey());
                        }
                    }
                    // 移除过期缓存
                    if (toRemove.size() > 0) {
                        for (Integer loaderId : toRemove) {
                            // 从缓存移除
                            ThrottledLoad throttledLoad = bestCache.remove(loaderId);
                            if (throttledLoad != null) {
                                AdLoader adLoader = throttledLoad.adLoader;
                                String sourceType = StringDecoder.decode(adLoader.isPrimaryType() ? "" : (adLoader.isSecondaryType() ? "" : ""));
                                // 打印移除日志
                                AdLogger2.log(TAG, StringDecoder.decode("") + sourceType + StringDecoder.decode("") + loaderId + StringDecoder.decode("") + adLoader.getSourceId()
                                        + StringDecoder.decode("") + adLoader.getProviderName() + StringDecoder.decode("") + adLoader.getEcpm() + StringDecoder.decode(""));
                            }
                        }
                    }
                }
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1743591542325L) {
                System.out.println((t1 - t0) + "ms)");
            }
        }
    }





    /**
     * 核心方法 - 过滤器
     */
    // Filter common
    public interface Filter {
        boolean accept(ThrottledLoad throttledLoad);
    }
    public static abstract class BaseFilter implements Filter {
        public Filter next;

        public BaseFilter(Filter next) {
            this.next = next;
        }

        public Settings2.CacheSettings getConfig() {
            long t0 = System.currentTimeMillis();
            Settings2.CacheSettings settings = AdConfigCache.loadSourceConfigs() != null
                    ? AdConfigCache.loadSourceConfigs().settings : null;
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1743591542325L) {
                System.out.println((t1 - t0) + "ms)");
            }
            return settings;
        }
    }
    // Filter 有效性过滤器
    public static final class ValidityFilter extends BaseFilter {
        public ValidityFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(ThrottledLoad throttledLoad) {
            long t0 = System.currentTimeMillis();
            boolean pass = next == null || next.accept(throttledLoad);
            if (pass) {
                // 本过滤器的判断
                pass = !throttledLoad.adLoader.isRestricted();
                AdLogger2.log(TAG, StringDecoder.decode("") + throttledLoad.adLoader.getLoaderId() +
                        StringDecoder.decode("") + throttledLoad.adLoader.getProviderName() + StringDecoder.decode("") +
                        throttledLoad.adLoader.isRestricted() + StringDecoder.decode("") + StringDecoder.decode(pass ? "" : ""));
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1743591542326L) {
                System.out.println((t1 - t0) + "ms)");
            }
            return pass;
        }
    }
    // Filter 动态生存时间过滤器
    public static final class TtlFilter extends BaseFilter {
        public TtlFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(ThrottledLoad throttledLoad) {
            long t0 = System.currentTimeMillis();
            boolean pass = next == null || next.accept(throttledLoad);
            if (pass) {
                // 本过滤器的判断
                int ttlMinutes = DEFAULT_LIMIT; // 默认10分钟
                if (getConfig() != null) {
                    ttlMinutes = getConfig().ttlMinutes;
                }
                long start = throttledLoad.getStartTime();
                long now = SystemClock.elapsedRealtime();
                long elapsed = now - start;
                int loaderId = throttledLoad.adLoader.getLoaderId();
                String providerName = throttledLoad.adLoader.getProviderName();
                if (throttledLoad.shouldRefresh()) {
                    pass = false;
                    AdLogger2.log(TAG, StringDecoder.decode("") + loaderId +
                            StringDecoder.decode("") + providerName + StringDecoder.decode("") + (elapsed / ONE_SECOND_MS) + StringDecoder.decode(""));
                } else {
                    pass = elapsed < (long) ttlMinutes * ONE_MINUTE_MS;
                    AdLogger2.log(TAG, StringDecoder.decode("") + loaderId +
                            StringDecoder.decode("") + providerName + StringDecoder.decode("") + (elapsed / ONE_SECOND_MS) + StringDecoder.decode("") + ttlMinutes + StringDecoder.decode("") + StringDecoder.decode(pass ? "" : ""));
                }
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1743591542327L) {
                System.out.println((t1 - t0) + "ms)");
            }
            return pass;
        }
    }
    // Filter 出价阈值过滤器
    public static final class ThresholdFilter extends BaseFilter {
        public ThresholdFilter(Filter next) {
            super(next);
        }

        @Override
        public boolean accept(ThrottledLoad load) {
            long t0 = System.currentTimeMillis();
            boolean pass = next == null || next.accept(load);
            if (pass) {
                // 本过滤器的判断
                int loaderId = load.adLoader.getLoaderId();
                String providerName = load.adLoader.getProviderName();
                double bidding = load.adLoader.getEcpm();
                boolean hit = false;
                List<Settings2.Threshold> thresholds = null;
                if (getConfig() != null) {
                    thresholds = getConfig().thresholds;
                }
                if (thresholds != null) {
                    for (Settings2.Threshold threshold : thresholds) {
                        if (loaderId == threshold.loaderId) {
                            boolean higher = bidding >= threshold.minPrice;
                            pass = higher;
                            hit = true;
                            AdLogger2.log(TAG, StringDecoder.decode("") + loaderId +
                                    StringDecoder.decode("") + providerName + StringDecoder.decode("") + bidding + StringDecoder.decode("") + threshold.minPrice + StringDecoder.decode("") + StringDecoder.decode(pass ? "" : ""));
                            break;
                        }
                    }
                }
                if (!hit) {
                    pass = false;
                    AdLogger2.log(TAG, StringDecoder.decode("") + loaderId +
                            StringDecoder.decode("") + providerName + StringDecoder.decode("") + bidding + StringDecoder.decode(""));
                }
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1743591542324L) {
                System.out.println((t1 - t0) + "ms)");
            }
            return pass;
        }
    }
}
