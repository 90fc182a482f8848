package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载管理器
 */
public class AdLoaderManager {
    private static final int CACHE_CAPACITY = 512;
    @Deprecated
    public static final String LEGACY_KEY = StringDecoder.decode("");
    public String winnerCacheKey;
    private String loadSessionId;
    private int adPositionType;
    private long lastLoadTime;
    private boolean cancelled;
    private AdWaterfall adCallback;
    private long startTime;
    private long finishTime;
    private LoadOptions loadOptions;
    private final Map<String, LoaderRecord> loaderCache = new ConcurrentHashMap<>();
    private boolean isAdLoading = false;
    private Context context;
    private final String appKey;
    private final String positionId;
    private AdParams adConfig;
    private AdListener adListener;
    private String logTag;
    private final AtomicBoolean cancelFlag;
    private final AdEventDispatcher reporter;

    /**
     * 从预加载池、共享池和广告位缓存中选出最优的广告加载器
     */
    private AdLoader findCachedLoader(PositionConfigBean bean, boolean peek) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionCacheKey = getPositionCacheKey();
        String preloadCacheKey = getPreloadCacheKey();
        String sharedCacheKey = getSharedCacheKey();
        int forceLoad;
        if (getAdParams() != null && getAdParams().isForceLoad()) {
            forceLoad = 1;
        } else {
            forceLoad = 0;
        }
        AdLoader preloadLoader;
        if (forceLoad == 0
                && PreloadManager.getInstance().shouldUsePreload(positionId, bean)) {
            AdLogger2.logInfo(logTag,
                    StringDecoder.decode(""));
            preloadLoader = AdCacheCenter.preloadPool().getLoader(preloadCacheKey, false);
            if (preloadLoader != null) {
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode("") + preloadLoader.getSourceId());
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode("") + preloadLoader.getEcpm());
            } else {
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode(""));
                PreloadManager.getInstance().onCacheMiss(preloadCacheKey);
            }
        } else {
            if (forceLoad != 0) {
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode(""));
            } else {
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode(""));
            }
            preloadLoader = null;
        }
        AdLoader sharedLoader = AdCacheCenter.sharedPool()
                .findLoader(sharedCacheKey, getSharedGroup(), getSharedType(), false);
        boolean hasSharedPending = AdCacheCenter.sharedPool().hasPending(positionCacheKey, sharedCacheKey);
        if (sharedLoader != null) {
            AdLogger2.logInfo(logTag,
                    StringDecoder.decode("") + sharedLoader.getSourceId());
            AdLogger2.logInfo(logTag,
                    StringDecoder.decode("") + sharedLoader.getEcpm());
        } else {
            AdLogger2.logInfo(logTag,
                    StringDecoder.decode(""));
        }
        AdLoader cachedLoader;
        if (bean.isEnableCache()) {
            AdLogger2.logInfo(logTag,
                    StringDecoder.decode(""));
            cachedLoader = AdCacheCenter.positionPool().getCachedLoader(positionCacheKey);
            if (cachedLoader != null) {
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode("") + cachedLoader.getSourceId());
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode("") + cachedLoader.getEcpm());
            } else {
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode(""));
            }
        } else {
            AdLogger2.logInfo(logTag,
                    StringDecoder.decode(""));
            cachedLoader = null;
        }
        AdLoader bestLoader = pickBetter(cachedLoader, pickBetter(preloadLoader, sharedLoader));
        if (preloadLoader == null && cachedLoader == null && !hasSharedPending) {
            AdLogger2.logError(logTag,
                    StringDecoder.decode(""));
            bestLoader = null;
        }
        if (bestLoader != null) {
            if (preloadLoader != null && bestLoader != preloadLoader) {
                preloadLoader.getStatistics().setOwnEcpm(preloadLoader.getEcpm());
                double winnerEcpm = bestLoader.getEcpm();
                preloadLoader.getStatistics().setWinnerEcpm(winnerEcpm);
            }
            AdLogger2.logInfo(logTag,
                    StringDecoder.decode("") + bestLoader.getSourceId());
            if (!peek) {
                bestLoader.markConsumed();
            }
            if (bestLoader.isFromPreload()) {
                winnerCacheKey = preloadCacheKey;
            }
            if (bestLoader.isFromSharedPool()) {
                winnerCacheKey = sharedCacheKey;
            }
            winnerCacheKey = positionCacheKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1743591542639L) {
                System.out.println(elapsed + "ms)");
            }
            return bestLoader;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542639L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    public static void startRequest(AdLoaderManager manager, String sceneId, PositionConfigBean positionConfig, Runnable afterLoadRunnable) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.doRequest(sceneId, positionConfig, afterLoadRunnable);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 广告加载前的准备
     */
    private void prepareAd(PositionConfigBean positionConfig, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // 创建请求配置
        RequestConfig adRequestConfig = new RequestConfig();
        adRequestConfig.setManager(this);
        adRequestConfig.setPositionId(positionId);
        adRequestConfig.setLoadOptions(loadOptions);
        adRequestConfig.setContext(context);
        adRequestConfig.setAdParams(adConfig);
        adRequestConfig.setStgId(positionConfig.getStgId());
        adRequestConfig.setAdPositionType(positionConfig.getAdPositionType());
        adRequestConfig.setPriority(adLoader.getLoadMode() == 0 ? 0 : 1);
        adRequestConfig.setLoadExtra(adLoader.getLoadExtra());

        // 创建广告回调
        adCallback = AdSlotController.create(adRequestConfig, adLoader);

        logStep(StringDecoder.decode("")
                + adLoader.getAdSource().getSourceType());
        logStep(StringDecoder.decode("")
                + adLoader.getLoadMode());
        logStep(StringDecoder.decode("") + adLoader.getWeight());
        logStep(StringDecoder.decode(""));
        logStep(StringDecoder.decode("") + adLoader.getSourceId());

        reporter.onLoadStart(positionConfig);
        adCallback.start();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542639L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 核心请求方法
     *
     * @param sceneId        场景
     * @param positionConfig 配置
     */
    private void doRequest(String sceneId, PositionConfigBean positionConfig, Runnable afterLoadRunnable) {
        long currentTimeMillis = System.currentTimeMillis();
        if (positionConfig.getAdConfig() == null && !positionConfig.isBidStrategy()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1743591542639L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        if (adCallback != null) {
            // 调试模式下提示上一次加载的广告尚未展示
            if (SdkBootstrap.isDebugBuild()) {
                AdLoader adLoader = getActiveLoader();
                if (adLoader != null && !adLoader.hasShown() && !cancelled) {
                    AdLogger2.logWarn(logTag, StringDecoder.decode(""));
                    AdLogger2.logWarn(logTag, StringDecoder.decode(""));
                    ToastUtils.showShort(StringDecoder.decode(""));
                }
            }

            cancelled = false;
            // 销毁上一次的加载流程
            adCallback.destroy();
        }

        long key = SystemClock.uptimeMillis() - lastLoadTime;

        boolean useCache = hasFlag2() || isShown() || isLoadPaused() || isRetryable() || isShowRequested();

        AdLoadManager3.LoadRequest request = new AdLoadManager3.LoadRequest();
        request.sceneId = sceneId;
        request.position = appKey;
        request.useCache = useCache;
        request.context = context;
        request.strategyConfig = this;
        request.positionConfig = positionConfig;
        request.callback = adListener;
        request.timeout = key;

        // 按配置异步或同步执行加载
        Runnable runnable = () -> runAsync(request, afterLoadRunnable);
        if (SdkBootstrap.getAdConfig().isAsyncLoad()) {
            BackgroundExecutor.execute(runnable);
        } else {
            runnable.run();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542639L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static String getLogTag(AdLoaderManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = manager.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
        return tag;
    }

    /**
     * 显示广告
     */
    private void showAd(Activity activity, int mode) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!isDestroyed()) {
            AdWaterfall waterfall = adCallback;
            if (waterfall != null) {
                reporter.onShow(this, positionId,
                        waterfall.getWinningLoader());
                StatReporter.recordShow(positionId,
                        adCallback.getWinningLoader());
                adCallback.show(activity, mode);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 上报广告位统计事件
     */
    private void reportEvent(PositionConfigBean bean, int code) {
        long currentTimeMillis = System.currentTimeMillis();
        AdStatBean statBean = new AdStatBean();
        AdParams params = adConfig;
        if (params != null) {
            statBean.setSessionId(params.getSessionId());
            statBean.setPositionId(positionId);
            statBean.setTraceId(adConfig.getSessionId());
            statBean.setSource(adConfig.getSource());
        }
        if (bean == null) {
            bean = PositionConfigStore.getConfig(positionId);
        }
        if (bean != null) {
            statBean.setCpAdPosId(bean.getCpAdPosId());
            statBean.setVAdPosId(bean.getVAdPosId());
            statBean.setVadPosName(bean.getVadPosName());
            statBean.setAdPosName(bean.getAdPosName());
            statBean.setAdPositionType(bean.getAdPositionType());
            statBean.setAdPositionTypeName(bean.getAdPositionTypeName());
            statBean.setAction(StringDecoder.decode(""));
            statBean.setCode(String.valueOf(code));
            statBean.setFlag(StringDecoder.decode(""));
            statBean.setStgId(bean.getStgId());
            statBean.setStgName(bean.getStgName());
            statBean.setCrowdId(bean.getCrowdId());
            statBean.setModuleId(bean.getModuleId());
            statBean.setModuleName(bean.getModuleName());
            statBean.setEcpmLimit(bean.getEcpmLimit());
            statBean.setLoadSessionId(loadSessionId);
        }
        StatReporter.report(statBean, getSceneInfo(), 701, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static int setAdPositionType(AdLoaderManager manager, int value) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.adPositionType = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }
}
