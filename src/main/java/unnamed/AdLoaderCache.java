package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AdLoaderCache {
    public String logTag = StringCipher.decode("");
    public boolean released = false;
    public final Map<String, ConcurrentSkipListSet<ThrottledLoad>> loaderSets = new ConcurrentHashMap<String, ConcurrentSkipListSet<ThrottledLoad>>();

    public AdLoaderCache() { }

    public AdLoaderCache(String suffix) {
        logTag = logTag + StringCipher.decode("") + suffix;
    }

    public static class InstanceHolder {

        private static final AdRepository repository = new AdRepositoryImpl();

        private static final AdPositionPool loaderFactory = new AdLoaderFactoryImpl();

        private static final AdConfig2 config = new DefaultAdConfig();
        private static final AdCache logger = new AdLoaderCache2();

        public static AdRepository getRepository() {
            long startTime = System.currentTimeMillis();
            AdRepository w = repository;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542560L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }

        public static AdPositionPool getLoaderFactory() {
            long startTime = System.currentTimeMillis();
            AdPositionPool w = loaderFactory;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542560L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }

        public static AdConfig2 getConfig() {
            long startTime = System.currentTimeMillis();
            AdConfig2 w = config;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542560L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }

        public static AdCache getLogger() {
            long startTime = System.currentTimeMillis();
            AdCache w = logger;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542560L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }

        private InstanceHolder() { }
    }

    public static AdConfig2 getAdConfig() {
        long startTime = System.currentTimeMillis();
        AdConfig2 w = InstanceHolder.getConfig();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public static AdRepository getRepository() {
        long startTime = System.currentTimeMillis();
        AdRepository w = InstanceHolder.getRepository();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public static AdPositionPool getLoaderFactory() {
        long startTime = System.currentTimeMillis();
        AdPositionPool w = InstanceHolder.getLoaderFactory();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public static AdCache getLogger() {
        long startTime = System.currentTimeMillis();
        AdCache w = InstanceHolder.getLogger();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public static AdRepository createRepository(String key) {
        long startTime = System.currentTimeMillis();
        AdRepository w = new AdRepositoryImpl(StringCipher.decode("") + key);
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public static AdPositionPool createLoaderFactory(String key) {
        long startTime = System.currentTimeMillis();
        AdPositionPool w = new AdLoaderFactoryImpl(key, true);
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public static AdCache createLogger(String key) {
        long startTime = System.currentTimeMillis();
        AdCache w = new AdLoaderCache2(StringCipher.decode("") + key);
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    private void logSortedEntries(List<ThrottledLoad> list, String key, String entryId, String style) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringCipher.decode(""));
        builder.append(key);
        builder.append(StringCipher.decode(""));
        builder.append(StringCipher.decode(""));
        builder.append(entryId);
        builder.append(StringCipher.decode(""));
        builder.append(style);
        builder.append(StringCipher.decode(""));
        builder.append(StringCipher.decode(""));
        new SimpleDateFormat(StringCipher.decode(""), Locale.CHINA);
        for (ThrottledLoad entry : list) {
            builder.append(StringCipher.decode(""));
            builder.append(StringCipher.decode(""));
            builder.append(entry.adLoader.getEntryId());
            builder.append(StringCipher.decode(""));
            builder.append(entry.adLoader.getStyle());
            builder.append(StringCipher.decode(""));
            builder.append(entry.adLoader.getPositionId());
            builder.append(StringCipher.decode(""));
            builder.append(entry.adLoader.getAdSource().getSourceType());
            builder.append(StringCipher.decode(""));
            builder.append(entry.adLoader.getEcpm());
            builder.append(StringCipher.decode(""));
            builder.append(entry.getStartTime());
            builder.append(StringCipher.decode(""));
            builder.append(StringCipher.decode(""));
        }
        builder.append(StringCipher.decode(""));
        Logger2.d(logTag, builder.toString());
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    // Drops every entry whose loader matches one of the given loaders by session and position id.
    private ConcurrentSkipListSet<ThrottledLoad> removeLoaders(ConcurrentSkipListSet<ThrottledLoad> set, List<AdLoader> newList) {
        long startTime = System.currentTimeMillis();
        if (newList == null || newList.size() == 0) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return set;
        }
        if (set == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return null;
        }
        if (set.size() == 0) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return set;
        }
        List<ThrottledLoad> keepList = new ArrayList<>();
        for (ThrottledLoad entry : set) {
            boolean find = false;
            for (AdLoader process : newList) {
                if (entry.adLoader.getSessionId().equals(process.getSessionId())
                        && entry.adLoader.getPositionId().equals(process.getPositionId())) {
                    find = true;
                    Logger2.w(logTag, StringCipher.decode("") + process.getPositionId());
                    break;
                }
            }
            if (!find) {
                keepList.add(entry);
            }
        }
        set.clear();
        set.addAll(keepList);
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return set;
    }

    // Looks for the best cached loader under the loader's scene keys; keeps the loader itself if it pays more.
    private AdLoader findFallbackLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoaderManager interceptor = loader.getInterceptor();
        String key = "";
        String scene = interceptor != null
                ? StringCipher.decode("") + loader.getInterceptor().getSceneId() : "";
        String subScene = loader.getInterceptor() != null
                ? StringCipher.decode("") + loader.getInterceptor().getSubSceneId() : "";
        if (loader.getInterceptor() != null) {
            key = loader.getInterceptor().getCacheKey();
        }
        ThrottledLoad fallbackEntry = null;
        try {
            for (String kItem : loaderSets.keySet()) {
                if (!kItem.equals(scene) && !kItem.equals(subScene) && !kItem.equals(key))
                    continue;
                ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(kItem);
                if (set == null || set.size() == 0) {
                    continue;
                }
                if (fallbackEntry == null) {
                    fallbackEntry = set.first();
                    continue;
                }
                if (fallbackEntry.adLoader.getEcpm() < set.first().adLoader.getEcpm()) {
                    fallbackEntry = set.first();
                }
            }
        } catch (NoSuchElementException ex) {}

        if (fallbackEntry == null || !(fallbackEntry.adLoader.getEcpm() < loader.getEcpm())) {
            loader = fallbackEntry != null ? fallbackEntry.adLoader : null;
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return loader;
    }

    // Among the entries sharing the given entry's price, prefers the one matching the requested entry id, then style.
    private ThrottledLoad selectHighestPriorityLoader(LoaderRequest request, ThrottledLoad heightPriorityEntry, ConcurrentSkipListSet<ThrottledLoad> set) {
        ThrottledLoad result = heightPriorityEntry;
        long startTime = System.currentTimeMillis();
        String key = request.getKey();
        String entryId = request.getEntryId();
        String style = request.getStyle();
        boolean lowCompare = request.isLowCompare();
        boolean lowTime = request.isLowTime();
        if (!TextUtils.isEmpty(entryId) || !TextUtils.isEmpty(style)) {
            List<ThrottledLoad> list = new ArrayList<ThrottledLoad>();
            double minPrice = heightPriorityEntry.adLoader.getPrice();
            Iterator<ThrottledLoad> iterator = set.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    ThrottledLoad entry = iterator.next();
                    AdLoader adLoader = entry.adLoader;
                    if (adLoader == null || entry.dead() || adLoader.isInvalid() || entry == heightPriorityEntry) {
                        continue;
                    }
                    if (!lowCompare && isPrefetchEnabled() && isIdleLoader(adLoader)) {
                        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + adLoader.getPositionId() + StringCipher.decode("") + (adLoader.getInterceptor() == null ? "" : adLoader.getInterceptor().getCacheKey()) + StringCipher.decode(""));
                        continue;
                    }
                    if (lowTime && LoaderBlockPolicy.isBlocked(adLoader)) {
                        continue;
                    }
                    if (minPrice == adLoader.getPrice()) {
                        if (list.size() == 0) {
                            list.add(heightPriorityEntry);
                        }
                        list.add(entry);
                        continue;
                    }
                }
                if (list.size() > 0) {
                    Collections.sort(list, (first, second) -> {
                        long start2 = System.currentTimeMillis();
                        boolean hasEntryId2 = first.adLoader.getEntryId().equals(entryId);
                        boolean hasLtbEntryId2 = second.adLoader.getEntryId().equals(entryId);
                        boolean hasStyle2 = null != first.adLoader.getStyle() && first.adLoader.getStyle().equals(style);
                        boolean hasLtbStyle2 = null != second.adLoader.getStyle() && second.adLoader.getStyle().equals(style);
                        if (hasEntryId2 && hasLtbEntryId2) {
                            int w = first.getStartTime() < second.getStartTime() ? -1 : 1;
                            long endTime2 = System.currentTimeMillis();
                            long spendTime2 = endTime2 - start2;
                            if (spendTime2 > 1743591542562L)
                                java.lang.System.out.println(spendTime2 + "ms)");
                            return w;
                        } else if (hasEntryId2) {
                            int w = -1;
                            long endTime2 = System.currentTimeMillis();
                            long spendTime2 = endTime2 - start2;
                            if (spendTime2 > 1743591542562L)
                                java.lang.System.out.println(spendTime2 + "ms)");
                            return w;
                        } else if (hasLtbEntryId2) {
                            int w = 1;
                            long endTime2 = System.currentTimeMillis();
                            long spendTime2 = endTime2 - start2;
                            if (spendTime2 > 1743591542562L)
                                java.lang.System.out.println(spendTime2 + "ms)");
                            return w;
                        }
                        if (hasStyle2 && hasLtbStyle2) {
                            int w = first.getStartTime() < second.getStartTime() ? -1 : 1;
                            long endTime2 = System.currentTimeMillis();
                            long spendTime2 = endTime2 - start2;
                            if (spendTime2 > 1743591542562L)
                                java.lang.System.out.println(spendTime2 + "ms)");
                            return w;
                        } else if (hasStyle2) {
                            int w = -1;
                            long endTime2 = System.currentTimeMillis();
                            long spendTime2 = endTime2 - start2;
                            if (spendTime2 > 1743591542562L)
                                java.lang.System.out.println(spendTime2 + "ms)");
                            return w;
                        } else if (hasLtbStyle2) {
                            int w = 1;
                            long endTime2 = System.currentTimeMillis();
                            long spendTime2 = endTime2 - start2;
                            if (spendTime2 > 1743591542562L)
                                java.lang.System.out.println(spendTime2 + "ms)");
                            return w;
                        }
                        int w = first.getStartTime() < second.getStartTime() ? -1 : 1;
                        long endTime2 = System.currentTimeMillis();
                        long spendTime2 = endTime2 - start2;
                        if (spendTime2 > 1743591542562L)
                            java.lang.System.out.println(spendTime2 + "ms)");
                        return w;
                    });
                    logSortedEntries(list, key, entryId, style);
                    result = list.get(0);
                    Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + result.adLoader.getEntryId() + StringCipher.decode("") + result.adLoader.getPositionId());
                    break;
                }
                Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + heightPriorityEntry.adLoader.getPositionId());
                break;
            }
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return result;
    }

    public void notifyLevel(int priorityLevel) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    private void handleDiscardedLoader(AdLoader loaderO, AdLoader loaderN) {
        long startTime = System.currentTimeMillis();
        if (!AdConfigRepository.getInstance().isPrefetchEnabled()) {
            Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loaderO.getAdSource().getSourceType() + StringCipher.decode("") + loaderO.getEntryId() + " " + loaderO.getPositionId() + " " + loaderO.getPrice() + StringCipher.decode(""));
            Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loaderO.getEntryId() + " " + loaderO.getPositionId() + StringCipher.decode(""));
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }
        Logger2.i(StringCipher.decode(""), StringCipher.decode(""));
        if (loaderO != null && loaderO.getCacheLevel() == 0) {
            Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loaderO.getAdSource().getSourceType() + StringCipher.decode("") + loaderO.getEntryId() + " " + loaderO.getPositionId() + " " + loaderO.getPrice() + StringCipher.decode(""));
            if (loaderO.getInterceptor() != null) {
                LoaderSwapper.swap(loaderO, loaderN);
            } else {
                Logger2.w(StringCipher.decode(""), StringCipher.decode(""));
            }
            Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loaderO.getAdSource().getSourceType() + StringCipher.decode("") + loaderO.getEntryId() + " " + loaderO.getPositionId() + " " + loaderO.getPrice() + StringCipher.decode(""));
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }

        Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loaderO.getAdSource().getSourceType() + StringCipher.decode("") + loaderO.getEntryId() + " " + loaderO.getPositionId() + " " + loaderO.getPrice() + StringCipher.decode(""));
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    private boolean isAvailable(AdLoader loader, int sel) {
        long startTime = System.currentTimeMillis();
        if (sel == 1) {
            boolean w = loader.isShown() || loader.isConsumed();
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542561L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        } else {
            boolean w = !loader.isShown() && !loader.isConsumed();
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542561L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }
    }

    private void replaceEntries(String key, ConcurrentSkipListSet<ThrottledLoad> set, ThrottledLoad cacheEntry) {
        long startTime = System.currentTimeMillis();
        if (cacheEntry == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }

        Logger2.w(logTag, StringCipher.decode("") + cacheEntry.adLoader.getPositionId());
        List<ThrottledLoad> tempList = new ArrayList<ThrottledLoad>(set);
        ThrottledLoad tempData = null;
        for (ThrottledLoad entry : tempList) {
            if (entry.adLoader == cacheEntry.adLoader) {
                tempData = entry;
                break;
            }
        }
        if (tempData != null) {
            tempList.remove(tempData);
        }
        loaderSets.put(key, new ConcurrentSkipListSet<ThrottledLoad>(tempList));
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    private AdLoader pickHigherPriority(AdLoader loader1, AdLoader loader2) {
        long startTime = System.currentTimeMillis();
        if (loader1 == null) {
            AdLoader w = loader2;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }
        if (loader2 == null) {
            AdLoader w = loader1;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }
        AdLoader w = loader1.getEcpm() >= loader2.getEcpm() ? loader1 : loader2;
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    private boolean hasReadyLoaders(String key) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return false;
        }

        boolean containsKey = loaderSets.containsKey(key);
        if (!containsKey) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return false;
        }

        ConcurrentSkipListSet<ThrottledLoad> d2Set2 = loaderSets.get(key);
        if (d2Set2 != null && !d2Set2.isEmpty()) {
            d2Set2 = filterSet(d2Set2);
        }
        List<ThrottledLoad> filterList = new ArrayList<ThrottledLoad>();
        if (d2Set2 != null) {
            for (ThrottledLoad entry : d2Set2) {
                AdLoader adLoader = entry.adLoader;
                if (adLoader != null && adLoader.getCacheLevel() > 0) {
                    filterList.add(entry);
                }
            }
        }
        boolean w = !filterList.isEmpty();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    // Trims the set down to the configured size, keeping the highest-ecpm idle entries.
    private void pruneSet(ConcurrentSkipListSet<ThrottledLoad> set, AdLoader loaderIn) {
        long startTime = System.currentTimeMillis();
        if (released) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }
        if (set == null || set.size() < 1) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }

        AdLoader loader = loaderIn == null ? set.first().adLoader : loaderIn;
        int maxSize = AdConfigRepository.getInstance().getMaxCacheSize();
        if (set.size() > maxSize) {
            ConcurrentSkipListSet<ThrottledLoad> newSet = new ConcurrentSkipListSet<>();

            Logger2.i(StringCipher.decode(""), StringCipher.decode("") + maxSize + StringCipher.decode("") + set.size());

            ThrottledLoad firstEntry = set.first();
            List<ThrottledLoad> outList = new ArrayList<>();
            for (ThrottledLoad entry : set) {
                AdLoader entryLoader = entry.adLoader;

                if (!entryLoader.isRemovable()) {
                    newSet.add(entry);
                    continue;
                }

                if (entry.dead()) {
                    boolean removed = set.remove(entry);
                    Logger2.i(StringCipher.decode(""), StringCipher.decode("") + entryLoader.getEntryId() + StringCipher.decode("") + entryLoader.getPositionId() + StringCipher.decode("") + entryLoader.getPrice() + StringCipher.decode("") + removed + StringCipher.decode("") + Integer.toHexString(entry.hashCode()));
                    handleDiscardedLoader(entryLoader, firstEntry.adLoader);
                } else if (entryLoader.getCacheLevel() == 0 && !entryLoader.isInvalid()) {
                    outList.add(entry);
                } else {
                    newSet.add(entry);
                }
            }
            Collections.sort(outList, (obj1, obj2) -> {
                long start1 = System.currentTimeMillis();
                if (obj1.adLoader.getEcpm() > obj2.adLoader.getEcpm()) {
                    long end1 = System.currentTimeMillis();
                    long diff = end1 - start1;
                    if (diff > 1743591542562L)
                        java.lang.System.out.println(diff + "ms)");
                    return -1;
                } else if (obj1.adLoader.getEcpm() < obj2.adLoader.getEcpm()) {
                    long end1 = System.currentTimeMillis();
                    long diff = end1 - start1;
                    if (diff > 1743591542562L)
                        java.lang.System.out.println(diff + "ms)");
                    return 1;
                } else {
                    int w = obj1.getStartTime() <= obj2.getStartTime() ? 1 : -1;
                    long end1 = System.currentTimeMillis();
                    long diff = end1 - start1;
                    if (diff > 1743591542562L)
                        java.lang.System.out.println(diff + "ms)");
                    return w;
                }
            });

            Logger2.i(StringCipher.decode(""), StringCipher.decode("") + outList.size());
            if (outList.size() > maxSize) {
                int i = 0;
                for (ThrottledLoad entry : outList) {
                    i++;
                    if (i <= maxSize) {
                        newSet.add(entry);
                        continue;
                    }
                    AdLoader entryLoader = entry.adLoader;
                    boolean remain1 = loader.getInterceptor() != null && loader.getInterceptor().isInUse(entryLoader);
                    boolean remain2 = entryLoader.getParentInterceptor() != null && entryLoader.getParentInterceptor().isInUse(entryLoader);
                    if (!remain1 && !remain2 && entryLoader.getPendingCount() <= 0) {
                        boolean removed = set.remove(entry);
                        Logger2.i(StringCipher.decode(""), StringCipher.decode("") + entryLoader.getEntryId() + StringCipher.decode("") + entryLoader.getPositionId() + StringCipher.decode("") + entryLoader.getPrice() + StringCipher.decode("") + removed + StringCipher.decode("") + Integer.toHexString(entry.hashCode()));
                        handleDiscardedLoader(entryLoader, firstEntry.adLoader);
                    } else {
                        newSet.add(entry);
                        Logger2.i(StringCipher.decode(""), StringCipher.decode("") + entryLoader.getEntryId() + StringCipher.decode("") + entryLoader.getPositionId() + StringCipher.decode("") + entryLoader.getPrice() + StringCipher.decode("") + Integer.toHexString(entry.hashCode()));
                    }
                }
            } else {
                newSet.addAll(outList);
            }
            if (newSet.size() > 0 && newSet.size() != set.size()) {
                set.clear();
                set.addAll(newSet);
            }
            if (SdkBootstrap.isDebugBuild())
                for (ThrottledLoad entry : set) {
                    AdLoader entryLoader = entry.adLoader;
                    Logger2.i(StringCipher.decode(""), StringCipher.decode("") + entryLoader.getEntryId() + StringCipher.decode("") + entryLoader.getPositionId() + StringCipher.decode("") + Integer.toHexString(entry.hashCode()) + StringCipher.decode("") + (entryLoader.getCacheLevel() == 0) + StringCipher.decode("") + ((SystemClock.elapsedRealtime() - entry.getStartTime()) / 1000L) + StringCipher.decode("") + entryLoader.getEcpm());
                }
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    private void reportState(AdLoader loader, int type, int subType) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542561L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }

        SessionConfig cm = loader.getReportEvent();
        AdLoaderManager interceptor = loader.getInterceptor();
        String extra = null;
        String nativeAdDataId = null;
        if (interceptor != null) {
            nativeAdDataId = loader.getInterceptor().getNativeAdDataId();
        }
        if (!TextUtils.isEmpty(nativeAdDataId)) {
            cm.setExtra(describeKey(nativeAdDataId));
        }

        if (type == 3) {
            if (subType == 4 || subType == 8) {
                extra = StringCipher.decode("");
            } else if (subType == 2) {
                extra = StringCipher.decode("");
            } else if (subType == 16) {
                extra = StringCipher.decode("");
            }
        }
        EventReporter.reportRemoved(cm, nativeAdDataId, type, loader.getPositionId(), extra);
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    private void assignPositions(ConcurrentSkipListSet<ThrottledLoad> set, int i) {
        long startTime = System.currentTimeMillis();
        if (set == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }

        for (ThrottledLoad entry : set) {
            entry.adLoader.setPosition(i);
            i++;
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    // Removes dead, failed or invalid entries, reports them and hands discarded idle loaders over.
    public ConcurrentSkipListSet<ThrottledLoad> filterSet(ConcurrentSkipListSet<ThrottledLoad> tempSet) {
        ConcurrentSkipListSet<ThrottledLoad> w = tempSet;
        long startTime = System.currentTimeMillis();
        if (tempSet == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542561L)
                java.lang.System.out.println(spendTime + "ms)");
            return null;
        }

        int targetLevel = -1;
        List<AdLoader> outList = new ArrayList<AdLoader>();
        boolean needNotify = false;
        for (ThrottledLoad entry : tempSet) {
            AdLoader loader = entry.adLoader;
            boolean isIdle = loader.getCacheLevel() == 0;
            targetLevel = loader.getPriorityLevel();
            boolean removed;
            boolean matched = true;
            if (entry.dead()) {
                reportState(loader, 1, 0);
                removed = tempSet.remove(entry);
                Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loader.getEntryId() + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + loader.getPrice() + StringCipher.decode("") + removed);
                needNotify = true;
            } else if (loader.hasState(4)) {
                reportState(loader, 3, 4);
                removed = tempSet.remove(entry);
                Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loader.getEntryId() + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + loader.getPrice() + StringCipher.decode(""));
                needNotify = true;
            } else if (loader.hasState(8)) {
                reportState(loader, 3, 8);
                removed = tempSet.remove(entry);
                Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loader.getEntryId() + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + loader.getPrice() + StringCipher.decode(""));
                needNotify = true;
            } else if (loader.hasState(2)) {
                reportState(loader, 3, 2);
                removed = tempSet.remove(entry);
                Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loader.getEntryId() + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + loader.getPrice() + StringCipher.decode(""));
                needNotify = true;
            } else if (loader.hasState(16)) {
                reportState(loader, 3, 16);
                tempSet.remove(entry);
                Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loader.getEntryId() + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + loader.getPrice() + StringCipher.decode(""));
                needNotify = true;
                removed = false;
            } else if (loader.isInvalid()) {
                reportState(loader, 2, 0);
                removed = tempSet.remove(entry);
                Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loader.getEntryId() + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + loader.getPrice() + StringCipher.decode(""));
                needNotify = true;
                isIdle = false;
            } else {
                removed = false;
                matched = false;
            }

            if (matched && isIdle) {
                AdLoader fallbackLoader = findFallbackLoader(loader);
                handleDiscardedLoader(entry.adLoader, fallbackLoader);
            }
            if (matched && !removed) {
                outList.add(loader);
            }
        }
        if (outList.size() != 0) {
            w = removeLoaders(tempSet, outList);
            outList.clear();
        }
        if (needNotify) {
            if (w == null || w.size() == 0) {
                notifyLevel(targetLevel);
            }
            AdLoadManager.dispatchLoaders(w, false);
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public boolean hasMatchingLoader(String key, String entryId, String style) {
        long startTime = System.currentTimeMillis();
        boolean w = checkMatchingLoader(key, entryId, style, !isPrefetchEnabled());
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public String describeKey(String key) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(StringCipher.decode(""));
        ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
        if (set != null) {
            builder.append(StringCipher.decode("")).append(key).append(StringCipher.decode(""));
            for (ThrottledLoad entry : set) {
                builder.append(entry.adLoader.getPositionId()).append(StringCipher.decode(""));
            }
        }
        String w = builder.toString();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public String dumpAll() {
        long startTime = System.currentTimeMillis();
        StringBuffer dumpSb = new StringBuffer(StringCipher.decode(""));
        Set<String> keys = loaderSets.keySet();
        for (String key : keys) {
            if (key.startsWith(StringCipher.decode(""))) {
                continue;
            }
            ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
            if (set != null) {
                dumpSb.append(key);
                dumpSb.append(StringCipher.decode(""));
                dumpSb.append(set.toString());
                dumpSb.append("\n");
                dumpSb.append("\n");
            }
        }

        String w = dumpSb.toString();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public AdLoader[] requestLoaders(LoaderRequest request) {
        long startTime = System.currentTimeMillis();
        String key = request.getKey();
        boolean isReuse = request.isReuse();
        String entryId = request.getEntryId();
        String style = request.getStyle();
        AdLoader preSetLoader = request.getPresetLoader();
        boolean lowTime = request.isLowTime();
        AdLoader[] loaderRlt = new AdLoader[2];
        if (!loaderSets.containsKey(key)) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return loaderRlt;
        }

        ThrottledLoad firstEntry = null;
        int numberOfLoaders = 0;
        ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
        if (set == null || set.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return loaderRlt;
        }
        set = filterSet(set);
        if (set.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return loaderRlt;
        } else {
            Iterator<ThrottledLoad> iterator = set.iterator();
            boolean shouldSubscribeFilter = false;

            Logger2.d(logTag, StringCipher.decode(""));
            if (key.startsWith(StringCipher.decode("")) && AdConfigRepository.getInstance().isEntryFilterEnabled(entryId))
                shouldSubscribeFilter = true;
            while (iterator.hasNext()) {
                if (numberOfLoaders >= 2) break;
                Logger2.d(logTag, StringCipher.decode("") + numberOfLoaders);
                ThrottledLoad entry = iterator.next();
                AdLoader loader = entry.adLoader;
                boolean shouldSubscribe = shouldSubscribeFilter ? (!TextUtils.isEmpty(loader.getEntryId()) && loader.getEntryId().equals(entryId) || !TextUtils.isEmpty(loader.getStyle()) && loader.getStyle().equals(style)) : true;
                if (!shouldSubscribe) continue;
                if (lowTime && LoaderBlockPolicy.isBlocked(loader)) {
                    Logger2.i(logTag, StringCipher.decode("") + key + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + loader.getPriorityLevel() + StringCipher.decode("") + loader.getMediationName() + StringCipher.decode(""));
                    if (preSetLoader != null && loader == preSetLoader) {
                        Logger2.i(StringCipher.decode(""), StringCipher.decode("") + loader.getEntryId() + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode(""));
                    } else {
                        EventReporter.reportSkipped(loader.getReportEvent(), 1);
                    }
                    continue;
                }
                if (SdkBootstrap.isDebugBuild()) {
                    if (isReuse) {
                        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + (loader.getInterceptor() == null ? "" : loader.getInterceptor().getCacheKey()) + StringCipher.decode(""));
                    } else
                        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + (loader.getInterceptor() == null ? "" : loader.getInterceptor().getCacheKey()) + StringCipher.decode(""));
                }

                if (SdkBootstrap.isDebugBuild()) {
                    Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + set.toString());
                }
                if (!AdLoadManager.shouldPreferLoader(logTag, loaderRlt[0], loader)) {
                    loader.getReportEvent().setPrice(-1.0);
                    firstEntry = entry;
                    loaderRlt[numberOfLoaders] = firstEntry.adLoader;
                    numberOfLoaders++;
                }
            }
        }

        if (numberOfLoaders > 0 && (!TextUtils.isEmpty(entryId) || !TextUtils.isEmpty(style))) {
            firstEntry = selectHighestPriorityLoader(request, firstEntry, set);
            AdLoader loader = firstEntry.adLoader;
            if (numberOfLoaders == 2) {
                AdLoader preLoader = loaderRlt[0];
                AdLoader nextLoader = loaderRlt[1];
                if (loader == preLoader || loader == nextLoader) {
                    if (preLoader.getPrice() == nextLoader.getPrice() && nextLoader == loader) {
                        AdLoader temp = loaderRlt[0];
                        loaderRlt[0] = loaderRlt[1];
                        loaderRlt[1] = temp;
                    }
                } else {
                    if (preLoader.getPrice() == nextLoader.getPrice())
                    {
                        loaderRlt[0] = loader;
                        loaderRlt[1] = preLoader;
                    } else
                        loaderRlt[1] = loader;
                }
            } else
                loaderRlt[0] = loader;

        }
        if (!isReuse) {
            for (int i = 0; i < 2; i++) {
                AdLoader loader = loaderRlt[i];
                if (null != loader)
                    loader.markUsed();
            }
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return loaderRlt;
    }

    public boolean checkMatchingLoader(String key, String entryId, String style, boolean lowTime) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return false;
        }

        boolean containsKey = loaderSets.containsKey(key);
        if (!containsKey) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return false;
        }

        ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
        if (set != null && !set.isEmpty()) {
            set = filterSet(set);
        }
        if (set == null || set.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return false;
        }
        boolean shouldSubscribeFilter = key.startsWith(StringCipher.decode("")) && AdConfigRepository.getInstance().isEntryFilterEnabled(entryId);
        if (shouldSubscribeFilter) {
            for (ThrottledLoad entry : set) {
                AdLoader loader = entry.adLoader;
                if (!lowTime && isIdleLoader(loader)) {
                    continue;
                }

                if (!(!TextUtils.isEmpty(loader.getEntryId()) && loader.getEntryId().equals(entryId) || !TextUtils.isEmpty(loader.getStyle()) && loader.getStyle().equals(style))) {
                    continue;
                }
                long endTime = System.currentTimeMillis();
                long spendTime = endTime - startTime;
                if (spendTime > 1743591542562L)
                    java.lang.System.out.println(spendTime + "ms)");
                return true;
            }
        } else {
            if (lowTime) {
                long endTime = System.currentTimeMillis();
                long spendTime = endTime - startTime;
                if (spendTime > 1743591542562L)
                    java.lang.System.out.println(spendTime + "ms)");
                return true;
            }
            for (ThrottledLoad entry : set) {
                AdLoader loader = entry.adLoader;
                int lowLevel = loader.getCacheLevel();
                if (lowLevel > 0) {
                    long endTime = System.currentTimeMillis();
                    long spendTime = endTime - startTime;
                    if (spendTime > 1743591542562L)
                        java.lang.System.out.println(spendTime + "ms)");
                    return true;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return false;
    }

    public boolean isIdleLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean w = loader != null && loader.getCacheLevel() == 0 && !loader.isPreloading();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public Set<ThrottledLoad> getEntries(String key, boolean dispatchEvent) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            Set<ThrottledLoad> w = null;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }
        boolean contains = loaderSets.containsKey(key);
        if (!contains) {
            Set<ThrottledLoad> w = null;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }
        ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
        if (dispatchEvent && set != null && set.size() > 0) {
            set = filterSet(set);
        }
        Set<ThrottledLoad> w = set;
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public boolean hasAvailableLoader(String key, boolean lowTime) {
        long startTime = System.currentTimeMillis();
        boolean w = checkMatchingLoader(key, null, null, lowTime);
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public boolean isPrefetchEnabled() {
        long startTime = System.currentTimeMillis();
        boolean w = AdConfigRepository.getInstance().isPrefetchEnabled();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public Set<ThrottledLoad> getEntriesFor(String key) {
        long startTime = System.currentTimeMillis();
        Set<ThrottledLoad> w = getEntries(key, false);
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public void mergeEntries(String key, Set<ThrottledLoad> blackSet, Set<ThrottledLoad> loaderSet) {
        long startTime = System.currentTimeMillis();
        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode(""));
        if (blackSet == null || blackSet.isEmpty()) {
            Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode(""));
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }

        for (ThrottledLoad entry : blackSet) {
            if (loaderSet != null && entry != null && entry.adLoader.isInvalid()) {
                loaderSet.add(entry);
            }
        }
        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + blackSet.toString());
        ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
        if (set == null) {
            set = new ConcurrentSkipListSet<ThrottledLoad>();
            loaderSets.put(key, set);
        }
        if (loaderSet == null || loaderSet.size() == 0)
            set.addAll(blackSet);
        else {
            for (ThrottledLoad entry : blackSet) {
                if (!loaderSet.contains(entry)) {
                    set.add(entry);
                } else {
                    Logger2.w(logTag, StringCipher.decode("") + key + StringCipher.decode("") + entry.adLoader.getPositionId() + StringCipher.decode(""));
                }
            }
        }

        pruneSet(set, blackSet.iterator().next().adLoader);
        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + set.toString());
        blackSet.clear();
        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + blackSet.toString());
        AdLoadManager.dispatchLoaders(set, true);
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    public int countLoaders(String key, boolean lowTime) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return 0;
        }
        boolean containsKey = loaderSets.containsKey(key);
        if (!containsKey) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return 0;
        }
        ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
        if (set != null && !set.isEmpty()) {
            set = filterSet(set);
        }
        List<ThrottledLoad> availableList = new ArrayList<ThrottledLoad>();
        if (set != null) {
            for (ThrottledLoad entry : set) {
                AdLoader adLoader = entry.adLoader;
                if (adLoader == null) {
                    continue;
                }

                if (lowTime) {
                    availableList.add(entry);
                } else {
                    boolean idleLoader = isIdleLoader(adLoader);
                    if (idleLoader) {
                        continue;
                    }

                    availableList.add(entry);
                }
            }
        }
        int w = availableList.size();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public void clearEntries(String key) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }

        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode(""));
        boolean containsKey = loaderSets.containsKey(key);
        if (containsKey) {
            ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
            if (set == null) {
                long endTime = System.currentTimeMillis();
                long spendTime = endTime - startTime;
                if (spendTime > 1743591542562L)
                    java.lang.System.out.println(spendTime + "ms)");
                return;
            }

            set.clear();
            if (SdkBootstrap.isDebugBuild()) {
                Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + set.toString());
            }
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    public void addEntries(String key, Set<ThrottledLoad> entries) {
        long startTime = System.currentTimeMillis();
        mergeEntries(key, entries, null);
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    public String dumpPrefixed() {
        long startTime = System.currentTimeMillis();
        StringBuffer dumpSb = new StringBuffer(StringCipher.decode(""));
        Set<String> keys = loaderSets.keySet();
        for (String key : keys) {
            if (key.startsWith(StringCipher.decode(""))) {
                ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
                if (set != null) {
                    dumpSb.append(key);
                    dumpSb.append(StringCipher.decode(""));
                    dumpSb.append(set.toString());
                    dumpSb.append("\n");
                    dumpSb.append("\n");
                }

            }
        }

        String w = dumpSb.toString();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public void addLoader(String key, AdLoader loader2插入) {
        long startTime = System.currentTimeMillis();
        if (loader2插入 == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }
        if (!loader2插入.isLoadSucceeded()) {
            if (SdkBootstrap.isDebugBuild()) {
                Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + loader2插入.getPositionId() + StringCipher.decode("") + (loader2插入.getInterceptor() != null ? loader2插入.getInterceptor().getCacheKey() : "") + StringCipher.decode(""));
            }
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }
        if (loader2插入.isInvalid()) {
            if (SdkBootstrap.isDebugBuild()) {
                Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + loader2插入.getPositionId() + StringCipher.decode("") + (loader2插入.getInterceptor() != null ? loader2插入.getInterceptor().getCacheKey() : "") + StringCipher.decode(""));
            }
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }
        AdLoaderManager interceptor = loader2插入.getInterceptor();
        boolean removeModel;
        if (interceptor != null) {
            if (!interceptor.isHighPriority() && !interceptor.isBiddingMode()) {
                if (interceptor.isKeepLoaded()) {
                    loader2插入.applyKeepLoaded();
                    removeModel = false;
                } else if (!interceptor.isKeepCached()) {
                    removeModel = true;
                } else {
                    loader2插入.applyKeepCached();
                    removeModel = false;
                }
            } else {
                loader2插入.applyPriorityMode();
                removeModel = true;
            }
        } else {
            removeModel = true;
        }

        AdLoader lower2插入 = loader2插入.getCacheLoader();

        ConcurrentSkipListSet<ThrottledLoad> set;
        boolean contains = loaderSets.containsKey(key);
        if (contains) {
            set = loaderSets.get(key);

            if (set == null) {
                set = new ConcurrentSkipListSet<ThrottledLoad>();
            }
        } else {
            set = new ConcurrentSkipListSet<ThrottledLoad>();
            loaderSets.put(key, set);
        }
        ThrottledLoad cacheEntry2插入 = ThrottledLoad.createNow(lower2插入);

        set.add(cacheEntry2插入);
        if (SdkBootstrap.isDebugBuild()) {
            Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + lower2插入.getPositionId() + StringCipher.decode("") + lower2插入.getPrice() + StringCipher.decode("") + (lower2插入.getInterceptor() != null ? lower2插入.getInterceptor().getCacheKey() : "") + StringCipher.decode(""));
        }
        if (removeModel) {
            pruneSet(set, loader2插入);
        }
        assignPositions(set, interceptor != null && interceptor.isOffsetPosition() && loader2插入.getLinkedLoader() != null ? 1 : 0);

        loaderSets.put(key, set);

        if (SdkBootstrap.isDebugBuild()) {
            Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + set.toString());
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    public AdLoader acquireLoader(LoaderRequest request) {
        long startTime = System.currentTimeMillis();
        String key = request.getKey();
        boolean isReuse = request.isReuse();
        String entryId = request.getEntryId();
        String style = request.getStyle();
        AdLoader preSetLoader = request.getPresetLoader();
        boolean lowTime = request.isLowTime();
        boolean lowCompare = request.isLowCompare();

        boolean containsKey = loaderSets.containsKey(key);
        if (!containsKey) {
            AdLoader w = null;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542561L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }

        ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
        if (set != null && !set.isEmpty()) {
            ConcurrentSkipListSet<ThrottledLoad> filteredSet = filterSet(set);
            if (filteredSet.isEmpty()) {
                AdLoader w = null;
                long endTime = System.currentTimeMillis();
                long spendTime = endTime - startTime;
                if (spendTime > 1743591542561L)
                    java.lang.System.out.println(spendTime + "ms)");
                return w;
            }
            boolean shouldSubscribeFilter = key.startsWith(StringCipher.decode("")) && AdConfigRepository.getInstance().isEntryFilterEnabled(entryId);
            boolean printArray = false;
            for (ThrottledLoad entry : filteredSet) {
                AdLoader loader = entry.adLoader;
                int lowLevel = loader.getPriorityLevel();
                boolean shouldSubscribe = shouldSubscribeFilter ? (!TextUtils.isEmpty(loader.getEntryId()) && loader.getEntryId().equals(entryId) || !TextUtils.isEmpty(loader.getStyle()) && loader.getStyle().equals(style)) : true;
                if (!shouldSubscribe) continue;

                Logger2.d(logTag, StringCipher.decode("") + entryId + StringCipher.decode("") + style);
                if (!lowCompare && isPrefetchEnabled() && isIdleLoader(loader)) {
                    Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + loader.getPrice() + StringCipher.decode("") + (loader.getInterceptor() == null ? "" : loader.getInterceptor().getCacheKey()) + StringCipher.decode(""));
                    continue;
                }

                ThrottledLoad activeEntry = selectHighestPriorityLoader(request, entry, filteredSet);
                AdLoader activeLoader = activeEntry.adLoader;

                if (!lowTime || !LoaderBlockPolicy.isBlocked(activeLoader)) {
                    if (printArray && activeLoader != preSetLoader) {
                        EventReporter.reportSkipped(preSetLoader.getReportEvent(), 1);
                    }

                    if (SdkBootstrap.isDebugBuild()) {
                        if (isReuse) {
                            Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + activeLoader.getPositionId() + StringCipher.decode("") + (activeLoader.getInterceptor() == null ? "" : activeLoader.getInterceptor().getCacheKey()) + StringCipher.decode(""));
                        } else {
                            Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + activeLoader.getPositionId() + StringCipher.decode("") + (activeLoader.getInterceptor() == null ? "" : activeLoader.getInterceptor().getCacheKey()) + StringCipher.decode(""));
                        }
                    }

                    if (SdkBootstrap.isDebugBuild()) {
                        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + filteredSet.toString());
                    }
                    if (!isReuse) {
                        activeLoader.markUsed();
                    }
                    activeLoader.getReportEvent().setPrice(-1.0);
                    AdLoader w = activeLoader;
                    long endTime = System.currentTimeMillis();
                    long spendTime = endTime - startTime;
                    if (spendTime > 1743591542562L)
                        java.lang.System.out.println(spendTime + "ms)");
                    return w;
                }
                Logger2.i(logTag, StringCipher.decode("") + key + StringCipher.decode("") + activeLoader.getPositionId() + StringCipher.decode("") + lowLevel + StringCipher.decode("") + activeLoader.getMediationName() + StringCipher.decode(""));
                if (preSetLoader != null && activeLoader == preSetLoader) {
                    printArray = true;
                    continue;
                }
                EventReporter.reportSkipped(activeLoader.getReportEvent(), 1);
            }
        }

        AdLoader w = null;
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public void removeLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger2.d(logTag, StringCipher.decode("") + key);
        if (key == null) {
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542562L)
                java.lang.System.out.println(spendTime + "ms)");
            return;
        }

        boolean containsKey = loaderSets.containsKey(key);
        if (containsKey) {
            ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
            if (SdkBootstrap.isDebugBuild()) {
                Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + set.toString());
            }
            if (!set.isEmpty()) {
                ThrottledLoad cacheEntry = ThrottledLoad.createNow(loader);
                boolean removed = set.remove(cacheEntry);
                Logger2.d(logTag, StringCipher.decode("") + removed);
                if (removed) {
                    Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + loader.getPositionId() + StringCipher.decode("") + (loader.getInterceptor() == null ? "" : loader.getInterceptor().getCacheKey()) + StringCipher.decode(""));
                    if (SdkBootstrap.isDebugBuild()) {
                        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + set.toString());
                    }
                } else {
                    replaceEntries(key, set, cacheEntry);
                    set = loaderSets.get(key);
                    if (SdkBootstrap.isDebugBuild()) {
                        Logger2.d(logTag, StringCipher.decode("") + key + StringCipher.decode("") + loaderSets.get(key).toString());
                    }
                }

                AdLoadManager.dispatchLoaders(set, false);
            }
        }
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
    }

    public Collection<? extends SortedSet<ThrottledLoad>> allSets() {
        long startTime = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<ThrottledLoad>> w = loaderSets.values();
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public boolean hasAnyLoader(String key) {
        long startTime = System.currentTimeMillis();
        boolean w = checkMatchingLoader(key, null, null, !isPrefetchEnabled());
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542562L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    public AdLoader findLoader(String key, String mediationName, int status) {
        long startTime = System.currentTimeMillis();
        if (mediationName == null) {
            AdLoader w = null;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542561L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }

        boolean containsKey = loaderSets.containsKey(key);
        if (!containsKey) {
            AdLoader w = null;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542561L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }

        ConcurrentSkipListSet<ThrottledLoad> set = loaderSets.get(key);
        if (set == null) {
            AdLoader w = null;
            long endTime = System.currentTimeMillis();
            long spendTime = endTime - startTime;
            if (spendTime > 1743591542561L)
                java.lang.System.out.println(spendTime + "ms)");
            return w;
        }

        for (ThrottledLoad entry : set) {
            if (entry.dead()) {
                continue;
            }

            AdLoader loader = entry.adLoader;
            if (loader == null) {
                continue;
            }

            if (loader.isInvalid()) {
                continue;
            }

            if (mediationName.equals(loader.getMediationName())) {
                if (isAvailable(loader, status)) {
                    AdLoader w = loader;
                    long endTime = System.currentTimeMillis();
                    long spendTime = endTime - startTime;
                    if (spendTime > 1743591542561L)
                        java.lang.System.out.println(spendTime + "ms)");
                    return w;
                }
            }
        }
        AdLoader w = null;
        long endTime = System.currentTimeMillis();
        long spendTime = endTime - startTime;
        if (spendTime > 1743591542561L)
            java.lang.System.out.println(spendTime + "ms)");
        return w;
    }

    // ---- the forms the ad core asks a cache pool by

    /** The shared pool (the one the position's own and alternate ids share). */
    public static AdLoaderCache getInstance() {
        return (AdLoaderCache) getAdConfig();
    }

    public static AdCache getPoolCache() {
        return getLogger();
    }

    public static AdRepository getSceneCache() {
        return getRepository();
    }

    /**
     * A ready loader of the pool, for a load that began at {@code loadStartTime} and found nothing of its own: the
     * first live one in any set (sets keep their best first), or null.
     */
    public AdLoader findByScene(long loadStartTime) {
        for (SortedSet<ThrottledLoad> set : allSets()) {
            for (ThrottledLoad entry : set) {
                if (entry != null && entry.adLoader != null && !entry.dead() && entry.adLoader.isReady()) {
                    return entry.adLoader;
                }
            }
        }
        return null;
    }

    private LoaderRequest poolRequest(String key, String positionId, String alternateId, AdLoader loader,
                                      boolean compareIdle, boolean keep) {
        return LoaderRequest.builder.newBuilder(key).setCacheable(true).setScene(positionId)
                .setAlternateId(alternateId).setLoader(loader).setPreload(compareIdle).setAutoLoad(keep).build();
    }

    /** The best ready loader under the key, left in the cache. */
    public AdLoader findLoader(String key) {
        return acquireLoader(poolRequest(key, null, null, null, false, true));
    }

    public AdLoader getEntry(String key) {
        return findLoader(key);
    }

    public AdLoader findBySequence(String key) {
        return findLoader(key);
    }

    public AdLoader getShowLoader(String key) {
        return findLoader(key);
    }

    public AdLoader getCachedLoader(String key) {
        return findLoader(key);
    }

    public AdLoader findPending(String key, boolean compareIdle) {
        return acquireLoader(poolRequest(key, null, null, null, compareIdle, true));
    }

    public AdLoader findEntry(String key, boolean compareIdle) {
        return findPending(key, compareIdle);
    }

    public AdLoader getCachedLoader(String key, boolean compareIdle) {
        return findPending(key, compareIdle);
    }

    public AdLoader getRetryLoader(String key, boolean compareIdle) {
        return findPending(key, compareIdle);
    }

    public AdLoader getLoader(String key, boolean compareIdle) {
        return findPending(key, compareIdle);
    }

    /** The best ready loader under the key, preferring the position's own and then its alternate id. */
    public AdLoader matchLoader(String key, String positionId, String alternateId, boolean compareIdle) {
        return acquireLoader(poolRequest(key, positionId, alternateId, null, compareIdle, true));
    }

    public AdLoader selectLoader(String key, String positionId, String alternateId, boolean compareIdle) {
        return matchLoader(key, positionId, alternateId, compareIdle);
    }

    public AdLoader findAvailableLoader(String key, String positionId, String alternateId, boolean compareIdle) {
        return matchLoader(key, positionId, alternateId, compareIdle);
    }

    public AdLoader findEntryFor(String key, String positionId, String alternateId, boolean compareIdle) {
        return matchLoader(key, positionId, alternateId, compareIdle);
    }

    public AdLoader getSharedLoader(String key, String positionId, String alternateId, boolean compareIdle) {
        return matchLoader(key, positionId, alternateId, compareIdle);
    }

    public AdLoader findLoader(String key, String positionId, String alternateId, boolean compareIdle) {
        return matchLoader(key, positionId, alternateId, compareIdle);
    }

    /** Takes the best ready loader under the key out of the cache's reach (marks it used). */
    public AdLoader findPrefetchLoader(String key, String positionId, String alternateId) {
        return acquireLoader(poolRequest(key, positionId, alternateId, null, false, false));
    }

    /** A ready loader under the key that beats the given one; taken unless {@code keep}. */
    public AdLoader fetchLoaderWithAlt(String key, String positionId, String alternateId, AdLoader loader,
                                       boolean compareIdle, boolean keep) {
        return acquireLoader(poolRequest(key, positionId, alternateId, loader, compareIdle, keep));
    }

    public AdLoader pickFetchedLoader(String key, AdLoader loader, boolean compareIdle, boolean keep) {
        return fetchLoaderWithAlt(key, null, null, loader, compareIdle, keep);
    }

    public AdLoader fetchCachedLoader(String key, AdLoader loader, boolean compareIdle, boolean keep) {
        return fetchLoaderWithAlt(key, null, null, loader, compareIdle, keep);
    }

    public AdLoader fetchPoolLoader(String key, AdLoader loader, boolean compareIdle, boolean keep) {
        return fetchLoaderWithAlt(key, null, null, loader, compareIdle, keep);
    }

    /** The two best ready loaders under the key. */
    public AdLoader[] fetchLoadersWithAlt(String key, String positionId, String alternateId, AdLoader loader,
                                          boolean compareIdle) {
        return requestLoaders(poolRequest(key, positionId, alternateId, loader, compareIdle, true));
    }

    public AdLoader[] fetchLoaders(String key, AdLoader loader, boolean compareIdle) {
        return fetchLoadersWithAlt(key, null, null, loader, compareIdle);
    }

    public AdLoader[] fetchCachedLoaders(String key, AdLoader loader, boolean compareIdle) {
        return fetchLoadersWithAlt(key, null, null, loader, compareIdle);
    }

    public AdLoader[] fetchPoolLoaders(String key, AdLoader loader, boolean compareIdle) {
        return fetchLoadersWithAlt(key, null, null, loader, compareIdle);
    }

    public boolean hasPending(String positionKey, String key) {
        return hasAnyLoader(key) || hasAnyLoader(positionKey);
    }

    public int getCount(String key, boolean lowTime) {
        return countLoaders(key, lowTime);
    }

    public Collection<? extends SortedSet<ThrottledLoad>> getSets() {
        return allSets();
    }

    public Collection<? extends SortedSet<ThrottledLoad>> getLoaderSets() {
        return allSets();
    }

    public Collection<? extends SortedSet<ThrottledLoad>> getLoaders() {
        return allSets();
    }

    /** Takes the loaders a load put aside for the key. */
    public void enqueueLoaderTask(String key, AdRequestParams params) {
        addEntries(key, params.getLoaderSet(key));
    }

    public void cacheLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    public void retryLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    public void putLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    public Set<ThrottledLoad> getLoaderSet(String key) {
        return getEntriesFor(key);
    }

    public AdLoader createLoader(String key, String mediationName, int status) {
        return findLoader(key, mediationName, status);
    }
}
