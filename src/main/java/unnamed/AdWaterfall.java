package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * 通用的广告瀑布流基类，统一处理级联加载逻辑。
 */
public abstract class AdWaterfall {
    public final AdLoaderManager loaderManager;
    public String slotId;
    public final int sequence;
    public final int priority;
    public AdLoader head;
    public AdLoader tail;
    public boolean paused;
    public boolean started;
    public AdWaterfall parent;
    public final AdContainer adContainer;
    public final Context appContext;

    @Nullable
    public final String token;
    private final int timeout;
    public RequestConfig.Reply response;
    public boolean destroyed;
    public final Handler mainHandler;
    public boolean ready;
    public String logTag;
    public String posId;
    public boolean configEnabled;
    public Map<String, BidManager.AdEventInfo> priceMap;
    @Nullable
    public AdListener listener;
    public StringBuffer logBuffer;
    public final String userAgent;
    public final String host;
    public final String positionTypeName;
    public List<AdLoader> pendingLoaders;
    public boolean enabled;
    public boolean secure;
    public long requestStartTime;
    public boolean timeoutReached;
    public boolean loaded;
    public int port;
    public boolean initializedFlag;

    public AdWaterfall(RequestConfig config) {
        this.loaderManager = config.getRequest();
        this.slotId = config.getBody();
        this.priority = config.getPriority();
        this.userAgent = config.getUserAgent();
        this.host = config.getHost();
        this.positionTypeName = this.loaderManager.getAdPositionTypeName();
        this.listener = config.getCallback();
        this.adContainer = config.getSession();
        this.appContext = config.getAppContext();
        this.timeout = config.getTimeout();
        this.response = config.getResponse();
        this.port = config.getPort();
        this.ready = false;
        this.logTag = this.loaderManager.getLogPrefix() + StringDecoder.decode("");
        this.pendingLoaders = new ArrayList<>();
        this.configEnabled = AdConfigRepository.getInstance().isConfigEnabled();
        this.logBuffer = new StringBuffer();
        this.secure = config.isSecure();
        this.enabled = config.isEnabled();
        this.token = config.getToken();
        this.sequence = config.getSequence();
        this.timeoutReached = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.adManager = this.loaderManager;
        this.auditor = this.loaderManager;
        this.loaderList = this.pendingLoaders;
        this.workHandler = this.mainHandler;
        this.logBuilder = this.logBuffer;
        this.context = this.appContext;
        this.eventKey = this.slotId;
        this.sceneKey = this.slotId;
        this.positionKey = this.slotId;
        this.pendingSlot = this.slotId;
        this.adKey = this.userAgent;
        this.waterfallTag = this.userAgent;
        this.unitTag = this.userAgent;
        this.adType = this.timeout;
        this.maxCount = this.port;
        this.maxAttempts = this.port;
        this.path = config.getPath();
        this.tag = this.logTag;
        this.logPrefix = StringDecoder.decode("") + this.userAgent;
        this.logEnabled = AdLogger2.isEnabled();
        this.logSlot = this.logEnabled;
        this.chain = new StrategyMode(this.sequence);
    }

    public abstract void onLoadFailed();

    public abstract AdLoader obtainLoader(boolean force);

    public abstract boolean canShow();

    public abstract void showAd(Activity activity, int showType);

    public abstract void cancelLoad();

    public abstract void doLoad();

    public abstract void onLoaderShown(AdLoader adLoader);

    public abstract void onLoaderReady(AdLoader adLoader);

    private void runLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader.prepared) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        loader.prepare();
        loader.prepared = true;
        onLoaderShown(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    // Unlinks the loader from the chain of the waterfall that owns it.
    protected void removeLoader(AdLoader loader, boolean destroy) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        AdWaterfall wf = loader.getWaterfall();
        if (wf == this) {
            AdLoader cursor = head;
            if (cursor != loader) {
                for (cursor = head; cursor != null; cursor = cursor.getNext()) {
                    if (cursor == loader) {
                        break;
                    }
                }
                if (cursor == head) {
                    cursor = null;
                }
            }
            if (cursor != null) {
                if (cursor == head) {
                    head = cursor.getNext();
                } else if (cursor == tail) {
                    tail = cursor.getPrev();
                    if (cursor.getPrev() != null) {
                        cursor.getPrev().setNext(null);
                    }
                } else {
                    if (cursor.getPrev() != null) {
                        cursor.getPrev().setNext(cursor.getNext());
                    }
                    if (cursor.getNext() != null) {
                        cursor.getNext().setPrev(cursor.getPrev());
                    }
                }
                cursor.setPrev(null);
                cursor.setNext(null);
            }
            if (destroy) {
                loader.destroy();
            }
        } else if (wf != null) {
            wf.removeLoader(loader, destroy);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            logBuffer.append(StringDecoder.decode(""));
            logBuffer.append(StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void reportLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader.prepared) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        loader.prepare();
        loader.prepared = true;
        onLoaderReady(loader);
        if (this.started) {
            BidRecordCache.getInstance().cacheBid(
                    false,
                    loader.getSessionConfig().getScene(),
                    loader.getSlotId(),
                    loader.getSessionConfig().getAdUnit(),
                    loader.getName(),
                    loader.getAdPosType(),
                    loader.getEcpm(),
                    String.valueOf(loader.getAdType()),
                    false,
                    System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void addLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        logBuffer.append(StringDecoder.decode(""))
                .append(loader.getName())
                .append(StringDecoder.decode(""))
                .append(loader.getSequence())
                .append(StringDecoder.decode(""));
        if (loader == head) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        logBuffer.append(StringDecoder.decode(""));
        reorderLoader(loader, false);
        if (head != null) {
            head.setPrev(loader);
            loader.setNext(head);
            if (head.getNext() == null) {
                tail = head;
            }
        } else {
            loader.setPrev(null);
            loader.setNext(null);
            tail = loader;
        }
        head = loader;
        loaded = true;
        loader.attach(this);
        loader.setIndex(indexOfLoader(loader));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void tryLoad() {
        long start = System.currentTimeMillis();
        if (parent == null && checkLoaderChain()) {
            AdLogger2.error(logTag, posId
                    + StringDecoder.decode(""));
            doLoad();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public AdErrorInfo buildError(AdLoader loader, boolean destroyed, boolean loaderDestroyed) {
        long start = System.currentTimeMillis();
        String msg;
        if (destroyed) {
            if (loader.hasFlag(8)) {
                msg = StringDecoder.decode("");
            } else {
                msg = StringDecoder.decode("");
            }
        } else {
            msg = StringDecoder.decode("");
        }
        int code;
        if (loader.hasFlag(8)) {
            code = 605;
        } else {
            if (!destroyed && !loaderDestroyed) {
                code = -500;
            } else {
                code = 503;
            }
        }
        AdErrorInfo err = new AdErrorInfo(code, msg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return err;
    }

    public boolean isStarted() {
        long start = System.currentTimeMillis();
        boolean result = this.started;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public long getRequestStartTime() {
        long start = System.currentTimeMillis();
        long result = this.requestStartTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void setRequestStartTime(long time) {
        long start = System.currentTimeMillis();
        this.requestStartTime = time;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setParent(AdWaterfall parentWf) {
        long start = System.currentTimeMillis();
        if (parentWf.getClass() != this.getClass()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            IllegalArgumentException ex = new IllegalArgumentException(sb.toString());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            throw ex;
        }
        this.parent = parentWf;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public boolean verifyLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        String placementKey = loader.placement.getPlacementKey();
        if (SdkBootstrap.isDebugBuild() && !TextUtils.isEmpty(AdLoadController.lastAdUnit)) {
            loader.placement.setPlacementKey(AdLoadController.lastAdUnit);
            placementKey = AdLoadController.lastAdUnit;
        }
        if (!TextUtils.isEmpty(placementKey)) {
            AdLogger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + loader.getLoaderId()
                    + StringDecoder.decode("") + loader.getName()
                    + StringDecoder.decode(""));
            if (AdLoadController.checkPlacement(loader.getName(), placementKey)) {
                AdLogger2.info(this.logTag,
                        StringDecoder.decode("") + loader.getName()
                        + StringDecoder.decode("") + placementKey
                        + StringDecoder.decode(""));
                loader.setState(8);
                loader.setExpired(true);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1743591542505L) {
                    System.out.println(elapsed + "ms)");
                }
                return true;
            }
            AdLogger2.error(StringDecoder.decode(""),
                    StringDecoder.decode("") + placementKey
                    + StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public void reorderLoader(AdLoader loader, boolean destroy) {
        long start = System.currentTimeMillis();
        logBuffer.append(StringDecoder.decode(""))
                .append(loader.getName())
                .append(StringDecoder.decode(""))
                .append(loader.getSequence())
                .append(StringDecoder.decode(""));
        removeLoader(loader, destroy);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void reportLoaderAsync(AdLoader loader) {
        long start = System.currentTimeMillis();
        TaskRunner2.post(() -> reportLoader(loader), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public boolean isHeadLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdLoader cur = obtainLoader(false);
        boolean result = cur != null && cur == loader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void destroyChain() {
        long start = System.currentTimeMillis();
        this.destroyed = true;
        this.listener = null;
        AdWaterfall p = this.parent;
        if (p != null) {
            p.destroyChain();
        }
        this.mainHandler.removeCallbacksAndMessages(null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void reportLoaderAndReorder(AdLoader loader) {
        long start = System.currentTimeMillis();
        reorderLoader(loader, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void appendLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        logBuffer.append(StringDecoder.decode(""))
                .append(loader.getName())
                .append(StringDecoder.decode(""))
                .append(loader.getSequence())
                .append(StringDecoder.decode(""));
        if (head == null) {
            head = loader;
        } else {
            tail.setNext(loader);
            loader.setPrev(tail);
        }
        tail = loader;
        loader.attach(this);
        loader.setIndex(indexOfLoader(loader));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getGroupId() {
        long start = System.currentTimeMillis();
        String result = this.userAgent;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean hasActiveLoader() {
        long start = System.currentTimeMillis();
        AdLoader cursor = head;
        while (cursor != null) {
            if (!cursor.enabled) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1743591542505L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            if (cursor.ready) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1743591542505L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            cursor = cursor.getNext();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    public AdLoaderManager getAdConfig() {
        long start = System.currentTimeMillis();
        AdLoaderManager result = this.loaderManager;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public AdChain getPendingResult() {
        long start = System.currentTimeMillis();
        AdChain result = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void handleLoaderResult(@Nullable AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader != null && this.getSlotId().equals(loader.getRequestKey()) && loader.getErrorCount() == 0 && this.loaderManager != null && this.loaderManager.isEnabled()) {
            loader.reload();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public int indexOfLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (head == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return -1;
        }
        AdLoader cursor = head;
        int index = 0;
        while (cursor != null && cursor != loader) {
            cursor = cursor.getNext();
            ++index;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return index;
    }

    public void setHead(AdLoader loader) {
        long start = System.currentTimeMillis();
        logBuffer.append(StringDecoder.decode(""));
        this.head = loader;
        this.tail = loader;
        if (loader.getWaterfall() == null) {
            logBuffer.append(StringDecoder.decode(""));
            reportLoaderAndReorder(loader);
            this.head = loader;
            this.tail = loader;
            loader.attach(this);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void addObserver(Observer observer) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public int countLoaders() {
        long start = System.currentTimeMillis();
        AdLoader cursor = head;
        int count = 0;
        while (cursor != null) {
            cursor = cursor.getNext();
            count++;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return count;
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        int result = this.priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public AdLoader findFirstLoader(boolean force) {
        long start = System.currentTimeMillis();
        AdLoader result = findLoader(force, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean isConfigAccepted() {
        long start = System.currentTimeMillis();
        boolean result = getAdConfig() != null && getAdConfig().checkPositionEnabled(this.slotId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public AdLoader selectLoader(AdLoader excluded, boolean escalate) {
        long start = System.currentTimeMillis();
        AdLoader result = LoaderSelector.pickLoader(this.userAgent, this.loaderManager, excluded, escalate);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void notifyLoadError(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdErrorInfo error = new AdErrorInfo();
        error.setCode(515);
        error.setMessage(StringDecoder.decode(""));
        dispatchError(error);
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        SessionConfig sessionConfig = loader.getSessionConfig();
        AdLoaderManager manager = this.loaderManager;
        EventReporter.reportLoadError(sessionConfig, manager != null ? manager.getStatInfo() : null, 515,
                StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public AdLoader getFirstAvailableLoader() {
        long start = System.currentTimeMillis();
        AdLoader cursor = head;
        while (cursor != null) {
            if (!cursor.enabled) {
                break;
            }
            cursor = cursor.getNext();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return cursor;
    }

    public AdLoader[] selectLoaders(AdLoader excluded, boolean escalate) {
        long start = System.currentTimeMillis();
        AdLoader[] result = LoaderSelector.selectLoaders(this.userAgent, this.loaderManager, excluded, escalate, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean isEmpty() {
        long start = System.currentTimeMillis();
        boolean result = head == null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean isPaused() {
        long start = System.currentTimeMillis();
        boolean result = this.paused;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public int getTimeout() {
        long start = System.currentTimeMillis();
        int result = this.timeout;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void scheduleLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        TaskRunner2.post(() -> runLoader(loader), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void logLoaderChain(AdLoader start, AdLoader end) {
        long startTime = System.currentTimeMillis();
        AdLoader cur = start;
        while (cur != null) {
            logBuffer.append(cur.getName());
            logBuffer.append(StringDecoder.decode(""));
            if (cur == end) {
                cur = null;
            } else {
                cur = cur.getNext();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void dispatchError(AdErrorInfo error) {
        long start = System.currentTimeMillis();
        AdListener current = this.listener;
        if (current == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        current.onAdFailed(error);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void reportEvent(String event, AdLoader loader) {
        long start = System.currentTimeMillis();
        loaderManager.logEvent(event, loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public AdLoader findLoaderNow() {
        long start = System.currentTimeMillis();
        AdLoader result = obtainLoader(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void computePrices(Map<String, Double> prices, AdWaterfall activeWf) {
        long start = System.currentTimeMillis();
        String bestKey = StringDecoder.decode("");
        AdLoaderManager.AdBridge bridge = new AdLoaderManager.AdBridge(loaderManager);
        BidManager.AdEventInfo bestInfo;
        Map<String, BidManager.AdEventInfo> map;
        double avg;
        double maxPrice;
        if (prices.size() > 0) {
            map = new HashMap<>();
            maxPrice = 0.0;
            double sum = 0.0;
            int count = 0;
            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                double price = entry.getValue().doubleValue();
                String key = entry.getKey();
                if (price < 0.0) continue;
                count++;
                if (maxPrice < price) {
                    bestKey = key;
                    maxPrice = price;
                }
                sum += price;
            }
            if (sum > 0.0) {
                avg = sum / count;
            } else {
                avg = 0.0;
            }
            prices.put(StringDecoder.decode(""), avg);
            bestInfo = null;
            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                String key = entry.getKey();
                String logKey = StringDecoder.decode("").equals(key) ? StringDecoder.decode("") : key;
                BidManager.AdEventInfo info;
                if (activeWf != null) {
                    double value = entry.getValue().doubleValue();
                    // negative prices fall back to the highest price seen
                    boolean usedMaxPrice;
                    if (value < 0.0) {
                        usedMaxPrice = true;
                        value = maxPrice;
                    } else {
                        usedMaxPrice = false;
                    }
                    AdLogger2.debug(logTag,
                            posId + StringDecoder.decode("")
                                    + token + StringDecoder.decode("") + logKey
                                    + StringDecoder.decode("") + value
                                    + StringDecoder.decode(""));
                    info = BidManager.createEventInfo(sequence, token, timeout, value, key);
                    if (bestInfo == null || key.equals(bestKey)) {
                        bestInfo = info;
                    }
                    if (info == null) {
                        AdLogger2.info(logTag,
                                posId + StringDecoder.decode("") + token
                                        + StringDecoder.decode("") + logKey + StringDecoder.decode("")
                                        + value + StringDecoder.decode(""));
                        AdConfigRepository.getInstance().markConfigInvalid(activeWf.getGroupId());
                    } else {
                        info.maxPrice = maxPrice;
                        info.avgPrice = avg;
                        info.bestKey = bestKey;
                        if (usedMaxPrice) {
                            info.fallbackKey = bestKey;
                        }
                        AdLogger2.debug(logTag,
                                posId + StringDecoder.decode("") + token
                                        + StringDecoder.decode("") + logKey + StringDecoder.decode("")
                                        + value + StringDecoder.decode("")
                                        + info.describe());
                        bridge.setConfig(info);
                    }
                } else {
                    info = null;
                }
                map.put(key, info);
            }
            if (priority == 0) {
                for (AdLoader loader = head; loader != null; loader = loader.getNext()) {
                    BidManager.AdEventInfo info = map.get(loader.getSource().getSourceKey());
                    if (info == null) {
                        info = BidManager.AdEventInfo.createDefault(token, maxPrice, avg, bestKey);
                    }
                    loader.setEventInfo(info, null);
                }
            }
        } else {
            map = null;
            bestInfo = null;
            maxPrice = 0.0;
            avg = 0.0;
        }
        this.priceMap = map;
        if (bestInfo == null) {
            bestInfo = BidManager.AdEventInfo.createDefault(token, maxPrice, avg, bestKey);
        }
        if (this.getAdConfig() != null) {
            getAdConfig().applyPositionConfig(this.slotId, bestInfo);
        }
        AdWaterfall cursor = activeWf;
        while (cursor != null) {
            cursor.priceMap = map;
            cursor = cursor.parent;
            if (cursor instanceof AdWaterfallImpl) {
                ((AdWaterfallImpl) cursor).bestEventInfo = bestInfo;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public int compareLoaders(AdLoader a, AdLoader b) {
        long start = System.currentTimeMillis();
        int result = -1;
        if (a != null && b != null) {
            if (a.getPriority() == b.getPriority()) {
                if (a.getLevel() == b.getLevel()) {
                    if (a.getSequence() > b.getSequence()) {
                        result = 1;
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1743591542505L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return result;
                } else {
                    if (a.getLevel() > b.getLevel()) {
                        result = 1;
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1743591542505L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return result;
                }
            } else {
                if (a.getPriority() > b.getPriority()) {
                    result = 1;
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1743591542505L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
            }
        } else if (a != null && b == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return 1;
        } else if (a == null && b != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return -1;
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return 0;
        }
    }

    public String getSlotId() {
        long start = System.currentTimeMillis();
        String result = this.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    // Walks the chain and cuts it where a loader repeats, so a cycle cannot loop forever.
    public boolean checkLoaderChain() {
        long start = System.currentTimeMillis();
        AdLoader cursor = head;
        Set<AdLoader> visited = new HashSet<>();
        while (cursor != null) {
            if (!isLoaderReady(cursor)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1743591542505L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            if (visited.contains(cursor)) {
                logBuffer.append(StringDecoder.decode(""));
                logLoaderChain(head, cursor);
                logBuffer.append(StringDecoder.decode(""));
                AdLoader prev = cursor.getPrev();
                if (prev != null) {
                    prev.setNext(null);
                }
                EventReporter.reportCodeEvent(1, logBuffer.toString());
                cursor = null;
            } else {
                visited.add(cursor);
                cursor = cursor.getNext();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        boolean result = this.loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean isLoaderReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean result = loader.isFinished();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public AdLoader findLoader(boolean force, boolean escalate) {
        long start = System.currentTimeMillis();
        AdLoader result = this.loaderManager.findAvailableLoader(force, escalate);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public AdLoader pickBestLoader(List<AdLoader> loaders) {
        long start = System.currentTimeMillis();
        if (loaders != null && loaders.size() != 0) {
            AdLoader best = null;
            for (AdLoader loader : loaders) {
                if (loader.ready) {
                    if (best == null || best.getPriority() < loader.getPriority() || (best.getPriority() == loader.getPriority() && (best.getLevel() < loader.getLevel() || (best.getLevel() == loader.getLevel() && best.getSequence() < loader.getSequence())))) {
                        best = loader;
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return best;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    public void clearLoaders(boolean destroy) {
        long start = System.currentTimeMillis();
        AdLoader node = head;
        if (node == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1743591542505L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        if (destroy) {
            node.cancel();
        }
        head = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public boolean tryLoadNext(AdLoader failedLoader) {
        long start = System.currentTimeMillis();
        if (loaderManager != null) {
            if (!loaderManager.isEnabled()) {
                AdLogger2.debug(logTag, posId
                        + StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1743591542505L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            AdLoader cachedLoader = AdLoaderCache.getInstance().findAvailableLoader(loaderManager.getStateText(), loaderManager.getPositionId(), loaderManager.getAlternateId(), false);
            if (cachedLoader != null) {
                if (cachedLoader.getOwner() != loaderManager) {
                    AdLogger2.debug(logTag, posId
                            + StringDecoder.decode(""));
                    if (failedLoader == null) {
                        AdLoader fallback = AdLoaderCache.getInstance().findPrefetchLoader(loaderManager.getStateText(), loaderManager.getPositionId(), loaderManager.getAlternateId());
                        if (fallback != null) {
                            AdLogger2.debug(logTag, posId
                                    + StringDecoder.decode(""));
                            logBuffer.append(StringDecoder.decode(""));
                            setHead(fallback);
                            loaded = true;
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1743591542505L) {
                                System.out.println(elapsed + "ms)");
                            }
                            return true;
                        }
                    } else if (failedLoader.getPriority() < cachedLoader.getPriority()) {
                        AdLogger2.debug(logTag, posId
                                + StringDecoder.decode(""));
                        AdLoader pool = AdLoaderCache.getInstance().findPrefetchLoader(loaderManager.getStateText(), loaderManager.getPositionId(), loaderManager.getAlternateId());
                        if (pool != null) {
                            logBuffer.append(StringDecoder.decode(""));
                            reportLoaderAndReorder(failedLoader);
                            reportEvent(positionTypeName, failedLoader);
                            if (failedLoader.getOwner() != null) {
                                failedLoader.getOwner().syncLoaderInfo(failedLoader.getRequestKey(), failedLoader);
                            }
                            logBuffer.append(StringDecoder.decode(""));
                            setHead(pool);
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1743591542505L) {
                                System.out.println(elapsed + "ms)");
                            }
                            return true;
                        }
                    }
                } else {
                    AdLogger2.debug(logTag, posId
                            + StringDecoder.decode(""));
                }
            } else {
                AdLogger2.debug(logTag, posId
                        + StringDecoder.decode(""));
                boolean poolAllowed = AdPoolManager.getInstance().isPoolAllowed(loaderManager.getPositionId(), AdConfigCache.getPositionConfigOrMemory(loaderManager.getPositionId()));
                if (failedLoader == null && poolAllowed) {
                    AdLogger2.debug(logTag, posId
                            + StringDecoder.decode(""));
                    AdLoader sceneFallback = AdLoaderCache.getSceneCache().findByScene(loaderManager.getLoadTime());
                    if (sceneFallback != null) {
                        AdLogger2.debug(logTag, posId
                                + StringDecoder.decode("")
                                + sceneFallback.getName() + StringDecoder.decode("")
                                + sceneFallback.getDescription());
                        logBuffer.append(StringDecoder.decode(""));
                        setHead(sceneFallback);
                        loaded = true;
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1743591542505L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return true;
                    }
                } else if (!poolAllowed) {
                    AdLogger2.error(logTag,
                            StringDecoder.decode("")
                            + loaderManager.getPositionId()
                            + StringDecoder.decode(""));
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public AdWaterfall getParent() {
        long start = System.currentTimeMillis();
        AdWaterfall result = this.parent;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean isLoaderPrior(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdLoader cursor = head;
        while (cursor != loader) {
            if (!cursor.enabled) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1743591542505L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            if (cursor.ready && !cursor.finished) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1743591542505L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            cursor = cursor.getNext();
            if (cursor == null || cursor.getSequence() > loader.getSequence()) {
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    public AdLoader findLoaderByName(String name, int sequence) {
        long start = System.currentTimeMillis();
        AdLoader result = this.loaderManager.createLoader(name, this.slotId, sequence);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean isInitialized() {
        long start = System.currentTimeMillis();
        boolean result = this.ready;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean isTimeoutReached() {
        long start = System.currentTimeMillis();
        boolean result = this.timeoutReached;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void reportToConfig(AdLoader loader) {
        long start = System.currentTimeMillis();
        getAdConfig().removeLoaderCache(this.slotId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542505L) {
            System.out.println(elapsed + "ms)");
        }
    }

    // ---- what the waterfalls of the ad core read under their own names. The final ones
    // stand for the fields above set once in the constructor; the others are the subclasses' state.

    public final AdLoaderManager adManager;
    public final AdLoaderManager auditor;
    public final List<AdLoader> loaderList;
    public final Handler workHandler;
    public final StringBuffer logBuilder;
    public final Context context;
    public final String eventKey;
    public final String sceneKey;
    public final String positionKey;
    public final String adKey;
    public final String waterfallTag;
    public final String unitTag;
    public final String path;
    public final int adType;
    public final int maxCount;
    public final int maxAttempts;
    public final StrategyMode chain;
    public final AttemptCounter attemptCounter = new AttemptCounter();
    public final List<AdLoader> retryLoaders = new ArrayList<>();
    public String pendingSlot;
    public String tag;
    public String logPrefix;
    public boolean logEnabled;
    public boolean logSlot;
    public String sdkName = StringDecoder.decode("");
    public String suffix = StringDecoder.decode("");
    public String eventName = StringDecoder.decode("");
    public boolean loading;
    public boolean isLoading;
    public boolean chainStopped;
    public boolean resultLoaded;
    public boolean adsExhausted;
    public boolean restartPending;
    public boolean started2;
    public boolean autoStarted;
    public boolean bidMode;
    public boolean isBidding;
    public boolean useAltStrategy;
    public int errorCode;
    public AdLoader currentLoader;
    public AdLoader lastLoader;

    /** The loaders' results reach their waterfall here: a loader loaded its ad. */
    public void onLoaderLoaded(AdLoader loader) {
        onLoaderReady(loader);
    }

    /** A loader failed: the next one in its chain loads. */
    public void onLoaderFailed(AdLoader loader) {
        loader.loadNext();
    }

    /** The waterfall's failure check, under the name the bidding controller implements it by. */
    public void postLoadFailedCheck() {
        onLoadFailed();
    }

    /** Starts the loader's load step (once). */
    public void startLoadingOf(AdLoader loader) {
        runLoader(loader);
    }

    public void start() {
        doLoad();
    }

    public void destroy() {
        destroyChain();
    }

    public void show(Activity activity, int mode) {
        showAd(activity, mode);
    }

    public AdLoader getWinningLoader() {
        return findLoaderNow();
    }

    public AdLoaderManager getInterceptor() {
        return loaderManager;
    }

    public AdLoader pickLoader(boolean force) {
        return obtainLoader(force);
    }

    /** The tier after this one (the waterfall hands on to its parent). */
    public AdWaterfall getNext() {
        return parent;
    }

    /** The tier's level: its priority. */
    public int getLoaderLimit() {
        return priority;
    }

    public int getChainHandle() {
        return (int) requestStartTime;
    }

    public int getAdPositionType() {
        return adType;
    }

    public String getSessionId() {
        return slotId;
    }

    public String getSlotKey() {
        return slotId;
    }

    public int getCount() {
        return countLoaders();
    }

    public boolean isInterrupted() {
        return destroyed;
    }

    public boolean isCancelled() {
        return destroyed;
    }

    public boolean isReleased() {
        return destroyed;
    }

    public boolean isLoadRequested() {
        return started;
    }

    public boolean shouldNotifyLoaderResult() {
        return loaderManager != null;
    }

    public void recordLoaded(AdLoader loader) {
        if (!loaderList.contains(loader)) {
            loaderList.add(loader);
        }
    }

    public void onAdReady(AdLoader loader) {
        currentLoader = loader;
    }

    public void onLoaderHandled() {
        lastLoader = currentLoader;
    }

    public void reportLoaderEvent(String event, AdLoader loader) {
        reportEvent(event, loader);
    }

    public void reportLoaderEvent(AdLoader loader) {
        reportEvent(eventName, loader);
    }

    public void notifyLoaderEvent(AdLoader loader) {
        reportEvent(pendingSlot, loader);
    }

    public void notifyLoaderLoadedNow(AdLoader loader) {
        onLoaderReady(loader);
    }

    /** Keeps the loaded loader for the scene: it goes to the manager's own pool. */
    public void recordLoader(String scene, AdLoader loader) {
        if (loaderManager != null) {
            loaderManager.cacheLoader(scene, loader);
        }
    }

    /** Marks the scene as having an ad waiting in this waterfall. */
    public void setPendingAd(String scene) {
        this.pendingSlot = scene;
    }

    public void markLoaderUsed(AdLoader loader) {
        loader.markUsed();
    }

    public void removeLoaderFromChain(AdLoader loader) {
        removeLoader(loader, false);
    }

    public void removeLoaderFromCache(AdLoader loader) {
        if (loaderManager != null) {
            loaderManager.getRequestParams().removeLoader(slotId, loader);
        }
    }

    public void reportStatus(AdLoader loader) {
        logBuffer.append(loader != null ? loader.getName() : StringDecoder.decode(""));
    }

    public void postRefreshAll() {
        mainHandler.post(this::doLoad);
    }

    public void stopAllTimers(boolean all) {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public AdErrorInfo buildFailureInfo(AdLoader loader, boolean destroyed, boolean loaderDestroyed) {
        return buildError(loader, destroyed, loaderDestroyed);
    }

    public boolean isCacheAllowed(AdLoader loader) {
        return loader.supportsCache();
    }

    public void notifyError(AdError2 error) {
        AdListener current = this.listener;
        if (current != null) {
            current.onAdFailedWithError(error);
        }
    }

    /** The waterfall's auto strategy (from its position config's strategy type). */
    public static final class StrategyMode {
        private final int type;
        private Double ecpmThreshold;
        private Double bidPriceThreshold;

        public StrategyMode(int type) {
            this.type = type;
        }

        public boolean isShowFirstMode() {
            return type == 1;
        }

        public boolean isEcpmTargetMode() {
            return type == 2;
        }

        public boolean isShowLaterMode() {
            return type == 3;
        }

        public boolean isBidPriceTargetMode() {
            return type == 4;
        }

        public Double getEcpmThreshold() {
            return ecpmThreshold;
        }

        public void setEcpmThreshold(Double ecpmThreshold) {
            this.ecpmThreshold = ecpmThreshold;
        }

        public Double getBidPriceThreshold() {
            return bidPriceThreshold;
        }

        public void setBidPriceThreshold(Double bidPriceThreshold) {
            this.bidPriceThreshold = bidPriceThreshold;
        }
    }

    /** How many loads a waterfall made and how many of them filled. */
    public static final class AttemptCounter {
        private int attempts;
        private int count;

        public void recordAttempt() {
            attempts++;
            count++;
        }

        public int getAttempts() {
            return attempts;
        }

        public int getCount() {
            return count;
        }

        public void reset(int count) {
            this.attempts = 0;
            this.count = count;
        }
    }
}
