package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告配置缓存管理器
 * 职责：负责所有与广告配置相关的缓存管理和初始化逻辑
 * 包括：配置更新、缓存读取、数据持久化（MMKV）
 */
public class AdConfigCache {

    public static final String sdkTag = StringDecoder.decode("");

    // MMKV 存储ID和键名
    private static final String mmkvStoreId = StringDecoder.decode("");
    private static final String adSourceIdsKey = StringDecoder.decode("");
    private static final String configCacheKey = StringDecoder.decode("");
    private static final String lastUpdateTimeKey = StringDecoder.decode("");
    private static final String highEcpmConfigKey = StringDecoder.decode("");
    private static final String positionShowCountKey = StringDecoder.decode("");
    private static final String typeShowCountKey = StringDecoder.decode("");
    private static final String sourceShowCountKey = StringDecoder.decode("");
    private static final String positionConfigStoreId = StringDecoder.decode("");
    private static final String extraParamsStoreId = StringDecoder.decode("");

    // 广告位配置加载缓存（内存）
    private static final Set<String> loadedPositionIds = new HashSet<>();

    // 配置版本号
    private static String configVersion = null;

    // 内存缓存
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();

    private static volatile AdConfig4 sourceConfigCache = null;
    private static volatile HighEcpmPositionConfigBean highEcpmConfigCache = null;
    // 使用 LruCache 缓存广告位配置
    private static volatile LruCache<String, PositionConfigBean> positionConfigLruCache = new LruCache<>(20);

    /**
     * 根据广告位ID获取Stg ID。
     *
     * @param adPositionId 广告位ID
     * @return 返回对应的 Stg ID，如果不存在或不允许使用则返回 null
     */
    public static String getStgIdByPosition(String adPositionId) {
        final long startTime = System.currentTimeMillis();
        try {
            PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(adPositionId);
            if (positionConfig == null || !TextUtils.isEmpty(positionConfig.getLimitStg())) {
                return null;
            }
            return positionConfig.getStgId();
        } finally {
            final long diff = System.currentTimeMillis() - startTime;
            if (diff > 1743591542567L){
                System.out.println(diff + "ms)");
            }
        }


    }

    /**
     * 缓存广告源ID配置
     *
     * @param adSourceIdConfig 广告源ID配置的JSON字符串
     */
    public static void cacheAdSourceIds(String adSourceIdConfig) {
        final long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adSourceIdConfig)) {
            try {
                MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
                String encrypted = ValueEncryptor.encrypt(adSourceIdConfig);
                mmkv.encode(adSourceIdsKey, encrypted);
            } catch (Exception ignore) {
            }
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L){
            System.out.println(diff + "ms)");
        }
    }

    public static void saveAdConfig(BookIndex newBook) {
        final long startTime = System.currentTimeMillis();
        AdConfigManager.saveAdConfig(newBook);
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    public static AdConfig4 getSourceConfigs() {
        final long startTime = System.currentTimeMillis();
        AdConfig4 config = null;
        try {
            if (sourceConfigCache != null) {
                config = sourceConfigCache;
            } else {
                MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
                String json = mmkv.decodeString(configCacheKey, null);
                config = JSON.parseObject(json, AdConfig4.class);
            }
        } catch (Exception e) {
            if(AdLogger2.isDebug()){
                e.printStackTrace();
                AdLogger2.log(StringDecoder.decode(""),StringDecoder.decode("") + e.getMessage());
            }
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return config;
    }

    /**
     * 初始化配置版本号
     */
    private static void initConfigVersion() {
        final long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(configVersion)) {
            configVersion = EventReporter.getConfigVersion();
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + configVersion);
        } else {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    /**
     * 初始化配置版本号（已有则不再更新）
     */
    public static void refreshConfigVersion() {
        final long startTime = System.currentTimeMillis();
        initConfigVersion();
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }


    /**
     * 根据广告位ID获取广告位配置
     *
     * @param adPositionId 广告位ID
     * @return 返回广告位配置，如果不存在则返回null
     */
    public static PositionConfigBean getPositionConfig(String adPositionId) {
        String json = null;
        PositionConfigBean result = null;
        final long startTime = System.currentTimeMillis();
        result = positionConfigLruCache.get(adPositionId);
        if (result == null) {
            try {
                MMKV mmkv = KvStore.getMmkv(positionConfigStoreId);
                json = mmkv.decodeString(adPositionId, null);
                if (json != null) {
                    result = JSON.parseObject(json, PositionConfigBean.class);
                }
            } catch (Exception e) {
                ErrorEvent adErrorInfo = new ErrorEvent();
                adErrorInfo.adPosId = adPositionId;
                adErrorInfo.content = json;
                adErrorInfo.message = StringDecoder.decode("");
                EventReporter.reportError(adErrorInfo);
            }
        }
        if (result != null) {
            result.setConfigFromCache(true);
            result.setAdPosId(adPositionId);
            positionConfigLruCache.put(adPositionId, result);
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    /**
     * 异步保存广告位配置
     *
     * @param adPositionId   广告位ID
     * @param positionConfig 广告位配置
     * @param callback       保存完成后的回调
     */
    public static void savePositionConfigAsync(String adPositionId, PositionConfigBean positionConfig, Runnable callback) {
        final long startTime = System.currentTimeMillis();
        positionConfigLruCache.put(adPositionId, positionConfig);
        TaskRunner2.runAsync(() -> {
            final long startTime1 = System.currentTimeMillis();
            try {
                MMKV mmkv = KvStore.getMmkv(positionConfigStoreId);
                mmkv.encode(adPositionId, JSON.toJSONString(positionConfig));
            } catch (Exception ignore) {
            } finally {
                TaskRunner2.post(callback);
            }
            final long diff1 = System.currentTimeMillis() - startTime1;
            if (diff1 > 1743591542567L) {
                System.out.println(diff1 + "ms)");
            }

        });
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    /**
     * 获取广告源ID配置映射表
     */
    public static Map<String, AdSourceIDConfig> getAdSourceIdMap() {
        final long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> result = new HashMap<>();
        try {
            MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
            String json = mmkv.decodeString(adSourceIdsKey);
            List<AdSourceIDConfig> list = JSON.parseArray(json, AdSourceIDConfig.class);
            if (list != null) {
                for (AdSourceIDConfig config : list) {
                    if (config.platform != null) {
                        result.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    /**
     * 保存广告配置
     *
     * @param config 广告配置对象
     */
    public static void saveConfigBundle(BookIndex.Chapter config) {
        final long startTime = System.currentTimeMillis();
        AdConfigManager.saveConfigBundle(config);
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

/* ==================================================
 *
 *              分析功能：展示次数等等Api
 *
 * ==================================================
 */

    public static class PositionShowCounter {
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
    }

    public static class TypeShowCounter {
        // type-day
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;
        // type-day-排除
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;


        // type-total
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;


        @JSONField(name = "creationTime")
        public long creationTime; // 最近一次创建的时间

    }

    public static class DailySourceShowCounter {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;

        @JSONField(name = "creationTime")
        public long creationTime; //最近创建的时间
    }

    /**
     * 保存广告位配置（无回调版本）
     *
     * @param adPositionId   广告位ID
     * @param positionConfig 广告位配置
     */
    public static void savePositionConfig(String adPositionId, PositionConfigBean positionConfig) {
        final long startTime = System.currentTimeMillis();
        positionConfigLruCache.put(adPositionId, positionConfig); // 保存完直接放进内存
        BackgroundExecutor.execute(() -> {
            final long startTime1 = System.currentTimeMillis();
            try {
                MMKV mmkv = KvStore.getMmkv(positionConfigStoreId);
                String json = JSON.toJSONString(positionConfig);
                AdLogger2.logDebug(StringDecoder.decode(""), StringDecoder.decode("")+json);
                mmkv.encode(adPositionId, json);
            } catch (Exception ignore) {
            }
            final long diff1 = System.currentTimeMillis() - startTime1;
            if (diff1 > 1743591542567L) {
                System.out.println(diff1 + "ms)");
            }

        });
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    // ==================================================
    // 功能: 缓存和读取 positionShowCountKey
    // ==================================================

    /**
     * 保存广告位当前展示次数统计到MMKV
     */
    public static void savePositionShowCounter(PositionShowCounter counter) {
        final long startTime = System.currentTimeMillis();
        BackgroundExecutor.execute(() -> {
            final long startTime1 = System.currentTimeMillis();
            try {
                MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
                String json = JSON.toJSONString(counter);
                mmkv.encode(positionShowCountKey, json);
            } catch (Exception ignore) {
            }
            final long diff1 = System.currentTimeMillis() - startTime1;
            if (diff1 > 1743591542567L) {
                System.out.println(diff1 + "ms)");
            }

        });
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }


    /**
     * 获取高价位配置
     *
     * @return 高价位配置对象，如果不存在则返回null
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        HighEcpmPositionConfigBean result = null;
        final long startTime = System.currentTimeMillis();
        if (highEcpmConfigCache != null) {
            result = highEcpmConfigCache;
        } else {
            String highEcpmConfigJson = null;
            try {
                MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
                highEcpmConfigJson = mmkv.decodeString(highEcpmConfigKey, null);
                result = JSON.parseObject(highEcpmConfigJson, HighEcpmPositionConfigBean.class);
                highEcpmConfigCache = result;
            } catch (Exception e) {
                ErrorEvent errorInfo = new ErrorEvent();
                errorInfo.content = highEcpmConfigJson;
                errorInfo.message = StringDecoder.decode("");
                EventReporter.reportError(errorInfo);
            }
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return result;
    }

    /**
     * 保存额外参数
     */
    public static void saveExtraParams(Map<String, String> extraParams) {
        final long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = KvStore.getMmkv(extraParamsStoreId);
            mmkv.encode(extraParamsStoreId, JSON.toJSONString(extraParams));
        } catch (Exception ignore) {
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    /**
     * 保存高价位配置
     *
     * @param config 高价位配置对象
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        final long startTime = System.currentTimeMillis();
        try {
            BackgroundExecutor.execute(() -> {
                final long startTime1 = System.currentTimeMillis();
                String json = JSON.toJSONString(config);
                TaskRunner2.post(() -> {
                    final long startTime2 = System.currentTimeMillis();

                    MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
                    mmkv.encode(highEcpmConfigKey, json);

                    final long diff2 = System.currentTimeMillis() - startTime2;
                    if (diff2 > 1743591542567L) {
                        System.out.println(diff2 + "ms)");
                    }
                });
                final long diff1 = System.currentTimeMillis() - startTime1;
                if (diff1 > 1743591542567L) {
                    System.out.println(diff1 + "ms)");
                }
            });
            highEcpmConfigCache = config;
        } catch (Exception ignore) {
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    /**
     * 获取最后一次更新时间
     *
     * @return 最后更新时间戳，如果从未更新过则返回0
     */
    public static long getLastUpdateTime() {
        final long startTime = System.currentTimeMillis();
        MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
        long result = mmkv.decodeLong(lastUpdateTimeKey);
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return result;
    }

    /**
     * 保存源配置
     *
     * @param adConfig 广告配置对象
     */
    public static void saveSourceConfigs(AdConfig4 adConfig) {
        final long startTime = System.currentTimeMillis();
        if (adConfig != null && adConfig.positionRules != null && !adConfig.positionRules.isEmpty()) {
            try {
                MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
                String adConfigStr = JSON.toJSONString(adConfig);
                sourceConfigCache = adConfig; // 更新缓存
                mmkv.encode(configCacheKey, adConfigStr);
                mmkv.encode(lastUpdateTimeKey, System.currentTimeMillis()); // 记录更新时间
            } catch (Exception ignore) {
            }
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    // 缓存最新配置
    public static void applyConfigBundle(BookIndex.Chapter config) {
        final long startTime = System.currentTimeMillis();
        AdConfigManager.applyConfigBundle(config);
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    @NonNull
    public static PositionShowCounter getPositionShowCounter() {
        PositionShowCounter result = null;
        String json = null;
        final long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
            json = mmkv.decodeString(positionShowCountKey);
            if (!TextUtils.isEmpty(json)) {
                result = JSON.parseObject(json, PositionShowCounter.class);
            }
        } catch (Exception e) {
            ErrorEvent errorInfo = new ErrorEvent();
            errorInfo.content = json;
            errorInfo.message = StringDecoder.decode("");
            EventReporter.reportError(errorInfo);
        }
        if(result == null){
            result = new PositionShowCounter();
            result.creationTime = System.currentTimeMillis();
        }
        if (result.adPositionCurrentShowCountMap == null) {
            result.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return result;
    }

    // 添加内存缓存
    public static void putMemoryPositionConfig(String adPositionId, PositionConfigBean positionConfig) {
        final long startTime = System.currentTimeMillis();
        memoryPositionConfigs.put(adPositionId, positionConfig);
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    public static AdConfig4 loadSourceConfigs() {
        AdConfig4 result = null;
        final long startTime = System.currentTimeMillis();
        if (sourceConfigCache != null) {
            result = sourceConfigCache;
        } else {
            String configJson = null;
            try {
                MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
                configJson = mmkv.decodeString(configCacheKey, null);
                result = JSON.parseObject(configJson, AdConfig4.class);
                sourceConfigCache = result;
            } catch (Exception e) {
                ErrorEvent errorInfo = new ErrorEvent();
                errorInfo.content = configJson;
                errorInfo.message = StringDecoder.decode("");
                EventReporter.reportError(errorInfo);
            }
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return result;
    }

    public static void saveTypeShowCounter(TypeShowCounter adPositionShowCountDay) {
        final long startTime = System.currentTimeMillis();
        BackgroundExecutor.execute(() ->{
            final long startTime1 = System.currentTimeMillis();
            try {
                MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
                String json = JSON.toJSONString(adPositionShowCountDay);
                mmkv.encode(typeShowCountKey, json);
            } catch (Exception ignore) {
            }
            final long diff1 = System.currentTimeMillis() - startTime1;
            if (diff1 > 1743591542567L) {
                System.out.println(diff1 + "ms)");
            }

        });
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    // 获取TypeShowCounter
    public static TypeShowCounter getTypeShowCounter() {
        TypeShowCounter result = null;
        final long startTime = System.currentTimeMillis();
        String json = null;
        try {
            MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
            json = mmkv.decodeString(typeShowCountKey);
            result = JSON.parseObject(json, TypeShowCounter.class);
        } catch (Exception e) {
            ErrorEvent errorInfo = new ErrorEvent();
            errorInfo.content = json;
            errorInfo.message = StringDecoder.decode("");
            EventReporter.reportError(errorInfo);
        }
        if (result == null) {
            result = new TypeShowCounter();
            result.creationTime = System.currentTimeMillis();
            result.todayTypeShowCountMap = new ConcurrentHashMap<>();
            result.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            result.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        // 确保 todayTypeShowCountMap 不为 null
        if (result.todayTypeShowCountMap == null) {
            result.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (result.totalTypeShowCountMap == null) {
            result.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (result.todayTypeShowCountMapExcludeBingomobi == null) {
            result.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return result;
    }

    // 获取DailySourceShowCounter
    public static DailySourceShowCounter getSourceShowCounter() {
        DailySourceShowCounter result = null;
        final long startTime = System.currentTimeMillis();
        String json = null;
        try {
            MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
            json = mmkv.decodeString(sourceShowCountKey);
            result = JSON.parseObject(json, DailySourceShowCounter.class);
        } catch (Exception e) {
            ErrorEvent errorInfo = new ErrorEvent();
            errorInfo.content = json;
            errorInfo.message = StringDecoder.decode("");
            EventReporter.reportError(errorInfo);
        }
        if (result == null) {
            result = new DailySourceShowCounter();
            result.creationTime = System.currentTimeMillis();
            result.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        // 确保 todaySourcesShowCountMap 不为 null
        if (result.todaySourcesShowCountMap == null) {
            result.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return result;
    }

    public static void saveSourceShowCounter(DailySourceShowCounter sourceShowCountDay) {
        final long startTime = System.currentTimeMillis();
        BackgroundExecutor.execute(() ->{
            final long startTime1 = System.currentTimeMillis();
            try {
                MMKV mmkv = KvStore.getMmkv(mmkvStoreId);
                String json = JSON.toJSONString(sourceShowCountDay);
                mmkv.encode(sourceShowCountKey, json);
            } catch (Exception ignore) {
            }
            final long diff1 = System.currentTimeMillis() - startTime1;
            if (diff1 > 1743591542567L) {
                System.out.println(diff1 + "ms)");
            }

        });
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    /**
     * 获取广告配置信息
     *
     * @return 广告配置响应对象
     */

    public static BookIndex getAdConfig() {
        final long startTime = System.currentTimeMillis();
        try {
            return AdConfigManager.getAdConfig();
        } finally {
            final long diff = System.currentTimeMillis() - startTime;
            if (diff > 1743591542567L) {
                System.out.println(diff + "ms)");
            }
        }

    }

    /**
     * 获取配置版本号
     *
     * @return 配置版本号
     */
    public static String getConfigVersion() {
        final long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(configVersion)) {
            initConfigVersion();
        }
        String result = configVersion;
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return result;
    }


    public static boolean isConfigReady() {
        final long startTime = System.currentTimeMillis();
        boolean result = AdConfigManager.isConfigReady();
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return result;
    }

    /**
     * 加载额外参数
     */
    public static Map<String, String> loadExtraParams() {
        Map<String, String> result = null;
        final long startTime = System.currentTimeMillis();
        String json = null;
        try {
            MMKV mmkv = KvStore.getMmkv(extraParamsStoreId);
            json = mmkv.decodeString(extraParamsStoreId, null);
            result = JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorEvent errorInfo = new ErrorEvent();
            errorInfo.content = json;
            errorInfo.message = StringDecoder.decode("");
            EventReporter.reportError(errorInfo);
        }

        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return result;
    }

    public static boolean containsLoadedPosition(String adPositionId) {
        final long startTime = System.currentTimeMillis();
        boolean result = loadedPositionIds.contains(adPositionId);
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }

        return result;
    }

    /**
     * 添加已加载的广告位ID
     *
     * @param adPositionId 广告位ID
     */
    public static void addLoadedPosition(String adPositionId) {
        final long startTime = System.currentTimeMillis();
        loadedPositionIds.add(adPositionId);
        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
    }

    // 获取广告位配置（优先从缓存获取，否则从内存获取）
    public static PositionConfigBean getPositionConfigOrMemory(String adPositionId) {
        final long startTime = System.currentTimeMillis();
        PositionConfigBean config = getPositionConfig(adPositionId);
        if (config != null) {
            final long diff = System.currentTimeMillis() - startTime;
            if (diff > 1743591542567L) {
                System.out.println(diff + "ms)");
            }
            return config;
        }
        // 如果缓存中没有，尝试从内存中获取
        PositionConfigBean memoryConfig = memoryPositionConfigs.get(adPositionId);

        final long diff = System.currentTimeMillis() - startTime;
        if (diff > 1743591542567L) {
            System.out.println(diff + "ms)");
        }
        return memoryConfig;
    }

    /** The SDK's config from the server ({@link #loadSourceConfigs()}), under the name its readers use. */
    public static AdConfig4 getInstance() {
        return loadSourceConfigs();
    }
}
