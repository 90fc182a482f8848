package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PreloadController implements AdConfig2, AdCallback {
    private final String logTag;
    private String tagPrefix;
    private final Runnable timeoutTask;//拉广告超时任务
    private final AdLoaderManager adManager;
    private final AtomicBoolean started;//是否已经开始加载
    private final AdLoadController2 loadController;

    private volatile boolean timedOut; // 预拉超时已触发
    private long requestUptime; //请求广告时间

    public static final int DELAY_MS = 5000;
    private volatile boolean resultReady; //配置拉到了 标记广告可用  BiddingLoader才进入

    public PreloadController(AdLoadController2 loadController) {
        this.loadController = loadController;
        this.logTag = loadController.tag;
        this.adManager = loadController.adManager;
        this.started = new AtomicBoolean(false);
        this.timedOut = false;
        this.timeoutTask = this::onTimeout;
    }

    private void onTimeout() {
        onError(500, StringDecoder.decode(""));
        timedOut = true;
    }

    private void sendBidPrice(double maxEcpm, String maxEcpmReqId, String slotIdx) {
        AdLoaderManager.AdBridge bridge = new AdLoaderManager.AdBridge(adManager);
        bridge.setBidPrice(maxEcpm, maxEcpmReqId, slotIdx);
    }

    private void runDispatch() {
        loadController.preloadEnabled = true;
        AdLogger2.e(logTag, tagPrefix + StringDecoder.decode(""));
        start();
    }

    private boolean isResultReady() {
        return resultReady;
    }

    private String toJson(Map<?, ?> map) {
        if (map == null || !AdLogger2.isLoggable()) {
            return "";
        }
        return JSON.toJSONString(map);
    }

    private Map<String, Double> collectBidPrices() {
        Map<String, Double> bidPrices = new HashMap<>();
        AdLoader cur = loadController.head;
        double bestPrice = 0;
        String bestSlotId = StringDecoder.decode("");
        while (cur != null) {
            boolean shouldCollect = cur.isLoaded() || cur.isShown();
            if (!shouldCollect) {
                cur = cur.getNextLoader();
                continue;
            }
            String slotId = cur.getAdSource().getSourceName();
            double price = cur.hasEcpm() || cur.ecpmReady
                    ? cur.getEcpm() : -1.0; //价格
            if (!bidPrices.containsKey(slotId)) {
                bidPrices.put(slotId, price);
            } else {
                Double prev = bidPrices.get(slotId);
                double prevVal = prev != null ? prev : -1.0;
                if (price > prevVal) bidPrices.put(slotId, price);
            }
            if (price > bestPrice) {
                bestPrice = price;
                bestSlotId = slotId;
            }
            cur = cur.getNextLoader();
        }
        //传值
        sendBidPrice(bestPrice, bestSlotId, loadController.slotId);
        return bidPrices;
    }

    private void markChainStopped() {
        loadController.parentMissing = true;
        loadController.started2 = true;
    }

    public void sendPositionRequest(Map<String, Double> bidPrices, AdCallback callback) {
        if (AdLogger2.isLogEnabled()) {
            AdLogger2.d(logTag, tagPrefix + StringDecoder.decode("") + toJson(bidPrices));
        }
        //拉取广告配置
        AdPositionRequest request = AdPositionRequest.builder()
                .withPosId(loadController.adKey)
                .withAdType(loadController.adType)
                .withSlotId(loadController.slotId)
                .withPosType(loadController.getAdPositionType())
                .withEcpm(loadController.adManager.getEcpm())
                .withStatusCode(loadController.adManager.getStatusCode())
                .withRequestType(1)
                .withWeights(bidPrices)
                .withCallback(callback)
                .build();
        requestUptime = SystemClock.uptimeMillis();
        AdPositionConfigManager.getInstance(loadController.context).requestPosition(request);
    }

    @Override
    public void onPositionLoaded(PositionConfigBean config) {
        AdLogger2.d(logTag, tagPrefix + StringDecoder.decode(""));
        loadController.timeoutHandler.removeCallbacks(timeoutTask);
        if (timedOut) {
            AdLogger2.d(logTag, tagPrefix + StringDecoder.decode(""));
            return;
        }
        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            AdLogger2.d(logTag, tagPrefix + StringDecoder.decode(""));
            onError(-500, StringDecoder.decode(""));
        } else {
            if (loadController.parent2 instanceof BiddingLoader) {
                AdLogger2.d(logTag, tagPrefix + StringDecoder.decode(""));
                resultReady = true;
                long elapsed = SystemClock.uptimeMillis() - requestUptime;
                BiddingLoader bl = (BiddingLoader) loadController.parent2;
                bl.setElapsed(elapsed);
                bl.setConfig(config);
                finishLoad();
            } else {
                AdLogger2.d(logTag, tagPrefix + StringDecoder.decode(""));
                onError(-500, StringDecoder.decode(""));
            }
        }
    }

    @Override
    public Runnable getDispatchTask() {
        return this::runDispatch;
    }

    /**
     * 是否继续？
     */
    @Override
    public boolean shouldContinue() {
        tagPrefix = loadController.posId;
        if (loadController.parent2 == null) markChainStopped();
        AdLogger2.d(logTag, tagPrefix + StringDecoder.decode(""));
        if (!loadController.isCancelled()) return true;
        AdLogger2.e(logTag, tagPrefix + StringDecoder.decode(""));
        markChainStopped();
        finishLoad();
        return false;
    }

    @Override
    public void onReload() {
        AdLoader best = loadController.findBestPriced();
        loadController.loaded = best != null;
        if (!loadController.loaded) loadController.clearLoaders(true);
        loadController.postRestartTask();
    }

    @Override
    public void finishLoad() {
        if (loadController.parent2 == null || !isResultReady()) {
            if (!isResultReady()) {
                AdLogger2.e(logTag, tagPrefix + StringDecoder.decode(""));
            } else {
                AdLogger2.e(logTag, tagPrefix + StringDecoder.decode(""));
            }
            loadController.loaded = false;
            markChainStopped();
            if (loadController.restartPending) {
                loadController.postRestartTask();
            } else {
                loadController.postLoadTask();
            }
        } else {
            AdLogger2.d(logTag, tagPrefix + StringDecoder.decode(""));
            loadController.parent2.doLoad();
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        AdLogger2.d(logTag, tagPrefix + StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg);
        loadController.timeoutHandler.removeCallbacks(timeoutTask);
        if (!timedOut && adManager != null && !adManager.isLoading()) {
            long now = SystemClock.uptimeMillis();
            SessionConfig conf = new SessionConfig();
            conf.setLoadState(adManager.hashCode());
            conf.setSlotId(loadController.slotId);
            conf.setPositionId(adManager.getPositionId());
            conf.setTimestamp2(requestUptime);       // 这是开始请求的时间
            conf.setTimestamp(now);             // 这是请求完成的时间
            conf.setContentType2(StringDecoder.decode(""));
            conf.setPriority(errorCode);
            conf.setErrorMessage(errorMsg);
            conf.setResponse(StringDecoder.decode(""));
            conf.setFlagBits(adManager.getFlagBits());
            conf.setEventType(4);

            EventReporter.reportSession(conf);
            finishLoad();
        }
    }

    @Override
    public void start() {
        if (!started.compareAndSet(false, true)) return;
        Map<String, Double> bidPrices = collectBidPrices();
        AdLoaderManager.AdBridge bridge = new AdLoaderManager.AdBridge(loadController.adManager);
        bridge.clearState();
        loadController.timeoutHandler.postDelayed(timeoutTask, DELAY_MS);   //超时定时器 5s
        sendPositionRequest(bidPrices, this);
    }

    @Override
    public void onAdsExhausted() {
        if (!loadController.adsExhausted) {
            loadController.adsExhausted = true;
            AdLogger2.d(logTag, tagPrefix + StringDecoder.decode(""));
            start();
        }
    }
}
