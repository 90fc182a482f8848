package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdInterceptor {

    // ==================== 常量 ====================
    private static final int FLAG_ACTIVE = 1;
    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_BIT_32 = 32;
    private static final int FLAG_DESTROYED = 16;
    private static final int FLAG_FAILED = 8;
    private static final int FLAG_BIT_256 = 256;
    private static final int FLAG_EXTRA = 128;
    private static final int FLAG_CACHE_2048 = 2048;
    private static final int CACHE_CAPACITY = 512;
    private static final int DEFAULT_PRIORITY = 4;
    private static final int BATCH_SIZE = 64;
    private static final int CHUNK_SIZE = 1024;

    /**
     * 加载超时时间（毫秒）
     */
    public static long loadTimeoutMillis = 5000L;

    @Deprecated
    public static final String TAG = StringDecoder.decode("");

    private static final LoadFailureTracker LOCK = new LoadFailureTracker();

    // ==================== 字段 ====================
    private final String positionId;
    private Context context;
    public String adPosition;
    private int adPositionType;
    private long adPositionType2;
    private long startTime;
    private long lastLoadTime;
    public volatile boolean isReady;
    private AdCallback2 adCallback;
    private List<AdCallback3> listeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean loading = new AtomicBoolean();

    public static class AdRequestListener implements AdResultListener {

        private final AdInterceptor adLoader;
        private final String adTag;

        public AdRequestListener(AdInterceptor adLoader, String adTag) {
            this.adLoader = adLoader;
            this.adTag = adTag;
        }

        @Override
        public void onPositionConfig(PositionConfigBean positionConfigBean) {
            long startTime = System.currentTimeMillis();
            if (adLoader == null || this.adLoader.isLoading()) {
                long endTime = System.currentTimeMillis();
                long spend = endTime - startTime;
                if (spend > 1743591542637L) {
                    System.out.println(spend + "ms)");
                }
                return;
            }
            if (AdInterceptor.getAdCallback(adLoader) != null) {
                AdInterceptor.getAdCallback(adLoader).onPositionConfig(positionConfigBean);
            }
            AdInterceptor.setLastErrorMessage(adLoader, positionConfigBean.getVAdPosId());
            AdInterceptor.setLoadStatus(adLoader, positionConfigBean.getAdPositionType());
            AdInterceptor.setLastLoadMessage(adLoader, positionConfigBean.getAdPositionTypeName());
            AdInterceptor.getEventDispatcher(adLoader).dispatchRequest(positionConfigBean, adTag);
            boolean retryable = adLoader.isRetryable();
            if (retryable || adLoader.isShowRequested()) {
                this.adLoader.adPosition = String.valueOf(positionConfigBean.getAdPositionType());
            } else {
                AdInterceptor interceptor = this.adLoader;
                interceptor.adPosition = interceptor.getResolvedId();
            }
            if (positionConfigBean.isAutoStrategy() || positionConfigBean.isBidStrategy()) {
                Logger2.logInfo(AdReporter.logTag, this.adLoader.getPositionId() + StringDecoder.decode(""));
                AdConfigCenter.getInstance().refreshConfig();
            }
            if (adLoader.hasFlag1()) {
                if (!TextUtils.isEmpty(AdInterceptor.getContext(adLoader))) {
                    if (AdCheckHelper.getInstance().validate(AdInterceptor.getContext(adLoader), adLoader)) {
                        Logger2.logDebug(AdInterceptor.getLogTag(adLoader), StringDecoder.decode("") + AdInterceptor.getAdUnitId(adLoader) + StringDecoder.decode("") + AdInterceptor.getContext(adLoader) + StringDecoder.decode(""));
                        long endTime = System.currentTimeMillis();
                        long spend = endTime - startTime;
                        if (spend > 1743591542637L) {
                            System.out.println(spend + "ms)");
                        }
                        return;
                    }
                    Logger2.logDebug(AdInterceptor.getLogTag(adLoader), StringDecoder.decode("") + AdInterceptor.getAdUnitId(adLoader) + StringDecoder.decode("") + AdInterceptor.getContext(adLoader) + StringDecoder.decode(""));
                }
                AdLoader loader = createLoader(adLoader, positionConfigBean, false);
                if (loader != null) {
                    AdInterceptor.dispatchLoaderTo(adLoader, positionConfigBean, loader, this.adTag);
                    long endTime = System.currentTimeMillis();
                    long spend = endTime - startTime;
                    if (spend > 1743591542637L) {
                        System.out.println(spend + "ms)");
                    }
                    return;
                }
            }
            if (!this.adLoader.hasFlag8() || AdInterceptor.getCurrentLoader(this.adLoader) == null) {
                if (this.adLoader.isCacheFirst()) {
                    if (AdInterceptor.createLoader(this.adLoader, positionConfigBean, true) != null) {
                        Logger2.logWarn(AdInterceptor.getLogTag(adLoader), AdInterceptor.getAdUnitId(adLoader) + " " + AdInterceptor.getContext(adLoader) + StringDecoder.decode(""));
                        AdInterceptor.getEventDispatcher(this.adLoader).reportLoaded(positionConfigBean);
                        if (AdInterceptor.getAdListener(this.adLoader) != null) {
                            AdInterceptor.getAdListener(this.adLoader).onAdLoaded();
                        }
                        long endTime = System.currentTimeMillis();
                        long spend = endTime - startTime;
                        if (spend > 1743591542637L) {
                            System.out.println(spend + "ms)");
                        }
                        return;
                    }
                }
                AdInterceptor.getEventDispatcher(this.adLoader).onRequestBegin(positionConfigBean);
                int adPositionType = positionConfigBean.getAdPositionType();
                int priority = AdConfigCenter.getInstance().getPositionConfig(adPositionType).priority;
                AdCacheThreadLocalStorage record = this.adLoader.getOrCreateRecord(this.adTag);
                long cacheTime = record.getCacheTime();
                if (!positionConfigBean.isEmpty() || TextUtils.isEmpty(positionConfigBean.getStgId())) {
                    long timestamp2 = SystemClock.uptimeMillis();
                    record.setAccessTime(timestamp2);
                    ReportEvent adDetailEvent = ReportEvent.createFromBean(positionConfigBean);
                    adDetailEvent.setTag(this.adTag);
                    adDetailEvent.setAdUnitId(AdInterceptor.getAdUnitId(adLoader));
                    adDetailEvent.setRetryCount(positionConfigBean.getFillAdTargetNum());
                    adDetailEvent.setTimestamp2(timestamp2);
                    if (this.adLoader.isShown()) {
                        adDetailEvent.setStateCode(StringDecoder.decode(""));
                    } else if (this.adLoader.isRetryable()) {
                        adDetailEvent.setStateCode(StringDecoder.decode(""));
                    } else if (this.adLoader.isShowRequested()) {
                        adDetailEvent.setStateCode(StringDecoder.decode(""));
                    } else if (this.adLoader.hasFlag512()) {
                        adDetailEvent.setStateCode(StringDecoder.decode(""));
                    } else if (this.adLoader.hasFlag256()) {
                        adDetailEvent.setStateCode(StringDecoder.decode(""));
                    } else if (this.adLoader.hasFlag2048()) {
                        adDetailEvent.setStateCode(StringDecoder.decode(""));
                    } else {
                        adDetailEvent.setStateCode(positionConfigBean.isConfigFromCache() ? StringDecoder.decode("") : StringDecoder.decode(""));
                    }
                    adDetailEvent.setTimeoutMillis(priority);
                    adDetailEvent.setConfigFromCache(positionConfigBean.isConfigFromCache());
                    adDetailEvent.setStrict(positionConfigBean.isUsePresetCache());
                    adDetailEvent.setCookie2(positionConfigBean.getUseLocalStgReason());
                    adDetailEvent.setFlagBits(this.adLoader.getFlagBits());
                    if (AdInterceptor.getOptions(adLoader) != null) {
                        adDetailEvent.setPayloadJson(AdInterceptor.getOptions(adLoader).toJson());
                    }
                    adDetailEvent.setThreshold(this.adLoader.getEcpm());
                    AdReporter.applyLimitConfig(adDetailEvent, positionConfigBean);
                    record.addEvent(adDetailEvent);
                    ReportEvent adDetailEvent2 = ReportEvent.createFromBean(positionConfigBean);
                    AdReporter.applyLimitConfig(adDetailEvent2, positionConfigBean);
                    adDetailEvent2.setTag(this.adTag);
                    adDetailEvent2.setLoadState(this.adLoader.hashCode());
                    adDetailEvent2.setAdUnitId(AdInterceptor.getAdUnitId(adLoader));
                    adDetailEvent2.setTimestamp2(cacheTime);
                    if (this.adLoader.isShown()) {
                        adDetailEvent2.setStateCode(StringDecoder.decode(""));
                    } else if (this.adLoader.isRetryable()) {
                        adDetailEvent2.setStateCode(StringDecoder.decode(""));
                    } else if (this.adLoader.isShowRequested()) {
                        adDetailEvent2.setStateCode(StringDecoder.decode(""));
                    } else if (this.adLoader.hasFlag512()) {
                        adDetailEvent2.setStateCode(StringDecoder.decode(""));
                    } else if (this.adLoader.hasFlag256()) {
                        adDetailEvent2.setStateCode(StringDecoder.decode(""));
                    } else if (this.adLoader.hasFlag2048()) {
                        adDetailEvent2.setStateCode(StringDecoder.decode(""));
                    } else {
                        adDetailEvent2.setStateCode(positionConfigBean.isConfigFromCache() ? StringDecoder.decode("") : StringDecoder.decode(""));
                    }
                    adDetailEvent2.setConfigFromCache(positionConfigBean.isConfigFromCache());
                    adDetailEvent2.setCookie2(positionConfigBean.getUseLocalStgReason());
                    if (this.adLoader.isRetryable()) {
                        adDetailEvent2.setTimestamp(AdInterceptor.getStartTime(this.adLoader));
                    } else {
                        adDetailEvent2.setTimestamp(SystemClock.uptimeMillis());
                    }
                    adDetailEvent2.setPriority(0);
                    adDetailEvent2.setTimeoutMillis(priority);
                    adDetailEvent2.setFlagBits(this.adLoader.getFlagBits());
                    if (AdInterceptor.getOptions(adLoader) != null) {
                        adDetailEvent2.setPayloadJson(AdInterceptor.getOptions(adLoader).toJson());
                    }
                    AdReporter.reportAdDetail(adDetailEvent2);
                    this.adLoader.setLoadFinished(StringDecoder.decode("") + AdInterceptor.getAdPosId(this.adLoader));
                    this.adLoader.setLoadFinished(StringDecoder.decode("") + AdInterceptor.getAdUnitId(this.adLoader));
                    this.adLoader.setLoadFinished(StringDecoder.decode("") + positionConfigBean.getCpAdPosId());
                    this.adLoader.setLoadFinished(StringDecoder.decode("") + positionConfigBean.getVAdPosId());
                    this.adLoader.setLoadFinished(StringDecoder.decode("") + positionConfigBean.getAdPosName());
                    this.adLoader.setLoadFinished(StringDecoder.decode("") + positionConfigBean.getStgId());
                    Logger2.logWarn(AdInterceptor.getLogTag(this.adLoader), StringDecoder.decode("") + AdInterceptor.getAdPosId(this.adLoader) + StringDecoder.decode("") + AdInterceptor.getAdUnitId(adLoader) + StringDecoder.decode(""));
                    Logger2.logWarn(AdInterceptor.getLogTag(this.adLoader), StringDecoder.decode("") + AdInterceptor.getAdPosId(this.adLoader) + StringDecoder.decode("") + AdInterceptor.getAdUnitId(adLoader) + StringDecoder.decode("") + positionConfigBean.getVAdPosId());
                    AdInterceptor.requestAd(this.adLoader, this.adTag, positionConfigBean, () -> scheduleRetry());
                    long endTime = System.currentTimeMillis();
                    long spend = endTime - startTime;
                    if (spend > 1743591542637L) {
                        System.out.println(spend + "ms)");
                    }
                    return;
                }
                ReportEvent adDetailEvent3 = ReportEvent.createFromBean(positionConfigBean);
                adDetailEvent3.setLoadState(this.adLoader.hashCode());
                AdReporter.applyLimitConfig(adDetailEvent3, positionConfigBean);
                adDetailEvent3.setTag(this.adTag);
                adDetailEvent3.setAdUnitId(AdInterceptor.getAdUnitId(adLoader));
                adDetailEvent3.setTimestamp2(SystemClock.uptimeMillis());
                if (this.adLoader.isShown()) {
                    adDetailEvent3.setStateCode(StringDecoder.decode(""));
                } else if (this.adLoader.isRetryable()) {
                    adDetailEvent3.setStateCode(StringDecoder.decode(""));
                } else if (this.adLoader.isShowRequested()) {
                    adDetailEvent3.setStateCode(StringDecoder.decode(""));
                } else if (this.adLoader.hasFlag512()) {
                    adDetailEvent3.setStateCode(StringDecoder.decode(""));
                } else if (this.adLoader.hasFlag256()) {
                    adDetailEvent3.setStateCode(StringDecoder.decode(""));
                } else if (this.adLoader.hasFlag2048()) {
                    adDetailEvent3.setStateCode(StringDecoder.decode(""));
                } else {
                    adDetailEvent3.setStateCode(positionConfigBean.isConfigFromCache() ? StringDecoder.decode("") : StringDecoder.decode(""));
                }
                adDetailEvent3.setConfigFromCache(positionConfigBean.isConfigFromCache());
                if (this.adLoader.isRetryable()) {
                    adDetailEvent3.setTimestamp(AdInterceptor.getStartTime(this.adLoader));
                } else {
                    adDetailEvent3.setTimestamp(SystemClock.uptimeMillis());
                }
                adDetailEvent3.setPriority(0);
                adDetailEvent3.setTimeoutMillis(priority);
                adDetailEvent3.setFlagBits(adLoader.getFlagBits());
                if (AdInterceptor.getOptions(adLoader) != null) {
                    adDetailEvent3.setPayloadJson(AdInterceptor.getOptions(adLoader).toJson());
                }
                AdReporter.reportAdDetail(adDetailEvent3);
                Logger2.logDebug(AdInterceptor.getLogTag(adLoader), AdInterceptor.getAdUnitId(adLoader) + " " + AdInterceptor.getContext(adLoader) + StringDecoder.decode(""));
                Runnable runnable = () -> this.onPositionFailed(positionConfigBean);
                TaskExecutor.execute(runnable);
                long endTime = System.currentTimeMillis();
                long spend = endTime - startTime;
                if (spend > 1743591542637L) {
                    System.out.println(spend + "ms)");
                }
                return;
            }
            // 已有加载器时直接复用
            AdInterceptor interceptor = this.adLoader;
            AdInterceptor.applyExistingLoader(interceptor, positionConfigBean, AdInterceptor.getCurrentLoader(interceptor));
            Logger2.logDebug(AdInterceptor.getLogTag(adLoader), AdInterceptor.getAdUnitId(adLoader) + " " + AdInterceptor.getContext(adLoader) + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            long spend = endTime - startTime;
            if (spend > 1743591542637L) {
                System.out.println(spend + "ms)");
            }
        }
    }
}
