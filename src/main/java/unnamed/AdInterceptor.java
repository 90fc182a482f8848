package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载控制器
 */
public class AdInterceptor {

    @Deprecated
    public static final String TAG = StringDecoder.decode("");

    /**
     * 广告 Id
     */
    private final String positionId;
    /**
     * 广告回调
     */
    private AdCallback adListener;
    /*
     * 加载监听器
     */
    private AdLoadListener adListener2;
    private final String appKey;
    /**
     * 广告 Id
     */
    private String alternateId;
    /**
     * 广告位置 id
     */
    public String adPosition;

    /**
     * 广告位置类型
     */
    private int adPositionType;
    /**
     * 广告位置类型名称
     */
    private String adPositionTypeName;
    /**
     * 广告配置
     */
    private AdConfig6 adConfig;
    /**
     * 上下文对象
     */
    private Context context;
    /**
     * 是否已开始加载，防止重复加载
     */
    private final AtomicBoolean cancelFlag;
    /**
     * 广告加载器
     */
    private AdLoader currentLoader;
    private long lastLoadTime;
    /**
     * 广告数据上报
     **/
    private final AdEventDispatcher reporter;
    /**
     * 加载开始时间戳
     */
    private long loadStartTime;
    /**
     * 广告的场景
     */
    private String sceneKey;
    /**
     * 日志标签
     */
    private String logTag;

    private AdWaterfall adCallback;

    private static final LoadFailureTracker LOCK = new LoadFailureTracker();
    private static final int CACHE_CAPACITY = 512;
    private static final int FLAG_ACTIVE = 1;
    private static final int FLAG_BIT_32 = 32;
    private static final int DEFAULT_PRIORITY = 4;
    private static final int FLAG_EXTRA = 128;
    private static final int FLAG_CACHE_2048 = 2048;
    private static final int FLAG_BIT_2 = 2;
    private static final int BATCH_SIZE = 64;
    private static final int FLAG_BIT_256 = 256;
    private static final int CHUNK_SIZE = 1024;
    private static final int FLAG_FAILED = 8;
    private static final int FLAG_DESTROYED = 16;

    private void requestAd(@Nullable PositionConfigBean positionConfigBean, String sceneKey) {
        long startTime = System.currentTimeMillis();
        loadStartTime = SystemClock.uptimeMillis();
        // 获取广告位配置中的竞价类型
        int bidStrategyType = 0;
        if (positionConfigBean != null) {
            bidStrategyType = positionConfigBean.getBidStrategyType();
        }
        Logger2.d(logTag,
            StringDecoder.decode("") + getPositionId() + StringDecoder.decode("") + PositionRequest.typeName(bidStrategyType));
        this.sceneKey = sceneKey;
        if (hasFlag1()) {
            // 上报广告加载
            SessionConfig sessionConfig = new SessionConfig();
            sessionConfig.setPositionId(this.positionId);
            sessionConfig.setSceneKey(sceneKey);
            AdReporter.reportAdLoad(sessionConfig);
            if (positionConfigBean != null) {
                this.alternateId = positionConfigBean.getVAdPosId();
                this.adPositionType = positionConfigBean.getAdPositionType();
                this.adPositionTypeName = positionConfigBean.getAdPositionTypeName();
                reporter.setupPosition(positionConfigBean, sceneKey);
                this.adPosition = getResolvedId();
                if (!TextUtils.isEmpty(alternateId)) {
                    if (AdCheckHelper.instance().isRegistered(this.alternateId, this)) {
                        Logger2.i(logTag,
                            this.positionId + " " + this.alternateId + StringDecoder.decode(""));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1743591542639L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return;
                    }
                    Logger2.i(logTag,
                        this.positionId + " " + this.alternateId + StringDecoder.decode(""));
                }
            }
            if (!this.cancelFlag.compareAndSet(false, true)) {
                Logger2.w(logTag,
                    StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1743591542639L) {
                    System.out.println(elapsed + "ms)");
                }
                return;
            }
            if (!isChainReady()) {
                AdLoader activeLoader = getActiveLoader();
                if (activeLoader == null || activeLoader.isLoading() || isBelowEcpmLimit(positionConfigBean,
                    activeLoader) || CacheEntry.checkLoader(activeLoader)) {

                } else {
                    Logger2.w(logTag,
                        StringDecoder.decode(
                            ""));
                    AdLoadListener l = adListener2;
                    if (null != l) {
                        l.onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1743591542639L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
            }
            String adUnitId = null;
            if (null != getCallback()) {
                adUnitId = getCallback().getAdUnitId();
            }
            // 上报广告加载数据
            reporter.startLoad(adUnitId);
            if (positionConfigBean != null) {
                this.alternateId = positionConfigBean.getVAdPosId();
                this.adPositionType = positionConfigBean.getAdPositionType();
                this.adPositionTypeName = positionConfigBean.getAdPositionTypeName();
                // 正常获取广告
                AdLoader adLoader = loadAd(positionConfigBean, false);
                if (adLoader != null && !isBelowEcpmLimit(positionConfigBean, adLoader)) {
                    sendRequest(positionConfigBean, adLoader, sceneKey);
                    if (!PositionRequest.isBidStrategy(bidStrategyType)) {
                        PositionRequest request = PositionRequest.builder()
                            .setSceneKey(appKey)
                            .setPositionId(positionId)
                            .setAdPositionType(adPositionType)
                            .setScene(sceneKey)
                            .setEcpm(getEcpm())
                            .setStatusCode(getStatusCode())
                            .setBidStrategyType(bidStrategyType)
                            .build();
                        AdPositionConfigManager.getInstance(context).requestPosition(request);
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1743591542639L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
            }
        }
        if (hasFlag8() && positionConfigBean != null) {
            this.alternateId = positionConfigBean.getVAdPosId();
            this.adPositionType = positionConfigBean.getAdPositionType();
            this.adPositionTypeName = positionConfigBean.getAdPositionTypeName();
            this.adPosition = getResolvedId();
            if (currentLoader != null) {
                prepareAd(positionConfigBean, currentLoader);
                Logger2.i(logTag,
                    this.positionId + " " + this.alternateId
                            + StringDecoder.decode(""));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591542639L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        // 是否已准备广告加载
        if (isReady() && positionConfigBean != null) {
            this.alternateId = positionConfigBean.getVAdPosId();
            // 已准备广告
            AdLoader checkLoader = loadAd(positionConfigBean, true);
            if (checkLoader != null && !isBelowEcpmLimit(positionConfigBean, checkLoader)) {
                Logger2.d(logTag,
                    this.positionId + " " + this.alternateId
                            + StringDecoder.decode(""));
                reporter.applyShowConfig(positionConfigBean);
                // 通知广告加载成功
                AdLoadListener l = this.adListener2;
                if (null != l) {
                    l.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1743591542639L) {
                    System.out.println(elapsed + "ms)");
                }
                return;
            }
        }
        String sceneDesc = StringDecoder.decode("");
        Logger2.i(logTag,
            sceneDesc + this.positionId + StringDecoder.decode(""));
        // 更新场景请求时间
        getOrCreateRecord(sceneKey).setLoadTime(SystemClock.uptimeMillis());
        // 更新广告位置类型
        if (positionConfigBean != null) {
            this.adPositionType = positionConfigBean.getAdPositionType();
        } else {
            this.adPositionType = 0;
        }
        // 构建广告服务请求参数
        PositionRequest request = PositionRequest.builder()
            .setSceneKey(appKey)
            .setPositionId(positionId)
            .setAdPositionType(adPositionType)
            .setScene(sceneKey)
            .setEcpm(getEcpm())
            .setStatusCode(getStatusCode())
            .setBidStrategyType(bidStrategyType)
            .setCallback(new RequestCallback(this, sceneKey))
            .setFallback(this.adConfig != null && this.adConfig.isEnabled())
            .build();
        AdPositionConfigManager.getInstance(context).requestPosition(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542639L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 请求广告
     */
    private void scheduleAdRequest() {
        long startTime = System.currentTimeMillis();
        // 从广告缓存中获取广告的配置
        PositionConfigBean positionConfigBean = AdConfigHolder.getPositionConfigOrMemory(positionId);
        String sessionId = AdReporter.getSessionId();
        TaskExecutor.execute(() -> loadAdForPosition(positionConfigBean, sessionId));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static AdCallback getAdCallback(AdInterceptor target) {
        long startTime = System.currentTimeMillis();
        AdCallback result = target.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static void dispatchLoaderTo(AdInterceptor target, PositionConfigBean positionConfigBean,
        AdLoader checkLoader, String sceneKey) {
        long startTime = System.currentTimeMillis();
        target.sendRequest(positionConfigBean, checkLoader, sceneKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logMessage(String message, boolean forceLog) {
        long startTime = System.currentTimeMillis();
        LOCK.record(message, forceLog);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private AdLoader[] selectLoaders() {
        long startTime = System.currentTimeMillis();
        AdLoader[] adLoaders = LoaderSelector.selectLoaders(positionId, this, null, true, false);

        if (adLoaders != null && adLoaders[0] != null) {
            Logger2.e(StringDecoder.decode(""),
                StringDecoder.decode("") + adLoaders[0].getSourceName()
                        + StringDecoder.decode("") + adLoaders[0].getAdId()
                        + StringDecoder.decode("") + adLoaders[0].getPlacement()
                        + StringDecoder.decode("") + adLoaders[0].getRequestId()
                        + StringDecoder.decode("") + adLoaders[0].getPrice()
                        + StringDecoder.decode("") + adLoaders[0].getState()
                        + StringDecoder.decode("") + adLoaders[0].getLoadTime()
                        + StringDecoder.decode("") + sceneKey);
        }
        if (adLoaders != null && adLoaders[1] != null) {
            Logger2.e(StringDecoder.decode(""),
                StringDecoder.decode("") + adLoaders[1].getSourceName()
                        + StringDecoder.decode("") + adLoaders[1].getAdId()
                        + StringDecoder.decode("") + adLoaders[1].getPlacement()
                        + StringDecoder.decode("") + adLoaders[1].getRequestId()
                        + StringDecoder.decode("") + adLoaders[1].getPrice()
                        + StringDecoder.decode("") + adLoaders[1].getState()
                        + StringDecoder.decode("") + adLoaders[1].getLoadTime()
                        + StringDecoder.decode("") + sceneKey);
        }
        // 获取平台广告位 key
        String positionKey = getPositionKey();
        AdLoader localAdLoader = null, mixedAdLoader = null;
        if (positionKey != null) {
            localAdLoader = createLoader(positionKey, sceneKey, 0);
            if (localAdLoader != null) {
                Logger2.e(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + localAdLoader.getSourceName() + StringDecoder.decode("")
                            + localAdLoader.getAdId() + StringDecoder.decode("")
                            + localAdLoader.getPlacement() + StringDecoder.decode("")
                            + localAdLoader.getRequestId() + StringDecoder.decode("")
                            + localAdLoader.getPrice() + StringDecoder.decode("")
                            + localAdLoader.getState() + StringDecoder.decode("")
                            + localAdLoader.getLoadTime() + StringDecoder.decode("")
                            + sceneKey);
            }
            mixedAdLoader = createLoader(positionKey, sceneKey, 1);
            if (mixedAdLoader != null) {
                Logger2.e(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + mixedAdLoader.getSourceName() + StringDecoder.decode("")
                            + mixedAdLoader.getAdId() + StringDecoder.decode("")
                            + mixedAdLoader.getPlacement() + StringDecoder.decode("")
                            + mixedAdLoader.getRequestId() + StringDecoder.decode("")
                            + mixedAdLoader.getPrice() + StringDecoder.decode("")
                            + mixedAdLoader.getState() + StringDecoder.decode("")
                            + mixedAdLoader.getLoadTime() + StringDecoder.decode("")
                            + sceneKey);
            }
        }
        adLoaders = new AdLoader[]{adLoaders[0], adLoaders[1]};
        if (adLoaders[0] != null) {
            if (localAdLoader != null) {
                if (localAdLoader.getPrice() >= adLoaders[0].getPrice()) {
                    adLoaders[1] = adLoaders[0];
                    adLoaders[0] = localAdLoader;
                } else if (adLoaders[1] == null || localAdLoader.getPrice() >= adLoaders[1].getPrice()) {
                    adLoaders[1] = localAdLoader;
                }
            }
        } else {
            adLoaders[0] = localAdLoader;
        }
        if (adLoaders[0] != null) {
            if (mixedAdLoader != null) {
                if (mixedAdLoader.getPrice() >= adLoaders[0].getPrice()) {
                    adLoaders[1] = adLoaders[0];
                    adLoaders[0] = mixedAdLoader;
                } else if (adLoaders[1] == null || mixedAdLoader.getPrice() >= adLoaders[1].getPrice()) {
                    adLoaders[1] = mixedAdLoader;
                }
            }
        } else {
            adLoaders[0] = mixedAdLoader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
        return adLoaders;
    }

}
