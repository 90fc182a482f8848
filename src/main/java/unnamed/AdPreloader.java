package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloader {

    private static final String logTag = StringDecoder.decode("");

    /**
     * 等待加载的广告位集合
     */
    private final Set<String> pendingPositions = new HashSet<>();
    /**
     * 加载队列
     */
    private final List<PreLoadBean.AdConfigBean> loadQueue = new CopyOnWriteArrayList<>();
    /**
     * 读写锁（并发处理pendingPositions）
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 是否在加载队列
     */
    private final AtomicBoolean queueLoading = new AtomicBoolean(false);

    /**
     * 是否在预加载广告配置
     */
    private final AtomicBoolean preloading = new AtomicBoolean(false);

    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private int loadQueueSize = 3;

    /**
     * 静态内部类单例模式
     */
    public static class SingletonHolder {
        private static final AdPreloader INSTANCE = new AdPreloader();

        private SingletonHolder() {
        }

        public static AdPreloader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例实例
     */
    public static AdPreloader getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 检查广告位ID是否等待加载
     *
     * @return 等待加载检查结果
     */
    private boolean isPending(String positionId) {
        lock.readLock().lock();
        try {
            return pendingPositions.contains(positionId);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 添加广告位ID到pendingPositions
     */
    private void addPending(String positionId) {
        lock.writeLock().lock();
        try {
            pendingPositions.add(positionId);
        } finally {
            lock.writeLock().unlock();
        }
    }


    /**
     * 从pendingPositions移除释放pendingPositions中的广告位ID
     */
    private void removePending(String positionId) {
        lock.writeLock().lock();
        try {
            pendingPositions.remove(positionId);
        } finally {
            lock.writeLock().unlock();
        }
    }


    /**
     * 处理加载广告配置成功
     *
     * @param bean         预加载成功的广告模板对象
     * @param isFromMethod 是否在方法中调用
     */
    private void handlePreLoad(PreLoadBean bean, boolean isFromMethod) {
        // 检查SDK初始化
        if (!SdkBootstrap.isInitialized()) {
            AdLogger2.logWarn(null, StringDecoder.decode(""));
            return;
        }
        // 获取加载队列容量
        loadQueueSize = bean.adLoadQueueSize;
        AdLogger2.logInfo(logTag, StringDecoder.decode("") + loadQueueSize);
        // 获取广告位ID列表
        List<PreLoadBean.AdConfigBean> positionList = bean.positionList;
        // 打印广告位ID列表
        AdLogger2.logInfo(logTag, StringDecoder.decode("") + positionList.toString());
        // 不存在广告位ID列表
        if (positionList.isEmpty()) {
            AdLogger2.logInfo(logTag, StringDecoder.decode(""));
            // 加载等待加载PendingAd
            loadPending(isFromMethod);
            return;
        }
        // 根据广告位ID列表加载广告
        int min = Math.min(positionList.size(), loadQueueSize);
        for (int i = 0; i < min; i++) {
            if (positionList.isEmpty()) {
                return;
            }
            PreLoadBean.AdConfigBean adConfigBean = positionList.get(0);
            loadAd(positionList, adConfigBean, isFromMethod);
        }
    }

    /**
     * 根据广告位ID列表加载广告
     *
     * @param localAdConfigBeanList 本地广告位ID列表
     * @param isFromMethod  是否在方法中调用
     */
    private void loadFromList(List<PreLoadBean.AdConfigBean> localAdConfigBeanList, boolean isFromMethod) {
        // 本地广告位ID列表不为空
        if (!localAdConfigBeanList.isEmpty()) {
            // 获取本地广告位ID列表中的第一个元素
            PreLoadBean.AdConfigBean localAdConfigBean = localAdConfigBeanList.get(0);
            // 加载广告配置
            loadAd(localAdConfigBeanList, localAdConfigBean, isFromMethod);
        }
    }

    /**
     * 加载广告配置
     *
     * @param localAdConfigBeanList 本地广告位ID列表
     * @param localAdConfigBean     本地广告位ID
     * @param isFromMethod  是否在方法中加载
     */
    private void loadAd(List<PreLoadBean.AdConfigBean> localAdConfigBeanList, PreLoadBean.AdConfigBean localAdConfigBean, boolean isFromMethod) {
        String posId = localAdConfigBean.adPosId;
        String vPosId = localAdConfigBean.vAdPosId;
        String logId = TextUtils.isEmpty(vPosId) ? posId : vPosId;
        AdPositionPool loadFactory = AdLoaderCache.getLoaderFactory();
        boolean containsLoader = loadFactory.containsLoader(logId);
        if (containsLoader) {
            AdLogger2.logInfo(logTag, StringDecoder.decode("") + posId + StringDecoder.decode("") + vPosId);
            localAdConfigBeanList.remove(localAdConfigBean);
            loadFromList(localAdConfigBeanList, isFromMethod);
            return;
        }
        boolean pending = isPending(logId);
        if (pending) {
            AdLogger2.logInfo(logTag, StringDecoder.decode("") + posId + StringDecoder.decode("") + vPosId);
            localAdConfigBeanList.remove(localAdConfigBean);
            loadFromList(localAdConfigBeanList, isFromMethod);
            return;
        }
        // 将广告位ID添加到pendingPositions
        addPending(logId);
        AdInfo3 adInfo = new AdInfo3(posId);
        AdLoaderManager loaderManager = new AdLoaderManager(SdkBootstrap.getApplicationContext(), adInfo, new AdContainer(), new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // 从等待中删除本广告加载对象
                removePending(logId);
                // 从加载队列中删除当前广告位ID
                loadQueue.remove(localAdConfigBean);
                AdLogger2.logInfo(logTag, StringDecoder.decode("") + posId + StringDecoder.decode("") + vPosId);
                AdLogger2.logInfo(logTag, StringDecoder.decode("") + loadQueue.size() + StringDecoder.decode("") + loadQueue.toString());
                loadFromList(localAdConfigBeanList, isFromMethod);
                // 加载队列为空时开始加载队列
                loadPending(isFromMethod);
            }

            @Override
            public void onAdFailed(String errMessage) {
                super.onAdFailed(errMessage);
                // 从等待中删除本广告加载对象
                removePending(logId);
                // 从加载队列中删除当前广告位ID
                loadQueue.remove(localAdConfigBean);
                AdLogger2.logInfo(logTag, StringDecoder.decode("") + posId + StringDecoder.decode("") + vPosId);
                AdLogger2.logInfo(logTag, StringDecoder.decode("") + loadQueue.size() + StringDecoder.decode("") + loadQueue.toString());
                loadFromList(localAdConfigBeanList, isFromMethod);
                // 加载队列为空时开始加载队列
                loadPending(isFromMethod);
            }
        });
        // 从本地广告位ID列表中删除当前广告位ID
        localAdConfigBeanList.remove(localAdConfigBean);
        // 将当前广告位ID添加到加载队列中
        loadQueue.add(localAdConfigBean);
        if (!TextUtils.isEmpty(vPosId)) {
            loaderManager.resetToIdle();
        } else {
            loaderManager.clearCache();
        }
        AdLogger2.logInfo(logTag, StringDecoder.decode("") + posId + StringDecoder.decode("") + vPosId);
        AdLogger2.logInfo(logTag, StringDecoder.decode("") + loadQueue.size() + StringDecoder.decode("") + loadQueue.toString());
    }

    /**
     * 检查并加载pendingPositions中的广告位ID
     *
     * @param isFromMethod 是否从方法中加载
     */
    private void loadPending(boolean isFromMethod) {
        if (isFromMethod && loadQueue.isEmpty()) {
            // 如果在方法中加载，并且加载队列为空，则开始加载队列
            startLoading();
        } else if (!isFromMethod) {
            AdLogger2.logDebug(logTag, StringDecoder.decode(""));
        } else {
            AdLogger2.logDebug(logTag, StringDecoder.decode(""));
        }
    }

    // ===================== 队列加载相关方法 =====================

    /**
     * 开始加载广告队列
     */
    private void startLoading() {
        if (queueLoading.compareAndSet(false, true)) {
            AdLogger2.logInfo(logTag, StringDecoder.decode(""));
            // 开始预加载广告
            HighEcpmAdCache.getInstance().preload(loadQueueSize);
        }
    }

    /**
     * 根据广告位ID加载广告配置
     *
     * @param waterfall 广告瀑布流配置类
     */
    public void showAd(AdWaterfall waterfall) {
        processRequest(waterfall, true);
    }

    public void loadAutoBidding(AdLoaderManager adManager) {
        if (adManager == null) {
            return;
        }
        String positionId = adManager.getPositionId();
        PositionConfigBean positionConfig = AdConfigCache.getPositionConfigOrMemory(positionId);
        if (positionConfig != null) {
            boolean hasEnableAutoBidding = positionConfig.isCacheNotEmptyAutoBidding();
            if (hasEnableAutoBidding) {
                AdLoader hasAutoAdLoader = null;
                AdLoader loader = AdLoaderCache.getAdConfig().selectLoader(adManager.getStateText(), adManager.getPositionId(), adManager.getAlternateId(), false);
                if (loader != null) {
                    AdLogger2.logDebug(logTag, StringDecoder.decode(""));
                    hasAutoAdLoader = loader;
                } else {
                    AdLogger2.logDebug(logTag, StringDecoder.decode(""));
                    AdPositionPool loaderFactory = AdLoaderCache.getLoaderFactory();
                    AdLoader loader1 = loaderFactory.findLoader(adManager.getResolvedId());
                    if (loader1 != null) {
                        AdLogger2.logDebug(logTag, StringDecoder.decode(""));
                        hasAutoAdLoader = loader1;
                    } else {
                        AdLogger2.logDebug(logTag, StringDecoder.decode(""));
                    }
                }
                if (hasAutoAdLoader == null) {
                    return;
                }
                AdLogger2.logInfo(StringDecoder.decode("") + positionId
                        , StringDecoder.decode("") + hasAutoAdLoader.getSourceInfo().getSourceId() + StringDecoder.decode("")
                                + hasAutoAdLoader.getEcpm() + StringDecoder.decode("") + hasAutoAdLoader.getAdType());
                AdLoaderManager adLoaderManager = AdLoaderManager.copyAdManager(adManager);
                AdEcpmInfo adEcpmInfo = new AdEcpmInfo();
                adEcpmInfo.setEcpm(hasAutoAdLoader.getEcpm());
                adEcpmInfo.setSourceId(hasAutoAdLoader.getSourceInfo().getSourceId());
                adEcpmInfo.setAdType(hasAutoAdLoader.getAdType());
                adEcpmInfo.setSourceName(hasAutoAdLoader.getSource().getSourceName());
                adEcpmInfo.setStatus(hasAutoAdLoader.getStatus());
                AdLogger2.logDebug(logTag, StringDecoder.decode("") + hasAutoAdLoader.getAdType());
                adLoaderManager.setEcpmInfo(adEcpmInfo);
            } else {
                AdLogger2.logDebug(logTag, StringDecoder.decode(""));
            }
        }
    }

    /**
     * 处理广告配置请求
     *
     * @param waterfall      广告位信息
     * @param isShowAdMethod 是否显示广告方法
     */
    public void processRequest(AdWaterfall waterfall, boolean isShowAdMethod) {
        // 如果广告位信息为空，则返回
        if (waterfall == null) {
            AdLogger2.logWarn(logTag, StringDecoder.decode(""));
            return;
        }
        String groupId = waterfall.getGroupId();
        String positionId = waterfall.waterfallTag;
        // 如果是显示广告方法
        if (isShowAdMethod) {
            // 打印日志
            AdLogger2.logInfo(StringDecoder.decode("") + positionId, waterfall.posId + StringDecoder.decode(""));
            // 从缓存中获取广告位信息
            PositionConfigBean positionConfigBean = AdConfigCache.getPositionConfigOrMemory(groupId);
            // 如果广告位信息不为空
            if (positionConfigBean != null) {
                // 检查是否自动推送
                if (!positionConfigBean.isCacheEmptyAutoPush()) {
                    AdLogger2.logInfo(StringDecoder.decode("") + positionId, waterfall.posId + StringDecoder.decode(""));
                    return;
                }
                AdLogger2.logInfo(StringDecoder.decode("") + positionId, waterfall.posId + StringDecoder.decode(""));
                // 检查加载链
                if (!waterfall.checkLoaderChain()) {
                    AdLogger2.logInfo(StringDecoder.decode("") + positionId, waterfall.posId + StringDecoder.decode(""));
                    return;
                }
            } else {
                AdLogger2.logInfo(StringDecoder.decode("") + positionId, waterfall.posId + StringDecoder.decode(""));
            }
        } else {
            // 打印日志
            AdLogger2.logInfo(StringDecoder.decode("") + positionId, waterfall.posId + StringDecoder.decode(""));

        }
        // 检查该广告位是否正在加载
        boolean pending = isPending(positionId);
        if (pending) {
            AdLogger2.logInfo(StringDecoder.decode("") + positionId, waterfall.posId + StringDecoder.decode(""));
            return;
        } else {
            addPending(positionId);
            AdLogger2.logInfo(StringDecoder.decode("") + positionId, StringDecoder.decode("") + waterfall.posId + StringDecoder.decode(""));
            AdLoaderManager adConfig = waterfall.getAdConfig();
            // 复制广告管理器
            AdLoaderManager adLoaderManager = AdLoaderManager.copyAdManager(adConfig);
            // 添加广告加载监听器
            adLoaderManager.addListener(new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    removePending(positionId);
                }

                @Override
                public void onAdFailed(String errMessage) {
                    super.onAdFailed(errMessage);
                    removePending(positionId);
                }
            });
            if (adConfig.hasFlag8()) {
                if (isShowAdMethod) {
                    adLoaderManager.markPaused();
                } else {
                    adLoaderManager.refresh();
                }
            } else {
                if (isShowAdMethod) {
                    adLoaderManager.applyLoadFlags();
                } else {
                    adLoaderManager.prepare();
                }
            }
        }
    }

    /**
     * 初始化预加载并启动队列
     */
    public void fetchPreloadConfig(boolean isFromMethod) {
        if (preloading.compareAndSet(false, true)) {
            AdLogger.logInit(); // 初始化日志器
            AdPositionConfigManager.getInstance(SdkBootstrap.getApplicationContext()).preloadConfig(new BiddingCallback<PreLoadBean>() {
                @Override
                public void onSuccess(PreLoadBean result) {
                    onPreLoadSuccess(result);
                }

                @Override
                public void onFail(String errorMsg) {
                    preloading.set(false);
                }

                public void onPreLoadSuccess(PreLoadBean preLoadBean) {
                    handlePreLoad(preLoadBean, isFromMethod);
                }
            });
        } else {
            AdLogger2.logWarn(logTag, StringDecoder.decode(""));
        }
    }

    /**
     * 激活广告队列并立即处理
     */
    public void startQueue() {
        startLoading();
    }

    /**
     * 判断广告配置是否正在预加载
     */
    public boolean isPreloading() {
        return preloading.get();
    }

    /**
     * 刷新预加载内容
     */
    public void refreshPreload() {
        fetchPreloadConfig(true);
    }

    /**
     * 判断广告队列是否处于加载状态
     */
    public boolean isQueueLoading() {
        return queueLoading.get();
    }

    /**
     * 仅在首次调用时触发广告池加载
     */
    public void release() {
        if (destroyed.compareAndSet(false, true)) {
            AdLogger2.logInfo(logTag, StringDecoder.decode(""));
            AdPoolManager.getInstance().loadAds();
        }
    }
}
