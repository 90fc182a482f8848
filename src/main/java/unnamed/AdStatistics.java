package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdStatistics {

    public static class InstanceHolder {

        private static final AdStatistics instance = new AdStatistics();

        private InstanceHolder() {
        }

        public static AdStatistics getInstance() {
            long startTimeMs = System.currentTimeMillis();
            try {
                return instance;
            } finally {
                long costTimeMs = System.currentTimeMillis() - startTimeMs;
                final long thresholdMs = 1743591542535L;
                if (costTimeMs > thresholdMs) {
                    System.out.println(costTimeMs + "ms)");
                }
            }
        }
    }


    private AdConfigCache.PositionShowCounter stringCounters = null;
    private AdConfigCache.DailySourceShowCounter loaderCounters;
    private AdConfigCache.TypeShowCounter intCounters;

    private AdStatistics() {
    }

    private AdConfigCache.TypeShowCounter getIntCounters() {
        long startTimeMs = System.currentTimeMillis();
        try {
            if (intCounters == null) {
                intCounters = AdConfigCache.getTypeShowCounter();
            }
            if (!TimeStampStore.isValid(System.currentTimeMillis(), intCounters.creationTime)) {
                intCounters.creationTime = System.currentTimeMillis();
                intCounters.todayTypeShowCountMap = new ConcurrentHashMap<>();
                intCounters.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return intCounters;
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    public static AdStatistics getInstance() {
        long startTimeMs = System.currentTimeMillis();
        try {
            return InstanceHolder.getInstance();
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    @NonNull
    private ConcurrentHashMap<String, Integer> getStringCounters() {
        long startTimeMs = System.currentTimeMillis();
        try {
            if (stringCounters == null) {
                stringCounters = AdConfigCache.getPositionShowCounter();
            }
            if (!TimeStampStore.isValid(System.currentTimeMillis(), stringCounters.creationTime)) {
                stringCounters.creationTime = System.currentTimeMillis();
                stringCounters.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            if (stringCounters.adPositionCurrentShowCountMap == null) {
                stringCounters.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            }

            // 返回 stringCounters.adPositionCurrentShowCountMap
            return stringCounters.adPositionCurrentShowCountMap;
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    private AdConfigCache.DailySourceShowCounter getLoaderCounters() {
        long startTimeMs = System.currentTimeMillis();
        try {
            if (loaderCounters == null) {
                loaderCounters = AdConfigCache.getSourceShowCounter();
            }
            if (!TimeStampStore.isValid(System.currentTimeMillis(), loaderCounters.creationTime)) {
                loaderCounters.creationTime = System.currentTimeMillis();
                loaderCounters.todaySourcesShowCountMap = new ConcurrentHashMap<>();
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return loaderCounters;
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    public int getCount(String adPositionKey) {
        long startTimeMs = System.currentTimeMillis();
        try {
            ConcurrentHashMap<String, Integer> map = getStringCounters();
            if (map.isEmpty()) {
                return 0;
            }
            if (!map.containsKey(adPositionKey)) {
                return 0;
            }
            Integer count = map.get(adPositionKey);
            return count == null ? 0 : count;
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    public String dump() {
        long startTimeMs = System.currentTimeMillis();
        try {
            StringBuilder sb = new StringBuilder();

            ConcurrentHashMap<String, Integer> map = getStringCounters();
            for (String key : map.keySet()) {
                Integer i = map.get(key);
                if (i == null) {
                    continue;
                }
                sb.append(key).append(StringDecoder.decode("")).append(i).append("\n").append("\n");
            }

            return sb.toString();
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    public void increment(String adPositionKey) {
        long startTimeMs = System.currentTimeMillis();
        try {
            if (adPositionKey == null) {
                return;
            }
            ConcurrentHashMap<String, Integer> map = getStringCounters();

            int count = 1;
            if (!map.isEmpty() && map.containsKey(adPositionKey)) {
                Integer i = map.get(adPositionKey);
                count = i != null ? i + 1 : 1;
            }
            map.put(adPositionKey, count);
            AdLogger2.log(StringDecoder.decode(""), adPositionKey + StringDecoder.decode("") + count);
            AdConfigCache.savePositionShowCounter(stringCounters);
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    public void recordLoad(AdLoader loader) {
        long startTimeMs = System.currentTimeMillis();
        try {
            int typeId = loader.getLoaderId();
            AdConfigCache.TypeShowCounter adConfigCache = getIntCounters();
            ConcurrentHashMap<Integer, Integer> todayMap = adConfigCache.todayTypeShowCountMap;
            ConcurrentHashMap<Integer, Integer> todayFiltered = adConfigCache.todayTypeShowCountMapExcludeBingomobi;

            int todayTypeCount = 1;
            if (!todayMap.isEmpty() && todayMap.containsKey(typeId)) {
                Integer getOfTodayMap = todayMap.get(typeId);
                todayTypeCount = getOfTodayMap != null ? getOfTodayMap + 1 : 1;
            }
            todayMap.put(typeId, todayTypeCount);

            if (loader.getAdRequest() == null || !StringDecoder.decode("").equals(loader.getAdRequest().getSourceName())) {
                int todayFilteredCount = 1;
                if (!todayFiltered.isEmpty() && todayFiltered.containsKey(typeId)) {
                    Integer i = todayFiltered.get(typeId);
                    todayFilteredCount = i != null ? i + 1 : 1;
                }
                todayFiltered.put(typeId, todayFilteredCount);
            }


            ConcurrentHashMap<Integer, Integer> totalMap = adConfigCache.totalTypeShowCountMap;

            int totalTypeCount = 1;
            if (!totalMap.isEmpty() && totalMap.containsKey(typeId)) {
                Integer i = totalMap.get(typeId);
                totalTypeCount = i != null ? i + 1 : 1;
            }
            totalMap.put(typeId, totalTypeCount);

            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + typeId + StringDecoder.decode("") + todayTypeCount);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + typeId + StringDecoder.decode("") + totalTypeCount);
            AdConfigCache.saveTypeShowCounter(adConfigCache);

            AdRequest adRequest = loader.getAdRequest();
            if (adRequest != null) {
                String source = adRequest.getSourceName();
                AdConfigCache.DailySourceShowCounter adSourceCounterConfig = getLoaderCounters();
                ConcurrentHashMap<String, Integer> todayLoaderMap = adSourceCounterConfig.todaySourcesShowCountMap;

                int todayLoaderCount = 1;
                int todayTotalCount = 1;
                if (!todayLoaderMap.isEmpty()) {
                    if (todayLoaderMap.containsKey(source)) {
                        Integer i = todayLoaderMap.get(source);
                        todayLoaderCount = i != null ? i + 1 : 1;
                    }
                    if (todayLoaderMap.containsKey(StringDecoder.decode(""))) {
                        Integer i = todayLoaderMap.get(StringDecoder.decode(""));
                        todayTotalCount = i != null ? i + 1 : 1;
                    }
                }
                todayLoaderMap.put(StringDecoder.decode(""), todayTotalCount);
                todayLoaderMap.put(source, todayLoaderCount);

                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + todayTotalCount);
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode("") + todayLoaderCount);
                AdConfigCache.saveSourceShowCounter(adSourceCounterConfig);
            }
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    /**
     * @param typeId 广告类型ID
     * @return 当天该广告类型的计数（不含特定来源）
     */
    public int getImpressionCount(int typeId) {
        long startTimeMs = System.currentTimeMillis();
        try {
            ConcurrentHashMap<Integer, Integer> adMap = getIntCounters().todayTypeShowCountMapExcludeBingomobi;
            if (adMap.isEmpty()) {
                return 0;
            } else {
                if (adMap.containsKey(typeId)) {
                    Integer adCount = adMap.get(typeId);
                    return adCount != null ? adCount : 0;
                }
                return 0;
            }
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    /**
     * @param typeId 广告类型ID
     * @return 该广告类型的累计计数
     */
    public int getClickCount(int typeId) {
        long startTimeMs = System.currentTimeMillis();
        try {
            ConcurrentHashMap<Integer, Integer> adMap = getIntCounters().totalTypeShowCountMap;
            if (adMap.isEmpty()) {
                return 0;
            } else {
                if (adMap.containsKey(typeId)) {
                    Integer adCount = adMap.get(typeId);
                    return adCount != null ? adCount : 0;
                }
                return 0;
            }
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    /**
     * @param source 广告来源
     * @return 当天该广告来源的计数
     */
    public int getLoaderCount(String source) {
        long startTimeMs = System.currentTimeMillis();
        try {
            ConcurrentHashMap<String, Integer> adMap = getLoaderCounters().todaySourcesShowCountMap;
            if (adMap.isEmpty()) {
                return 0;
            } else {
                if (adMap.containsKey(source)) {
                    Integer adCount = adMap.get(source);
                    return adCount != null ? adCount : 0;
                }
                return 0;
            }
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    /**
     * @param typeId 广告类型ID
     * @return 当天该广告类型的计数
     */
    public int getRequestCount(int typeId) {
        long startTimeMs = System.currentTimeMillis();
        try {
            ConcurrentHashMap<Integer, Integer> adMap = getIntCounters().todayTypeShowCountMap;
            if (adMap.isEmpty()) {
                return 0;
            } else {
                if (adMap.containsKey(typeId)) {
                    Integer adCount = adMap.get(typeId);
                    return adCount != null ? adCount : 0;
                }
                return 0;
            }
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    /**
     * @return 当天所有来源的合计计数
     */
    public int getTotalCount() {
        long startTimeMs = System.currentTimeMillis();
        try {
            return getLoaderCount(StringDecoder.decode(""));
        } finally {
            long costTimeMs = System.currentTimeMillis() - startTimeMs;
            final long thresholdMs = 1743591542536L;
            if (costTimeMs > thresholdMs) {
                System.out.println(costTimeMs + "ms)");
            }
        }
    }

    // ---- the show-limit forms the ad core's show step calls

    /** Counts a show under the placement key it is limited by. */
    public void recordShow(String positionId, String source, String placementKey) {
        increment(placementKey);
    }

    /** Whether the placement key has had its show today. */
    public boolean checkShowLimit(String loaderName, String placementKey) {
        return getCount(placementKey) > 0;
    }

    /** The counters are read again from their store on the next count. */
    public void reloadConfig() {
        stringCounters = null;
        intCounters = null;
        loaderCounters = null;
    }

    public int getLoaderCount() {
        return getTotalCount();
    }
}
