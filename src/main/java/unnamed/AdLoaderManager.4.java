package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告加载核心控制器。
 */
public class AdLoaderManager {

    public String adPosition;
    /**
     * 主线程Handler，
     */
    private final Handler mainHandler;
    private String sceneKey;
    private boolean cacheEnabled;
    private AdContainer adConfig;
    /**
     * 广告回调链，
     */
    private AdWaterfall adCallback;
    private AdLoader currentLoader;
    private final AdEventDispatcher reporter;
    private AdEcpmInfo ecpmInfo;
    private String alternateId;
    private final String positionId;
    /**
     * 懒加载的请求参数，
     */
    private AdRequestParams cachedParams;
    /**
     * 加载状态位标志，
     */
    private int flagBits = 0; // 初始为空
    private int adPositionType;
    /**
     * 按key缓存的记录，
     */
    private final Map<String, AdRecordStats> loaderCache = new ConcurrentHashMap<>();
    private boolean adShown;
    private boolean cancelled = false;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    /**
     * 从各缓存池中取出加载器，排序后返回第一个，
     */
    public AdLoader pickBestLoader(boolean includeRetry, boolean strict) {
        long start = System.currentTimeMillis();
        String resolvedId = getResolvedId();
        String retryKey = getRetryCacheKey();
        String sharedKey = getSharedCacheKey();
        String showKey = getShowCacheKey();
        List list = new ArrayList<>();
        if (includeRetry) {
            list.add(AdCachePools.getRetryPool().getRetryLoader(retryKey, strict));
        }
        list.add(AdCachePools.getSharedPool()
                .getSharedLoader(sharedKey, getPositionId(), getAlternateId(), strict));
        list.add(AdCachePools.getDefaultPool().getCachedLoader(resolvedId, strict));
        PositionConfigBean bean = AdConfigCache.getPositionConfigOrMemory(positionId);
        if (AdPositionChecker.getInstance().isEnabled(positionId, bean)) {
            list.add(AdCachePools.getShowPool().getShowLoader(showKey));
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
        long start = System.currentTimeMillis();
        AdRequestParams params = getRequestParams();
        if (isRetryable()) {
            AdCachePools.getRetryPool().enqueueLoaderTask(key, params);
        } else if (isShowRequested()) {
            AdCachePools.getShowPool().enqueueLoaderTask(key, params);
        } else {
            AdCachePools.getDefaultPool().enqueueLoaderTask(key, params);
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
        if (cachedParams != null) {
            AdRequestParams cached = cachedParams;
            long end = System.currentTimeMillis();
            if (end - start > 1743591542640L) {
                System.out.println((end - start) + "ms)");
            }
            return cached;
        }
        if (isRetryable()) {
            cachedParams = AdCachePools.createRetryParams(adPosition);
        } else if (isShowRequested()) {
            cachedParams = AdCachePools.createShowParams(adPosition);
        } else {
            cachedParams = AdCachePools.createDefaultParams(adPosition);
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
        String result = Integer.toBinaryString(this.flagBits);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public void applyDefaultFlags() {
        long start = System.currentTimeMillis();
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
        loadAdInternal(activity, size, null);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public boolean hasFlag256() {
        long start = System.currentTimeMillis();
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
    public AdWaterfall getAdCallback() {
        long start = System.currentTimeMillis();
        AdWaterfall result = adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    /**
     * 竞价加载器的ECPM是否低于广告位配置的竞价下限，
     */
    public boolean isBelowEcpmLimit(PositionConfigBean config, AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean belowLimit = false;
        if (loader != null && loader.isBidEnabled()) {
            if (config == null) {
                config = AdConfigCache.getPositionConfigOrMemory(positionId);
            }
            double bidLimit = -1d;
            if (config != null) {
                bidLimit = config.getBidEcpmLimit();
            }
            AdLogger.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + loader.getSourceName()
                    + StringDecoder.decode("") + loader.getEcpm()
                    + StringDecoder.decode("") + bidLimit);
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
        boolean ready = getActiveLoader() != null && getActiveLoader().isAvailable();
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
        return ready;
    }

    public boolean hasFlag2048() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(2048);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public void applyExtendedFlags() {
        long start = System.currentTimeMillis();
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
        if (node instanceof AdLoadController2) {
            node = ((AdLoadController2) node).getParent2();
        }
        int len = 0;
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
        getOrCreateRecord(key).setStatus(status);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public boolean hasFlag8() {
        long start = System.currentTimeMillis();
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
        if (listener != null) {
            this.adConfig = listener;
        }
        TaskRunner2.post(() -> showAd(activity, position));
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        int result = adPositionType;
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public boolean hasFlag4() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(4);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542639L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public AdResultInfo getResultInfo() {
        long start = System.currentTimeMillis();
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
        TaskRunner2.postAsync(() -> { destroy(); }, false);
        long end = System.currentTimeMillis();
        if (end - start > 1743591542640L) {
            System.out.println((end - start) + "ms)");
        }
    }
}
