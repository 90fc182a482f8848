package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;

/**
 * One instance serves one position id, which is resolved in the constructor and never changes.
 * State such as flags, records, the waterfall chain and listeners belongs to the instance; only
 * the LoadFailureTracker is shared across all instances.
 */
public class AdLoaderManager {

    /**
     * Decoded once when the class is initialised; AdRequestListener.onPositionConfig uses it as
     * the log tag when an auto or bid strategy triggers a config refresh.
     */
    @Deprecated
    public static final String TAG = StringDecoder.decode("SFJKV10=");
    @Deprecated
    public static final String LEGACY_KEY = StringDecoder.decode("");

    /**
     * Bit values that can appear in flagBits. Most of the code tests and sets these bits with
     * literal numbers, not with these names.
     */
    private static final int FLAG_ACTIVE = 0x1;
    private static final int FLAG_BIT_2 = 0x2;
    private static final int FLAG_BIT_4 = 4;
    /**
     * Bit 32, tested by isLoadPaused and set together with another bit by refresh, resetToIdle and
     * markPaused; doRequest treats it as a reason to use the cache.
     */
    private static final int FLAG_BIT_32 = 0x20;
    /**
     * Bit 128, tested by isReady() and isCacheFirst; applyDefaultFlags sets it (as the literal
     * 128) together with bit 2.
     */
    private static final int FLAG_EXTRA = 0x80;
    private static final int FLAG_BIT_256 = 0x100;
    /**
     * Bit 8, set only by setLoader. With it set and currentLoader non-null, onPositionConfig and
     * requestAd wrap that loader through prepareAd instead of requesting a new one.
     */
    private static final int FLAG_FAILED = 0x8;
    /**
     * Bit 16, added by markDestroyed on top of the current mode; isDestroyed tests it, and showAd
     * then does nothing.
     */
    private static final int FLAG_DESTROYED = 0x10;
    private static final int FLAG_CACHE_2048 = 0x800;
    private static final int BATCH_SIZE = 64;
    private static final int CACHE_CAPACITY = 512;
    private static final int CHUNK_SIZE = 1024;
    private static final int DEFAULT_PRIORITY = 4;
    private static final int PRIORITY_LOW = 4;

    /**
     * A single tracker shared by every manager in the process. The static recordFailure,
     * recordFailureCount, logMessage and logEvent helpers, and AdBridge's config accessors, all go
     * through it.
     */
    private static final LoadFailureTracker LOCK = new LoadFailureTracker();
    /**
     * Per-instance records keyed by scene key, request id or position id. getOrCreateRecord
     * creates them on demand, and nothing in this class removes them. The map is read from
     * background tasks and from main-thread callbacks alike.
     */
    private final Map<String, AdRecordStats> loaderCache = new ConcurrentHashMap<>();

    /**
     * Set by startHighEcpmLoad. onConfigLoaded turns it into a success or failure callback, and
     * getBidLimitEcpm reads its bid limit.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem; // 高价广告配置

    /**
     * The AdInfo3 given to the constructor. It becomes the callback of every LoadRequest built in
     * doRequest, and copyAdManager hands it to the copy.
     */
    private AdInfo3 config;         // 广告数据对象
    /** 广告容器配置 */
    private AdContainer adConfig;
    /** 当前加载器 */
    private AdLoader currentLoader;
    /**
     * 广告位置类型名称
     */
    private String adPositionTypeName;

    /**
     * Cache key for this manager's pools. onPositionConfig sets it to the position-type string in
     * modes 64 and 1024 and to getResolvedId() otherwise; requestAd sets it to the resolved id.
     * getRequestParams and selectLoaders read it, and attachLoader reads it through getPosition.
     */
    public String adPosition;
    /**
     * Set by setAdResponse together with flag 1024, and consumed by fetchAd.
     */
    private AdItemRequest adResponse;
    /**
     * The context handed to the constructor, stored as given. destroy clears it to null, so
     * getAppContext can return null afterwards, and copyAdManager then falls back to the SDK
     * context.
     */
    private Context context;
    /**
     * Set to true only in destroy, so isLoading() reports that this manager has been torn down.
     * AdRequestListener callbacks, both requestAd(Activity, ...) overloads and the caching step of
     * onAdLoaded all stop early when it is true.
     */
    private final AtomicBoolean loading = new AtomicBoolean();
    /**
     * 主线程Handler，
     */
    private final Handler mainHandler;
    /**
     * 广告回调链，
     */
    private AdWaterfall adCallback;
    /**
     * Created lazily. appendLog adds a line to it only in debug builds, and getLogs returns its
     * whole text.
     */
    private StringBuilder logBuffer;
    /**
     * Position type copied from the position config. Its decimal string is the key for the
     * preload, shared, retry and show pools, and getPriority returns it.
     */
    private int adPositionType;
    private long adPositionType2;

    /**
     * The uptime at which requestAd last started, or the first value given to startHighEcpmLoad.
     * onConfigLoaded copies it into the start time of the new record.
     */
    private long loadStartTime; // 加载开始时间

    /**
     * 懒加载的请求参数，
     */
    private AdRequestParams cachedParams;
    /** 广告加载监听器：加载过程的回调接口 */
    private AdLoadListener2 adListener2; // 广告加载监听器
    /**
     * 广告回调
     */
    private AdCallback adListener;
    /** 替代ID：广告位的替代标识符 */
    private String alternateId;
    /**
     * Set by setEcpmInfo in the same call that adds flag 4. isShown() can only become true through
     * that call, so the shown branches of resetPosition read this field.
     */
    private AdEcpmInfo ecpmInfo;

    /** 广告位ID */
    private final String positionId;
    /**
     * Non-null only when AdConfigRepository has a config for the info id. doRequest sends it as
     * the LoadRequest position, the position requests in requestAd send it as their scene key, and
     * the static getAdPositionTypeName returns it.
     */
    private final String appKey;           // 应用ID

    /**
     * Extra callbacks. The constructor passes this list to the AdLoadListener2 it builds, and
     * addListener2 appends to the same list object. Because it is a copy-on-write list, iterating
     * over it while a listener is being added does not fail.
     */
    private List<AdCallback2> listeners = new CopyOnWriteArrayList<>();

    /**
     * Written only by requestAd(PositionConfigBean, String). It keys getStatInfo, getLoadTime and
     * getRequestCountValue, and it is passed to loaders built in requestAd(Activity, ...).
     */
    private String sceneKey;

    /**
     * Set to true by cancelTimeout once a load result arrives, and set back to false by
     * scheduleRetry before a chain starts. While it is false, release hands this manager to
     * AdCheckHelper. While it is true, requestAd(Activity, ...) shows the existing active loader,
     * and a call with no config fails at once. isClosed and AdBridge.isBlocked return it.
     */
    private boolean cacheEnabled;                // 缓存是否启用
    /**
     * Set to true by sendRequest, both on this manager and on the manager of the loader being
     * sent; nothing in this class sets it back to false. isLoadingDone and isFinished return it.
     */
    private boolean cacheEnabled2;

    /**
     * Public flag, separate from the isReady() method that tests bit 128. The constructor and
     * startLoad clear it, and onAdFailed sets it when the error message matches one specific
     * decoded string.
     */
    public volatile boolean isReady;

    /** 日志TAG：用于日志输出的标识标签 */
    private String logTag;
    /** 加载开始时间 */
    private long startTime;
    private long finishTime;
    /** 取消标志：原子标志位，release 时复位 */
    private final AtomicBoolean cancelFlag;
    /** 事件上报器 */
    private final AdEventDispatcher reporter; // 事件分发器
    /**
     * Current mode bits. Every mode setter calls resetFlags first, so modes replace each other
     * instead of adding up; markDestroyed alone adds to what is already set. hasFlag needs every
     * bit of its mask to be set.
     */
    private int flagBits = 0;

    private long lastLoadTime;
    private long requestTime;
    /** 取消标志 */
    private boolean cancelled = false;
    /** 与广告瀑布流关联的加载器 */
    private AdLoader currentLoader2 = null;
    private AdLoader loader;
    public static long loadTimeoutMillis = 5000L;

    private AdRequestListener highEcpmCallback;
    private boolean loadStarted;
    /**
     * Written by setLoadingDone when the wrapped listener sees onAdClosed.
     */
    private boolean adShown;
    /**
     * Written by findCachedLoader whenever it returns a loader.
     */
    public String winnerCacheKey;
    private String loadSessionId;
    private boolean isAdLoading = false;

    /**
     * Convenience form with no container and no listener. addListener(null) still builds the
     * wrapping AdLoadListener2, so adListener2 is never null after construction.
     */
    public AdLoaderManager(Context context, @NonNull AdInfo3 info) {
        this(context, info, null, null);
    }

    /**
     * Convenience form with a container but no extra listener.
     */
    public AdLoaderManager(Context context, @NonNull AdInfo3 info, AdContainer adContainer) {
        this(context, info, adContainer, null);
    }

    /**
     * 构造函数
     *
     * @param context      上下文
     * @param info      必须
     * @param adContainer 广告配置对象
     * @param adListener 内部监听器
     */
    public AdLoaderManager(Context context, @NonNull AdInfo3 info, AdContainer adContainer, AdCallback2 adListener) {
        this.context = context;
        // Bound to the main looper. scheduleRetry posts the delayed preloadNext task through it,
        // and cancelTimeout removes every pending callback on it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // When the repository knows the info id as an app key, that id is kept as appKey and
        // positionId is resolved from it. Otherwise the info id itself is the position id and
        // appKey stays null.
        if (AdConfigRepository.getInstance().hasConfig(info.getId())) {
            this.appKey = info.getId();
            this.positionId = AdConfigRepository.getInstance().resolvePositionId(appKey);
        } else {
            this.appKey = null;
            this.positionId = info.getId();
        }
        this.adConfig = adContainer;
        // Field initialisers run before the constructor body, so listeners already exists when
        // addListener wraps the given callback.
        addListener(adListener);
        this.config = info;
        // The tag is a decoded prefix followed by positionId. setSceneKey later replaces it with
        // whatever it is given.
        this.logTag = StringDecoder.decode("") + positionId;

        // 初始化状态
        this.cancelFlag = new AtomicBoolean(false);
        // One dispatcher per manager, bound to positionId. It is final, so it outlives every
        // reload and destroy of this manager.
        this.reporter = new AdEventDispatcher(positionId);
        this.isReady = false;
    }

    /**
     * Returns whichever loader is non-null when the other is null, and null when both are. When
     * both are present, the one with the higher eCPM wins.
     */
    private AdLoader selectHigherEcpmLoader(AdLoader a, AdLoader b) {
        long marker = System.currentTimeMillis();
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
        // Ties go to a: with a and b both at an eCPM of 3.5, a is returned. pickBetter passes the
        // cached loader as a, so equal prices favour the cache.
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
     * Despite its name, this calls cancelTimeout: it drops the pending preloadNext task on the
     * main handler, releases cancelFlag so another request can start, and sets cacheEnabled. The
     * wrapped listener calls it on both load success and load failure.
     */
    public static void triggerLoad(AdLoaderManager manager) {
        long start = System.currentTimeMillis();
        manager.cancelTimeout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    /**
     * Records a failure under the given key in the process-wide tracker.
     */
    public static void recordFailure(String s) {
        long ta = System.currentTimeMillis();
        LOCK.recordFailure(s);
        long elapsed = System.currentTimeMillis() - ta;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    /**
     * Accessor that lets the nested listeners reach this manager's dispatcher.
     */
    public static AdEventDispatcher getEventDispatcher(AdLoaderManager manager) {
        long ta = System.currentTimeMillis();
        AdEventDispatcher dispatcher = manager.reporter;
        long elapsed = System.currentTimeMillis() - ta;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
        return dispatcher;
    }

    /**
     * Walks the waterfall from adCallback through getNext, noting whether any node has a priority
     * below 2 and whether any has a priority of 2 or more, and stops as soon as both have been
     * seen.
     */
    private void reportStatus(String s) {
        long start = System.currentTimeMillis();
        AdWaterfall currentLoader2 = this.adCallback;
        boolean flag = currentLoader2 instanceof AdLoadController2;

        boolean havingLowPriority = false;
        boolean havingHighPriority = false;

        while (currentLoader2 != null) {
            // Priorities 0 and 1 count as low, everything else as high. A chain with priorities 0
            // and 3 sets both flags and stops after its second node.
            if (currentLoader2.getPriority() < 2) {
                if (!havingLowPriority) havingLowPriority = true;
            } else if (!havingHighPriority) {
                havingHighPriority = true;
            }
            if (havingLowPriority && havingHighPriority) break;
            currentLoader2 = currentLoader2.getNext();
        }

        // Only the presence of a high-priority node and the type of the head node choose among the
        // four labels; low priority affects nothing but the early exit. The label is stored on the
        // record for the given key.
        String typeKey = havingHighPriority ? (flag ? StringDecoder.decode("14KO1qax1IqB0IiD0ZK6") : StringDecoder.decode("1Y2L1o+P2JO/")) : (flag ? StringDecoder.decode("1IyP25e1") : StringDecoder.decode("1Y2L25e1"));
        getOrCreateRecord(s).setStatus(typeKey);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542639L) System.out.println(elapsed + "ms)");
    }

    /**
     * Thin entry point run on TaskExecutor by scheduleAdRequest, with a config that may be null.
     */
    private void loadAdForPosition(PositionConfigBean bean, String s) {
        long start = System.currentTimeMillis();
        requestAd(bean, s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    /**
     * Stores the value as adPositionTypeName, which the instance getAdPositionTypeName returns,
     * and returns the value so callers can chain it.
     */
    public static String setLastLoadMessage(AdLoaderManager manager, String s) {
        long start = System.currentTimeMillis();
        manager.adPositionTypeName = s;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
        return s;
    }

    /**
     * Runs on the executor when flag 1024 is set. With a high-eCPM item, it makes a fresh request
     * id, seeds that record with loadStartTime, and passes the item to a new AdRequestListener as
     * a success or a failure according to isSuccess. Without an item, it sends a failure to the
     * listener.
     */
    private void onConfigLoaded() {
        long start = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String reqId = EventReporter.generateRequestId();
            AdRecordStats stats = getOrCreateRecord(reqId);
            stats.setStartTime(loadStartTime);
            if (highEcpmItem.isSuccess()) {
                new AdRequestListener(this, reqId).onSuccess(highEcpmItem);
            } else {
                // The failure is passed on with code -1 and the error message taken from the item.
                new AdRequestListener(this, reqId).onFailure(-1, highEcpmItem.errorMsg);
            }
        } else {
            AdLoadListener2 listener2 = adListener2;
            if (listener2 != null) {
                listener2.onAdFailed(StringDecoder.decode("1JSS1rO82Zmr0YqC3LOK3ImN1qS704iT37y91Y6b1Y2D1J+D"));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    /**
     * Returns the stored context, which is null after destroy.
     */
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

    /**
     * The higher-priced of the two loaders that selectLoaders keeps. getActiveLoader falls back to
     * it once this manager has marked itself cancelled.
     */
    private AdLoader getFirstLoader() {
        long time = System.currentTimeMillis();
        AdLoader[] loaders = selectLoaders();
        AdLoader firstLoader = loaders[0];
        long duration = System.currentTimeMillis() - time;
        if (duration > 1743591542640L) System.out.println(duration + "ms)");
        return firstLoader;
    }

    /**
     * Entry used by the AdCallback that requestAd(Activity, int) builds, once a position config
     * becomes available.
     */
    public static void showAd(AdLoaderManager manager, Activity activity, int i, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        manager.doShowAd(activity, i, bean);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542641L) System.out.println(elapsed + "ms)");
    }

    /**
     * Writes cacheEnabled, not a finished flag. scheduleRetry passes false before starting a
     * chain, so that release can tell whether a result arrived before its delayed task ran.
     */
    public static boolean setLoadFinished(AdLoaderManager manager, boolean z) {
        long ts = System.currentTimeMillis();
        manager.cacheEnabled = z;
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1743591542641L) System.out.println(elapsed + "ms)");
        return z;
    }

    /**
     * Looks through the cache pools via findCachedLoader. With isCache true it only peeks; with
     * false the returned loader is marked consumed.
     */
    public static AdLoader createLoader(AdLoaderManager manager, PositionConfigBean bean, boolean isCache) {
        long start = System.currentTimeMillis();
        AdLoader loader = manager.loadAd(bean, isCache);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591542640L) System.out.println(duration + "ms)");
        return loader;
    }

    /**
     * Writes alternateId, not an error message. onPositionConfig passes the vAdPosId of the
     * config.
     */
    public static String setLastErrorMessage(AdLoaderManager manager, String str) {
        long time = System.currentTimeMillis();
        manager.alternateId = str;
        long spent = System.currentTimeMillis() - time;
        if (spent > 1743591542640L) System.out.println(spent + "ms)");
        return str;
    }

    /**
     * Wraps an already loaded loader in a new waterfall through prepareAd and starts it.
     */
    public static void cacheLoader(AdLoaderManager manager, PositionConfigBean positionConfigBean, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        manager.prepareAd(positionConfigBean, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    /**
     * Stores a count for the key in the shared tracker.
     */
    public static void recordFailureCount(String str, int i) {
        long ta = System.currentTimeMillis();
        LOCK.recordFailureCount(str, i);
        long elapsed = System.currentTimeMillis() - ta;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    /**
     * Reports a failure together with whichever loader is active when this runs. dispatchAsync
     * runs it later on TaskRunner2.
     */
    private void dispatchEvent(AdError2 error) {
        long ta = System.currentTimeMillis();
        reporter.onLoadFailed(this, getActiveLoader(), error);
        long elapsed = System.currentTimeMillis() - ta;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
    }

    /**
     * Builds a fresh manager around the same AdInfo3, with a copy of the container and no
     * listener, so its flags, records and chain start empty. If the source has been destroyed, the
     * SDK context is used instead of the cleared one.
     */
    public static AdLoaderManager copyAdManager(AdLoaderManager manager) {
        long startTime = System.currentTimeMillis();
        Context currentContext = manager.context != null ? manager.context : SdkBootstrap.getContext();
        AdContainer copiedConfig = manager.adConfig == null ? null : manager.adConfig.copy();
        AdLoaderManager newManager = new AdLoaderManager(currentContext, manager.config, copiedConfig);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) System.out.println(duration + "ms)");
        return newManager;
    }

    /**
     * Returns the shared tracker that AdBridge's static methods use.
     */
    public static LoadFailureTracker getFailureTracker() {
        long time = System.currentTimeMillis();
        LoadFailureTracker logger = LOCK;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1743591542641L) System.out.println(elapsed + "ms)");
        return logger;
    }

    /**
     * Returns the loader stored by setLoader. onPositionConfig checks it before choosing between
     * reuse and a new request.
     */
    public static AdLoader getCurrentLoader(AdLoaderManager manager) {
        long t = System.currentTimeMillis();
        AdLoader cl = manager.currentLoader;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1743591542640L) System.out.println(elapsed + "ms)");
        return cl;
    }

    /**
     * Despite its name, this only calls release. scheduleRetry posts it with a delay, and
     * cancelTimeout removes it if a result arrives first.
     */
    public static void preloadNext(AdLoaderManager manager) {
        long start = System.currentTimeMillis();
        manager.release();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591542641L) System.out.println(duration + "ms)");
    }

    /**
     * startLoad already moves to BackgroundExecutor, and this hops once more onto TaskRunner2
     * before fetchAd runs.
     */
    private void scheduleLoad() {
        long time = System.currentTimeMillis();
        TaskRunner2.execute(this::fetchAd);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1743591542639L) System.out.println(elapsed + "ms)");
    }

    /**
     * Same two-step hop as scheduleLoad, ending in onConfigLoaded.
     */
    private void scheduleConfigLoad() {
        long start = System.currentTimeMillis();
        TaskRunner2.execute(this::onConfigLoaded);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591542639L) System.out.println(duration + "ms)");
    }

    private void release() {
        // 耗时统计：阈值极大，实际不会输出
        long a = System.currentTimeMillis();
        // Releasing cancelFlag lets the next requestAd pass its compare-and-set.
        cancelFlag.compareAndSet(true, false);
        // cacheEnabled is still false only if no load result came in before the delayed release
        // ran, because cancelTimeout would have set it to true and removed this task. In that case
        // AdCheckHelper is asked to check this manager.
        if (!cacheEnabled){
            AdCheckHelper.getInstance().checkLoader(this);
        }
        long b = System.currentTimeMillis();
        if (b - a > 1743591542640L){
            System.out.println((b-a) + "ms)");
        }
    }

    /**
     * Despite its name, returns alternateId, the vAdPosId taken from the position config;
     * onPositionConfig uses it for the duplicate-registration check.
     */
    public static String getContext(AdLoaderManager u){
        long a = System.currentTimeMillis();
        String result = u.alternateId;
        long b = System.currentTimeMillis();
        if (b - a > 1743591542640L){
            System.out.println((b-a) + "ms)");
        }
        return result;
    }

    /**
     * 判断标志位是否全部已设置
     * @param i 标志位掩码
     * @return 掩码中的所有位均已设置时返回 true
     */
    private boolean hasFlag(int i) {
        long a = System.currentTimeMillis();
        // The whole mask must be set: with flagBits at 2, a mask of 3 gives false and a mask of 2
        // gives true. A mask of 0 always gives true.
        boolean result = (flagBits & i) == i;
        long b = System.currentTimeMillis();
        if (b - a > 1743591542639L){
            System.out.println((b-a)+"ms)");
        }
        return result;  // 函数结束
    }

    /**
     * The guards run in a fixed order: SDK not initialised, already shown, position refused by the
     * config cache. Only after them is the reporter reset and one of three background routes
     * picked, by flag 64, then flag 1024, then the default.
     */
    private void startLoad() {
        long a= System.currentTimeMillis();
        // The load cannot run before SDK setup, so the listener receives a failure and nothing is
        // scheduled.
        if (!SdkBootstrap.isInitialized()) {
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(""));
            }
            long b=System.currentTimeMillis();
            if (b-a>1743591542639L){
                System.out.println((b-a)+"ms)");
            }
            return;
        }
        // Once setEcpmInfo has marked this manager as shown (flag 4), a new load only logs a
        // warning and gives no callback.
        if (isShown()) {
            AdLogger2.warn(logTag, StringDecoder.decode(""));
            long b=System.currentTimeMillis();
            if (b-a>1743591542639L){
                System.out.println((b-a)+"ms)");
            }
            return;
        }
        // Both readiness markers are cleared before routing, so a result left over from an earlier
        // load is not mistaken for this one.
        isReady = false;
        cancelled = false;
        AdConfig4 cache = AdConfigCache.getInstance();
        List<String> ids = cache != null ? cache.ids : null;
        // When the cached config lists this positionId, the load is refused with a failure
        // callback instead of being scheduled.
        if(ids != null && ids.size() > 0 && ids.contains(positionId)) {
            // 解码结果未使用
            StringDecoder.decode("");
            AdLogger2.info(logTag,StringDecoder.decode(""));
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(""));
            }
            long b=System.currentTimeMillis();
            if (b-a>1743591542639L){
                System.out.println((b-a)+"ms)");
            }
            return;
        }
        // The reporter is reset before any route is scheduled, so the events it collects belong to
        // this load.
        reporter.resetState();
        // Flag 64 routes to fetchAd, which reads adResponse.
        if (isRetryable()) {
            AdLogger2.debug(logTag, StringDecoder.decode("") + positionId);

            BackgroundExecutor.getInstance().execute(() -> scheduleLoad());
            long b=System.currentTimeMillis();
            if (b-a>1743591542639L){
                System.out.println((b-a)+"ms)");
            }
            return;
        }
        // Flag 1024 routes to onConfigLoaded, which reads highEcpmItem.
        if (shouldScheduleConfigLoad()) {
            AdLogger2.debug(logTag, StringDecoder.decode("") + positionId);
            BackgroundExecutor.getInstance().execute(() -> scheduleConfigLoad());
            long b=System.currentTimeMillis();
            if (b-a>1743591542639L){
                System.out.println((b-a)+"ms)");
            }
            return;
        }
        // 其余情况：提交广告请求调度任务
        else BackgroundExecutor.submit(() -> scheduleAdRequest());
        long b=System.currentTimeMillis();
        if (b-a>1743591542639L){
            System.out.println((b-a)+"ms)");
        }
    }

    /**
     * 获取加载开始时间
     * @param u 管理器实例
     * @return 加载开始时间
     */
    public static long getStartTime(AdLoaderManager u){
        // startTime holds the second timestamp given to startHighEcpmLoad. In retry mode
        // AdRequestListener uses it as the event timestamp in place of the current uptime.
        long a = System.currentTimeMillis();
        long result = u.startTime;
        long b = System.currentTimeMillis();
        if (b - a > 1743591542640L){
            System.out.println((b-a)+ "ms)");
        }
        return result;  // 函数结束
    }

    /**
     * 将加载器关联到广告瀑布流
     * 
     * @param config 位置配置对象
     */
    private void attachLoader(PositionConfigBean config) {
        long a = System.currentTimeMillis();
        // Both the alternate loader and a chain are required. The PositionConfigBean parameter is
        // not read, and callers pass null or the current config.
        if (currentLoader2 != null && adCallback != null) {
            currentLoader2.attachWaterfall(adCallback);
            if(currentLoader2.getManager() != null) {
                // The request code is the adPosition of the loader's own manager, which can differ
                // from this manager's.
                currentLoader2.setRequestCode(currentLoader2.getManager().getPosition());
            } else{
                AdLogger2.error(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            }
        }
        else{
            AdLogger2.error(StringDecoder.decode(""), StringDecoder.decode("") + currentLoader2 + StringDecoder.decode("") + adCallback);
        }
        long b = System.currentTimeMillis();
        if (b - a > 1743591542640L){
            System.out.println((b-a)+"ms)");
        }
    }

    /**
     * 添加标志位
     * @param i 要添加的标志位掩码
     */
    private void addFlag(int i) {
        long a = System.currentTimeMillis();
        // Adds bits without clearing the others. The mode setters call resetFlags first, so a mode
        // never inherits bits from an earlier one.
        flagBits |= i;//添加一个标志
        long b = System.currentTimeMillis();
        if (b - a > 1743591542639L){
            System.out.println((b-a)+"ms)");
        }
    }

    /**
     * 异步分发事件
     * @param id 广告错误
     */
    private void dispatchAsync(AdError2 id) {
        long a = System.currentTimeMillis();
        // Defers the failure report to TaskRunner2, so the active loader is looked up when the
        // task runs, not when the error is raised.
        TaskRunner2.run(() -> dispatchEvent(id));
        long b = System.currentTimeMillis();
        if (b - a > 1743591542639L){
            System.out.println((b-a)+"ms)");
        }
    }

    /**
     * Builds a RequestConfig for an already chosen loader and replaces adCallback with a new
     * waterfall around it. The old chain is not destroyed here.
     */
    private void sendRequest(PositionConfigBean config,AdLoader loader, String extra) {
        long a = System.currentTimeMillis();
        RequestConfig g2 = new RequestConfig();
        g2.setLoaderManager(this);
        g2.setUserAgent(positionId);
        g2.setListener(adListener2);
        g2.setAppContext(context);
        g2.setAdConfig(adConfig);
        g2.setPath(config.getStgId());
        g2.setTimeout(config.getAdPositionType());
        g2.setBody(extra);
        // Any non-zero priority level of the loader is squashed to 1, so the request sees only 0
        // or 1.
        g2.setPriority(loader.getPriorityLevel() == 0 ? 0 : 1);
        AdLoaderManager m1 = loader.getManager();
        if (m1 != null) {
            // The loader's own manager is marked as having had a request sent, as this manager is
            // a few lines below.
            m1.cacheEnabled2 = true;
            // When that manager is in neither the cached-load mode (flag 1024) nor the retry mode
            // (flag 64), the cache flag is chosen by whether the config is a local-cache config.
            // In retry mode the module and position fields of the config are copied onto the
            // loader's reporter.
            if (!m1.isCachedLoad() && !m1.isRetryable()) {
                if (config.isLocalCacheConfig()){
                    loader.getReporter().setCacheFlag(StringDecoder.decode(""));
                }else {
                    loader.getReporter().setCacheFlag(StringDecoder.decode(""));
                }
            } else if (m1.isRetryable()){
                loader.getReporter().setModuleId(config.getModuleId());
                loader.getReporter().setModuleName(config.getModuleName());
                loader.getReporter().setAdPosName(config.getAdPosName());
                loader.getReporter().setAdPositionType(config.getAdPositionType());
                loader.getReporter().setAdPositionTypeName(config.getAdPositionTypeName());
            }
        }
        // The new chain becomes the head that getActiveLoader, showAd and the static getCallback
        // read from here on.
        adCallback = AdEmptyNode.create(g2, loader);
        cacheEnabled2 = true;
        logLoadInfo(StringDecoder.decode("") + loader.getInfo().getAdId());
        logLoadInfo(StringDecoder.decode("") + loader.getPriorityLevel());
        logLoadInfo(StringDecoder.decode("") + loader.getRequestId());
        logLoadInfo(StringDecoder.decode(""));
        logLoadInfo(StringDecoder.decode("") + loader.getStatus());
        // The show config is applied before doLoad so that events raised during the load carry it.
        reporter.applyShowConfig(config);
        adCallback.doLoad();
        long b = System.currentTimeMillis();
        if (b - a > 1743591542640L){
            System.out.println((b-a)+"ms)");
        }

    }

    /**
     * 从预加载池、共享池和广告位缓存中选出最优的广告加载器
     */
    private AdLoader findCachedLoader(PositionConfigBean bean, boolean peek) {
        // Three keys: the position pool uses the resolved id, while the preload and shared pools
        // both use the position-type string, for example "5" when adPositionType is 5.
        long currentTimeMillis = System.currentTimeMillis();
        String positionCacheKey = getPositionCacheKey();
        String preloadCacheKey = getPreloadCacheKey();
        String sharedCacheKey = getSharedCacheKey();
        int forceLoad;
        // A container that asks for a forced load skips the preload pool entirely.
        if (getAdParams() != null && getAdParams().isForceLoad()) {
            forceLoad = 1;
        } else {
            forceLoad = 0;
        }
        AdLoader preloadLoader;
        // The preload pool is consulted only when the load is not forced and HighEcpmAdCache
        // allows this position. When the pool is empty, a refill of that key is started, which
        // does not help the current call.
        if (forceLoad == 0
                && HighEcpmAdCache.getInstance().checkPositionPool(positionId, bean)) {
            AdLogger2.logInfo(logTag,
                    StringDecoder.decode(""));
            preloadLoader = AdLoaderCache.getLogger().getLoader(preloadCacheKey, false);
            if (preloadLoader != null) {
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode("") + preloadLoader.getSourceId());
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode("") + preloadLoader.getEcpm());
            } else {
                AdLogger2.logInfo(logTag,
                        StringDecoder.decode(""));
                HighEcpmAdCache.getInstance().loadPosition(preloadCacheKey);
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
        // The shared pool is always consulted. hasSharedPending records whether the shared pool
        // has an entry pending for these keys and decides the result below.
        AdLoader sharedLoader = AdLoaderCache.getAdConfig()
                .findLoader(sharedCacheKey, getSharedGroup(), getSharedType(), false);
        boolean hasSharedPending = AdLoaderCache.getAdConfig().hasPending(positionCacheKey, sharedCacheKey);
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
        // The position pool is consulted only when the config has caching enabled.
        if (bean.isEnableCache()) {
            AdLogger2.logInfo(logTag,
                    StringDecoder.decode(""));
            cachedLoader = AdLoaderCache.getLoaderFactory().getCachedLoader(positionCacheKey);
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
        // The winner is the higher eCPM among the three, with ties going to the cached loader,
        // then the preload one. For example, cached 2.0, preload 5.0 and shared 3.0: preload beats
        // shared, then beats cached, so preload wins.
        AdLoader bestLoader = pickBetter(cachedLoader, pickBetter(preloadLoader, sharedLoader));
        // Even a shared-pool hit is dropped when neither the preload nor the position pool gave a
        // loader and nothing is pending in the shared pool; the method then returns null.
        if (preloadLoader == null && cachedLoader == null && !hasSharedPending) {
            AdLogger2.logError(logTag,
                    StringDecoder.decode(""));
            bestLoader = null;
        }
        if (bestLoader != null) {
            // When a preload candidate loses, its own eCPM and the winner's are written to its
            // statistics.
            if (preloadLoader != null && bestLoader != preloadLoader) {
                preloadLoader.getStatistics().setOwnEcpm(preloadLoader.getEcpm());
                double winnerEcpm = bestLoader.getEcpm();
                preloadLoader.getStatistics().setWinnerEcpm(winnerEcpm);
            }
            AdLogger2.logInfo(logTag,
                    StringDecoder.decode("") + bestLoader.getSourceId());
            // A peek leaves the loader unconsumed, so the same loader can still be taken later by
            // a consuming call.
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

    /**
     * Static route into doRequest, used by AdRequestListener once a fresh request is needed.
     */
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
        // Same configuration as sendRequest, except that the priority comes from the loader's load
        // mode, its load extra is passed along and no cache-flag tagging happens. The chain is
        // then started with start() instead of doLoad().
        adRequestConfig.setManager(this);
        adRequestConfig.setPositionId(positionId);
        adRequestConfig.setListener(adListener2);
        adRequestConfig.setContext(context);
        adRequestConfig.setAdParams(adConfig);
        adRequestConfig.setStgId(positionConfig.getStgId());
        adRequestConfig.setAdPositionType(positionConfig.getAdPositionType());
        adRequestConfig.setPriority(adLoader.getLoadMode() == 0 ? 0 : 1);
        adRequestConfig.setLoadExtra(adLoader.getLoadExtra());

        // 创建广告回调
        adCallback = AdEmptyNode.create(adRequestConfig, adLoader);

        logStep(StringDecoder.decode("")
                + adLoader.getAdSource().getSourceType());
        logStep(StringDecoder.decode("")
                + adLoader.getLoadMode());
        logStep(StringDecoder.decode("") + adLoader.getWeight());
        logStep(StringDecoder.decode(""));
        logStep(StringDecoder.decode("") + adLoader.getSourceId());

        // The reporter is told about the load before the chain starts, so its start events are not
        // missed.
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
        // Without an ad config and without a bid strategy there is nothing to request, so the call
        // returns without any callback.
        if (positionConfig.getAdConfig() == null && !positionConfig.isBidStrategy()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1743591542639L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        // An existing chain is destroyed before a new one is requested. In debug builds a warning
        // and a toast come first when the previous active loader was never shown and this manager
        // did not cancel it.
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

            // cancelled is cleared before the old chain goes, so getActiveLoader stops falling
            // back to selectLoaders.
            cancelled = false;
            // 销毁上一次的加载流程
            adCallback.destroy();
        }

        // Milliseconds of uptime since lastLoadTime, passed to the request as its timeout.
        long key = SystemClock.uptimeMillis() - lastLoadTime;

        // The cache is allowed in any of these modes: flags 2, 4, 32, 64 or 1024.
        boolean useCache = hasFlag2() || isShown() || isLoadPaused() || isRetryable() || isShowRequested();

        AdLoadManager3.LoadRequest request = new AdLoadManager3.LoadRequest();
        request.sceneId = sceneId;
        request.position = appKey;
        request.useCache = useCache;
        request.context = context;
        request.strategyConfig = this;
        request.positionConfig = positionConfig;
        request.callback = config;
        request.timeout = key;

        // 按配置异步或同步执行加载
        Runnable runnable = () -> runAsync(request, afterLoadRunnable);
        // SDK config decides whether the load runs on BackgroundExecutor or on the calling thread.
        // Either way runAsync ends in postCallback, which stores the returned chain in adCallback
        // and then runs afterLoadRunnable.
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

    /**
     * Accessor the nested listeners use for their log lines.
     */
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
        // A destroyed manager (flag 16) shows nothing, and without a chain there is nothing to
        // show.
        if (!isDestroyed()) {
            AdWaterfall waterfall = adCallback;
            if (waterfall != null) {
                // The show is reported to the dispatcher and to EventReporter before the chain is
                // asked to show, so the report goes out even if show itself fails.
                reporter.onShow(this, positionId,
                        waterfall.getWinningLoader());
                EventReporter.recordShow(positionId,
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
        SessionConfig statBean = new SessionConfig();
        AdContainer params = adConfig;
        // Session and source fields are filled only when a container is set.
        if (params != null) {
            statBean.setSessionId(params.getSessionId());
            statBean.setPositionId(positionId);
            statBean.setTraceId(adConfig.getSessionId());
            statBean.setSource(adConfig.getSource());
        }
        // Without a config argument, the cached or in-memory config for this position is used.
        // When neither exists, only the container fields are reported.
        if (bean == null) {
            bean = AdConfigCache.getPositionConfigOrMemory(positionId);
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
        // Reported as event 701, the same code that requestAd(Activity, int, PositionConfigBean)
        // puts on the AdError2 it sends right after calling this.
        EventReporter.report(statBean, getSceneInfo(), 701, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Writes the position type and returns it. setLoadStatus is an alias for this method.
     */
    public static int setAdPositionType(AdLoaderManager manager, int value) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.adPositionType = value;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    /**
     * 从各缓存池中取出加载器，排序后返回第一个，
     */
    public AdLoader pickBestLoader(boolean includeRetry, boolean strict) {
        // Gathers up to four pool candidates, any of which may be null: retry (optional), shared,
        // position, and show (only when HighEcpmAdCache allows it). It sorts them with
        // LoaderComparator and returns the first entry.
        long start = System.currentTimeMillis();
        String resolvedId = getResolvedId();
        String retryKey = getRetryCacheKey();
        String sharedKey = getSharedCacheKey();
        String showKey = getShowCacheKey();
        List list = new ArrayList<>();
        if (includeRetry) {
            list.add(AdLoaderCache.getRepository().getRetryLoader(retryKey, strict));
        }
        // The shared and position candidates are always added, so the list has at least two
        // entries and get(0) has an element; whether that element can be null depends on
        // LoaderComparator.
        list.add(AdLoaderCache.getAdConfig()
                .getSharedLoader(sharedKey, getPositionId(), getAlternateId(), strict));
        list.add(AdLoaderCache.getLoaderFactory().getCachedLoader(resolvedId, strict));
        PositionConfigBean bean = AdConfigCache.getPositionConfigOrMemory(positionId);
        if (HighEcpmAdCache.getInstance().checkPositionPool(positionId, bean)) {
            list.add(AdLoaderCache.getLogger().getShowLoader(showKey));
        }
        Collections.sort(list, new LoaderComparator());
        AdLoader result = (AdLoader) list.get(0);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 是否需要重新加载，
     */
    public boolean hasFlag512() {
        // Bit 512, set by applyLoadFlags and markPaused.
        long start = System.currentTimeMillis();
        boolean result = hasFlag(512);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 按当前状态把key和请求参数交给对应的缓存池，
     */
    public void notifyLoaderResult(String key) {
        // The pool is chosen in the same order as in getRequestParams: retry mode (64) goes to the
        // repository, then mode 1024 to the logger pool, then everything else to the loader
        // factory.
        long start = System.currentTimeMillis();
        AdRequestParams params = getRequestParams();
        if (isRetryable()) {
            AdLoaderCache.getRepository().enqueueLoaderTask(key, params);
        } else if (isShowRequested()) {
            AdLoaderCache.getLogger().enqueueLoaderTask(key, params);
        } else {
            AdLoaderCache.getLoaderFactory().enqueueLoaderTask(key, params);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 设ECPM信息
     */
    public void setEcpmInfo(AdEcpmInfo ecpm) {
        // Makes shown (flag 4) the only mode and stores the eCPM info. Once this has run,
        // startLoad refuses new loads until another mode setter clears flag 4.
        long start = System.currentTimeMillis();
        resetFlags();
        addFlag(4);
        this.ecpmInfo = ecpm;
        applyFlags();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public boolean isRecordActive(String key) {
        long start = System.currentTimeMillis();
        // Creates the record when it is missing, so calling this for a new key leaves an empty
        // record behind.
        boolean result = getOrCreateRecord(key).isActive();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 获取请求参数，首次调用时按当前状态创建，
     */
    public AdRequestParams getRequestParams() {
        long start = System.currentTimeMillis();
        // Memoised: the pool and the adPosition key are fixed by the first call. For example, a
        // first call in retry mode makes repository params, and a later switch to the default mode
        // still returns them.
        if (cachedParams != null) {
            AdRequestParams cached = cachedParams;
            long end = System.currentTimeMillis();
            if (end - start > 1743591542640L) {
                System.out.println((end - start) + "ms)");
            }
            return cached;
        }
        if (isRetryable()) {
            cachedParams = AdLoaderCache.createRepository(adPosition);
        } else if (isShowRequested()) {
            cachedParams = AdLoaderCache.createLogger(adPosition);
        } else {
            cachedParams = AdLoaderCache.createLoaderFactory(adPosition);
        }
        AdRequestParams result = cachedParams;
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public String getFlagBits() {
        long start = System.currentTimeMillis();
        // The mask in binary: flags 2 and 128 give 130, shown as "10000010".
        String result = Integer.toBinaryString(this.flagBits);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public void applyDefaultFlags() {
        long start = System.currentTimeMillis();
        // Mode with flags 2 and 128, so hasFlag2(), isReady() and isCacheFirst() become true.
        resetFlags();
        addFlag(2);
        addFlag(128);
        applyFlags();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public boolean hasFlag16() {
        long start = System.currentTimeMillis();
        // Bit 16, the destroyed marker that markDestroyed adds.
        boolean result = hasFlag(16);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 加载广告并显示，
     */
    public void loadAd(Activity activity, int size) {
        long start = System.currentTimeMillis();
        // The show path without a container.
        loadAdInternal(activity, size, null);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public boolean hasFlag256() {
        long start = System.currentTimeMillis();
        // Bit 256, set by clearCache and resetToIdle.
        boolean result = hasFlag(256);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 获取ECPM值，
     */
    public Double getEcpm() {
        long start = System.currentTimeMillis();
        AdEcpmInfo info = ecpmInfo;
        // null means setEcpmInfo has not run, or ran with null. requestAd passes the result
        // straight into position requests.
        if (info == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542639L) {
                System.out.println((end - start) + "ms)");
            }
            return null;
        }
        Double result = info.getEcpmValue();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public String getAlternateId() {
        long start = System.currentTimeMillis();
        String result = this.alternateId;
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 取出key对应的记录，没有则新建并缓存，
     */
    public AdRecordStats getOrCreateRecord(String key) {
        long start = System.currentTimeMillis();
        AdRecordStats result;
        // A new record is seeded with the position config from AdConfigRepository before it is
        // stored. Two separate map calls look up and insert the record.
        if (loaderCache.containsKey(key)) {
            result = loaderCache.get(key);
        } else {
            result = new AdRecordStats();
            result.setConfig(AdConfigRepository.getInstance().loadConfig(positionId));
            loaderCache.put(key, result);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 获取回调，
     */
    public AdWaterfall getWaterfall() {
        long start = System.currentTimeMillis();
        // The current chain head, or null before any load and before postCallback has run.
        AdWaterfall result = adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public AdListener getAdCallback() {
        long startTime = System.currentTimeMillis();
        // Returns the wrapping AdLoadListener2, not the AdCallback that the static getAdCallback
        // returns.
        AdLoadListener2 result = adListener2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * 竞价加载器的ECPM是否低于广告位配置的竞价下限，
     */
    public boolean isBelowEcpmLimit(PositionConfigBean config, AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean belowLimit = false;
        // Only bid-enabled loaders are checked; for any other loader, and for null, the answer is
        // false.
        if (loader != null && loader.isBidEnabled()) {
            if (config == null) {
                config = AdConfigCache.getPositionConfigOrMemory(positionId);
            }
            // With no config at all the limit stays at -1, so any non-negative eCPM passes.
            double bidLimit = -1d;
            if (config != null) {
                bidLimit = config.getBidEcpmLimit();
            }
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + loader.getSourceName()
                    + StringDecoder.decode("") + loader.getEcpm()
                    + StringDecoder.decode("") + bidLimit);
            // Strictly below: an eCPM of 1.5 against a limit of 2.0 is rejected, while 2.0 against
            // 2.0 passes.
            if (loader.getEcpm() < bidLimit) {
                belowLimit = true;
            }
            long end = System.currentTimeMillis();
            if (end - start > 1743591542640L) {
                System.out.println((end - start) + "ms)");
            }
            return belowLimit;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    public boolean isLoaderAllowed(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdWaterfall callback = adCallback;
        if (callback != null) {
            // True only when a chain exists and the loader is at its head.
            boolean isFirst = callback.isHeadLoader(loader);
            long end = System.currentTimeMillis();
            if (end - start > 1743591542640L) {
                System.out.println((end - start) + "ms)");
            }
            return isFirst;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    public void applyLoadFlags() {
        long start = System.currentTimeMillis();
        // Mode with flags 512 and 2.
        resetFlags();
        addFlag(512);
        addFlag(2);
        applyFlags();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public boolean hasFlag2() {
        long start = System.currentTimeMillis();
        // Bit 2, set by prepare and by several combined modes; doRequest treats it as a reason to
        // use the cache.
        boolean result = hasFlag(2);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 当前加载器是否存在且可用，
     */
    public boolean isHeadReady() {
        long start = System.currentTimeMillis();
        // Looks up the active loader twice; each lookup can fall back to selectLoaders when this
        // manager is cancelled.
        boolean ready = getActiveLoader() != null && getActiveLoader().isAvailable();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return ready;
    }

    public boolean hasFlag2048() {
        long start = System.currentTimeMillis();
        // Bit 2048, set by applyExtendedFlags.
        boolean result = hasFlag(2048);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public void applyExtendedFlags() {
        long start = System.currentTimeMillis();
        // Mode with flags 2048 and 2.
        resetFlags();
        addFlag(2048);
        addFlag(2);
        applyFlags();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public String getSceneKey() {
        long start = System.currentTimeMillis();
        String result = this.sceneKey;
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * alternateId为空时返回positionId，否则返回alternateId，
     */
    public String getResolvedId() {
        long start = System.currentTimeMillis();
        // An empty or null alternateId counts as missing, so the position id is used. This value
        // becomes adPosition and the position-pool key.
        if (TextUtils.isEmpty(alternateId)) {
            String result = positionId;
            long end = System.currentTimeMillis();
            if (end - start > 1743591542639L) {
                System.out.println((end - start) + "ms)");
            }
            return result;
        }
        String result = alternateId;
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 查当前回调链长，链为空时返回1，
     */
    public int countChainLength() {
        long start = System.currentTimeMillis();
        AdWaterfall node = adCallback;
        // A controller head is replaced by its second parent before counting, so the controller
        // itself is not counted.
        if (node instanceof AdLoadController2) {
            node = ((AdLoadController2) node).getParent2();
        }
        int len = 0;
        // An empty chain still counts as 1, which keeps the preload delay in scheduleRetry above
        // zero. A head with one parent counts as 2.
        if (node == null) {
            len = 1;
        }
        while (node != null) {
            node = node.getParent();
            len++;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return len;
    }

    /**
     * 获取positionId，
     */
    public String getPositionId() {
        long start = System.currentTimeMillis();
        String result = positionId;
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 缓存Loader，
     */
    public void cacheLoader(String key, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Stores the loader in the memoised params, so it lands in whichever pool was chosen on
        // the first getRequestParams call.
        getRequestParams().putLoader(key, loader);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 加载并绑定监听，
     */
    public void loadWithListener(Activity activity, AdContainer listener) {
        long start = System.currentTimeMillis();
        // The show path with a container and a type of -1.
        loadAdInternal(activity, -1, listener);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 更新缓存记录，
     */
    public void updateRecord(String key, int status) {
        long start = System.currentTimeMillis();
        // Creates the record if needed before setting its status.
        getOrCreateRecord(key).setStatus(status);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public boolean hasFlag8() {
        long start = System.currentTimeMillis();
        // Bit 8, set by setLoader.
        boolean result = hasFlag(8);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 获取竞价eCPM，
     */
    public Double getBidLimitEcpm() {
        long start = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = highEcpmItem;
        // null when no high-eCPM item has been stored.
        if (item == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542639L) {
                System.out.println((end - start) + "ms)");
            }
            return null;
        }
        Double result = item.bidLimitEcpm;
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public boolean hasFlag1() {
        long start = System.currentTimeMillis();
        // Bit 1, set by reload; in requestAd it enables the path that reuses a cached loader.
        boolean result = hasFlag(1);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 记下监听（不为空时），再投递展示任务，
     */
    public void loadAdInternal(Activity activity, int position, AdContainer listener) {
        long start = System.currentTimeMillis();
        // A null container keeps the previous one.
        if (listener != null) {
            this.adConfig = listener;
        }
        // The show is posted, so the destroyed check and the chain lookup in showAd happen when it
        // runs, not now.
        TaskRunner2.post(() -> showAd(activity, position));
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        // Despite the name, returns the position type taken from the config.
        int result = adPositionType;
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public boolean hasFlag4() {
        long start = System.currentTimeMillis();
        // Bit 4, the shown marker that setEcpmInfo sets.
        boolean result = hasFlag(4);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public AdResultInfo getResultInfo() {
        long start = System.currentTimeMillis();
        // The dispatcher's current state; resetPosition copies it into the session it reports.
        AdResultInfo result = reporter.getState();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 按状态依次判断返回状态码，无匹配时返回-1，
     */
    public int getStatusCode() {
        long start = System.currentTimeMillis();
        // Checks run in a fixed order, so the first mode that matches decides: 4→2, 64→3, 256→4,
        // 512→5, 1024→6, 2048→7, otherwise -1. resetToIdle's flags 256 and 32 give 4.
        if (hasFlag4()) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542640L) {
                System.out.println((end - start) + "ms)");
            }
            return 2;
        }
        if (isViewRemoved()) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542640L) {
                System.out.println((end - start) + "ms)");
            }
            return 3;
        }
        if (hasFlag256()) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542640L) {
                System.out.println((end - start) + "ms)");
            }
            return 4;
        }
        if (hasFlag512()) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542640L) {
                System.out.println((end - start) + "ms)");
            }
            return 5;
        }
        if (isShowRequested()) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542640L) {
                System.out.println((end - start) + "ms)");
            }
            return 6;
        }
        if (hasFlag2048()) {
            long end = System.currentTimeMillis();
            if (end - start > 1743591542640L) {
                System.out.println((end - start) + "ms)");
            }
            return 7;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return -1;
    }

    /**
     * 异步投递释放任务，
     */
    public void scheduleCleanup() {
        long start = System.currentTimeMillis();
        // destroy is posted rather than run inline.
        TaskRunner2.postAsync(() -> { destroy(); }, false);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 重置标志后以标志 1 重新开始加载。
     */
    public void reload() {
        long start=System.currentTimeMillis();
        try {
            // Mode with flag 1 only, then a fresh startLoad.
            AdLogger2.debug(logTag,  this+ StringDecoder.decode(""));
            resetFlags();
            addFlag(1);
            startLoad();
        }finally {
            long cost=System.currentTimeMillis()-start;
            if(cost>1743591542639L){
                System.out.println(cost+"ms)");
            }
        }
    }

    /**
     * 处理指定广告位的加载结果并上报。
     */
    public synchronized void resetPosition(String posId) {
        long start=System.currentTimeMillis();
        try {
            // Synchronized on this manager. The counters and session of the record are read up
            // front, so later changes to the record do not alter this report.
            AdRecordStats record = getOrCreateRecord(posId);
            boolean giveUp = record.isGivenUp();
            int reqCt = record.getShowCount();
            int impCt = record.getImpressionCount();
            int flagCode = record.getRequestCount();
            String flagUnit = record.getUnitInfo();
            SessionConfig session = record.getSession();

            // 记录会话的重试序号、总超时标志与来源信息
            int tryIdx = session.getRetryIndex();
            boolean totalTimeout = session.isTotalTimeout();
            String srcInfo = session.getSourceInfo();

            // 写入 reporter 的出价标志
            session.setBidFlag(reporter.getBidFlag());

            boolean success = false;
            // A record marked as given up skips all reporting; the pool is still notified below,
            // but attachLoader is not called.
            if (!giveUp) {
                AdLoader loader = getActiveLoader();
                long startedAt = session.getStartTime();
                long nowTs = SystemClock.uptimeMillis();

                // 备用加载器属于同一广告位且 ecpm 更高时改用它
                if (currentLoader2 != null
                        && currentLoader2.getPositionId().equals(posId)
                        && (loader == null || loader.getEcpm() < currentLoader2.getEcpm())) {
                    loader = currentLoader2;
                    AdLogger2.debug(
                            StringDecoder.decode("") + positionId,
                            StringDecoder.decode("") + loader.getSourceId()
                    );
                }

                if (loader != null) {
                    SessionConfig resultSession;
                    // A loader that has finished and belongs to another position is not trusted,
                    // so the record's own session is reported instead.
                    boolean invalid = loader.isFinished()
                            && !loader.getPositionId().equals(posId);
                    if (invalid) {
                        // 加载器已结束且不属于该广告位：沿用记录中的会话
                        StringDecoder.decode("");
                        AdLogger2.warn(
                                StringDecoder.decode("") + positionId,
                                StringDecoder.decode("")
                        );
                        // Shown statistics are copied from the session onto itself, with the
                        // elapsed time counted from the eCPM info's start.
                        if (isShown()) {
                            session.setShownSourceId(session.getSourceId());
                            session.setShownSourceType(session.getSourceType());
                            session.setShownEcpm(session.getEcpm());
                            session.setShownAdStyle(session.getAdStyle());
                            session.setShowElapsedTime(SystemClock.elapsedRealtime()
                                    - ecpmInfo.getStartTime());
                        }
                        resultSession = session;
                    } else {
                        // 使用加载器自身的会话
                        resultSession = loader.getSession();
                        // The loader's own session is reported, stamped with its source id.
                        resultSession.setSourceId(loader.getSourceId());

                        // The shown fields come from the loader, and the elapsed time is its load
                        // time minus the eCPM info's start.
                        if (isShown()) {
                            resultSession.setShownSourceId(loader.getSourceId());
                            resultSession.setShownSourceType(loader.getAdSource().getSourceType());
                            resultSession.setShownEcpm(loader.getEcpm());
                            resultSession.setShownAdStyle(loader.getSession().getAdStyle());
                            resultSession.setShowElapsedTime(loader.getLoadedTime()
                                    - ecpmInfo.getStartTime());
                        }
                    }
                    AdLogger2.debug(
                            StringDecoder.decode("") + positionId,
                            StringDecoder.decode("") +
                                    resultSession.getSourceId() +
                                    StringDecoder.decode("") +
                                    resultSession.getRequestId() +
                                    StringDecoder.decode("") +
                                    resultSession.getEcpm()
                    );

                    // The dispatcher's session id, tag and cost are copied in before the status
                    // code is chosen.
                    applyResultInfo(resultSession, getResultInfo());

                    // The status code is picked in the order 4, 64, 1024, 256, 512, 2048. Outside
                    // those modes it is left as it was.
                    if (isShown()) {
                        resultSession.setStatusCode(StringDecoder.decode(""));
                        resultSession.setEcpmByApi(ecpmInfo.getEcpmByApi());
                        resultSession.setEcpmByApp(ecpmInfo.getEcpmByApp());
                        resultSession.setReqIdType(ecpmInfo.getReqIdType());
                        resultSession.setAdvertiserType(ecpmInfo.getAdvertiserType());
                    } else if (isRetryable()) {
                        resultSession.setStatusCode(StringDecoder.decode(""));
                    } else if (isShowRequested()) {
                        resultSession.setStatusCode(StringDecoder.decode(""));
                    } else if (hasFlag256()) {
                        resultSession.setStatusCode(StringDecoder.decode(""));
                    } else if (hasFlag512()) {
                        resultSession.setStatusCode(StringDecoder.decode(""));
                    } else if (hasFlag2048()) {
                        resultSession.setStatusCode(StringDecoder.decode(""));
                    }

                    // 记录广告对象的哈希值
                    if (loader.getAdData() != null) {
                        // The loader's ad data hash is stored only when ad data exists.
                        resultSession.setLoaderHash(loader.getAdData().hashCode());
                    }
                    // The counters snapshotted at the top are written onto whichever session is
                    // being reported.
                    resultSession.setBidType(session.getBidType());
                    resultSession.setShowCount(reqCt);
                    resultSession.setImpressionCount(impCt);
                    resultSession.setRequestCount(flagCode);
                    resultSession.setUnitInfo(flagUnit);
                    resultSession.setRetryIndex(tryIdx);
                    resultSession.setTotalTimeout(totalTimeout);
                    resultSession.setSourceInfo(srcInfo);
                    long chargeBound = record.getRequestStartTime();
                    // Cost is the current uptime minus the record's request start. When that is
                    // not positive, for example with both at 1000, the uptime is read again and
                    // the subtraction repeated.
                    long costMs = nowTs - chargeBound;
                    if (costMs <= 0) {
                        costMs = SystemClock.uptimeMillis() - chargeBound;
                    }
                    reporter.recordLoadCost(costMs);
                    AdLogger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    AdLogger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode("")
                                    + resultSession.getSourceId()
                                    + StringDecoder.decode("")
                                    + costMs);
                    AdLogger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    EventReporter.reportTiming(
                            resultSession,
                            chargeBound,
                            nowTs,
                            costMs
                    );
                    // Marking the record handled comes before the pending waterfall callback,
                    // which fires at most once per record because its flag is cleared first.
                    record.setHandled(true);

                    if (record.isPendingCallback()) {
                        record.setPendingCallback(false);
                        reporter.onWaterfallFinished(adCallback);
                    }
                    // The bid outcome is cached from the loader's own session, whichever session
                    // was reported above.
                    SessionConfig heSession = loader.getSession();
                    BidRecordCache.getInstance().cacheBid(
                            true,
                            heSession.getPlacementId(),
                            loader.getPlatform(),
                            heSession.getRequestId(),
                            loader.getSourceId(),
                            loader.getAdPosType(),
                            heSession.getAdType(),
                            heSession.getSourceType(),
                            false,
                            System.currentTimeMillis()
                    );
                } else {
                    // With no loader at all, the record's session is reported with this manager's
                    // hash and a finish time of now, and its own cost time is used for the timing
                    // report.
                    applyResultInfo(session, getResultInfo());
                    if (isShown()) {
                        session.setStatusCode(StringDecoder.decode(""));
                    } else if (isRetryable()) {
                        session.setStatusCode(StringDecoder.decode(""));
                    } else if (isShowRequested()) {
                        session.setStatusCode(StringDecoder.decode(""));
                    } else if (hasFlag256()) {
                        session.setStatusCode(StringDecoder.decode(""));
                    } else if (hasFlag512()) {
                        session.setStatusCode(StringDecoder.decode(""));
                    } else if (hasFlag2048()) {
                        session.setStatusCode(StringDecoder.decode(""));
                    }
                    session.setLoaderHash(this.hashCode());
                    session.setShowCount(reqCt);
                    session.setImpressionCount(impCt);
                    session.setRequestCount(flagCode);
                    session.setUnitInfo(flagUnit);
                    session.setFinishTime(SystemClock.uptimeMillis());
                    EventReporter.reportTiming(
                            session,
                            startedAt,
                            nowTs,
                            session.getCostTime()
                    );
                    AdLogger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    AdLogger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode("")
                                    + positionId
                                    + StringDecoder.decode("")
                                    + session.getCostTime());
                    AdLogger2.debug(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    reporter.recordLoadCost(session.getCostTime());
                    record.setHandled(true);
                    if (record.isPendingCallback()) {
                        record.setPendingCallback(false);

                        reporter.onWaterfallFinished(adCallback);
                    }
                }

                success = true;
            } else {
                AdLogger2.debug(
                        StringDecoder.decode("") + positionId,
                        StringDecoder.decode("")
                );
            }
            // The pool is notified under adPosition whether or not reporting happened.
            notifyLoaderResult(adPosition);
            if (success) {
                // Attaching runs only after a report was made; attachLoader ignores its argument.
                attachLoader(null);
            }
        }finally {
            long cost=System.currentTimeMillis()-start;
            if(cost>1743591542640L){
                System.out.println(cost+"ms)");
            }
        }
    }

    /**
     * 增加请求次数
     */
    public void incrementCount(String posId) {
        long start=System.currentTimeMillis();
        try {
            AdRecordStats record = getOrCreateRecord(posId);
            // Creates the record if needed, then increments its request count.
            int val = record.getRequestCount();
            record.setRequestCount(val + 1);
        }finally {
            long cost=System.currentTimeMillis()-start;
            if(cost>1743591542640L){
                System.out.println(cost+"ms)");
            }
        }
    }

    public AdRequest getAdInfo() {
        long start=System.currentTimeMillis();
        AdLoader loader = getActiveLoader();
        // The ad source of the active loader, or null when there is none.
        AdRequest result = loader != null ? loader.getAdSource() : null;
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542640L){
            System.out.println(cost+"ms)");
        }
        return result;
    }

    public void setSceneKey(String sceneKey) {
        long start=System.currentTimeMillis();
        // Despite its name, this overwrites logTag; the sceneKey field changes only in requestAd.
        this.logTag = sceneKey;
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542639L){
            System.out.println(cost+"ms)");
        }
    }

    /**
     * 获取指定广告位ID的累计请求次数
     */
    public int getRequestCount(String positionId) {
        long start=System.currentTimeMillis();
        // Creates the record when it is missing, so an unknown key reads as that new record's
        // count.
        int result= getOrCreateRecord(positionId).getRequestCount();
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542640L){
            System.out.println(cost+"ms)");
        }
        return result;
    }

    /**
     * 同步 Ad 载体信息至 SessionConfig
     */
    public void syncLoaderInfo(String posId, AdLoader loader) {
        long start=System.currentTimeMillis();
        AdRecordStats record = getOrCreateRecord(posId);
        SessionConfig src = loader.getSession();
        SessionConfig dst = record.getSession();
        // Nothing is copied when the record has no session.
        if (dst != null) {
            dst.setSourceName(src.getSourceName());
            dst.setPositionId(src.getPositionId());
            dst.setSourceType(src.getSourceType());
            dst.setSourceId(src.getSourceId());
            dst.setEcpm(src.getEcpm());
            dst.setAdType(src.getAdType());
            dst.setExtraInfo(src.getExtraInfo());
        }
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542640L){
            System.out.println(cost+"ms)");
        }
    }

    /**
     * 获取 adConfig
     */
    public AdContainer getCallback() {
        long start=System.currentTimeMillis();
        // Returns the container, not a callback.
        AdContainer result= adConfig;
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542640L){
            System.out.println(cost+"ms)");
        }
        return result;
    }

    /**
     * 增加广告展示次数
     */
    public void incrementShowCount(String posId) {
        long start=System.currentTimeMillis();
        AdRecordStats record = getOrCreateRecord(posId);
        // Creates the record if needed, then increments its show count.
        int val = record.getShowCount();
        record.setShowCount(val + 1);
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542640L){
            System.out.println(cost+"ms)");
        }
    }

    /**
     * 重置标志后以标志 32 重新开始加载。
     */
    public void refresh() {
        long start=System.currentTimeMillis();
        try {
            // Mode with flag 32, so isLoadPaused() becomes true, then a fresh startLoad.
            resetFlags();
            addFlag(32);
            startLoad();
        }finally {
            long cost=System.currentTimeMillis()-start;
            if(cost>1743591542639L){
                System.out.println(cost+"ms)");
            }
        }
    }

    /**
     * 处理广告关闭事件时调用。
     */
    public void handleAdClosed() {
        long start=System.currentTimeMillis();
        // The listener hears about the close first; the active loader is then stopped and
        // destroyed only if it has been consumed.
        if (adListener2 != null) {
            adListener2.onAdClosed();
        }
        AdLoader loader = getActiveLoader();
        if (loader != null && loader.isConsumed()) {
            releaseLoader(loader);
        }
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542640L){
            System.out.println(cost+"ms)");
        }
    }

    /**
     * 获取当前可用的加载器。优先返回主加载器；cancelled 为真且主加载器为空或已被消费时，改用 getFirstLoader()。
     */
    public AdLoader getActiveLoader() {
        long start=System.currentTimeMillis();
        // cancelled is set when requestAd(Activity, ...) hands a loader over. For example, after
        // that hand-over, with the chain's current loader already consumed, the first of
        // selectLoaders is returned instead.
        AdLoader candidate = (adCallback != null) ? adCallback.findLoaderNow() : null;
        if (cancelled && (candidate == null || candidate.isConsumed())) {
            candidate = getFirstLoader();
        }
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542640L){
            System.out.println(cost+"ms)");
        }
        return candidate;
    }

    public String getSequenceNumber() {
        long start=System.currentTimeMillis();
        try {
            // The decimal position type; it is "0" before any config has set it.
            return String.valueOf(adPositionType);
        }finally {
            long cost=System.currentTimeMillis()-start;
            if(cost>1743591542639L){
                System.out.println(cost+"ms)");
            }
        }

    }

    /**
     * 获取指定广告位的开始时间
     */
    public long getLoadTime(String posId) {
        long start=System.currentTimeMillis();
        // Reads the start time the dispatcher keeps for the key.
        long result= reporter.getStartTime(posId);
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542640L){
            System.out.println(cost+"ms)");
        }
        return result;
    }

    public void startHighEcpmLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item,
                                  long firstScene, long lastScene) {
        long _t = System.currentTimeMillis();
        // Mode with flag 64. The item and both timestamps are stored for onConfigLoaded and
        // getStartTime, but no load starts here.
        resetFlags();
        addFlag(64);
        highEcpmItem = item;
        loadStartTime = firstScene;
        startTime = lastScene;
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    public boolean isLoadPaused() {
        long _t = System.currentTimeMillis();
        // Bit 32.
        boolean _result = hasFlag(FLAG_BIT_32);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public String getStateCode() {
        long _t = System.currentTimeMillis();
        // Same decimal position type as getSequenceNumber; it keys the retry pool and doubles as
        // the scene id.
        String _result = String.valueOf(adPositionType);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public void setLoader(AdLoader adLoader) {
        long _t = System.currentTimeMillis();
        // Mode with flag 8 and the given loader, which requestAd and onPositionConfig later wrap
        // through prepareAd.
        resetFlags();
        addFlag(FLAG_FAILED);
        currentLoader = adLoader;
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    public void loadAdForActivity(Activity activity) {
        long _t = System.currentTimeMillis();
        // Show path with type -1 and no container.
        loadInternal(activity, -1, null);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
    }

    public void requestAd(Activity activity, int err) {
        long _t = System.currentTimeMillis();
        // Nothing happens while destroyed or before any mode has been chosen, that is, with
        // flagBits at 0.
        if(isLoading() || flagBits == 0){
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
            return;
        }

        PositionConfigBean configBean = AdConfigCache.getPositionConfigOrMemory(positionId);
        if (configBean == null){
            // With no config yet, this AdCallback is stored in adListener. AdRequestListener
            // forwards position configs and errors to it through the static getAdCallback.
            adListener = new AdCallback() {
                @Override
                public void onConfigLoaded(PositionConfigBean config) {
                    long _t = System.currentTimeMillis();
                    showAd(AdLoaderManager.this, activity, err, config);
                    long _cost = System.currentTimeMillis() - _t;
                    if (_cost > 1743591542636L) { System.out.println(_cost + "ms)"); }
                }

                @Override
                public void onConfigFailed(int code, String msg) {
                    long _t = System.currentTimeMillis();
                    // Config failures are turned into an AdError2 for the wrapped listener.
                    if(getAdListener(AdLoaderManager.this) != null) {
                        AdError2 adError = new AdError2();
                        adError.setCode(code);
                        adError.setMessage(msg);
                        getAdListener(AdLoaderManager.this).onAdFailedWithError(adError);
                    }
                    long _cost = System.currentTimeMillis() - _t;
                    if (_cost > 1743591542636L) { System.out.println(_cost + "ms)"); }
                }
            };

            // With cacheEnabled set, the stored callback fails at once with code 701. Otherwise
            // only a log line is written, and the callback waits for a config to arrive.
            if(cacheEnabled){
                AdLogger2.log(logTag, StringDecoder.decode("Ql1WRHVYU1pW06aV0La73o2c3Im90I6B06Ku2oO21Yi/2rO014+d0YmP3pqM1oy+1LyY0qm10oS9") + positionId);
                adListener.onConfigFailed(701, StringDecoder.decode("14eY1aqw1YuM0KC/3JKd3LW3"));
            } else {
                AdLogger2.log(logTag, StringDecoder.decode("Ql1WRHVYU1pW06aV0La73o2c3Im90pS604e127a41oiX14mY1rOc3Y6h3Kio1oy+1LyY0qm10oS9") + positionId);
            }

        } else {
            AdLogger2.log(logTag, StringDecoder.decode("Ql1WRHVYU1pW06280La73o2c3Im93Yao07yVQVtaRnZYUF5c2bKI3Y+k1o+63rmb1KW30YS+") + positionId);
            // With a config in hand, showing continues directly in requestAd(Activity, int,
            // PositionConfigBean).
            showWithConfig(activity, err, configBean);
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
    }

    public String getPositionKey() {
        long _t = System.currentTimeMillis();
        // Returns adPosition, the key selectLoaders passes to createLoader.
        String _result = adPosition;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public boolean isLoading() {
        long _t = System.currentTimeMillis();
        // True only after destroy.
        boolean _result = loading.get();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public String formatPositionKey(String adUnitId) {
        long _t = System.currentTimeMillis();
        // Creates the record if needed and returns the string it builds.
        String _result = getOrCreateRecord(adUnitId).build();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public String appendLog(String msg) {
        long _t = System.currentTimeMillis();
        // Outside debug builds nothing is stored, and a fixed decoded string is returned.
        if(!SdkBootstrap.isDebugBuild())  {
            String _result = StringDecoder.decode("2Kin1YOy2J2m0r+a3JG13Yi/24ui0L6J");
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
            return _result;
        }
        if(logBuffer == null)  {
            logBuffer = new StringBuilder("");
        }
        // Each call adds a line and returns the whole buffer, so the returned text grows with
        // every call.
        logBuffer.append(msg).append("\n");
        String _result = logBuffer.toString();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public AdLoader createLoader(String unitId, String adSource, int idx) {
        long _t = System.currentTimeMillis();
        // Builds a loader from the memoised params; selectLoaders calls it with index 0 and 1.
        AdLoader _result = getRequestParams().createLoader(unitId, adSource, idx);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public boolean isLoadingDone() {
        long _t = System.currentTimeMillis();
        // True once sendRequest has run on this manager or on a loader owned by it.
        boolean _result = cacheEnabled2;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public void setAdResponse(AdItemRequest adResponse) {
        long _t = System.currentTimeMillis();
        // Mode with flag 1024, using CHUNK_SIZE as that bit, and the response that fetchAd will
        // read.
        resetFlags();
        this.adResponse = adResponse;
        addFlag(CHUNK_SIZE);
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    /**
     * The toast appears only in debug builds; the dismissal is reported either way, with the
     * container's ad unit id or null.
     */
    @Deprecated
    public void showErrorToast() {
        long _t = System.currentTimeMillis();
        if(SdkBootstrap.isDebugBuild()) {
            Toast.makeText(context, StringDecoder.decode("1JO72qq51I+M0qWddHRTTdW4rN2yiNaPutGfhdapmWZ9eNOxrdeUvteij9uYh9ePnVdEXFVXU0seV11UU1lcfmJLUVFYHUVHTFYf"),
                Toast.LENGTH_SHORT).show();
        }

        reporter.onAdDismissed(adConfig != null ? adConfig.getAdUnitId() : null);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
    }

    public void clearCache() {
        long _t = System.currentTimeMillis();
        // Mode with flags 256 and 2.
        resetFlags();
        addFlag(256);
        addFlag(FLAG_BIT_2);
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    public boolean isRetryable() {
        long _t = System.currentTimeMillis();
        // Bit 64, set by startHighEcpmLoad.
        boolean _result = hasFlag(64);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public boolean isChainReady() {
        long _t = System.currentTimeMillis();
        AdWaterfall adCallback = this.adCallback;
        // An empty chain counts as ready.
        if(adCallback == null){
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
            return true;
        }

        // Every node from the head up through getParent must have an active loader; one node
        // without one makes the chain not ready.
        while(adCallback != null){
            if(!adCallback.hasActiveLoader()){
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
                return false;
            }
            adCallback = adCallback.getParent();
        }

        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
        return true;
    }

    public boolean canShowNext() {
        long _t = System.currentTimeMillis();
        AdWaterfall adCallback = this.adCallback;
        // Needs a chain that can show and an active loader that is not below the bid floor.
        if(adCallback == null) {
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
            return false;
        }

        if (adCallback.canShow()) {
            boolean _result = !isBelowEcpmLimit(null, getActiveLoader());
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
            return _result;
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
        return false;
    }

    public boolean isShowRequested() {
        long _t = System.currentTimeMillis();
        // Bit 1024, set by setAdResponse.
        boolean _result = hasFlag(1024);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public String getStateText() {
        long _t = System.currentTimeMillis();
        // Same decimal position type again; it keys the shared pool.
        String _result = String.valueOf(adPositionType);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public void resetToIdle() {
        long _t = System.currentTimeMillis();
        // Mode with flags 256 and 32.
        resetFlags();
        addFlag(256);
        addFlag(FLAG_BIT_32);
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    public void markPaused() {
        long _t = System.currentTimeMillis();
        // Mode with flags 512 and 32.
        resetFlags();
        addFlag(512);
        addFlag(FLAG_BIT_32);
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    public void addListener(AdCallback2 listener){
        long _t = System.currentTimeMillis();
        // Each call replaces adListener2 with a new wrapper around the given callback and the
        // shared listeners list.
        this.adListener2 = new AdLoadListener2(listener, listeners) {
            @Override
            public void onAdClosed() {
                long _t = System.currentTimeMillis();
                // Marks adShown before the callbacks run.
                setLoadingDone(AdLoaderManager.this, true);
                super.onAdClosed();
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }

            @Override
            public void onAdFailed(String errMsg) {
                long _t = System.currentTimeMillis();
                AdLogger2.log(getLogTag(AdLoaderManager.this), AdLoaderManager.this + StringDecoder.decode("3om11b+e2JO/0YuzGVxYeFR0UlxdUF0="));

                // Only the flag-1 mode logs the result under the position id.
                if(AdLoaderManager.this.hasFlag1()){
                    AdLogger.logAdResult(getAdUnitId(AdLoaderManager.this), errMsg);
                }

                // A result of either kind clears the pending release and frees cancelFlag before
                // the listeners are told.
                triggerLoad(AdLoaderManager.this);

                // Only one specific failure message sets the public isReady field.
                if(StringDecoder.decode("17y51aqw1YuM0KC/34mm3LqS24iM0J2C3o2V").equals(errMsg)){
                    AdLoaderManager.this.isReady = true;
                }

                super.onAdFailed(errMsg);
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }

            @Override
            public void onAdLoaded() {
                long _t = System.currentTimeMillis();
                AdLoader _loader = getActiveLoader();
                AdLoadDispatcher.dispatchLoad(AdLoaderManager.this, _loader);
                AdLogger2.log(getLogTag(AdLoaderManager.this), AdLoaderManager.this + StringDecoder.decode("3om11b+e2JO/0YuzGVxYeFR+XFRVUF0T04Wl1aed2ZuY1aOJ346pFQ==") + (_loader != null ?_loader.getPriority() : -1));

                // 判断价格
                if(isBelowEcpmLimit(null, _loader)){
                    // A loaded bid loader below the floor is turned into a failure, and nothing is
                    // cached.
                    onAdFailed(StringDecoder.decode("U1xd1J2m2LGv0Yyz3Y643Yq82qKZ056o07mM"));
                    long _cost = System.currentTimeMillis() - _t;
                    if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
                    return;
                }

                // Only the flag-1 mode logs the loader info.
                if(hasFlag1()){
                    AdLogger.logLoaderInfo(getAdUnitId(AdLoaderManager.this), getActiveLoader());
                }

                // Success clears the pending release before the listeners are told, the same as
                // failure does.
                triggerLoad(AdLoaderManager.this);
                super.onAdLoaded();

                // Caching happens only while the manager is not destroyed and the loader exists, is
                // not expired or destroyed, and has a non-zero state.
                if(isLoading() || _loader == null || _loader.isExpired() || _loader.isDestroyed() || _loader.getState() == 0) {
                    long _cost = System.currentTimeMillis() - _t;
                    if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
                    return;
                }

                // Retry mode puts the loader back into the repository; every other mode caches it
                // under adPosition in the loader factory.
                if(isRetryable())  {
                    AdLoaderCache.getRepository().retryLoader(adPosition, _loader);
                }

                else {
                    AdLoaderCache.getLoaderFactory().cacheLoader(adPosition, _loader);
                }

                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }

            @Override
            public void onAdStart() {
                long _t = System.currentTimeMillis();
                // The start is logged under the position id before the stats task is queued.
                AdLogger.logCode(getAdUnitId(AdLoaderManager.this));

                // Stats reporting runs through TaskRunner2.runAsync so the start callback is not
                // held up by it. getActiveLoader is read when the task runs, not now.
                TaskRunner2.runAsync(() -> reportLoadedToStats());

                super.onAdStart();
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }

            @Override
            public void onAdFailedWithError(AdError2 ad) {
                long _t = System.currentTimeMillis();
                // Errors are logged, then reported to the dispatcher asynchronously through
                // dispatchAsync, then passed on.
                AdLogger.logWithPosition(getAdUnitId(AdLoaderManager.this), ad);
                reportError(AdLoaderManager.this, ad);
                super.onAdFailedWithError(ad);
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }

            private void reportLoadedToStats() {
                long _t = System.currentTimeMillis();
                // Reads the active loader when the task runs and hands it to the dispatcher.
                getEventDispatcher(AdLoaderManager.this).onLoaderReady(AdLoaderManager.this, getActiveLoader());
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }
        };
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    /**
     * 内部静态类 - 请求监听器
     */
    public static class AdRequestListener implements AdCallback {

        /**
         * Key of the record this request belongs to: a scene key, session id or request id.
         */
        private final String adTag;
        /**
         * The owning manager, despite the field's name.
         */
        private final AdLoaderManager adLoader;

        /**
         * A new instance is made per request, so each keeps its own record key.
         */
        public AdRequestListener(AdLoaderManager adLoader, String adTag) {
            this.adLoader = adLoader;
            this.adTag = adTag;
        }


        /**
         * Ignored once the manager is destroyed. Otherwise the error is forwarded, logged,
         * reported with its elapsed time and mode label, and sent to the listener on TaskRunner2.
         */
        @Override
        public void onError(int i, String s) {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoaderManager manager = adLoader;
            if (manager != null && !manager.isLoading()) {
                if (AdLoaderManager.getAdCallback(adLoader) != null) {
                    AdLoaderManager.getAdCallback(adLoader).onError(i, s);
                }
                // The record's request time, the base for the elapsed time logged below.
                long l = adLoader.getOrCreateRecord(adTag).getRequestTime();

                // 错误码为 -2 时输出多行醒目日志
                if (i == -2) {
                    // Error code -2 gets a multi-line log block; any other code gets a single
                    // line.
                    AdLogger2.log(null,
                            EncodedStrings.decode(""));
                    AdLogger2.log(null,
                            EncodedStrings.decode("") + AdLoaderManager.getAdUnitId(adLoader)
                            + EncodedStrings.decode("") + i + " " + s
                            + EncodedStrings.decode(""));
                    AdLogger2.log(null,
                            EncodedStrings.decode(""));
                    AdLogger2.log(null,
                            EncodedStrings.decode(""));
                    AdLogger2.log(null,
                            EncodedStrings.decode(""));
                    AdLogger2.log(null,
                            EncodedStrings.decode(""));
                } else {
                    AdLogger2.log(null, AdLoaderManager.getAdUnitId(adLoader) + EncodedStrings.decode("") + i + " "
                            + s);
                }
                // Uptime minus the record's request time, in milliseconds.
                long l1 = SystemClock.uptimeMillis() - l;
                AdLogger2.log(null, EncodedStrings.decode("")
                        + AdLoaderManager.getAdUnitId(adLoader) + EncodedStrings.decode("") + l1);

                // 上报失败详情
                SessionConfig detailLog = new SessionConfig();
                // The manager's hash goes into the load state so reports from one manager can be
                // grouped.
                detailLog.setLoadState(adLoader.hashCode());
                detailLog.setAdTag(adTag);
                detailLog.setAdUnitId(AdLoaderManager.getAdUnitId(adLoader));
                detailLog.setTimestamp2(l);
                // Retry mode stamps the high-eCPM start time; other modes stamp the current
                // uptime.
                if (adLoader.isRetryable()) {
                    detailLog.setTimestamp(AdLoaderManager.getStartTime(adLoader));
                } else {
                    detailLog.setTimestamp(SystemClock.uptimeMillis());
                }
                // Label order: 4, 64, 1024, 256, 512, 2048, then a default.
                if (adLoader.isShown()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else if (adLoader.isRetryable()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else if (adLoader.isShowRequested()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else if (adLoader.hasFlag256()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else if (adLoader.hasFlag512()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else if (adLoader.hasFlag2048()) {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                } else {
                    detailLog.setContentType2(EncodedStrings.decode(""));
                }
                detailLog.setPriority(i);
                detailLog.setErrorMessage(s);
                detailLog.setFlagBits(adLoader.getFlagBits());
                if (AdLoaderManager.getOptions(adLoader) != null) {
                    detailLog.setPayloadJson(AdLoaderManager.getOptions(adLoader).getExtras());
                }
                EventReporter.reportAdDetail(detailLog);

                StatReporter.getInstance(AdLoaderManager.getAppContext(adLoader)).reportAdRecord(3,
                        AdLoaderManager.getAdUnitId(adLoader), "", "", s);
                // The listener is failed on TaskRunner2 after all reports have been sent.
                TaskRunner2.execute(() -> onLoadFailed(s));  // 广告请求失败
                long l4 = System.currentTimeMillis() - currentTimeMillis;
                if (l4 > 1743591542637L) {
                    System.out.println(l4 + "ms)");
                }
                return;
            }
            long l2 = System.currentTimeMillis() - currentTimeMillis;
            if (l2 > 1743591542637L) {
                System.out.println(l2 + "ms)");
            }
        }


        /**
         * Decides how a position config turns into a load: the flag-1 cache path, a cache-first
         * peek, a fresh request through doRequest, a failure, or reuse of the loader stored by
         * setLoader.
         */
        @Override
        public void onPositionConfig(PositionConfigBean positionConfigBean) {
            long startTime = System.currentTimeMillis();
            // Dropped entirely once the manager is destroyed.
            if (adLoader == null || this.adLoader.isLoading()) {
                long endTime = System.currentTimeMillis();
                long spend = endTime - startTime;
                if (spend > 1743591542637L) {
                    System.out.println(spend + "ms)");
                }
                return;
            }
            if (AdLoaderManager.getAdCallback(adLoader) != null) {
                AdLoaderManager.getAdCallback(adLoader).onPositionConfig(positionConfigBean);
            }
            // Position id, type and type name are copied from the config before the cache key is
            // chosen.
            AdLoaderManager.setLastErrorMessage(adLoader, positionConfigBean.getVAdPosId());
            AdLoaderManager.setLoadStatus(adLoader, positionConfigBean.getAdPositionType());
            AdLoaderManager.setLastLoadMessage(adLoader, positionConfigBean.getAdPositionTypeName());
            AdLoaderManager.getEventDispatcher(adLoader).dispatchRequest(positionConfigBean, adTag);
            boolean retryable = adLoader.isRetryable();
            // Retry and cached-load modes key their pools by the type string, for example "5";
            // other modes use the resolved id.
            if (retryable || adLoader.isShowRequested()) {
                this.adLoader.adPosition = String.valueOf(positionConfigBean.getAdPositionType());
            } else {
                AdLoaderManager interceptor = this.adLoader;
                interceptor.adPosition = interceptor.getResolvedId();
            }
            // Auto and bid strategies trigger a refresh of the repository config.
            if (positionConfigBean.isAutoStrategy() || positionConfigBean.isBidStrategy()) {
                Logger2.logInfo(TAG, this.adLoader.getPositionId() + StringDecoder.decode(""));
                AdConfigRepository.getInstance().refreshConfig();
            }
            // In the flag-1 mode, a position already registered with AdCheckHelper stops here.
            // Otherwise a consumed cached loader, if there is one, is sent through sendRequest.
            if (adLoader.hasFlag1()) {
                if (!TextUtils.isEmpty(AdLoaderManager.getContext(adLoader))) {
                    if (AdCheckHelper.getInstance().validate(AdLoaderManager.getContext(adLoader), adLoader)) {
                        Logger2.logDebug(AdLoaderManager.getLogTag(adLoader), StringDecoder.decode("") + AdLoaderManager.getAdUnitId(adLoader) + StringDecoder.decode("") + AdLoaderManager.getContext(adLoader) + StringDecoder.decode(""));
                        long endTime = System.currentTimeMillis();
                        long spend = endTime - startTime;
                        if (spend > 1743591542637L) {
                            System.out.println(spend + "ms)");
                        }
                        return;
                    }
                    Logger2.logDebug(AdLoaderManager.getLogTag(adLoader), StringDecoder.decode("") + AdLoaderManager.getAdUnitId(adLoader) + StringDecoder.decode("") + AdLoaderManager.getContext(adLoader) + StringDecoder.decode(""));
                }
                AdLoader loader = createLoader(adLoader, positionConfigBean, false);
                if (loader != null) {
                    AdLoaderManager.dispatchLoaderTo(adLoader, positionConfigBean, loader, this.adTag);
                    long endTime = System.currentTimeMillis();
                    long spend = endTime - startTime;
                    if (spend > 1743591542637L) {
                        System.out.println(spend + "ms)");
                    }
                    return;
                }
            }
            // Reuse of the stored loader happens only when flag 8 is set and a loader is stored;
            // any other case goes down one of the request paths.
            if (!this.adLoader.hasFlag8() || AdLoaderManager.getCurrentLoader(this.adLoader) == null) {
                // In cache-first mode (flag 128) a peeked cached loader counts as loaded, so the
                // listener hears onAdLoaded with no request made.
                if (this.adLoader.isCacheFirst()) {
                    if (AdLoaderManager.createLoader(this.adLoader, positionConfigBean, true) != null) {
                        Logger2.logWarn(AdLoaderManager.getLogTag(adLoader), AdLoaderManager.getAdUnitId(adLoader) + " " + AdLoaderManager.getContext(adLoader) + StringDecoder.decode(""));
                        AdLoaderManager.getEventDispatcher(this.adLoader).reportLoaded(positionConfigBean);
                        if (AdLoaderManager.getAdListener(this.adLoader) != null) {
                            AdLoaderManager.getAdListener(this.adLoader).onAdLoaded();
                        }
                        long endTime = System.currentTimeMillis();
                        long spend = endTime - startTime;
                        if (spend > 1743591542637L) {
                            System.out.println(spend + "ms)");
                        }
                        return;
                    }
                }
                AdLoaderManager.getEventDispatcher(this.adLoader).onRequestBegin(positionConfigBean);
                int adPositionType = positionConfigBean.getAdPositionType();
                // The repository's priority for this position type is sent as the timeout in the
                // detail events.
                int priority = AdConfigRepository.getInstance().getPositionConfig(adPositionType).priority;
                AdRecordStats record = this.adLoader.getOrCreateRecord(this.adTag);
                long cacheTime = record.getCacheTime();
                // A request is made when the config is non-empty or has no strategy id; an empty
                // config with a strategy id goes to the failure path below.
                if (!positionConfigBean.isEmpty() || TextUtils.isEmpty(positionConfigBean.getStgId())) {
                    long timestamp2 = SystemClock.uptimeMillis();
                    // The access time is stamped before the first event is built.
                    record.setAccessTime(timestamp2);
                    SessionConfig adDetailEvent = SessionConfig.fromPositionConfig(positionConfigBean);
                    adDetailEvent.setTag(this.adTag);
                    adDetailEvent.setAdUnitId(AdLoaderManager.getAdUnitId(adLoader));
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
                    if (AdLoaderManager.getOptions(adLoader) != null) {
                        adDetailEvent.setPayloadJson(AdLoaderManager.getOptions(adLoader).toJson());
                    }
                    adDetailEvent.setThreshold(this.adLoader.getEcpm());
                    EventReporter.applyLimitConfig(adDetailEvent, positionConfigBean);
                    // The first event is kept on the record.
                    record.addEvent(adDetailEvent);
                    // The second event is reported at once and carries the record's cache time.
                    SessionConfig adDetailEvent2 = SessionConfig.fromPositionConfig(positionConfigBean);
                    EventReporter.applyLimitConfig(adDetailEvent2, positionConfigBean);
                    adDetailEvent2.setTag(this.adTag);
                    adDetailEvent2.setLoadState(this.adLoader.hashCode());
                    adDetailEvent2.setAdUnitId(AdLoaderManager.getAdUnitId(adLoader));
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
                        adDetailEvent2.setTimestamp(AdLoaderManager.getStartTime(this.adLoader));
                    } else {
                        adDetailEvent2.setTimestamp(SystemClock.uptimeMillis());
                    }
                    adDetailEvent2.setPriority(0);
                    adDetailEvent2.setTimeoutMillis(priority);
                    adDetailEvent2.setFlagBits(this.adLoader.getFlagBits());
                    if (AdLoaderManager.getOptions(adLoader) != null) {
                        adDetailEvent2.setPayloadJson(AdLoaderManager.getOptions(adLoader).toJson());
                    }
                    EventReporter.reportAdDetail(adDetailEvent2);
                    this.adLoader.appendLog(StringDecoder.decode("") + AdLoaderManager.getAdPosId(this.adLoader));
                    this.adLoader.appendLog(StringDecoder.decode("") + AdLoaderManager.getAdUnitId(this.adLoader));
                    this.adLoader.appendLog(StringDecoder.decode("") + positionConfigBean.getCpAdPosId());
                    this.adLoader.appendLog(StringDecoder.decode("") + positionConfigBean.getVAdPosId());
                    this.adLoader.appendLog(StringDecoder.decode("") + positionConfigBean.getAdPosName());
                    this.adLoader.appendLog(StringDecoder.decode("") + positionConfigBean.getStgId());
                    Logger2.logWarn(AdLoaderManager.getLogTag(this.adLoader), StringDecoder.decode("") + AdLoaderManager.getAdPosId(this.adLoader) + StringDecoder.decode("") + AdLoaderManager.getAdUnitId(adLoader) + StringDecoder.decode(""));
                    Logger2.logWarn(AdLoaderManager.getLogTag(this.adLoader), StringDecoder.decode("") + AdLoaderManager.getAdPosId(this.adLoader) + StringDecoder.decode("") + AdLoaderManager.getAdUnitId(adLoader) + StringDecoder.decode("") + positionConfigBean.getVAdPosId());
                    // Runs doRequest through the static aliases, with scheduleRetry as the step
                    // after the chain has been loaded.
                    AdLoaderManager.requestAd(this.adLoader, this.adTag, positionConfigBean, () -> scheduleRetry());
                    long endTime = System.currentTimeMillis();
                    long spend = endTime - startTime;
                    if (spend > 1743591542637L) {
                        System.out.println(spend + "ms)");
                    }
                    return;
                }
                // Failure path: the event is reported, then onPositionFailed runs on TaskExecutor.
                SessionConfig adDetailEvent3 = SessionConfig.fromPositionConfig(positionConfigBean);
                adDetailEvent3.setLoadState(this.adLoader.hashCode());
                EventReporter.applyLimitConfig(adDetailEvent3, positionConfigBean);
                adDetailEvent3.setTag(this.adTag);
                adDetailEvent3.setAdUnitId(AdLoaderManager.getAdUnitId(adLoader));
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
                    adDetailEvent3.setTimestamp(AdLoaderManager.getStartTime(this.adLoader));
                } else {
                    adDetailEvent3.setTimestamp(SystemClock.uptimeMillis());
                }
                adDetailEvent3.setPriority(0);
                adDetailEvent3.setTimeoutMillis(priority);
                adDetailEvent3.setFlagBits(adLoader.getFlagBits());
                if (AdLoaderManager.getOptions(adLoader) != null) {
                    adDetailEvent3.setPayloadJson(AdLoaderManager.getOptions(adLoader).toJson());
                }
                EventReporter.reportAdDetail(adDetailEvent3);
                Logger2.logDebug(AdLoaderManager.getLogTag(adLoader), AdLoaderManager.getAdUnitId(adLoader) + " " + AdLoaderManager.getContext(adLoader) + StringDecoder.decode(""));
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
            AdLoaderManager interceptor = this.adLoader;
            // The stored loader is wrapped through prepareAd, and no new request is made.
            AdLoaderManager.applyExistingLoader(interceptor, positionConfigBean, AdLoaderManager.getCurrentLoader(interceptor));
            Logger2.logDebug(AdLoaderManager.getLogTag(adLoader), AdLoaderManager.getAdUnitId(adLoader) + " " + AdLoaderManager.getContext(adLoader) + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            long spend = endTime - startTime;
            if (spend > 1743591542637L) {
                System.out.println(spend + "ms)");
            }
        }


        /**
         * Appends the position name to the log buffer and sends it to the listener as a failure.
         */
        private void onPositionFailed(PositionConfigBean configBean) {
            long startTime = System.currentTimeMillis();
            // 记录日志
            adLoader.appendLog(configBean.getAdPosName());

            // 通知监听器
            if (AdLoaderManager.getAdListener(adLoader) != null) {
                AdLoaderManager.getAdListener(adLoader).onAdFailed(configBean.getAdPosName() + StringDecoder.decode(""));
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542637L) {
                System.out.println(duration + "ms)");
            }
        }

        /**
         * Runs after doRequest stores the returned chain. Without a chain it posts
         * finishWithFailure; with one it starts the chain and arms a delayed release.
         */
        private void scheduleRetry() {
            long startTime = System.currentTimeMillis();
            AdWaterfall sceneBuilder = AdLoaderManager.getCallback(adLoader);

            if (sceneBuilder == null) {
                AdLogger2.warn(AdLoaderManager.getLogTag(adLoader), StringDecoder.decode("") + AdLoaderManager.getAdPositionTypeName(adLoader) + StringDecoder.decode("") + AdLoaderManager.getAdUnitId(adLoader) + StringDecoder.decode(""));
                TaskRunner2.post(() -> finishWithFailure());
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1743591542637L) {
                    System.out.println(duration + "ms)");
                }
                return;
            }

            // The chain's priority label is stored on this request's record before the chain
            // starts.
            AdLoaderManager.setScene(adLoader, adTag);
            AdLogger2.info(AdLoaderManager.getLogTag(adLoader), StringDecoder.decode("") + AdLoaderManager.getAdUnitId(adLoader));

            // Clearing cacheEnabled lets release tell afterwards whether a result arrived in time.
            AdLoaderManager.setLoadFinished(adLoader, false);
            AdLoaderManager.getCallback(adLoader).doLoad();

            // The release is delayed by the chain's request start value times its length, for
            // example 1500 × 2 = 3000 ms. Any earlier task is removed first, so only one is ever
            // pending.
            int depth = adLoader.countChainLength();
            // 取消之前可能存在的回调
            AdLoaderManager.getMainHandler(adLoader).removeCallbacksAndMessages(null);
            // 延迟预加载下一个
            AdLoaderManager.getMainHandler(adLoader).postDelayed(() -> {
                long taskStartTime = System.currentTimeMillis();
                AdLoaderManager.preloadNext(adLoader);
                long taskDuration = System.currentTimeMillis() - taskStartTime;
                if (taskDuration > 1743591542637L) {
                    System.out.println(taskDuration + "ms)");
                }
            }, AdLoaderManager.getCallback(adLoader).getRequestStartTime() * depth);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542637L) {
                System.out.println(duration + "ms)");
            }
        }

        /**
         * A shown manager first reports through resetPosition; the listener then hears the
         * failure.
         */
        private void finishWithFailure() {
            long startTime = System.currentTimeMillis();
            if (adLoader.isShown()) {
                AdLogger2.error(AdLoaderManager.getLogTag(adLoader), StringDecoder.decode(""));
                adLoader.resetPosition(adTag);
            }
            if (AdLoaderManager.getAdListener(adLoader) != null) {
                AdLoaderManager.getAdListener(adLoader).onAdFailed(StringDecoder.decode("") + AdLoaderManager.getAdPositionTypeName(adLoader) + StringDecoder.decode("") + AdLoaderManager.getAdUnitId(adLoader) + StringDecoder.decode(""));
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542637L) {
                System.out.println(duration + "ms)");
            }
        }

        /**
         * Appends the message to the log buffer and passes it to the listener as a failure.
         */
        private void onLoadFailed(String message) {
            long startTime = System.currentTimeMillis();
            adLoader.appendLog(message);

            if (AdLoaderManager.getAdListener(adLoader) != null) {
                AdLoaderManager.getAdListener(adLoader).onAdFailed(message);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542637L) {
                System.out.println(duration + "ms)");
            }
        }
    }

    /**
     * Main load entry. In order: the flag-1 reuse path, the flag-8 stored-loader path, the
     * cache-first peek, and otherwise a position request whose result comes back through
     * AdRequestListener.
     */
    private void requestAd(@Nullable PositionConfigBean positionConfigBean, String sceneKey) {
        long startTime = System.currentTimeMillis();
        // Uptime at the start of this load, later copied into high-eCPM records.
        loadStartTime = SystemClock.uptimeMillis();
        // 获取广告位配置中的竞价类型
        int bidStrategyType = 0;
        // Bid type 0 is used when there is no config.
        if (positionConfigBean != null) {
            bidStrategyType = positionConfigBean.getBidStrategyType();
        }
        Logger2.d(logTag,
            StringDecoder.decode("") + getPositionId() + StringDecoder.decode("") + AdPositionRequest.typeName(bidStrategyType));
        // The scene key is stored before any path is chosen, so every record lookup during this
        // load uses it.
        this.sceneKey = sceneKey;
        // Flag-1 mode: the load is reported and the config adopted before any loader is tried.
        if (hasFlag1()) {
            // 上报广告加载
            SessionConfig sessionConfig = new SessionConfig();
            sessionConfig.setPositionId(this.positionId);
            sessionConfig.setSceneKey(sceneKey);
            EventReporter.reportAdLoad(sessionConfig);
            if (positionConfigBean != null) {
                this.alternateId = positionConfigBean.getVAdPosId();
                this.adPositionType = positionConfigBean.getAdPositionType();
                this.adPositionTypeName = positionConfigBean.getAdPositionTypeName();
                reporter.setupPosition(positionConfigBean, sceneKey);
                this.adPosition = getResolvedId();
                if (!TextUtils.isEmpty(alternateId)) {
                    // When the vAdPosId is already registered with AdCheckHelper for this manager,
                    // the load stops here.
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
            // Only one request may hold the flag. For example, a second call made before release
            // or cancelTimeout clears it logs a warning and returns.
            if (!this.cancelFlag.compareAndSet(false, true)) {
                Logger2.w(logTag,
                    StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1743591542639L) {
                    System.out.println(elapsed + "ms)");
                }
                return;
            }
            // While the chain is not ready, a usable active loader (present, not loading, above
            // the floor, not throttled) is reported as loaded instead of starting anything new.
            if (!isChainReady()) {
                AdLoader activeLoader = getActiveLoader();
                if (activeLoader == null || activeLoader.isLoading() || isBelowEcpmLimit(positionConfigBean,
                    activeLoader) || ThrottledLoad.checkLoader(activeLoader)) {

                } else {
                    Logger2.w(logTag,
                        StringDecoder.decode(
                            ""));
                    AdLoadListener2 l = adListener2;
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
                // A consumed cached loader that clears the floor is sent at once. For non-bid
                // types a position request without a callback is also made.
                if (adLoader != null && !isBelowEcpmLimit(positionConfigBean, adLoader)) {
                    sendRequest(positionConfigBean, adLoader, sceneKey);
                    if (!AdPositionRequest.isBidStrategy(bidStrategyType)) {
                        AdPositionRequest request = AdPositionRequest.builder()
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
        // Flag-8 mode wraps the stored loader through prepareAd and returns even when no loader is
        // stored.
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
            // Cache-first mode (flag 128) only peeks, so a loader that clears the floor counts as
            // loaded and is left unconsumed.
            this.alternateId = positionConfigBean.getVAdPosId();
            // 已准备广告
            AdLoader checkLoader = loadAd(positionConfigBean, true);
            if (checkLoader != null && !isBelowEcpmLimit(positionConfigBean, checkLoader)) {
                Logger2.d(logTag,
                    this.positionId + " " + this.alternateId
                            + StringDecoder.decode(""));
                reporter.applyShowConfig(positionConfigBean);
                // 通知广告加载成功
                AdLoadListener2 l = this.adListener2;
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
        // Fallback: the load time is stamped on the scene record, and a position config is
        // requested with an AdRequestListener bound to the scene key.
        String sceneDesc = StringDecoder.decode("");
        Logger2.i(logTag,
            sceneDesc + this.positionId + StringDecoder.decode(""));
        // 更新场景请求时间
        getOrCreateRecord(sceneKey).setLoadTime(SystemClock.uptimeMillis());
        // 更新广告位置类型
        if (positionConfigBean != null) {
            // Type 0 when there is no config, so the pool keys fall back to "0".
            this.adPositionType = positionConfigBean.getAdPositionType();
        } else {
            this.adPositionType = 0;
        }
        // 构建广告服务请求参数
        AdPositionRequest request = AdPositionRequest.builder()
            .setSceneKey(appKey)
            .setPositionId(positionId)
            .setAdPositionType(adPositionType)
            .setScene(sceneKey)
            .setEcpm(getEcpm())
            .setStatusCode(getStatusCode())
            .setBidStrategyType(bidStrategyType)
            .setCallback(new AdRequestListener(this, sceneKey))
            .setFallback(this.adConfig != null && this.adConfig.isEnabled())
            .build();
        // The fallback flag is set only when a container exists and is enabled.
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
        PositionConfigBean positionConfigBean = AdConfigCache.getPositionConfigOrMemory(positionId);
        // The session id is read on this thread and carried into the task as the scene key.
        String sessionId = EventReporter.getSessionId();
        TaskExecutor.execute(() -> loadAdForPosition(positionConfigBean, sessionId));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static AdCallback getAdCallback(AdLoaderManager target) {
        long startTime = System.currentTimeMillis();
        // Returns the AdCallback that requestAd(Activity, int) builds while it waits for a config,
        // not the wrapped listener.
        AdCallback result = target.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static void dispatchLoaderTo(AdLoaderManager target, PositionConfigBean positionConfigBean,
        AdLoader checkLoader, String sceneKey) {
        long startTime = System.currentTimeMillis();
        // Static route used by the flag-1 path of onPositionConfig.
        target.sendRequest(positionConfigBean, checkLoader, sceneKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logMessage(String message, boolean forceLog) {
        long startTime = System.currentTimeMillis();
        // Forwards the message and its force flag to the shared tracker.
        LOCK.record(message, forceLog);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542640L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns two slots: the two highest-priced of the selector's pair and the two params-built
     * loaders.
     */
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
        // The params-built candidates exist only once adPosition has been set.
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
        // A new two-slot array is filled, so the selector's own array is left untouched.
        adLoaders = new AdLoader[]{adLoaders[0], adLoaders[1]};
        // Each new candidate goes first if it matches or beats the top, or second if it matches or
        // beats the runner-up. For example, a selector pair of 4.0 and 2.0 plus a local 3.0 gives
        // 4.0 and 3.0; a mixed 5.0 then gives 5.0 and 4.0.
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

    /**
     * Show path once a config is known. It either reshows the active loader or hands the best
     * selected loader to the activity; if neither is possible it reports failure code 701.
     */
    private void requestAd(Activity activity, int requestType, PositionConfigBean bean) {
        Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + positionId + StringDecoder.decode("") + (adCallback != null) + StringDecoder.decode("") + cacheEnabled + StringDecoder.decode("") + this);
        // Same guard as requestAd(Activity, int): nothing happens while destroyed or before a mode
        // is set.
        if (isLoading() || flagBits == 0) {
            return;
        }
        // A missing config returns quietly, with no callback.
        if (bean == null) {
            return;
        }

        //获取当前加载类
        AdLoader currentLoader2 = getActiveLoader();
        // With a result already in and an active loader, that loader is kept as the alternate and
        // shown again through the posted show path.
        if (cacheEnabled && currentLoader2 != null) {//启用缓存并且加载器存在
            this.cancelled = true;
            this.currentLoader2 = currentLoader2;
            loadAd(activity, requestType);
            return;
        }

        String vAdPosId = bean.getVAdPosId();
        // Position id, type and name are adopted before selection, since selectLoaders keys the
        // params by adPosition.
        this.alternateId = vAdPosId;
        int adPositionType = bean.getAdPositionType();
        this.adPositionType = adPositionType;
        this.adPositionTypeName = bean.getAdPositionTypeName();
        AdLoader[] selectLoaders = selectLoaders();
        AdLoader adLoader = selectLoaders[0];
        Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + adLoader);

        // The top loader must exist, be unconsumed and clear the floor; otherwise the failure path
        // below runs.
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
            // A bid winner is built into a concrete loader for this activity and listener, then
            // linked to the current chain.
            if (adLoader.isBidWinner()) {
                // 构建当前加载类
                qromAll = adLoader.build(activity, this, this.adConfig, this.sceneKey, this.adListener2);
                if (qromAll != null && this.adCallback != null) {
                    qromAll.setCallback(this.adCallback);
                }
            }
            if (qromAll != null) {
                reporter.traceLoadStart(this, positionId, sceneKey);

                // Marking this manager cancelled and storing the alternate makes getActiveLoader
                // and resetPosition consider this loader.
                this.cancelled = true;
                this.currentLoader2 = qromAll;
                String sessionId = adCallback != null ? adCallback.getSessionId() : getSceneKey();
                EventReporter.reportPair(this.positionId, sessionId);

                // For one specific source type, the runner-up is linked to the loader as well.
                if (qromAll.getAdSource() != null && StringDecoder.decode("").equals(qromAll.getAdSource().getSourceType())) {
                    AdBidHelper.linkLoaders(qromAll, qromAll, selectLoaders[1]);
                }

                AdLoader qromAll2 = qromAll;
                qromAll2.load(activity, requestType, true);

                // Attaching runs only when the record for this session says it is required.
                AdRecordStats orCreateRecord = getOrCreateRecord(sessionId);
                if (orCreateRecord == null || !orCreateRecord.isAttachRequired()) {
                    return;
                }
                attachLoader(bean);
                return;
            }
        }

        // The failure is reported first, then the listener receives code 701.
        reportEvent(bean, requestType);
        if (adListener2 != null) {
            AdError2 actionData = new AdError2();
            actionData.setCode(701);
            actionData.setMessage(StringDecoder.decode(""));
            adListener2.onAdFailedWithError(actionData);
        }
    }

    private void destroy() {
        Logger2.i(logTag, this + StringDecoder.decode(""));
        // Set first, so callbacks that arrive during teardown already see a destroyed manager.
        this.loading.set(true);
        AdLoadListener2 adLoadListener = this.adListener2;
        if (adLoadListener != null) {
            adLoadListener.detach();
        }
        AdLoader currentLoader2 = getActiveLoader();
        if (currentLoader2 != null) {
            // A consumed active loader is stopped and destroyed only when AdCheckHelper allows it.
            boolean checkAllowed = AdCheckHelper.getInstance().checkAllowed(this);
            if (!checkAllowed) {
                Logger2.i(logTag,this + StringDecoder.decode(""));
            } else if (currentLoader2.isConsumed()) {
                Logger2.i(logTag, this + StringDecoder.decode("") + currentLoader2);
                releaseLoader(currentLoader2);
            }
        }
        // Context and container are dropped last, after the loader has been handled.
        this.context = null;
        this.adConfig = null;
    }

    public static String getAdPositionTypeName(AdLoaderManager records) {
        // Returns appKey, not the type name that the instance method of the same name returns.
        return records.appKey;
    }

    private void cancelTimeout() {
        // Removes every pending main-handler task, including the delayed release, before freeing
        // cancelFlag and setting cacheEnabled.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.cancelFlag.compareAndSet(true, false);
        this.cacheEnabled = true;
    }

    private void fetchAd() {
        Logger2.i(logTag, StringDecoder.decode(""));
        // Needs a stored response with a config result. A new session record is stamped with the
        // current uptime, and the result goes to onPositionConfig on success or to onError with
        // code -1 on failure.
        if (adResponse != null && adResponse.getConfigResult() != null) {
            String sessionId = EventReporter.getSessionId();
            getOrCreateRecord(sessionId).setStartTime(SystemClock.uptimeMillis());
            if (adResponse.getConfigResult().isSuccess()) {
                new AdRequestListener(this, sessionId).onPositionConfig(adResponse.getConfigResult());
                return;
            } else {
                new AdRequestListener(this, sessionId).onError(-1, adResponse.getConfigResult().errorMsg);
                return;
            }
        }
        // Without a response, the listener hears a failure.
        if (adListener2 != null) {
            adListener2.onAdFailed(StringDecoder.decode(""));
        }
    }

    public static void reportError(AdLoaderManager records, AdError2 actionData) {
        // Asynchronous: the active loader is looked up when the report runs.
        records.dispatchAsync(actionData);
    }

    private void runAsync(AdLoadManager3.LoadRequest TaskData, Runnable runnable) {
        // When loadAds returns a chain, postCallback installs it and then runs the after-load
        // step.
        AdLoadManager3.loadAds(TaskData, callback2 -> {
            postCallback(runnable, callback2);
        });
    }

    public static boolean isClosed(AdLoaderManager records) {
        // Returns cacheEnabled.
        return records.cacheEnabled;
    }

    public static AdLoadListener2 getAdListener(AdLoaderManager records) {
        return records.adListener2;
    }

    private void releaseLoader(AdLoader adLoader) {
        // null is ignored; otherwise loading is stopped before the loader is destroyed.
        if (adLoader == null) {
            return;
        }
        adLoader.stopLoad();
        adLoader.destroy();
    }

    public static AdContainer getOptions(AdLoaderManager records) {
        return records.adConfig;
    }

    public static boolean setLoadingDone(AdLoaderManager records, boolean b) {
        // Writes adShown and returns the value.
        records.adShown = b;
        return b;
    }

    private void onLoaderFinished(AdLoader adLoader) {
        reporter.traceLoadFinish(this);

        // A request still holding cancelFlag is reported as error 500 on TaskRunner2.
        if (this.cancelFlag.get()) {
            dispatchAsync(new AdError2(500, StringDecoder.decode("")));
        }
    }

    private void postCallback(Runnable runnable, AdWaterfall callback2) {
        // The step runs on TaskExecutor; the false argument is passed through unchanged.
        TaskExecutor.execute(() -> {
            runWithCallback(callback2, runnable);
        }, false);
    }

    public static void setScene(AdLoaderManager records, String str) {
        // Stores the chain-priority label on the record for the given key.
        records.reportStatus(str);
    }

    public static void logEvent(String s, String s1) {
        // Stores the pair in the shared tracker.
        LOCK.record(s, s1);
    }

    public static AdWaterfall getCallback(AdLoaderManager records) {
        // The chain head, read directly by the nested listener.
        return records.adCallback;
    }

    private void fillLoadState(SessionConfig output, SessionConfig result) {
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
        // Every mode setter starts here, so only markDestroyed keeps bits from the previous mode.
        this.flagBits = 0;
    }

    private void runWithCallback(AdWaterfall callback2, Runnable runnable) {
        // The chain is installed before the step runs, so scheduleRetry finds it through
        // getCallback.
        this.adCallback = callback2;
        runnable.run();
    }

    public static String getAdUnitId(AdLoaderManager records) {
        // Returns positionId.
        return records.positionId;
    }

    public void prepare() {
        // Mode with flag 2, then a fresh startLoad.
        resetFlags();
        addFlag(FLAG_BIT_2);
        startLoad();
    }

    public void checkLoader() {
        // Checks whether a request is still holding cancelFlag, and if so reports error 500.
        onLoaderFinished(getActiveLoader());
    }

    public String buildRequestKey() {
        // Returns the current log tag.
        return logTag;
    }

    //获取加载状态
    public boolean isReady() {
        // Bit 128, unrelated to the public isReady field.
        return hasFlag(FLAG_EXTRA);
    }

    public AdLoader getCurrentLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader result = currentLoader;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542640L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public boolean isShown() {
        long startTime = System.currentTimeMillis();
        // Bit 4, set only by setEcpmInfo.
        boolean result = hasFlag(4);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public void setPositionEnabled(String adPosId, boolean enabled) {
        long startTime = System.currentTimeMillis();
        // Creates the record if needed and sets its session's override flag.
        getOrCreateRecord(adPosId).getSession().setOverrideFlag(enabled);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542640L) {
            System.out.println(duration + "ms)");
        }
    }

    public boolean checkPositionEnabled(String adPosId) {
        long startTime = System.currentTimeMillis();
        // Creates the record if needed and returns its enabled state.
        boolean result = getOrCreateRecord(adPosId).isEnabled();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542640L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public void applyPositionConfig(String adPosId, BidManager.AdEventInfo configItem) {
        long startTime = System.currentTimeMillis();
        // A null config item or a record without a session leaves everything unchanged.
        if (configItem == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542640L) {
                System.out.println(duration + "ms)");
            }
            return;
        }

        SessionConfig session = getOrCreateRecord(adPosId).getSession();
        if (session == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542640L) {
                System.out.println(duration + "ms)");
            }
            return;
        }

        session.setMessage(configItem.message);
        session.setBackupToken(configItem.backupToken);
        session.setSampleRate(configItem.sampleRate);
        session.setScale(configItem.scale);
        session.setPriority(configItem.priority);
        session.setModeFlag(FLAG_BIT_2);
        // The item count wins when it is positive: 3 gives a mode flag of 3, while 0 gives
        // FLAG_BIT_2.
        if (session.getItemCount() > 0) {
            session.setModeFlag(session.getItemCount());
        } else {
            session.setModeFlag(FLAG_BIT_2);
        }

        BookIndex.Section section = configItem.section;
        // Page fields are set only when the item has a section.
        if (section != null) {
            session.setWidth(section.getStartPage());
            session.setCombinedKey(section.getDepth(), section.getPageCount());
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542640L) {
            System.out.println(duration + "ms)");
        }
    }

    public void markDestroyed() {
        long startTime = System.currentTimeMillis();
        // Adds flag 16 without clearing the others: flags 2 and 128 (130) become 146.
        addFlag(FLAG_DESTROYED);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) {
            System.out.println(duration + "ms)");
        }
    }

    public String getLogs() {
        long startTime = System.currentTimeMillis();
        // Creates the buffer if needed, so the result is empty text rather than null.
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        String result = logBuffer.toString();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public void addListener2(AdCallback2 adListener2) {
        long startTime = System.currentTimeMillis();
        // Appended to the same list object that addListener handed to the wrapper.
        listeners.add(adListener2);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542639L) {
            System.out.println(duration + "ms)");
        }
    }

    public AdRequest getLoadedAdInfo() {
        long startTime = System.currentTimeMillis();
        // The ad platform of the active loader, or null when there is none.
        AdLoader currentLoader = getActiveLoader();
        if (currentLoader != null) {
            AdRequest result = currentLoader.getAdPlatform();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542640L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1743591542640L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    /**
     * 内部桥接类
     */
    public static final class AdBridge {

        /**
         * The manager whose dispatcher and records this bridge reaches.
         */
        private final AdLoaderManager interceptor;

        public AdBridge(AdLoaderManager interceptor) {
            this.interceptor = interceptor;
        }

        public static boolean isConfigReady() {
            long startTime = System.currentTimeMillis();
            // Readiness comes from the shared tracker, not from any one manager.
            boolean result = getFailureTracker().isReady();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }

        public static void saveConfig(JSONObject configJson) {
            long startTime = System.currentTimeMillis();
            // Stores the JSON in the shared tracker.
            getFailureTracker().storeConfig(configJson);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
        }

        public static Map<String, String> getConfigMap() {
            long startTime = System.currentTimeMillis();
            // Returns the shared tracker's config map.
            Map<String, String> result = getFailureTracker().getConfigMap();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }

        public void clearCache() {
            long startTime = System.currentTimeMillis();
            // Despite the name, this marks the dispatcher as ready.
            getEventDispatcher(interceptor).markAsReady();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
        }

        public void setConfig(BidManager.AdEventInfo info) {
            long startTime = System.currentTimeMillis();
            // Applies the event info to the manager's dispatcher.
            getEventDispatcher(interceptor).applyEventInfo(info);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
        }

        public void setBidPrice(double price, String token, String adPosId) {
            long startTime = System.currentTimeMillis();
            // The same price goes to scale and sample rate, and the token to both backup token and
            // message. A record without a session is left unchanged.
            SessionConfig record = interceptor.getOrCreateRecord(adPosId).getSession();
            if (record != null) {
                record.setScale(price);
                record.setSampleRate(price);
                record.setBackupToken(token);
                record.setMessage(token);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
        }

        public void clearState() {
            long startTime = System.currentTimeMillis();
            // Despite the name, this reports a failure through the dispatcher.
            getEventDispatcher(interceptor).reportFailed();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
        }

        public boolean isBlocked() {
            long startTime = System.currentTimeMillis();
            // Returns cacheEnabled.
            boolean result = AdLoaderManager.isClosed(interceptor);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1743591542636L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }
    }

    // ---- members the ad core calls under other names than the pieces gave them; each form hands on
    // to the one above

    public String getAdSlot() {
        return getPositionId();
    }

    public String getAdKey() {
        return buildRequestKey();
    }

    /** The pools of loaded ads (kept by {@link AdLoaderCache}). */
    public static AdRepository getRepository() {
        // Retry pool.
        return AdLoaderCache.getRepository();
    }

    /**
     * Shared pool.
     */
    public static AdConfig2 getAdConfig() {
        return AdLoaderCache.getAdConfig();
    }

    /**
     * Position pool, the default for caching loaders.
     */
    public static AdPositionPool getLoaderFactory() {
        return AdLoaderCache.getLoaderFactory();
    }

    /**
     * The logger pool, which holds the preload and show loaders; getLoaderSets returns the same
     * pool.
     */
    public static AdCache getPoolCache() {
        return AdLoaderCache.getLogger();
    }

    public static AdCache getLoaderSets() {
        return AdLoaderCache.getLogger();
    }

    public static void applyExistingLoader(AdLoaderManager manager, PositionConfigBean bean, AdLoader loader) {
        // Wraps the loader through prepareAd and starts the new chain.
        cacheLoader(manager, bean, loader);
    }

    public static int setLoadStatus(AdLoaderManager manager, int value) {
        // Writes adPositionType.
        return setAdPositionType(manager, value);
    }

    public static String getAdPosId(AdLoaderManager manager) {
        // Returns appKey.
        return getAdPositionTypeName(manager);
    }

    public static void requestAd(AdLoaderManager manager, String sceneId, PositionConfigBean config, Runnable afterLoad) {
        // Leads to doRequest.
        startRequest(manager, sceneId, config, afterLoad);
    }

    /** The cache keys of the four pools: the position's resolved id and its type for the others. */
    private String getPositionCacheKey() {
        // Resolved id, for example the vAdPosId when one is set.
        return getResolvedId();
    }

    private String getPreloadCacheKey() {
        // For a position type of 5, the preload, show, shared and retry keys are all "5".
        return getSequenceNumber();
    }

    private String getSharedCacheKey() {
        return getStateText();
    }

    private String getRetryCacheKey() {
        return getStateCode();
    }

    private String getShowCacheKey() {
        return getSequenceNumber();
    }

    private String getSharedGroup() {
        // The shared-pool lookup groups by position id and types by alternate id.
        return getPositionId();
    }

    private String getSharedType() {
        return getAlternateId();
    }

    public String getCacheKey() {
        return getResolvedId();
    }

    public String getSceneId() {
        return getStateCode();
    }

    public String getSubSceneId() {
        return getSequenceNumber();
    }

    public String getNativeAdDataId() {
        return getResolvedId();
    }

    public String getPosition() {
        // attachLoader reads this value as the request code.
        return adPosition;
    }

    public String getName() {
        return positionId;
    }

    public String getLogPrefix() {
        return logTag;
    }

    public String getSceneInfo() {
        return getSceneKey();
    }

    public int getRequestCountValue() {
        return getRequestCount(sceneKey);
    }

    private AdLoader loadAd(PositionConfigBean bean, boolean peek) {
        // With peek true the returned loader stays unconsumed.
        return findCachedLoader(bean, peek);
    }

    private AdLoader pickBetter(AdLoader a, AdLoader b) {
        // Ties go to the first argument.
        return selectHigherEcpmLoader(a, b);
    }

    private void doShowAd(Activity activity, int type, PositionConfigBean bean) {
        // doShowAd and showWithConfig lead to the same show path.
        requestAd(activity, type, bean);
    }

    private void showWithConfig(Activity activity, int type, PositionConfigBean bean) {
        requestAd(activity, type, bean);
    }

    private void loadInternal(Activity activity, int position, AdContainer listener) {
        // Alias of loadAdInternal.
        loadAdInternal(activity, position, listener);
    }

    private void logLoadInfo(String message) {
        // logLoadInfo and logStep both end in appendLog, so they store lines only in debug builds.
        appendLog(message);
    }

    private void logStep(String message) {
        appendLog(message);
    }

    private AdContainer getAdParams() {
        // Returns the container; its force-load setting gates the preload pool.
        return adConfig;
    }

    /** The state flags were set: they are logged with the load. */
    private void applyFlags() {
        // Appends the binary flag string, which is kept only in debug builds.
        appendLog(getFlagBits());
    }

    private void updateState() {
        applyFlags();
    }

    /** Load modes kept in the flag bits (see the setters above). */
    private boolean isViewRemoved() {
        // Flag 64, which getStatusCode maps to 3.
        return isRetryable();
    }

    private boolean isCachedLoad() {
        // Flag 1024; sendRequest skips the cache-flag tagging for it.
        return isShowRequested();
    }

    private boolean shouldScheduleConfigLoad() {
        // Flag 1024 sends startLoad to onConfigLoaded.
        return isShowRequested();
    }

    private boolean isCacheFirst() {
        // Flag 128, which makes onPositionConfig peek the cache.
        return isReady();
    }

    public boolean isDestroyed() {
        // Flag 16.
        return hasFlag16();
    }

    public boolean isHighPriority() {
        return isRetryable();
    }

    public boolean isBiddingMode() {
        return isShowRequested();
    }

    public boolean isKeepLoaded() {
        return hasFlag256();
    }

    public boolean isKeepCached() {
        return hasFlag512();
    }

    public boolean isOffsetPosition() {
        return hasFlag2048();
    }

    /** Whether the manager is enabled to load: not destroyed. */
    public boolean isEnabled() {
        // True until markDestroyed; tearing down with destroy does not change it.
        return !isDestroyed();
    }

    public boolean isShowing() {
        return isShown();
    }

    public boolean isFinished() {
        return isLoadingDone();
    }

    public boolean isClosed() {
        // Returns cacheEnabled.
        return cacheEnabled;
    }

    public boolean isTimeout() {
        // A request holds cancelFlag and the manager is not destroyed.
        return cancelFlag.get() && !isLoading();
    }

    /** Whether the loader is the one this manager shows. */
    public boolean isInUse(AdLoader loader) {
        // Compares by identity with the active loader, which may be the selectLoaders fallback.
        return loader != null && getActiveLoader() == loader;
    }

    /** Whether a cached loader may be handed to this manager in place of its own. */
    public boolean canReplace(AdLoader loader) {
        // Allowed only when the loader is not the active one and nothing has been shown.
        return !isInUse(loader) && !isShown();
    }

    /** The loader the waterfall should take now: one from the caches, where one beats none. */
    public AdLoader findAvailableLoader(boolean force, boolean escalate) {
        // escalate is passed negated as the last selector argument; a null result gives null.
        AdLoader[] loaders = LoaderSelector.selectLoaders(positionId, this, null, force, !escalate);
        return loaders != null ? loaders[0] : null;
    }

    /** The head of the manager's waterfall chain. */
    public AdWaterfall getChainHead() {
        return adCallback;
    }

    public AdWaterfall getRootWaterfall() {
        AdWaterfall waterfall = adCallback;
        // Returns the controller's second parent when one exists; otherwise returns the head
        // itself.
        if (waterfall instanceof AdLoadController2 && ((AdLoadController2) waterfall).getParent2() != null) {
            return ((AdLoadController2) waterfall).getParent2();
        }
        return waterfall;
    }

    public void logSlot(String slotId) {
        appendLog(slotId);
    }

    public void logSlotFailure(String slotId) {
        appendLog(slotId);
    }

    public void removeLoaderCache(String slotId) {
        // Clears the position pool under the resolved id.
        AdLoaderCache.getLoaderFactory().clearEntries(getResolvedId());
    }

    public SessionConfig getStatInfo() {
        // The session of the current scene's record, created if needed.
        return getOrCreateRecord(sceneKey).getSession();
    }

    public int getSequenceLength() {
        // Same counting as countChainLength; an empty chain gives 1.
        return countChainLength();
    }

    public boolean isActive() {
        return !isDestroyed();
    }

    /** Whether loads bid against the high-eCPM floor (the retry mode). */
    public boolean isBiddingEnabled() {
        return isRetryable();
    }

    /** Copies the dispatcher's session into a load's statistics record. */
    private void applyResultInfo(SessionConfig session, AdResultInfo info) {
        // Does nothing when either argument is null.
        if (session == null || info == null) {
            return;
        }
        session.setSessionId(info.getSessionId());
        session.setAdTag(info.getTag());
        session.setCostTime(info.getCostTime());
    }

    public void registerPosition(String key) {
        // Increments the request count of the key's record.
        incrementCount(key);
    }

    public void releasePosition(String key) {
        // Marks the key's record as handled, creating the record if needed.
        getOrCreateRecord(key).setHandled(true);
    }

    public String getAdPositionTypeName() {
        // The type name from the config, unlike the static method that returns appKey.
        return adPositionTypeName;
    }

    public void logEvent(String event, AdLoader loader) {
        // Appends the event followed by the loader's name when a loader is given.
        appendLog(event + (loader != null ? loader.getName() : ""));
    }

    /** When the current scene's load started. */
    public long getLoadTime() {
        // Dispatcher start time for the current scene key.
        return getLoadTime(sceneKey);
    }
}
