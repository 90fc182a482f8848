package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoaderManager {
    @Deprecated
    public static final String TAG = StringDecoder.decode("SFJKV10=");

    /**
     * One static instance shared by every manager, so failures recorded through recordFailure and
     * recordFailureCount are counted across all managers.
     */
    private static final Logger2 LOCK = new Logger2();
    /**
     * Concurrent map, because request stats may be added from the task runner and from the main
     * handler at the same time.
     */
    private final Map<String, AdRequestStats> loaderCache = new ConcurrentHashMap<>();

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem; // 高价广告配置

    private AdInfo3 config;
    private AdConfig6 adConfig;
    private AdLoader currentLoader;
    private String adPositionTypeName;

    public String adPosition;
    private AdItemRequest adResponse;
    private Context context;
    /**
     * Atomic, so a compare and set can keep two loads from starting at once.
     */
    private final AtomicBoolean loading = new AtomicBoolean();
    private final Handler mainHandler;
    private AdWaterfall adCallback;
    private StringBuilder logBuffer;
    private int adPositionType;

    private long loadStartTime; // 加载开始时间

    private AdRequestParams cachedParams;
    private AdLoadListener2 adListener2; // 广告加载监听器
    private String alternateId;
    private AdEcpmInfo ecpmInfo;

    private String positionId;
    private final String appKey;

    /**
     * Copy on write, so listeners can be iterated while others are added or removed without a
     * ConcurrentModificationException.
     */
    private List<AdCallback2> listeners = new CopyOnWriteArrayList<>();

    private final String sceneKey;

    private boolean cacheEnabled;

    /**
     * Volatile, so a ready state set on a worker thread is visible to readers on other threads.
     */
    public volatile boolean isReady;
    /**
     * Single bit masks meant to be combined in flagBits. Each constant must stay a distinct power
     * of two.
     */
    private static final int FLAG_ACTIVE = 0x1;
    private static final int FLAG_BIT_2 = 0x2;
    private static final int FLAG_BIT_32 = 0x20;
    private static final int FLAG_EXTRA = 0x80;
    private static final int FLAG_BIT_256 = 0x100;
    private static final int FLAG_FAILED = 0x8;
    private static final int FLAG_DESTROYED = 0x10;
    private static final int FLAG_CACHE_2048 = 0x800;

    private String logTag;
    private long startTime;
    private final AtomicBoolean cancelFlag;
    private final AdEventDispatcher reporter; // 事件分发器
    private int flagBits = 0;

    private long lastLoadTime;
    private long requestTime;
    private boolean cancelled = false;
    private AdLoader currentLoader2 = null;
    /**
     * Static and mutable, so changing it affects every manager, including ones already created.
     */
    public static long loadTimeoutMillis = 5000L;

    private HighEcpmRequestCallback highEcpmCallback;
    private boolean loadStarted;

    public AdLoaderManager(Context context, @NonNull AdInfo3 info) {
        this(context, info, null, null);
    }

    private AdLoader selectHigherEcpmLoader(AdLoader a, AdLoader b) {
        long marker = System.currentTimeMillis();
        // A null on either side returns the other loader unchanged, and two nulls return null.
        if (b == null) {
            final AdLoader selected = a;
            final long spent = System.currentTimeMillis() - marker;
            if (spent > 1743591542639L) System.out.println(spent + "ms)");
            return selected;
        }
        if (a == null) {
            final AdLoader selected = b;
            final long spent = System.currentTimeMillis() - marker;
            if (spent > 1743591542639L) System.out.println(spent + "ms)");
            return selected;
        }
        // Ties go to the first argument, so when both eCPMs are equal, a is kept and b is dropped.
        if (a.getEcpm() >= b.getEcpm()) {
            final AdLoader selected = a;
            final long spent = System.currentTimeMillis() - marker;
            if (spent > 1743591542639L) System.out.println(spent + "ms)");
            return selected;
        }
        final AdLoader selected = b;
        final long spent = System.currentTimeMillis() - marker;
        if (spent > 1743591542639L) System.out.println(spent + "ms)");
        return selected;
    }

    /**
     * Only cancels the pending timeout on the given manager.
     */
    public static void triggerLoad(AdLoaderManager manager) {
        long start = System.currentTimeMillis();
        manager.cancelTimeout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    public static void recordFailure(String s) {
        long ta = System.currentTimeMillis();
        LOCK.recordFailure(s);
        long elapsed = System.currentTimeMillis() - ta;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    /**
     * These static accessors read fields of the given manager directly, so a null manager throws.
     */
    public static AdEventDispatcher getEventDispatcher(AdLoaderManager manager) {
        long ta = System.currentTimeMillis();
        AdEventDispatcher dispatcher = manager.reporter;
        long elapsed = System.currentTimeMillis() - ta;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
        return dispatcher;
    }

    private void reportStatus(String s) {
        long start = System.currentTimeMillis();
        AdWaterfall currentLoader2 = this.adCallback;
        boolean flag = currentLoader2 instanceof AdLoadController2;

        boolean havingLowPriority = false;
        boolean havingHighPriority = false;

        // Walks the waterfall chain through getNext and stops as soon as both a low and a high
        // priority node have been seen, so a long chain is not walked to its end once the answer
        // is fixed.
        while (currentLoader2 != null) {
            // Priorities below 2 count as low, and everything from 2 up counts as high.
            if (currentLoader2.getPriority() < 2) {
                if (!havingLowPriority) havingLowPriority = true;
            } else if (!havingHighPriority) {
                havingHighPriority = true;
            }
            if (havingLowPriority && havingHighPriority) break;
            currentLoader2 = currentLoader2.getNext();
        }

        // Four outcomes come from two inputs: whether any high priority node exists, and whether
        // the head of the chain is an AdLoadController2. When only low priority nodes exist, one
        // of the last two keys is used.
        String typeKey = havingHighPriority ? (flag ? StringDecoder.decode("14KO1qax1IqB0IiD0ZK6") : StringDecoder.decode("1Y2L1o+P2JO/")) : (flag ? StringDecoder.decode("1IyP25e1") : StringDecoder.decode("1Y2L25e1"));
        // getRequestStats is keyed by the id passed in, so the status lands on that request's
        // stats entry.
        getRequestStats(s).setStatus(typeKey);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542639L) System.out.println(elapsed + "ms)");
    }

    private void loadAdForPosition(PositionConfigBean bean, String s) {
        long start = System.currentTimeMillis();
        requestAd(bean, s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    /**
     * Writes adPositionTypeName and returns the argument unchanged so the call can be used inline.
     */
    public static String setLastLoadMessage(AdLoaderManager manager, String s) {
        long start = System.currentTimeMillis();
        manager.adPositionTypeName = s;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
        return s;
    }

    private void onConfigLoaded() {
        long start = System.currentTimeMillis();
        if (highEcpmItem != null) {
            // Each call makes a new request id, so stats from repeated config loads never share an
            // entry.
            String reqId = EventReporter.generateRequestId();
            AdRequestStats stats = getRequestStats(reqId);
            // The stats start time is taken from loadStartTime, not the current time, so the
            // recorded duration covers the whole load.
            stats.setStartTime(loadStartTime);
            if (highEcpmItem.isSuccess()) {
                new AdRequestListener(this, reqId).onSuccess(highEcpmItem);
            } else {
                // A failed high price item is reported with code -1 and the item's own error
                // message.
                new AdRequestListener(this, reqId).onFailure(-1, highEcpmItem.errorMsg);
            }
        } else {
            // With no high price item, only the optional listener hears about it. When adListener2
            // is null, nothing is reported.
            AdLoadListener2 listener2 = adListener2;
            if (listener2 != null) {
                listener2.onAdFailed(StringDecoder.decode("1JSS1rO82Zmr0YqC3LOK3ImN1qS704iT37y91Y6b1Y2D1J+D"));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    public static Context getAppContext(AdLoaderManager manager) {
        long now = System.currentTimeMillis();
        Context ctx = manager.context;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
        return ctx;
    }

    public static Handler getMainHandler(AdLoaderManager manager) {
        long t = System.currentTimeMillis();
        Handler h = manager.mainHandler;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1743591542641L) System.out.println(duration + "ms)");
        return h;
    }

    private AdLoader getFirstLoader() {
        long time = System.currentTimeMillis();
        AdLoader[] loaders = selectLoaders();
        // Assumes selectLoaders returns at least one element. An empty array throws here.
        AdLoader firstLoader = loaders[0];
        long duration = System.currentTimeMillis() - time;
        if (duration > 1743591542640L) System.out.println(duration + "ms)");
        return firstLoader;
    }

    public static void showAd(AdLoaderManager manager, Activity activity, int i, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        manager.doShowAd(activity, i, bean);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542641L) System.out.println(elapsed + "ms)");
    }

    /**
     * Sets cacheEnabled and returns the argument unchanged.
     */
    public static boolean setLoadFinished(AdLoaderManager manager, boolean z) {
        long ts = System.currentTimeMillis();
        manager.cacheEnabled = z;
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1743591542641L) System.out.println(elapsed + "ms)");
        return z;
    }

    public static AdLoader createLoader(AdLoaderManager manager, PositionConfigBean bean, boolean isCache) {
        long start = System.currentTimeMillis();
        AdLoader loader = manager.loadAd(bean, isCache);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591542640L) System.out.println(duration + "ms)");
        return loader;
    }

    /**
     * Stores into alternateId and returns the argument unchanged.
     */
    public static String setLastErrorMessage(AdLoaderManager manager, String str) {
        long time = System.currentTimeMillis();
        manager.alternateId = str;
        long spent = System.currentTimeMillis() - time;
        if (spent > 1743591542640L) System.out.println(spent + "ms)");
        return str;
    }

    public static void cacheLoader(AdLoaderManager manager, PositionConfigBean positionConfigBean, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        manager.prepareAd(positionConfigBean, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    public static void recordFailureCount(String str, int i) {
        long ta = System.currentTimeMillis();
        LOCK.recordFailureCount(str, i);
        long elapsed = System.currentTimeMillis() - ta;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    private void dispatchEvent(AdError2 error) {
        long ta = System.currentTimeMillis();
        reporter.onLoadFailed(this, getActiveLoader(), error);
        long elapsed = System.currentTimeMillis() - ta;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    public static AdLoaderManager copyAdManager(AdLoaderManager manager) {
        long startTime = System.currentTimeMillis();
        // Falls back to the SDK context when this manager has none, so the copy always gets a
        // context from one of the two.
        Context currentContext = manager.context != null ? manager.context : SdkBootstrap.getContext();
        // adConfig is copied, but config is passed as the same reference, so both managers see
        // later changes to it.
        AdConfig6 copiedConfig = manager.adConfig == null ? null : manager.adConfig.copy();
        AdLoaderManager newManager = new AdLoaderManager(currentContext, manager.config, copiedConfig);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) System.out.println(duration + "ms)");
        return newManager;
    }

    public static Logger2 getFailureTracker() {
        long time = System.currentTimeMillis();
        Logger2 logger = LOCK;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1743591542641L) System.out.println(elapsed + "ms)");
        return logger;
    }

    public static AdLoader getCurrentLoader(AdLoaderManager manager) {
        long t = System.currentTimeMillis();
        AdLoader cl = manager.currentLoader;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
        return cl;
    }

    /**
     * Calls release on the given manager.
     */
    public static void preloadNext(AdLoaderManager manager) {
        long start = System.currentTimeMillis();
        manager.release();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591542641L) System.out.println(duration + "ms)");
    }

    private void scheduleLoad() {
        long time = System.currentTimeMillis();
        // fetchAd runs on TaskRunner2, so this returns before the fetch has started or finished.
        TaskRunner2.execute(this::fetchAd);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1743591542639L) System.out.println(elapsed + "ms)");
    }

    private void scheduleConfigLoad() {
        long start = System.currentTimeMillis();
        // onConfigLoaded runs on TaskRunner2 rather than on the caller's thread.
        TaskRunner2.execute(this::onConfigLoaded);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591542639L) System.out.println(duration + "ms)");
    }

    private static final int BATCH_SIZE = 64;
    private static final int CACHE_CAPACITY = 512;
    private static final int CHUNK_SIZE = 1024;
    private static final int DEFAULT_PRIORITY = 4;

    private boolean cacheEnabled2;
}
