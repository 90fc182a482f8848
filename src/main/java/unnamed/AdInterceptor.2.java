package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdInterceptor {

    @Deprecated
    public static final String TAG = StringDecoder.decode("");

    public static long loadTimeoutMillis = 5000L;
    private static final int FLAG_BIT_2 = 1 << 1;
    private static final int FLAG_ACTIVE = 1 << 0;
    private static final int FLAG_EXTRA = 1 << 7;
    private static final int DEFAULT_PRIORITY = 1 << 2;
    private static final int FLAG_BIT_256 = 1 << 8;
    private static final int FLAG_BIT_32 = 1 << 5;

    private final Handler mainHandler;
    private final AtomicBoolean loading = new AtomicBoolean();
    private String logTag;
    private int flagBits = 0;
    private boolean cancelled = false;
    private Context context;
    private String alternateId;
    private String sceneKey;
    private AdLoader currentLoader2 = null;
    private AdConfig6 adConfig;
    private final String appKey;
    private final String positionId;

    private boolean cacheEnabled2;

    private final AtomicBoolean cancelFlag;
    private final AdEventDispatcher reporter;
    private AdStatsRecorder adResponse;
    private AdLoader currentLoader;
    private boolean cacheEnabled;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private AdCallback2 adCallback;
    private boolean adShown;
    private AdLoadListener adListener2;
    private int adPositionType;
    private String adPositionTypeName;
    private static final LoadFailureTracker LOCK = new LoadFailureTracker();
    private AdShowCallback cachedParams;

    private void requestAd(Activity activity, int requestType, PositionConfigBean bean) {
        Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode("") + (adCallback != null) + StringDecoder.decode("") + cacheEnabled + StringDecoder.decode("") + this);
        if (isLoading() || flagBits == 0) {
            return;
        }
        if (bean == null) {
            return;
        }

        //获取当前加载类
        AdLoader currentLoader2 = getActiveLoader();
        if (cacheEnabled && currentLoader2 != null) {//启用缓存并且加载器存在
            this.cancelled = true;
            this.currentLoader2 = currentLoader2;
            loadAd(activity, requestType);
            return;
        }

        String vAdPosId = bean.getVAdPosId();
        this.alternateId = vAdPosId;
        int adPositionType = bean.getAdPositionType();
        this.adPositionType = adPositionType;
        this.adPositionTypeName = bean.getAdPositionTypeName();
        AdLoader[] selectLoaders = selectLoaders();
        AdLoader adLoader = selectLoaders[0];
        Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + adLoader);

        if (adLoader != null && !adLoader.isConsumed() && !isBelowEcpmLimit(bean, adLoader)) {
            Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") +
                adLoader.getSourceName() + StringDecoder.decode("") +
                adLoader.getAdPositionId() + StringDecoder.decode("") +
                adLoader.getEcpm() + StringDecoder.decode("") +
                adLoader.isBidWinner() + StringDecoder.decode("") +
                adLoader.getPriority() + StringDecoder.decode("") +
                adLoader.getWeight() + StringDecoder.decode("") +
                adLoader.getStrategy() + StringDecoder.decode("") +
                sceneKey);

            AdLoader qromAll = adLoader;
            if (adLoader.isBidWinner()) {
                // 构建当前加载类
                qromAll = adLoader.build(activity, this, this.adConfig, this.sceneKey, this.adListener2);
                if (qromAll != null && this.adCallback != null) {
                    qromAll.setCallback(this.adCallback);
                }
            }
            if (qromAll != null) {
                reporter.traceLoadStart(this, positionId, sceneKey);

                this.cancelled = true;
                this.currentLoader2 = qromAll;
                String sessionId = adCallback != null ? adCallback.getSessionId() : getSceneKey();
                AdReporter.reportPair(this.positionId, sessionId);

                if (qromAll.getAdSource() != null && StringDecoder.decode("").equals(qromAll.getAdSource().getSourceType())) {
                    AdLoaderLinker.applyBid(qromAll, qromAll, selectLoaders[1]);
                }

                AdLoader qromAll2 = qromAll;
                qromAll2.load(activity, requestType, true);

                AdCacheEntry orCreateRecord = getOrCreateRecord(sessionId);
                if (orCreateRecord == null || !orCreateRecord.isAttachRequired()) {
                    return;
                }
                attachLoader(bean);
                return;
            }
        }

        reportEvent(bean, requestType);
        if (adListener2 != null) {
            ActionData actionData = new ActionData();
            actionData.setCode(701);
            actionData.setMessage(StringDecoder.decode(""));
            adListener2.onAdFailedWithError(actionData);
        }
    }

    private void destroy() {
        Logger2.i(logTag, this + StringDecoder.decode(""));
        this.loading.set(true);
        AdLoadListener adLoadListener = this.adListener2;
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(null);
        }
        AdLoader currentLoader2 = getActiveLoader();
        if (currentLoader2 != null) {
            boolean checkAllowed = AdCheckHelper.getInstance().checkAllowed(this);
            if (!checkAllowed) {
                Logger2.i(logTag,this + StringDecoder.decode(""));
            } else if (currentLoader2.isConsumed()) {
                Logger2.i(logTag, this + StringDecoder.decode("") + currentLoader2);
                releaseLoader(currentLoader2);
            }
        }
        this.context = null;
        this.adConfig = null;
    }

    public static String getAdPositionTypeName(AdInterceptor records) {
        return records.appKey;
    }

    private void cancelTimeout() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.cancelFlag.compareAndSet(true, false);
        this.cacheEnabled = true;
    }

    private void fetchAd() {
        Logger2.i(logTag, StringDecoder.decode(""));
        if (adResponse != null && adResponse.getConfigResult() != null) {
            String sessionId = AdReporter.getSessionId();
            getOrCreateRecord(sessionId).setStartTime(SystemClock.uptimeMillis());
            if (adResponse.getConfigResult().isSuccess()) {
                new RequestCallback(this, sessionId).onPositionConfig(adResponse.getConfigResult());
                return;
            } else {
                new RequestCallback(this, sessionId).onError(-1, adResponse.getConfigResult().errorMsg);
                return;
            }
        }
        if (adListener2 != null) {
            adListener2.onAdFailed(StringDecoder.decode(""));
        }
    }

    public static void reportError(AdInterceptor records, ActionData actionData) {
        records.dispatchAsync(actionData);
    }

    private void runAsync(AdTaskContext.TaskData TaskData, Runnable runnable) {
        AdTaskContext.loadAds(TaskData, callback2 -> {
            postCallback(runnable, callback2);
        });
    }

    public static boolean isClosed(AdInterceptor records) {
        return records.cacheEnabled;
    }

    public static AdLoadListener getAdListener(AdInterceptor records) {
        return records.adListener2;
    }

    private void releaseLoader(AdLoader adLoader) {
        if (adLoader == null) {
            return;
        }
        adLoader.stopLoad();
        adLoader.destroy();
    }

    public static AdConfig6 getOptions(AdInterceptor records) {
        return records.adConfig;
    }

    public static boolean setLoadingDone(AdInterceptor records, boolean b) {
        records.adShown = b;
        return b;
    }

    private void onLoaderFinished(AdLoader adLoader) {
        reporter.traceLoadFinish(this);

        if (this.cancelFlag.get()) {
            dispatchAsync(new ActionData(500, StringDecoder.decode("")));
        }
    }

    private void postCallback(Runnable runnable, AdCallback2 callback2) {
        TaskExecutor.execute(() -> {
            runWithCallback(callback2, runnable);
        }, false);
    }

    public static void setScene(AdInterceptor records, String str) {
        records.reportStatus(str);
    }

    public static void logEvent(String s, String s1) {
        LOCK.record(s, s1);
    }

    public static AdCallback2 getCallback(AdInterceptor records) {
        return records.adCallback;
    }

    private void fillLoadState(ReportEvent output, AdLoaderResult result) {
        output.setCharset(result.getCharset());

        if (this.isRetryable()) {
            output.setIndex(3);
        } else if (this.isShown()) {
            output.setIndex(4);
        } else if (this.hasFlag2() || this.isLoadPaused()) {
            if (this.hasFlag256()) {
                output.setIndex(1);
            } else if (this.hasFlag512()) {
                output.setIndex(2);
            } else if (this.hasFlag2048()) {
                output.setIndex(2);
            } else {
                output.setIndex(0);
            }
        } else {
            output.setIndex(0);
        }
    }

    private void clearFlags(int mask) {
        this.flagBits &= ~mask;
    }

    private void resetFlags() {
        this.flagBits = 0;
    }

    private void runWithCallback(AdCallback2 callback2, Runnable runnable) {
        this.adCallback = callback2;
        runnable.run();
    }

    public static String getAdUnitId(AdInterceptor records) {
        return records.positionId;
    }

    public void prepare() {
        resetFlags();
        addFlag(FLAG_BIT_2);
        startLoad();
    }

    public void checkLoader() {
        onLoaderFinished(getActiveLoader());
    }

    public String buildRequestKey() {
        return logTag;
    }

    //获取加载状态
    public boolean isReady() {
        return hasFlag(FLAG_EXTRA);
    }
}
