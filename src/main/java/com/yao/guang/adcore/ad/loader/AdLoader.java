package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import unnamed.AdCallback2;
import unnamed.AdCallbackListener;
import unnamed.AdContainer;
import unnamed.AdError2;
import unnamed.AdEventListener;
import unnamed.AdInfo3;
import unnamed.AdListener;
import unnamed.AdLoadController2;
import unnamed.AdLoadListener2;
import unnamed.AdLoaderManager;
import unnamed.AdLogger2;
import unnamed.AdRequest;
import unnamed.AdWaterfall;
import unnamed.BidManager;
import unnamed.NativeAdData;
import unnamed.SessionConfig;
import unnamed.ShowCallback;
import unnamed.StringDecoder;

/**
 * Base of every ad loader: one ad source of a position, chained to the loaders tried before and after
 * it in its waterfall. {@link #load()} runs the loader's load step; the source reports through the
 * loader's listener, which marks the loader loaded or failed and tells its waterfall, then hands the
 * event on to the listener the loader was made with. A loader that cannot load hands on with
 * {@link #loadNext()}.
 */
public abstract class AdLoader {
    public static final String TAG = StringDecoder.decode("");

    /**
     * State flags (see {@link #getState()}): 0 until the source loads; loaded; then the flags the
     * caches drop a loader for: failed, shown, expired, used.
     */
    public static final int STATE_LOADED = 1;
    /**
     * Flags combine by bit: a loaded ad that was then shown holds 1 | 4 = 5.
     */
    public static final int STATE_FAILED = 2;
    public static final int STATE_SHOWN = 4;
    public static final int STATE_EXPIRED = 8;
    public static final int STATE_USED = 16;

    /**
     * Atomic, so loaders made on different threads get distinct ids; the first id is 1.
     */
    private static final AtomicInteger IDS = new AtomicInteger();

    protected final Context context;
    protected final Context appContext;
    protected final Application application;
    protected final AdRequest adRequest;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** The loader's listener under the names its subclasses use; events pass through {@link LoaderListener}. */
    protected final AdCallback2 adCallback;
    protected final AdCallback2 callback;
    protected final AdCallback2 adListener;
    protected final AdCallback2 loaderListener;
    protected final AdCallback2 listener;
    protected AdContainer adContainer;
    protected AdContainer container;
    protected AdContainer adContext;
    protected final String loaderKey;
    /** The SDK's position the loader loads for. */
    protected final String positionId;
    /** The ad network's code of the ad (the config item's ad id), under the names the adapters use. */
    protected final String posId;
    protected final String adUnitId;
    protected final String codeId;
    protected final String adPlaceId;
    protected final String appId;
    protected final String adPositionId;
    protected final int adType;
    protected String slotId;
    protected String logTag;
    protected String tag;
    protected String LOG_TAG;
    protected final String requestTag;
    public String slotName;

    /**
     * volatile because spawn can swap it; each read sees the latest listener written from any
     * thread.
     */
    private volatile AdCallback2 outerListener;
    private final int loaderId = IDS.incrementAndGet();
    /**
     * Random per loader; requestTag holds the same value.
     */
    private final String requestId = UUID.randomUUID().toString();
    /**
     * One stat bean per loader. The aliases below and every statistics getter return this same
     * object, so a write through one name shows through all.
     */
    private final SessionConfig statBean = new SessionConfig();
    /** The stat bean under the name the bidding loaders report their bid results with. */
    protected final SessionConfig biddingCache = statBean;
    protected final SessionConfig eventTracker = statBean;
    protected final SessionConfig settings = statBean;
    protected final SessionConfig reporter = statBean;
    /** The source's sound setting: 0 keeps the network's default, 1 mutes, another value plays sound. */
    protected final int muteFlag;
    protected final int soundMode;
    private AdLoader next;
    private AdLoader prev;
    private AdWaterfall waterfall;
    private AdLoaderManager loaderManager;
    private AdLoadController2 fallbackTo;
    private AdLoader competitor;
    private PositionConfigBean positionConfig;
    private AdInfo3 adInfo;
    private String sceneId;
    private String requestCode;

    /** Loaded (ready to show), done (loaded or failed), loaded successfully. */
    public boolean ready;
    public boolean finished;
    public boolean success;
    /**
     * Starts true. setAvailable writes it and isValid reads it.
     */
    public boolean enabled = true;
    public boolean prepared;
    public boolean cached;
    public boolean active;
    public boolean ecpmReady;
    public boolean needsReload;
    public boolean reportPending;
    /** The server's bid for the ad, where the ad is bid for on the server. */
    public Double bidPrice;
    public int priority;
    public int status;
    public String sourceId;
    public String sourceTag;
    public NativeAdData nativeAdData;
    public NativeAdData feedAd;
    public int adState;
    protected int biddingStatus;
    public final Timer timer = new Timer();
    /** The key of the show limit the loader is counted under. */
    public final Placement placement = new Placement();

    private double ecpm;
    private int state;
    private int index;
    private int errorCount;
    private String errorMessage;
    private long loadTimeout;
    private long loadedTime;
    private long cacheTime;
    private int loaderLimit;
    private boolean consumed;
    private boolean shown;
    private boolean destroyed;
    private boolean expired;
    private boolean locked;
    private boolean pending;
    private boolean selected;
    private boolean loading;
    private boolean ecpmLimitPassed;
    private int cacheLevel;
    private int cachePosition;

    public AdLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdCallback2 adCallback, AdContainer adContainer, String loaderKey) {
        // appContext holds the context as given, not its application context.
        this.context = context;
        this.appContext = context;
        // Null when there is no context, or when its application context is not an Application.
        this.application = context != null && context.getApplicationContext() instanceof Application
                ? (Application) context.getApplicationContext() : null;
        this.adRequest = adRequest;
        this.positionConfigItem = positionConfigItem;
        // The caller's listener is kept apart from the source.
        this.outerListener = adCallback;
        // The source gets LoaderListener, never the caller's listener, so every event updates
        // loader state before it is handed on.
        AdCallback2 listener = new LoaderListener();
        this.adCallback = listener;
        this.callback = listener;
        this.adListener = listener;
        this.loaderListener = listener;
        this.listener = listener;
        this.adContainer = adContainer;
        this.container = adContainer;
        this.adContext = adContainer;
        this.loaderKey = loaderKey;
        this.positionId = loaderKey;
        // Every network-code name below gets the item's adId; without an item they are all null.
        String code = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.posId = code;
        this.adUnitId = code;
        this.codeId = code;
        this.adPlaceId = code;
        this.appId = code;
        this.adPositionId = code;
        // Without an item, type, sound setting and priority are 0 and the name is null.
        this.adType = positionConfigItem != null ? positionConfigItem.getAdType() : 0;
        this.muteFlag = positionConfigItem != null ? positionConfigItem.getMuted() : 0;
        this.soundMode = muteFlag;
        this.priority = positionConfigItem != null ? positionConfigItem.getPriorityS() : 0;
        this.slotName = positionConfigItem != null ? positionConfigItem.getAdName() : null;
        // The price the config states for the source, until the source reports its own.
        Double configEcpm = positionConfigItem != null ? positionConfigItem.getThirdEcpm() : null;
        // Starts at 0.0 when the item gives no price. ecpmReady stays false either way until a
        // price is set.
        this.ecpm = configEcpm != null ? configEcpm : 0.0;
        this.slotId = loaderKey;
        this.sourceId = adRequest != null ? adRequest.getSourceId() : null;
        this.sourceTag = this.sourceId;
        this.logTag = StringDecoder.decode("") + loaderKey + " " + code;
        this.tag = logTag;
        this.LOG_TAG = logTag;
        this.requestTag = requestId;
        // Set now, so statistics reported before loading already carry the position and source.
        statBean.setPositionId(loaderKey);
        statBean.setSourceId(sourceId);
    }

    // ---- the load and show steps

    /** Starts loading: the source's load step, {@link #loadAd()}. */
    public void load() {
        // Set before the load step, so a loadNext called from inside it counts as giving up and
        // fails the loader.
        loading = true;
        loadAd();
    }

    public void load(Activity activity, int mode, boolean fromCache) {
        load();
    }

    /** The source's load step; a loader with no source of its own runs {@link #showAd()}. */
    public void loadAd() {
        // With neither step overridden, load only sets loading; the loader then waits for its
        // listener to report.
        showAd();
    }

    /** The load step of a loader that cannot load: subclasses that have one hand on from here. */
    public void showAd() {
    }

    public void prepare() {
        load();
    }

    public void reload() {
        // Clears the done flags, so loadNext and getPendingNext treat the loader as loading again.
        // State bits, errorCount and errorMessage stay.
        finished = false;
        ready = false;
        success = false;
        load();
    }

    /** Shows the loaded ad: the source's show step, under the names the adapters give it. */
    public void showAd(Activity activity) {
        // Each show name calls the next one, down to showFeedView. A subclass overrides the step
        // its network needs, and calls under the earlier names still reach it.
        show(activity);
    }

    public void show(Activity activity) {
        showExpressAd(activity);
    }

    public void showExpressAd(Activity activity) {
        showInContainer(activity);
    }

    public void showInContainer(Activity activity) {
        showFeedView(activity);
    }

    public void showFeedView(Activity activity) {
    }

    public void show(Activity activity, int mode) {
        // Marked shown before the show step, so the flag holds even if the network then fails to
        // show.
        shown = true;
        state |= STATE_SHOWN;
        showAd(activity);
    }

    public void show() {
        // Passes a null activity, so the show step must cope without one.
        show(null, -1);
    }

    /** The kind of ad the loader serves. */
    public AdSourceType getSourceType() {
        return getAdSourceType();
    }

    public AdSourceType getAdSourceType() {
        return AdSourceType.ERROR;
    }

    /** A new loader of the same source for the given manager; the base loader serves as it is. */
    public AdLoader build(Activity activity, AdLoaderManager manager, AdContainer container, String scene,
                          AdLoadListener2 listener) {
        bindLoaderManager(manager, scene);
        // spawn with nulls changes nothing, so this returns the same loader with only its manager
        // and scene set.
        return spawn(activity, null, container, null, null);
    }

    public AdLoader loadAd(Context context, AdLoaderManager manager, AdContainer container, String scene,
                           AdListener listener) {
        bindLoaderManager(manager, scene);
        // Binds only; nothing loads until load() is called.
        return this;
    }

    // ---- the chain

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    /** Starts the load step of the loader that follows this one, if there is one. */
    /**
     * Hands on to the next loader of the chain. A loader still loading that calls it gives up: it is marked failed
     * first (and its waterfall, if it has one, decides what loads next).
     */
    public void loadNext() {
        // onLoadFailed calls back here when there is no waterfall. By then finished is true, so
        // that call goes on to next instead of failing again.
        if (loading && !finished) {
            onLoadFailed();
            return;
        }
        if (next != null) {
            // Only one step: next reports its own result, and outside a waterfall its own failure
            // moves the chain on.
            next.load();
        }
    }

    /**
     * Takes the loader (a loaded one from a cache) over into another position's waterfall: its manager, slot and
     * listener change, and the container it shows in where one is given; its ad stays. The context stays the one it
     * loaded with.
     */
    public AdLoader spawn(Context context, AdLoaderManager manager, AdContainer container, String slotId,
                          AdCallback2 listener) {
        // A null argument keeps the current value.
        if (manager != null) {
            this.loaderManager = manager;
        }
        if (slotId != null) {
            this.slotId = slotId;
        }
        if (listener != null) {
            this.outerListener = listener;
        }
        if (container != null) {
            // All three container names change together, so subclasses reading any of them see the
            // new container.
            this.adContainer = container;
            this.container = container;
            this.adContext = container;
        }
        return this;
    }

    public void attach(AdWaterfall waterfall) {
        this.waterfall = waterfall;
    }

    public void attachWaterfall(AdWaterfall waterfall) {
        attach(waterfall);
    }

    public AdWaterfall getWaterfall() {
        return waterfall;
    }

    public AdWaterfall getParentWaterfall() {
        // Null when the loader is in no waterfall.
        return waterfall != null ? waterfall.getParent() : null;
    }

    public AdWaterfall getAttachedNode() {
        return waterfall;
    }

    public void bindLoaderManager(AdLoaderManager manager, String scene) {
        this.loaderManager = manager;
        setSceneId(scene);
    }

    public AdLoaderManager getLoaderManager() {
        return loaderManager;
    }

    public AdLoaderManager getManager() {
        return loaderManager;
    }

    public AdLoaderManager getInterceptor() {
        return loaderManager;
    }

    public AdLoaderManager getOwner() {
        return loaderManager;
    }

    public AdLoaderManager getParentInterceptor() {
        return loaderManager;
    }

    public AdLoaderManager getTargetManager() {
        return loaderManager;
    }

    public void setFallbackTo(AdLoadController2 controller) {
        this.fallbackTo = controller;
    }

    public AdLoadController2 getFallbackTo() {
        return fallbackTo;
    }

    public void setCompetitor(AdLoader competitor) {
        this.competitor = competitor;
    }

    public void setBidCompetitor(AdLoader competitor) {
        setCompetitor(competitor);
    }

    public AdLoader getFallbackLoader() {
        return competitor;
    }

    /** The first loader after this one in its chain that has loaded its ad. */
    public AdLoader getNextCandidate() {
        AdLoader cursor = next;
        // Starts after this loader and skips expired and destroyed ones (see isReady); null when
        // none is ready.
        while (cursor != null && !cursor.isReady()) {
            cursor = cursor.next;
        }
        return cursor;
    }

    /** The first loader after this one in its chain that is not done yet. */
    public AdLoader getPendingNext() {
        AdLoader cursor = next;
        // Only finished is checked, so a destroyed loader or one never started still counts as
        // pending.
        while (cursor != null && cursor.finished) {
            cursor = cursor.next;
        }
        return cursor;
    }

    public AdLoader getCompetitor() {
        return competitor;
    }

    // ---- results: the loader's listener reports here first

    /** The source loaded its ad. */
    protected void onLoaded() {
        loading = false;
        ready = true;
        finished = true;
        success = true;
        // Other bits stay: a failed state of 2 becomes 1, and 6 (failed, shown) becomes 5.
        state = (state & ~STATE_FAILED) | STATE_LOADED;
        // Uptime, so wall-clock changes don't move it; compare it only with
        // SystemClock.uptimeMillis values.
        loadedTime = SystemClock.uptimeMillis();
        // Filled before the waterfall hears of the load, so the waterfall reads details that are
        // already set.
        fillAdInfo();
        // Inside a waterfall only the waterfall reports the load; the outer listener hears of it
        // only outside one (see LoaderListener.onAdLoaded).
        if (waterfall != null) {
            waterfall.onLoaderLoaded(this);
        }
    }

    /** The source failed to load: the loader is done, and the next one in its chain loads. */
    public void onLoadFailed() {
        loading = false;
        ready = false;
        finished = true;
        success = false;
        // Every call counts, including a repeated report of the same failure; handleLoadFailure is
        // the guarded way in.
        errorCount++;
        // A loaded ad that was shown (5) becomes 6: shown stays, and loaded turns to failed.
        state = (state & ~STATE_LOADED) | STATE_FAILED;
        // With no message set, the logged text ends in "null".
        AdLogger2.logError(logTag, StringDecoder.decode("") + errorMessage);
        // In a waterfall, the waterfall reports the position's result once; alone, the loader reports its own.
        if (outerListener != null && waterfall == null) {
            outerListener.onAdFailed(errorMessage);
        }
        if (waterfall != null) {
            waterfall.onLoaderFailed(this);
        } else {
            // loading is now false and finished true, so loadNext goes straight to next.load.
            loadNext();
        }
    }

    public void onLoadFailed(String message) {
        // Set first, so the log line and the outer listener both get this message.
        setErrorMessage(message);
        onLoadFailed();
    }

    public void setErrorMessage(String message) {
        this.errorMessage = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void reportLoadError(String message) {
        setErrorMessage(message);
        AdLogger2.logError(slotName, message);
    }

    public void reportError(int code, String message) {
        // Only records the message: code 3 and "timeout" give "3 timeout". The load is not failed.
        setErrorMessage(code + " " + message);
    }

    /** Forms of the failure report the adapters use. */
    public void notifyLoadFailed() {
        // Every name from here to resetAdState fails the load, destroyAd and releaseAdQuietly
        // included. Each call counts an error and, outside a waterfall, reports the failure and
        // moves on.
        onLoadFailed();
    }

    public void notifyFailure() {
        onLoadFailed();
    }

    public void notifyFailure(String message) {
        onLoadFailed(message);
    }

    public void notifyFail() {
        onLoadFailed();
    }

    public void finishLoad() {
        onLoadFailed();
    }

    public void tryNextAdSource() {
        onLoadFailed();
    }

    public void destroyAd() {
        onLoadFailed();
    }

    public void releaseAdQuietly() {
        onLoadFailed();
    }

    public void resetAdState() {
        // adState is cleared before the failure is reported.
        adState = 0;
        onLoadFailed();
    }

    /** Lays the loaded native ad out in the host's container; the network reports its show. */
    public void displayAd() {
        // Marked shown even when nothing renders because the ad, the container or its view is
        // missing.
        markShown();
        if (feedAd != null && adContainer != null && adContainer.getContainerView() != null) {
            feedAd.render(adContainer.getContainerView());
        }
    }

    public void finishShow() {
        markShown();
    }

    public void reportFailure(String message) {
        // This and the three below only record the message: nothing fails and no listener hears.
        setErrorMessage(message);
    }

    public void reportAdError(String message) {
        setErrorMessage(message);
    }

    public void setFailReason(String message) {
        setErrorMessage(message);
    }

    public void setMessage(String message) {
        setErrorMessage(message);
    }

    public void reportShowFailure(String message) {
        setErrorMessage(message);
        // Unlike load failures, show failures reach the outer listener inside a waterfall too.
        if (outerListener != null) {
            outerListener.onAdShowFailed(message);
        }
    }

    public void fail(AdLoaderManager manager, String message) {
        onLoadFailed(message);
    }

    public void markFailed(AdLoaderManager manager, String message) {
        fail(manager, message);
    }

    public void callbackError(int code, String message) {
        setErrorMessage(code + " " + message);
        // Read once, since spawn may swap the volatile listener between the check and the call.
        AdCallback2 cb = outerListener;
        // Only an AdListener gets the code and message; other listeners get a bare onCallbackFail.
        if (cb instanceof AdListener) {
            ((AdListener) cb).onError(new AdError2(code, message));
        } else if (cb != null) {
            cb.onCallbackFail();
        }
    }

    // ---- price

    public double getEcpm() {
        return ecpm;
    }

    public double getPrice() {
        return ecpm;
    }

    public double getCpm() {
        return ecpm;
    }

    /** The price the loader bids with: its eCPM. */
    public double getBidPrice() {
        return ecpm;
    }

    public void setPrice(double price) {
        // Every price setter marks ecpmReady, even for 0.0; only the constructor's config price
        // leaves it false.
        this.ecpm = price;
        this.ecpmReady = true;
    }

    public void setEcpm(double ecpm) {
        setPrice(ecpm);
    }

    public void setBidEcpm(double ecpm) {
        setPrice(ecpm);
    }

    public void updateEcpm(Double ecpm) {
        // A null leaves both the price and ecpmReady as they were.
        if (ecpm != null) {
            setPrice(ecpm);
        }
    }

    /** Takes the price the network reports: in fen, the first of the two forms it gives that parses. */
    public void updatePrice(String price, String level) {
        // A price of "1250" gives 12.5. A null, empty or unparseable price falls back to level; if
        // both fail, the price is unchanged.
        Double value = parseFen(price);
        if (value == null) {
            value = parseFen(level);
        }
        if (value != null) {
            setPrice(value);
        }
    }

    private static Double parseFen(String fen) {
        if (fen == null || fen.isEmpty()) {
            return null;
        }
        try {
            // parseDouble also accepts forms like "1e3" (10.0 after dividing) and surrounding
            // spaces, and negatives pass through.
            return Double.parseDouble(fen) / 100.0;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setEcpm(String price, String level) {
        updatePrice(price, level);
    }

    public void updateEcpm(String price, String level) {
        updatePrice(price, level);
    }

    public boolean hasEcpm() {
        return ecpmReady;
    }

    public void setEcpmLimitPassed(boolean passed) {
        this.ecpmLimitPassed = passed;
    }

    public boolean isEcpmLimitPassed() {
        return ecpmLimitPassed;
    }

    // ---- bidding

    public boolean isBidding() {
        // Subclasses that bid override this; the client and head bidding checks below follow it.
        return false;
    }

    public boolean isMultiBidding() {
        return false;
    }

    public boolean isBiddingSupported() {
        return isBidding();
    }

    public boolean supportsBidding() {
        return isBiddingSupported();
    }

    public boolean isBiddingAd() {
        return supportsBidding();
    }

    public boolean isBidEnabled() {
        return isBiddingSupported();
    }

    public boolean isServerBidding() {
        // Depends only on bidPrice, not on isBidding, so a loader can count as server bidding
        // without supporting bidding itself.
        return bidPrice != null;
    }

    public boolean isClientBidding() {
        return isBiddingSupported() && bidPrice == null;
    }

    public boolean isHeadBidding() {
        return isClientBidding();
    }

    public boolean isBidWinner() {
        // sendBiddingSuccess sets 5, which counts as a win; sendBiddingFail and markBiddingFailed
        // set 8, which does not.
        return biddingStatus == 4 || biddingStatus == 5;
    }

    public void setBiddingResult(int status) {
        this.biddingStatus = status;
    }

    public void setRivalBiddingResult(int status) {
        // Without a competitor, nothing is set.
        if (competitor != null) {
            competitor.biddingStatus = status;
        }
    }

    public void markBiddingFailed() {
        setBiddingResult(8);
    }

    public void handleBiddingWin(AdLoader loser) {
        sendBiddingSuccess(loser);
    }

    public void handleBiddingLoss(AdLoader winner) {
        sendBiddingFail(winner);
    }

    public void sendBiddingSuccess(AdLoader loser) {
        biddingStatus = 5;
    }

    public void sendBiddingFail(AdLoader winner) {
        biddingStatus = 8;
    }

    public void reportBidding() {
    }

    public void onEcpmUpdated() {
    }

    public void startLoad() {
        load();
    }

    public void startBidding() {
        load();
    }

    // ---- identity

    public AdRequest getSourceConfig() {
        return adRequest;
    }

    public AdRequest getRequest() {
        return adRequest;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    public AdRequest getAdSource() {
        return adRequest;
    }

    public AdRequest getSource() {
        return adRequest;
    }

    public AdRequest getSourceInfo() {
        return adRequest;
    }

    public PositionConfigBean.PositionConfigItem getItemConfig() {
        return positionConfigItem;
    }

    public PositionConfigBean.PositionConfigItem getConfig() {
        return positionConfigItem;
    }

    public void setPositionConfig(PositionConfigBean config) {
        this.positionConfig = config;
    }

    public PositionConfigBean getPositionConfig() {
        return positionConfig;
    }

    public void setAdInfo(AdInfo3 adInfo) {
        this.adInfo = adInfo;
    }

    /** The loader's statistics record (the load's ad info as it is reported). */
    public SessionConfig getAdInfo() {
        // Returns the stat bean, not the AdInfo3 given to setAdInfo; getInfo returns that one.
        return statBean;
    }

    public AdInfo3 getInfo() {
        return adInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getVAdPosId() {
        return positionConfigItem != null ? positionConfigItem.getVAdPosId() : null;
    }

    public int getAdPosType() {
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    public int getPositionType() {
        return getAdPosType();
    }

    /** The ad network's code of the ad. */
    public String getAdId() {
        return posId;
    }

    public String getAdCodeId() {
        return posId;
    }

    public String getAdPositionId() {
        return posId;
    }

    public String getPlacement() {
        return posId;
    }

    public String getPlacementId() {
        return posId;
    }

    public String getAdUnit() {
        return posId;
    }

    public int getAdType() {
        return adType;
    }

    /** The ad platform (ad source) the loader loads from. */
    public String getSourceId() {
        return sourceId;
    }

    public String getPlatform() {
        // Falls back to the request's source id only when there is no config item; an item with no
        // platform gives null.
        return positionConfigItem != null ? positionConfigItem.getAdPlatform() : sourceId;
    }

    public String getSourceName() {
        return getPlatform();
    }

    public String getPlatformName() {
        return getPlatform();
    }

    public String getProviderName() {
        return getPlatform();
    }

    public String getMediationName() {
        return getPlatform();
    }

    /** The loader's name: its ad's name in the position config. */
    public String getName() {
        return slotName;
    }

    public String getLoaderName() {
        return getName();
    }

    public String getTypeName() {
        return getName();
    }

    public int getLoaderId() {
        return loaderId;
    }

    public int getId() {
        return loaderId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
        statBean.setSceneKey(sceneId);
    }

    /** The scene (load session) the loader was made for. */
    public String getSceneKey() {
        return sceneId;
    }

    /**
     * Returns the scene id, not the slotId field that spawn sets.
     */
    public String getSlotId() {
        return sceneId;
    }

    public String getRequestKey() {
        return sceneId;
    }

    public String getSessionId() {
        return sceneId;
    }

    /** The scene the loader was loaded for, handed on when it is shown elsewhere. */
    public String getLoadExtra() {
        return sceneId;
    }

    public int getLoadMode() {
        // The load mode is the priority.
        return getPriorityLevel();
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public String getCacheKey() {
        return loaderKey;
    }

    public int getGroupId() {
        // Groups by the item's position type; 0 without an item.
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    public String getDescription() {
        return getPlatform() + " " + slotName + " " + loaderKey;
    }

    public String getDebugInfo() {
        return getDescription() + " " + ecpm;
    }

    /** The id the loader is also known by: its position's alternate id. */
    public String getAlias() {
        return getVAdPosId();
    }

    public String getAliasName() {
        return getAlias();
    }

    public String getVersion() {
        return sourceId;
    }

    public int getSourceCount() {
        return adRequest != null ? 1 : 0;
    }

    /** The strategy the loader's position config was given by. */
    public PositionConfigBean getStrategyConfig() {
        return positionConfig;
    }

    public String getStrategy() {
        return positionConfig != null ? positionConfig.getStgId() : null;
    }

    public int getLoadResultCode() {
        return state;
    }

    public boolean isFromSharedPool() {
        // Only loaders kept with applyKeepCached (level 1) and marked cached by setCacheTime
        // count.
        return cached && cacheLevel == 1;
    }

    public void prepareForCache() {
        resetForCache();
    }

    /** The loader's statistics record, under the names its readers use. */
    public SessionConfig getReportEvent() {
        return statBean;
    }

    public SessionConfig getSession() {
        return statBean;
    }

    public SessionConfig getSessionConfig() {
        return statBean;
    }

    public SessionConfig getStatBean() {
        return statBean;
    }

    public SessionConfig getReporter() {
        return statBean;
    }

    public SessionConfig getStatistics() {
        return statBean;
    }

    public SessionConfig getRequestInfo() {
        return statBean;
    }

    public SessionConfig getBidInfo() {
        return statBean;
    }

    public SessionConfig getTimingRecord() {
        return statBean;
    }

    // ---- order in the waterfall: priority, then level (price tier), then sequence

    public int getPriority() {
        return priority;
    }

    public int getPriorityLevel() {
        return priority;
    }

    public int getLevel() {
        return positionConfigItem != null ? positionConfigItem.getLevel() : 0;
    }

    public int getWeight() {
        return positionConfigItem != null ? positionConfigItem.getWeight() : 0;
    }

    /**
     * 0 until setIndex is called; getIndex and getRank return the same value.
     */
    public int getSequence() {
        return index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRank() {
        return index;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getFailCount() {
        return errorCount;
    }

    // ---- state

    public int getState() {
        return state;
    }

    public int getStatus() {
        return state;
    }

    public int getLoadState() {
        return state;
    }

    public void setState(int state) {
        // Replaces every bit. Setting STATE_EXPIRED also sets expired, and clearing the bit later
        // leaves expired set.
        this.state = state;
        if ((state & STATE_EXPIRED) != 0) {
            expired = true;
        }
    }

    public void addStateFlag(int flag) {
        setState(state | flag);
    }

    public boolean hasState(int flag) {
        // All bits of flag must be set: with state 5, hasState(1 | 4) is true and hasState(1 | 2)
        // is false. hasState(0) is always true.
        return (state & flag) == flag;
    }

    public boolean hasFlag(int flag) {
        return hasState(flag);
    }

    public boolean isReady() {
        // ready is cleared by failure and destroy, not by showing or consuming; isAvailable adds
        // the consumed check.
        return ready && !expired && !destroyed;
    }

    public boolean isValid() {
        // Ignores the load result, so a loader that never loaded is still valid.
        return enabled && !expired && !destroyed;
    }

    public boolean isInvalid() {
        return !isValid();
    }

    public boolean isAvailable() {
        return isReady() && !consumed;
    }

    public boolean canShow() {
        return isReady();
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isRunning() {
        return loading;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isDone() {
        return finished;
    }

    public boolean hasLoaded() {
        return success;
    }

    public boolean isLoaded() {
        return success;
    }

    public boolean isLoadSuccess() {
        return success;
    }

    public boolean isLoadSucceeded() {
        return success;
    }

    public boolean hasFailed() {
        // reload clears both flags, so a reloading loader has not failed.
        return finished && !success;
    }

    public boolean isFailed() {
        return hasFailed();
    }

    public long getLoadedTime() {
        return loadedTime;
    }

    public long getLoadTime() {
        return loadedTime;
    }

    public void setLoadTimeout(long loadTimeout) {
        this.loadTimeout = loadTimeout;
    }

    public long getLoadTimeout() {
        return loadTimeout;
    }

    public boolean isTimedOut() {
        // Uses the stat bean's start time, not timer. With timeout 3000 and start 10000, uptime
        // 13001 is timed out and 13000 is not.
        return loading && loadTimeout > 0 && statBean.getStartTime() > 0
                && SystemClock.uptimeMillis() - statBean.getStartTime() > loadTimeout;
    }

    public void setLoaderLimit(int loaderLimit) {
        this.loaderLimit = loaderLimit;
    }

    public void setExpired(boolean expired) {
        // false clears only the field; the STATE_EXPIRED bit stays.
        this.expired = expired;
        if (expired) {
            state |= STATE_EXPIRED;
        }
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void setAvailable(boolean available) {
        this.enabled = available;
    }

    public void consume() {
        consumed = true;
        // resetForCache clears both consumed and this bit.
        state |= STATE_USED;
    }

    public void markConsumed() {
        consume();
    }

    public void markUsed() {
        consume();
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void markShown() {
        shown = true;
        state |= STATE_SHOWN;
    }

    public void markShownOnce() {
        markShown();
    }

    public boolean isShown() {
        return shown;
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isShowing() {
        return shown && !destroyed;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setPendingState(boolean pending) {
        this.pending = pending;
    }

    public boolean isLoaderFlagged() {
        return pending;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLoadFinished(boolean finished) {
        this.finished = finished;
    }

    // ---- cache

    public boolean supportsCache() {
        return true;
    }

    public boolean isCacheable() {
        return supportsCache();
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isCacheAvailable() {
        return cached && isReady();
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        // Marks the loader cached; nothing here unmarks it.
        this.cached = true;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /** Minutes a loaded ad may wait in the cache, from the config item. */
    public int getExpireMinutes() {
        return positionConfigItem != null ? positionConfigItem.getExpireMinutes() : 0;
    }

    /** The position and alternate id a cache prefers the loader for. */
    public String getEntryId() {
        return positionId;
    }

    private BidManager.AdEventInfo eventInfo;

    public String getStyle() {
        return getVAdPosId();
    }

    /** How firmly a cache keeps the loader: 0 may be dropped for a better one. */
    public int getCacheLevel() {
        return cacheLevel;
    }

    public void applyPriorityMode() {
        cacheLevel = 0;
    }

    public void applyKeepCached() {
        // Level 1 is the one isFromSharedPool checks.
        cacheLevel = 1;
    }

    public void applyKeepLoaded() {
        cacheLevel = 2;
    }

    public boolean isRemovable() {
        // Only the lock decides: shown, expired or consumed loaders are removable unless locked.
        return !locked;
    }

    public int getPendingCount() {
        return pending ? 1 : 0;
    }

    public AdLoader getCacheLoader() {
        return this;
    }

    public AdLoader getLinkedLoader() {
        return competitor;
    }

    public void setPosition(int position) {
        this.cachePosition = position;
    }

    public int getPosition() {
        return cachePosition;
    }

    /** Readies the loader to go back to a cache: off its waterfall, no longer used. */
    public void resetForCache() {
        // Only this loader's own links are cleared; neighbours keep their pointers to it.
        next = null;
        prev = null;
        waterfall = null;
        consumed = false;
        // Only the used bit goes. Loaded, shown, failed and expired stay, and so does cached.
        state &= ~STATE_USED;
    }

    public AdRequest getAdPlatform() {
        return adRequest;
    }

    public boolean isPreloading() {
        return cached && loading;
    }

    public boolean isPreload() {
        return cached;
    }

    public boolean isPreloaded() {
        return cached && success;
    }

    public boolean isFromPreload() {
        return cached;
    }

    // ---- end

    public void cancel() {
        // Clears and stops every loader after this one, recursively, one call deep per loader;
        // loaders before it are untouched.
        loading = false;
        AdLoader n = next;
        next = null;
        if (n != null) {
            n.cancel();
        }
    }

    public void stopLoad() {
        loading = false;
    }

    public void clearTimer() {
        timer.reset();
    }

    public void destroy() {
        // finished and success stay, so isLoaded stays true after destroy while isReady turns
        // false.
        destroyed = true;
        loading = false;
        ready = false;
    }

    public void release() {
        destroy();
    }

    public void setCallback(AdWaterfall waterfall) {
        attach(waterfall);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The loaded ad's data as reports and URL checks read it: the loader's session (its stat bean). */
    public SessionConfig getAdData() {
        return statBean;
    }

    public String getAdStyle() {
        return statBean.getAdStyle();
    }

    /** The bid info (price ranges of the strategy) the waterfall hands the loader. */
    public void setEventInfo(BidManager.AdEventInfo eventInfo, Object extra) {
        this.eventInfo = eventInfo;
    }

    public BidManager.AdEventInfo getEventInfo() {
        return eventInfo;
    }

    /** The user the ad is loaded for, as the adapters pass it to the network. */
    public String getUserId() {
        return statBean.getUserId();
    }

    public String buildExtraInfo(boolean withUser) {
        JSONObject extra = new JSONObject();
        try {
            // withUser false puts an empty string. A null user id drops the key (org.json removes
            // null values), leaving "{}".
            extra.put(StringDecoder.decode(""), withUser ? getUserId() : "");
        } catch (Exception ignored) {
        }
        return extra.toString();
    }

    public boolean isValidResponse(JSONObject response) {
        // Only checks for null; any object, even an empty one, passes.
        return response != null;
    }

    // ---- the names the GDT, CSJ and Kuaishou adapters use

    /** Reads the loaded ad's details into the loader's statistics; a source that has them overrides it. */
    public void fillAdInfo() {
        // fillAdInfo, loadBidConfig and reportBidResult run as one chain; overriding a step
        // without calling super cuts off those below it.
        loadBidConfig();
    }

    public void loadBidConfig() {
        reportBidResult();
    }

    public void reportBidResult() {
    }

    /** The loaded ad's details as the network gives them (a JSON object), or null. */
    public Object getExtraData() throws Throwable {
        return null;
    }

    /** Calls the network's tracking URLs of a shown ad; a source that has them overrides it. */
    public void sendTrackingUrls() {
    }

    public boolean isCacheValid() {
        return isCacheAvailable();
    }

    public String getAdSourceName() {
        return getSourceName();
    }

    /** The key of the network's app the source loads for. */
    public String getAppKey() {
        return adRequest != null ? adRequest.getSourceKey() : null;
    }

    public boolean isRewardSupported() {
        return false;
    }

    public boolean isAdValid() {
        return true;
    }

    public void releaseAd() {
        stopLoad();
    }

    public void releaseAdInternal() {
        stopLoad();
    }

    public void reset() {
        stopLoad();
    }

    /** Fails the load once: a source may report its failure under two names in a row. */
    public void handleLoadFailure() {
        // finished also blocks a failure reported after a successful load; reload clears it again.
        if (!finished) {
            onLoadFailed();
        }
    }

    public void reportLoadFailure(String message) {
        setErrorMessage(message);
        handleLoadFailure();
    }

    public void notifyLoadFailed(String message) {
        reportLoadFailure(message);
    }

    public void notifyError(String message) {
        reportLoadFailure(message);
    }

    public void reportError(String message) {
        // Fails even when the loader is already finished, unlike reportLoadFailure.
        onLoadFailed(message);
    }

    public void reportShowError(String message) {
        reportShowFailure(message);
    }

    public void recordShowError(String message) {
        reportShowFailure(message);
    }

    public AdContainer getAdContainer() {
        return adContainer;
    }

    public void notifyShowFailed(int code, String message) {
        reportShowFailure(code + " " + message);
    }

    public void resetState() {
        stopLoad();
    }

    public void reportLoadFailed(String message) {
        reportLoadFailure(message);
    }

    public void recordLoadError(String message) {
        setErrorMessage(message);
    }

    /** The reason a server bid failed, kept with the loader's statistics. */
    public void sendToken(String reason) {
        // biddingCache is the stat bean, so the reason lands in the loader's statistics.
        biddingCache.setReason(reason);
    }

    /** Whether the source has what it shows in (an activity); a source that needs one overrides it. */
    public boolean hasActivity() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean canPreload() {
        return supportsCache();
    }

    public boolean isVideoValid() {
        return true;
    }

    /** The loader's own listener wraps the caller's: the base hands the caller's on as it is. */
    public ShowCallback wrapShowCallback(ShowCallback showCallback) {
        return showCallback;
    }

    public AdEventListener wrapAdListener(AdEventListener adEventListener) {
        return adEventListener;
    }

    public boolean isReady2() {
        return isReady();
    }

    public String getRewardUserId() {
        return getUserId();
    }

    /** The data a reward ad hands back to the server with its reward. */
    public String getRewardExtra() {
        // Built with the user id in it.
        return buildExtraInfo(true);
    }

    public String getCustomData() {
        return getRewardExtra();
    }

    public String getMediaExtra() {
        return getRewardExtra();
    }

    /**
     * Hears the source's events: marks the loader loaded, shown or failed, tells its waterfall, and
     * hands each event on to the listener the loader was made with.
     */
    private final class LoaderListener implements AdCallbackListener {
        @Override
        public void onAdLoaded() {
            // Read before onLoaded. If the waterfall detaches the loader while handling the load,
            // the result is still left to the waterfall and the outer listener is not also told.
            boolean inWaterfall = waterfall != null;
            onLoaded();
            if (outerListener != null && !inWaterfall) {
                outerListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String message) {
            // Goes through onLoadFailed, which tells the outer listener only outside a waterfall.
            onLoadFailed(message);
        }

        @Override
        public void onAdStart() {
            if (outerListener != null) {
                outerListener.onAdStart();
            }
        }

        @Override
        public void onAdFailedWithError(AdError2 error) {
            // Only forwards: the loader is not marked failed, and its waterfall is not told.
            if (outerListener instanceof AdListener) {
                ((AdListener) outerListener).onAdFailedWithError(error);
            } else if (outerListener != null) {
                outerListener.onAdFailed(error != null ? error.getMessage() : null);
            }
        }

        @Override
        public void onAdShowed() {
            // Marked first, so the listener already sees isShown true.
            markShown();
            if (outerListener != null) {
                outerListener.onAdShowed();
            }
        }

        @Override
        public void onAdShowFailed(String message) {
            if (outerListener != null) {
                outerListener.onAdShowFailed(message);
            }
        }

        @Override
        public void onAdClicked() {
            if (outerListener != null) {
                outerListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (outerListener != null) {
                outerListener.onAdClosed();
            }
        }

        @Override
        public void onVideoFinish() {
            if (outerListener != null) {
                outerListener.onVideoFinish();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (outerListener != null) {
                outerListener.onSkippedVideo();
            }
        }

        @Override
        public void onReward() {
            if (outerListener != null) {
                outerListener.onReward();
            }
        }

        @Override
        public void onAdPresent() {
            if (outerListener != null) {
                outerListener.onAdPresent();
            }
        }

        @Override
        public void onCallbackFail() {
            if (outerListener != null) {
                outerListener.onCallbackFail();
            }
        }
    }

    /** The key of a loader's show limit. */
    public static final class Placement {
        private String placementKey;

        public String getPlacementKey() {
            return placementKey;
        }

        public void setPlacementKey(String placementKey) {
            this.placementKey = placementKey;
        }
    }

    /** When a load step started and ended (uptime). */
    public static final class Timer {
        private long start;
        private long end;

        public void start(long uptime) {
            this.start = uptime;
            // A new start clears end, so getElapsed keeps counting until stop.
            this.end = 0;
        }

        public void stop(long uptime) {
            this.end = uptime;
        }

        public void reset() {
            start = 0;
            end = 0;
        }

        public long getStart() {
            return start;
        }

        public long getElapsed() {
            // Before stop it counts to now: start 1000 and now 1500 give 500; after stop(1800) it
            // gives 800. Never started, start is 0, so it returns the uptime itself.
            return (end > 0 ? end : SystemClock.uptimeMillis()) - start;
        }
    }
}
