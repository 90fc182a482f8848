package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds one ad position's load state, its loader and the listener wrappers that route load, fail
 * and close events.
 */
public class AdLoaderManager {

    @Deprecated
    public static final String TAG = StringDecoder.decode("SFJKV10=");
    private static final int PRIORITY_LOW = 4;
    private static final int CHUNK_SIZE = 1024;
    private static final int FLAG_ACTIVE = 1;
    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_FAILED = 8;
    private static final int FLAG_EXTRA = 128;
    private static final int FLAG_CACHE_2048 = 2048;
    private static final int FLAG_BIT_32 = 32;

    private final AtomicBoolean loading = new AtomicBoolean();

    private final AdEventDispatcher reporter;
    public String adPosition;
    private final String positionId;
    private AdCallback adListener;
    private AdLoadListener2 adListener2;
    private boolean cacheEnabled;
    private boolean cacheEnabled2;
    private AdItemRequest adResponse;
    private StringBuilder logBuffer;
    private AdContainer adConfig;
    private AdLoader currentLoader;

    public volatile boolean isReady;
    private String sceneKey;
    /**
     * Bit set that each state setter rebuilds from nothing. A zero value makes requestAd return
     * without doing anything.
     */
    private int flagBits = 0;

    private long startTime;
    private long lastLoadTime;
    private long loadStartTime;
    private int adPositionType;
    private boolean cancelled = false;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    /**
     * A copy-on-write list, so callbacks can iterate it while listeners are added or removed
     * without a concurrent-modification error.
     */
    private List<AdCallback2> listeners = new CopyOnWriteArrayList<>();
    private Context context;
    private String logTag;

    private AdWaterfall adCallback;

    /**
     * The flags are replaced, not merged. Only flag 64 remains, which makes isRetryable true and
     * routes loaded ads to the retry cache.
     */
    public void startHighEcpmLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item,
                                  long firstScene, long lastScene) {
        long _t = System.currentTimeMillis();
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
        boolean _result = hasFlag(FLAG_BIT_32);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public String getStateCode() {
        long _t = System.currentTimeMillis();
        String _result = String.valueOf(adPositionType);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    /**
     * Leaves FLAG_FAILED as the only flag, then stores the loader.
     */
    public void setLoader(AdLoader adLoader) {
        long _t = System.currentTimeMillis();
        resetFlags();
        addFlag(FLAG_FAILED);
        currentLoader = adLoader;
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    public void loadAdForActivity(Activity activity) {
        long _t = System.currentTimeMillis();
        loadInternal(activity, -1, null);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
    }

    /**
     * Does nothing while a load is in flight or before any state setter has put a flag in
     * flagBits.
     */
    public void requestAd(Activity activity, int err) {
        long _t = System.currentTimeMillis();
        if(isLoading() || flagBits == 0){
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
            return;
        }

        PositionConfigBean configBean = AdConfigCache.getPositionConfigOrMemory(positionId);
        // With no position config in cache or memory, a callback is kept in adListener. It shows
        // the ad once a config arrives, or reports the error.
        if (configBean == null){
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
                    // The failure is only forwarded when a listener wrapper exists. Without one it
                    // is dropped silently.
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

            // With cacheEnabled set, the request fails at once with code 701 instead of waiting.
            // Otherwise it only logs, and adListener stays pending.
            if(cacheEnabled){
                AdLogger2.log(logTag, StringDecoder.decode("Ql1WRHVYU1pW06aV0La73o2c3Im90I6B06Ku2oO21Yi/2rO014+d0YmP3pqM1oy+1LyY0qm10oS9") + positionId);
                adListener.onConfigFailed(701, StringDecoder.decode("14eY1aqw1YuM0KC/3JKd3LW3"));
            } else {
                AdLogger2.log(logTag, StringDecoder.decode("Ql1WRHVYU1pW06aV0La73o2c3Im90pS604e127a41oiX14mY1rOc3Y6h3Kio1oy+1LyY0qm10oS9") + positionId);
            }

        } else {
            AdLogger2.log(logTag, StringDecoder.decode("Ql1WRHVYU1pW06280La73o2c3Im93Yao07yVQVtaRnZYUF5c2bKI3Y+k1o+63rmb1KW30YS+") + positionId);
            // A known config skips the callback and shows directly.
            showWithConfig(activity, err, configBean);
        }
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
    }

    public String getPositionKey() {
        long _t = System.currentTimeMillis();
        String _result = adPosition;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public boolean isLoading() {
        long _t = System.currentTimeMillis();
        boolean _result = loading.get();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public String formatPositionKey(String adUnitId) {
        long _t = System.currentTimeMillis();
        String _result = getOrCreateRecord(adUnitId).build();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    /**
     * Outside debug builds this returns a fixed string and buffers nothing. In debug the buffer is
     * created lazily, is never cleared, and every call returns all text so far.
     */
    public String appendLog(String msg) {
        long _t = System.currentTimeMillis();
        if(!SdkBootstrapHolder.isDebugBuild())  {
            String _result = StringDecoder.decode("2Kin1YOy2J2m0r+a3JG13Yi/24ui0L6J");
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
            return _result;
        }
        if(logBuffer == null)  {
            logBuffer = new StringBuilder("");
        }
        logBuffer.append(msg).append("\n");
        String _result = logBuffer.toString();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public AdLoader createLoader(String unitId, String adSource, int idx) {
        long _t = System.currentTimeMillis();
        AdLoader _result = getRequestParams().createLoader(unitId, adSource, idx);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    public boolean isLoadingDone() {
        long _t = System.currentTimeMillis();
        boolean _result = cacheEnabled2;
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    /**
     * Leaves only flag 1024 (CHUNK_SIZE), which isShowRequested reads back.
     */
    public void setAdResponse(AdItemRequest adResponse) {
        long _t = System.currentTimeMillis();
        resetFlags();
        this.adResponse = adResponse;
        addFlag(CHUNK_SIZE);
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    /**
     * The toast appears only in debug builds. Dismissal is always reported, with a null unit id
     * when adConfig is unset.
     */
    @Deprecated
    public void showErrorToast() {
        long _t = System.currentTimeMillis();
        if(SdkBootstrapHolder.isDebugBuild()) {
            Toast.makeText(context, StringDecoder.decode("1JO72qq51I+M0qWddHRTTdW4rN2yiNaPutGfhdapmWZ9eNOxrdeUvteij9uYh9ePnVdEXFVXU0seV11UU1lcfmJLUVFYHUVHTFYf"),
                Toast.LENGTH_SHORT).show();
        }

        reporter.onAdDismissed(adConfig != null ? adConfig.getAdUnitId() : null);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
    }

    /**
     * Leaves flags 256 and FLAG_BIT_2 as the only flags.
     */
    public void clearCache() {
        long _t = System.currentTimeMillis();
        resetFlags();
        addFlag(256);
        addFlag(FLAG_BIT_2);
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    public boolean isRetryable() {
        long _t = System.currentTimeMillis();
        boolean _result = hasFlag(64);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    /**
     * An empty chain counts as ready. Otherwise every waterfall from this one up through its
     * parents must have an active loader. The first one without returns false.
     */
    public boolean isChainReady() {
        long _t = System.currentTimeMillis();
        AdWaterfall adCallback = this.adCallback;
        if(adCallback == null){
            long _cost = System.currentTimeMillis() - _t;
            if (_cost > 1743591542640L) { System.out.println(_cost + "ms)"); }
            return true;
        }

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

    /**
     * Unlike isChainReady, no waterfall means false. Showing also requires the active loader not
     * to fall below the eCPM limit.
     */
    public boolean canShowNext() {
        long _t = System.currentTimeMillis();
        AdWaterfall adCallback = this.adCallback;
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
        boolean _result = hasFlag(1024);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    /**
     * Returns the same value as getStateCode.
     */
    public String getStateText() {
        long _t = System.currentTimeMillis();
        String _result = String.valueOf(adPositionType);
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
        return _result;
    }

    /**
     * resetToIdle and markPaused both set FLAG_BIT_32, so isLoadPaused is true after either. They
     * differ only in the 256 vs 512 bit.
     */
    public void resetToIdle() {
        long _t = System.currentTimeMillis();
        resetFlags();
        addFlag(256);
        addFlag(FLAG_BIT_32);
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    public void markPaused() {
        long _t = System.currentTimeMillis();
        resetFlags();
        addFlag(512);
        addFlag(FLAG_BIT_32);
        updateState();
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }

    /**
     * Each call replaces the previous wrapper. The new one forwards to the given listener and to
     * the shared listeners list.
     */
    public void addListener(AdCallback2 listener){
        long _t = System.currentTimeMillis();
        this.adListener2 = new AdLoadListener2(listener, listeners) {
            @Override
            public void onAdClosed() {
                long _t = System.currentTimeMillis();
                // Marked done before the super call, so listeners reacting to the close already
                // see isLoadingDone as true.
                setLoadingDone(AdLoaderManager.this, true);
                super.onAdClosed();
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }

            @Override
            public void onAdFailed(String errMsg) {
                long _t = System.currentTimeMillis();
                AdLogger2.log(getLogTag(AdLoaderManager.this), AdLoaderManager.this + StringDecoder.decode("3om11b+e2JO/0YuzGVxYeFR0UlxdUF0="));

                if(AdLoaderManager.this.hasFlag1()){
                    AdLogger.logAdResult(getAdUnitId(AdLoaderManager.this), errMsg);
                }

                // Runs for every failure, before listeners are told.
                triggerLoad(AdLoaderManager.this);

                // isReady is set only for this one exact message. Other failures leave it
                // unchanged.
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
                    onAdFailed(StringDecoder.decode("U1xd1J2m2LGv0Yyz3Y643Yq82qKZ056o07mM"));
                    long _cost = System.currentTimeMillis() - _t;
                    if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
                    return;
                }

                if(hasFlag1()){
                    AdLogger.logLoaderInfo(getAdUnitId(AdLoaderManager.this), getActiveLoader());
                }

                // Runs before listeners hear of the load, the same order as in onAdFailed.
                triggerLoad(AdLoaderManager.this);
                super.onAdLoaded();

                // Caching happens only while a load is still flagged and the loader exists, is not
                // expired or destroyed, and has a non-zero state.
                if(!isLoading() || _loader == null || _loader.isExpired() || _loader.isDestroyed() || _loader.getState() == 0) {
                    long _cost = System.currentTimeMillis() - _t;
                    if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
                    return;
                }

                // Flag 64, set by startHighEcpmLoad, sends the loader to the retry cache. Any
                // other state uses the ordinary loader cache keyed by adPosition.
                if(isRetryable())  {
                    AdCacheRegistry.getRetryCache().retryLoader(adPosition, _loader);
                }

                else {
                    AdCacheRegistry.getLoaderCache().cacheLoader(adPosition, _loader);
                }

                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }

            @Override
            public void onAdStart() {
                long _t = System.currentTimeMillis();
                AdLogger.logCode(getAdUnitId(AdLoaderManager.this));

                // Stats reporting runs through TaskRunner.runAsync so the start callback is not
                // held up by it. getActiveLoader is read when the task runs, not now.
                TaskRunner.runAsync(() -> reportLoadedToStats());

                super.onAdStart();
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }

            @Override
            public void onAdFailedWithError(AdError2 ad) {
                long _t = System.currentTimeMillis();
                AdLogger.logWithPosition(getAdUnitId(AdLoaderManager.this), ad);
                // Reported before listeners get the error.
                reportError(AdLoaderManager.this, ad);
                super.onAdFailedWithError(ad);
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }

            private void reportLoadedToStats() {
                long _t = System.currentTimeMillis();
                getEventDispatcher(AdLoaderManager.this).onLoaderReady(AdLoaderManager.this, getActiveLoader());
                long _cost = System.currentTimeMillis() - _t;
                if (_cost > 1743591542635L) { System.out.println(_cost + "ms)"); }
            }
        };
        long _cost = System.currentTimeMillis() - _t;
        if (_cost > 1743591542639L) { System.out.println(_cost + "ms)"); }
    }
}
