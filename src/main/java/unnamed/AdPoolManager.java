package unnamed;

import com.yao.guang.adcore.ad.data.BottomAdPoolConfig;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池缓存调度管理器，
 * 根据 {@link BottomAdPoolConfig} 配置拉取广告到缓存；
 * 并对每个广告位单独做缓存数量判断，只为数量尚未达到「{@link BottomAdPoolConfig.SuccessPositionConfigItem#minCacheAdCount}」下限的广告池发起加载
 */
public class AdPoolManager {

    private static final String TAG = StringDecoder.decode("");

    private static final AdPoolManager INSTANCE = new AdPoolManager();

    public static final int DEFAULT_MAX_COUNT = 2;

    /**
     * 30 秒后重试加载广告
     */
    private static final int RETRY_DELAY_MS = 30 * 1000;

    /**
     * 最大重试次数
     */
    private int maxRetryCount = DEFAULT_MAX_COUNT;

    /**
     * 额外缓存数量
     */
    private static final int EXTRA_COUNT_PER_POOL = 2;

    private BottomAdPoolConfig config;

    /**
     * 记录下所有的广告位
     */
    private final Set<Integer> positionTypes = new HashSet<>();

    private final Map<String, Integer> pendingCounts = new HashMap<>();

    private boolean suspended = false;
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private final AtomicInteger retryCount = new AtomicInteger(0);
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private AdPoolManager() {
        // 私有构造函数，防止外部实例化
    }

    public static AdPoolManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(BottomAdPoolConfig inputConfig) {
        if (inputConfig == null) {
            return;
        }
        this.config = inputConfig;
        AdLogger2.i(TAG, StringDecoder.decode(""));

        // 记录所有的广告位
        recordPositionTypes(inputConfig);
    }

    public void updateFromHighEcpm(HighEcpmPositionConfigBean adConfigBean) {
        if (adConfigBean == null) {
            return;
        }
        this.config = new BottomAdPoolConfig(adConfigBean.bottomAdPoolConfigs, adConfigBean.errorBottomAdPoolConfigs);
        AdLogger2.i(TAG, StringDecoder.decode(""));

        // 记录所有的广告位
        recordPositionTypes(this.config);

        // 配置更新后，根据当前配置更新重试次数
        for (int positionType : positionTypes) {
            int minCache = getMinCacheCount(positionType);
            int currentTarget = minCache + EXTRA_COUNT_PER_POOL;
            maxRetryCount = Math.max(maxRetryCount, currentTarget);
        }
    }

    /**
     * 开始加载广告；高ecpm开启时先请求高ecpm配置，完成后再加载广告池
     */
    public void start() {
        if (!isHighEcpmEnabled()) {
            loadAds();
            return;
        }
        AdLogger2.e(TAG, StringDecoder.decode(""));
        HighEcpmAdCache.getInstance().fetchConfig(new BiddingCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                refreshPools(result);
            }

            @Override
            public void onFail(String failMsg) {
                loadAds();
            }

            /**
             * 高ecpm配置获取完成后加载广告池
             */
            public void refreshPools(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                loadAds();
            }
        });
    }

    /** The shared pool says its level changed: load the pools again. */
    public void onLevelNotified() {
        loadAds();
    }

    public void loadAds() {
        if (config == null) {
            AdLogger2.e(TAG, StringDecoder.decode(""));
            return;
        }

        if (isLoading()) {
            AdLogger2.e(TAG, StringDecoder.decode(""));
            return;
        }

        if (isSuspended()) {
            AdLogger2.e(TAG, StringDecoder.decode(""));
            return;
        }

        // 前置条件判断完成，收集需要加载的广告池
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems = collectConfigItems(config);
        if (!configItems.isEmpty()) {
            startLoading(configItems);
        } else {
            AdLogger2.e(TAG, StringDecoder.decode(""));
        }
    }

    /**
     * 判断广告池是否可用于该广告位；缺少配置时默认可用
     */
    public boolean isPoolAllowed(String adPoolId, PositionConfigBean sdkAdConfig) {
        AdConfig4 sourceConfig = AdConfigCache.loadSourceConfigs();
        if (sdkAdConfig == null || sourceConfig == null || sourceConfig.poolConfigs == null || sourceConfig.poolConfigs.size() == 0) {
            AdLogger2.e(TAG, StringDecoder.decode(""));
            return true;
        }

        if (SdkBootstrap.isDebugBuild()) {
            // 调试模式下输出广告池配置
            StringBuilder cacheStrBuilder = new StringBuilder();
            cacheStrBuilder.append(StringDecoder.decode(""));
            for (AdConfig4.PoolConfig item : sourceConfig.poolConfigs) {
                cacheStrBuilder.append(StringDecoder.decode("")).append(item.adPositionType).append(StringDecoder.decode(""));
                if (item.poolIds != null) {
                    for (String poolId : item.poolIds) {
                        cacheStrBuilder.append(poolId).append(StringDecoder.decode(""));
                    }
                }
                cacheStrBuilder.append(StringDecoder.decode(""));
            }
            AdLogger2.i(TAG, cacheStrBuilder.toString());
        }

        int adPositionType = sdkAdConfig.getAdPositionType();
        for (AdConfig4.PoolConfig pool : sourceConfig.poolConfigs) {
            if (adPositionType == pool.adPositionType) {
                if (pool.poolIds != null && !pool.poolIds.isEmpty()) {
                    boolean allGray = !pool.poolIds.contains(adPoolId);
                    AdLogger2.i(TAG, StringDecoder.decode("") + adPoolId + StringDecoder.decode("") + adPositionType + StringDecoder.decode("") + allGray);
                    return allGray;
                } else {
                    AdLogger2.i(TAG, StringDecoder.decode("") + adPositionType + StringDecoder.decode(""));
                    return true;
                }
            }
        }
        AdLogger2.i(TAG, StringDecoder.decode("") + adPositionType + StringDecoder.decode(""));
        return true;
    }

    // 检查当前广告源的填充状态
    private boolean isPoolSatisfied(String key, int type) {
        // 读锁读取申请状态
        lock.readLock().lock();
        try {
            int pendingCount = pendingCounts.getOrDefault(key, 0);
            int minCacheCount = getMinCacheCount(type);
            return pendingCount >= minCacheCount;
        } finally {
            lock.readLock().unlock();
        }
    }

    // 检查高ecpm 广告开关是否打开了
    private boolean isHighEcpmEnabled() {
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = AdConfigCache.getHighEcpmConfig();
        return HighEcpmAdCache.getInstance().isConfigExpired(highEcpmPositionConfigBean);
    }

    // 记录所有的广告位
    private void recordPositionTypes(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> positions = config.poolConfigs;
        positionTypes.clear();
        if (positions != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : positions) {
                int adPositionType = item.getAdPositionType();
                positionTypes.add(adPositionType);
                AdLogger2.i(TAG, StringDecoder.decode("") + adPositionType);
            }
        }
    }

    /**
     * 加载队列中的第一个广告池，完成后继续处理下一个
     */
    private void loadNextItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> remainingItems) {
        BottomAdPoolConfig.BottomAdPoolConfigItem currentItem = remainingItems.get(0);
        int type = currentItem.getAdPositionType();
        String poolId = currentItem.getAdPoolId();
        AdLogger2.i(TAG, StringDecoder.decode("") + poolId + StringDecoder.decode("") + type);
        String key = String.valueOf(type);
        boolean needLoad = needsLoading(type);
        boolean poolIsAbsent = needLoad && !isPoolSatisfied(key, type);
        if (!poolIsAbsent) { // 跳过此广告源
            String reason = StringDecoder.decode(needLoad ? "" : "");
            AdLogger2.d(TAG, StringDecoder.decode("") + reason + StringDecoder.decode("") + poolId + StringDecoder.decode("") + type);
            remainingItems.remove(currentItem);
            startLoading(remainingItems); // 继续处理下一个池子
        } else {
            incrementCount(key);
            // 启动异步请求加载
            AdInfo3 adInfo = new AdInfo3(poolId);
            AdLoaderManager fetcher = new AdLoaderManager(SdkBootstrap.getApplicationContext(), adInfo, new AdContainer(), new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // 请求成功后，减计数，加载下一个
                    decrementCount(key);
                    AdLogger2.d(TAG, StringDecoder.decode("") + poolId + StringDecoder.decode("") + type);
                    startLoading(remainingItems); // 继续处理下一个池子
                }

                @Override
                public void onAdFailed(String msg) {
                    super.onAdFailed(msg);
                    // 请求失败，减计数，加载下一个
                    decrementCount(key);
                    AdLogger2.d(TAG, StringDecoder.decode("") + poolId + StringDecoder.decode("") + type);
                    startLoading(remainingItems); // 继续处理下一个池子
                }
            });
            fetcher.setAdResponse(new AdItemRequest(currentItem));
            remainingItems.remove(currentItem);
            AdLogger2.d(TAG, StringDecoder.decode("") + poolId + StringDecoder.decode("") + type);
        }
    }

    /**
     * 重试加载广告
     */
    private void retryOrReset() {
        AdLogger2.i(TAG, StringDecoder.decode(""));
        boolean needReload = false;
        for (int positionType : positionTypes) {
            if (needsLoading(positionType)) {
                needReload = true;
            }
        }
        if (needReload) {
            retryLoad();
        } else {
            AdLogger2.d(TAG, StringDecoder.decode(""));
            retryCount.set(0);
        }
    }

    // 恢复广告加载
    private void resume() {
        suspended = false;
        AdLogger2.i(TAG, StringDecoder.decode(""));
        start();
    }

    // 暂停广告加载
    private void suspendFor(long delayMillis) {
        suspended = true;
        TaskRunner2.schedule(this::resume, delayMillis);
        AdLogger2.i(TAG, StringDecoder.decode("") + delayMillis / 1000 + StringDecoder.decode(""));
    }

    // 开始广告加载
    private void startLoading(List<BottomAdPoolConfig.BottomAdPoolConfigItem> remainingItems) {
        if (remainingItems == null || remainingItems.isEmpty()) {
            loading.set(false);
            AdLogger2.i(TAG, StringDecoder.decode(""));
            retryOrReset();
            return;
        }
        loading.set(true);
        loadNextItem(remainingItems);
    }

    // 未达到最大重试次数时，延时后重新加载
    private void retryLoad() {
        int currentCount = retryCount.incrementAndGet();
        if (currentCount >= maxRetryCount) {  // 判断是否超过最大重试次数
            AdLogger2.e(TAG, StringDecoder.decode("") + maxRetryCount + StringDecoder.decode(""));
            retryCount.set(0);  // 达到最大重试次数时，重置为 0
        } else {
            suspendFor(RETRY_DELAY_MS);  // 暂停加载指定时间后重试
            AdLogger2.i(TAG, StringDecoder.decode("")
                    + currentCount + StringDecoder.decode("") + maxRetryCount);  // 重试中提示
        }
    }

    private int getMinCacheCount(int type) {
        if (config != null) {
            List<BottomAdPoolConfig.SuccessPositionConfigItem> positions = config.poolConfigs;
            if (positions != null) {
                for (BottomAdPoolConfig.SuccessPositionConfigItem position : positions) {
                    if (type == position.getAdPositionType()) {
                        int minCacheAdCount = position.minCacheAdCount;
                        AdLogger2.i(TAG, StringDecoder.decode("") + type + StringDecoder.decode("") + minCacheAdCount);
                        return minCacheAdCount;
                    }
                }
            }
        }
        if (config != null) {
            List<BottomAdPoolConfig.ErrorPositionConfigItem> positions = config.errorPoolConfigs;
            if (positions != null) {
                for (BottomAdPoolConfig.ErrorPositionConfigItem position : positions) {
                    if (type == position.getAdPositionType()) {
                        AdLogger2.e(TAG, StringDecoder.decode("") + position.getAdPoolId() + StringDecoder.decode("") + position.errorMsg + StringDecoder.decode(""));
                        return 0;
                    }
                }
            }
        }
        AdLogger2.i(TAG, StringDecoder.decode("") + type + StringDecoder.decode(""));
        return 0;
    }

    private void incrementCount(String key) {
        // 写锁更新申请状态
        lock.writeLock().lock();
        try {
            int count = pendingCounts.getOrDefault(key, 0);
            pendingCounts.put(key, count + 1); // 增加计数
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void decrementCount(String key) {
        // 写锁更新申请状态
        lock.writeLock().lock();
        try {
            int count = Math.max(0, pendingCounts.get(key) - 1); // 减计数，但不能小于0
            pendingCounts.put(key, count);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private int getCachedCount(int type) {
        // 获取该广告位已缓存的广告数量
        String poolIdStr = String.valueOf(type);
        return AdLoaderCache.getLogger().getCount(poolIdStr, false);
    }

    // 判断是否需要加载广告
    private boolean needsLoading(int type) {
        int cachedCount = getCachedCount(type);
        int minCacheCount = getMinCacheCount(type);

        // 未达到最小缓存个数时需要加载
        boolean needLoading = cachedCount < minCacheCount;

        AdLogger2.i(TAG, StringDecoder.decode("")
                + type + StringDecoder.decode("")
                + cachedCount + StringDecoder.decode("")
                + minCacheCount + StringDecoder.decode("") + needLoading);

        return needLoading;
    }

    // 检查是否正在加载广告
    private boolean isLoading() {
        return loading.get();
    }

    // 检查广告加载是否被暂停
    private boolean isSuspended() {
        return suspended;
    }

    // 收集需要加载广告的广告池
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectConfigItems(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems = new LinkedList<>();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> positionConfigs = config.poolConfigs;

        if (positionConfigs != null && !positionConfigs.isEmpty()) {
            configItems.addAll(positionConfigs); // 添加有效的广告池
        }
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorConfigs = config.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            configItems.addAll(errorConfigs); // 添加错误配置的广告池
        }

        return configItems;
    }
}
