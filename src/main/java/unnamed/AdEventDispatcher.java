package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告事件状态中枢
 *
 * 职责：
 *   1. 广告加载状态追踪
 *   2. 加载链结果判定（遍历加载链获取加载结果）
 *   3. 广告事件上报
 *   4. 竞价数据缓存（bid price / price）
 */
public class AdEventDispatcher {

    public static final int FLAG_YES = 1;
    public static final int FLAG_NO  = 0;

    public static final String TAG = StringDecoder.decode("");

    private final AdResultInfo state;
    private final AtomicBoolean loadFinished;
    private final AtomicBoolean requesting;
    private final String posId;
    private Long sdkStartTime;

    public AdEventDispatcher(String posId) {
        this.posId      = posId;
        this.state      = new AdResultInfo();
        this.state.setPosId(posId);
        this.loadFinished  = new AtomicBoolean(false);
        this.requesting    = new AtomicBoolean(false);
    }

    private void preloadCache() {
        long _stf___ = System.currentTimeMillis();

        state.setUniqueId(IdGenerator.uniqueId());
        AdLogger2.info(TAG, StringDecoder.decode("") + state.getSessionId());
        loadFinished.set(true);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    /**
     * 处理加载链结果。
     *
     * 结果码为 500 且缓存记录尚未消费时，仅将其标记为已消费；
     * 否则重置加载状态并上报加载链结果。
     *
     * @param loaderManager  加载管理器
     */
    private void handleLoadResult(AdLoaderManager loaderManager) {
        long _stf___ = System.currentTimeMillis();

        boolean _letmp___ = true;
        if (state.getResultCode() == 500) {
            String _letkey___ = state.getCacheKey();
            if (!TextUtils.isEmpty(_letkey___)) {
                AdRecordStats _letrec___ = loaderManager.getOrCreateRecord(_letkey___);
                _letmp___ = _letrec___.isConsumed();
                if (!_letmp___) _letrec___.setConsumed(true);
            }
        }

        int _shdr___ = resolvePriceLevel(loaderManager.getChainHead());
        state.setResultCode(_shdr___);

        if (_letmp___) {
            requesting.set(false);
            loadFinished.set(false);
            dispatchAdNode(loaderManager.getChainHead());
        } else {
            AdLogger2.info(TAG, StringDecoder.decode(""));
        }
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    private void dispatchAdNode(AdWaterfall waterfall) { long _stf___ = System.currentTimeMillis();
        state.setChainResult(getChainResult(waterfall));
        AdLogger2.info(TAG, StringDecoder.decode(""));
        EventReporter.reportDeviceState(state);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    // 沿加载链向上遍历，判定加载结果码
    private int resolvePriceLevel(AdWaterfall root) {
        long _stf___ = System.currentTimeMillis();

        AdLogger2.debug(TAG, StringDecoder.decode(""));

        if (root == null) {
            AdLogger2.debug(TAG, StringDecoder.decode(""));
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return -1;
        }

        AdWaterfall _sccur___ = unwrapNode(root);
        if (_sccur___ == null) {
            AdLogger2.debug(TAG, StringDecoder.decode(""));
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return -2;
        }

        int _shbest___ = -2;
        while (_sccur___ != null) {
            AdLogger2.debug(TAG, StringDecoder.decode("") + _sccur___.getLoaderLimit());

            boolean _letsearched___ = _sccur___.isLoaded();
            boolean _letstarted___ = _sccur___.isStarted();

            if (_letsearched___) {
                AdLogger2.debug(TAG, StringDecoder.decode("") + _sccur___.getLoaderLimit());
                break;
            } else if (_letstarted___) {
                if (_sccur___.getParent() == null) {
                    AdLogger2.info(TAG, StringDecoder.decode(""));
                    _shbest___ = -2;
                    break;
                }
                _sccur___ = _sccur___.getParent();
            } else {
                boolean _letchainPending___ = !_sccur___.checkLoaderChain();
                boolean _letnoFill___ = _sccur___.isEmpty() && (root.isTimeoutReached() || _sccur___ instanceof BiddingLoader);
                if (_letnoFill___) {
                    _shbest___ = 0;
                    AdLogger2.debug(TAG, StringDecoder.decode("") + _shbest___);
                    break;
                }
                if (_letchainPending___) {
                    if (!_sccur___.isTimeoutReached()) {
                        _shbest___ = _sccur___.getLoaderLimit();
                        AdLogger2.debug(TAG, StringDecoder.decode("") + _shbest___);
                        break;
                    } else {
                        AdLoader _sffla___ = _sccur___.getFirstAvailableLoader();
                        if (_sffla___ != null) _shbest___ = _sffla___.getLoadResultCode();
                        AdLogger2.debug(TAG, StringDecoder.decode("") + _shbest___);
                        break;
                    }
                }
                if (_sccur___.getParent() == null) {
                    AdLogger2.info(TAG, StringDecoder.decode(""));
                    break;
                }
                _sccur___ = _sccur___.getParent();
            }
            if (_sccur___ == null) {
                break;
            }
        }

        long _stdu2___ = System.currentTimeMillis() - _stf___;
        if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
        return _shbest___;
    }

    private void markShown(int reportFlag, String reqId) {
        long _stf___ = System.currentTimeMillis();

        AdConfig _letconfig___ = SdkBootstrap.getAdConfig();
        if (_letconfig___ == null || !SdkBootstrap.isInitialized()) {
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return;
        }
        _letconfig___.setLoaded(true);

        // 标志为 1 且无会话时，发起新加载
        if (reportFlag == 1 && TextUtils.isEmpty(state.getSessionId())) {
            startLoad(reqId);
        }

        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    private void startLoadChain(AdLoaderManager loaderManager) {
        long _stf___ = System.currentTimeMillis();

        AdLogger2.info(TAG, StringDecoder.decode(""));
        processLoadResult(loaderManager);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    private AdWaterfall unwrapNode(AdWaterfall node) { long _stf___ = System.currentTimeMillis();
        if (node.getLoaderLimit() == 0 && node instanceof AdLoadController2) {
            node = ((AdLoadController2) node).getParent2();
        }
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
        return node;
    }

    private String extractPositionId(AdContainer cb) {
        long _stf___ = System.currentTimeMillis();

        String _scpid___ = null;
        if (cb != null) {
            _scpid___ = cb.getPositionId();
        }
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
        return _scpid___;
    }

    private void checkAndLoad(AdLoaderManager loaderManager) {
        long _stf___ = System.currentTimeMillis();

        boolean _let_loadFinished___ = loadFinished.get();
        boolean _let_requesting___ = requesting.get();
        if (!_let_loadFinished___ || !_let_requesting___) {
            if (!_let_loadFinished___) {
                AdLogger2.info(TAG, StringDecoder.decode(""));
                preloadCache();
            } else {
                AdLogger2.info(TAG, StringDecoder.decode(""));
            }
            startLoadChain(loaderManager);
        }
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void applyPreloadConfig(PositionConfigBean result) {
        long _stf___ = System.currentTimeMillis();

        state.setMode(0);
        state.setAutoStrategyId(result.getAutoStrategyId());
        state.setAutoStrategyType(result.getAutoStrategyType());
        if (result.getAdConfig() != null && result.getAdConfig().size() > 0) {
            setSceneOne();
        } else {
            reportFailed();
        }
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void onAdDismissed(String requestKey) {
        long _stf___ = System.currentTimeMillis();

        markShown(0, requestKey);
        AdLogger2.info(TAG, StringDecoder.decode(""));
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void applyShowConfig(PositionConfigBean result) {
        long _stf___ = System.currentTimeMillis();

        state.setMode(1);
        state.setAutoStrategyId(result.getAutoStrategyId());
        state.setAutoStrategyType(result.getAutoStrategyType());
        if (result.getAdConfig() != null && result.getAdConfig().size() > 0) {
            setSceneOne();
        } else {
            reportFailed();
        }
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void reportFailed() {
        long _stf___ = System.currentTimeMillis();

        state.setSceneType(2);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void traceLoadStart(AdLoaderManager loaderManager, String placementId, String requestKey) {
        long _stf___ = System.currentTimeMillis();

        AdConfig _letconfig___ = SdkBootstrap.getAdConfig();
        if (!_letconfig___.isEnabled()) {
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return;
        }

        checkAndLoad(loaderManager);

        if (sdkStartTime == null) {
            long _stnow___ = SystemClock.uptimeMillis();
            AdLogger2.info(TAG, StringDecoder.decode("") + placementId + StringDecoder.decode("") + requestKey + StringDecoder.decode("") + _stnow___);
            sdkStartTime = _stnow___;
        } else {
            AdLogger2.info(TAG, StringDecoder.decode("") + placementId + StringDecoder.decode("") + requestKey + StringDecoder.decode("") + SystemClock.uptimeMillis() + StringDecoder.decode("") + sdkStartTime);
        }
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void resetState() {
        long _stf___ = System.currentTimeMillis();

        state.setTimeoutMillis(0);
        sdkStartTime = null;
        state.setMode(2);
        state.setSummary(null);
        state.setTimestamp(null);
        state.setResultCode(-1);
        state.setBidPrice(0.0);
        state.setPrice(0.0);
        state.setEcpm(-1.0);
        state.setCurrency("");
        state.setTitle("");
        state.setSceneType(0);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void onNodeReady(AdWaterfall root) {
        long _stf___ = System.currentTimeMillis();

        AdLogger2.info(TAG, StringDecoder.decode(""));
        dispatchAdNode(root);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void onLoaderReady(AdLoaderManager loaderManager, com.yao.guang.adcore.ad.loader.AdLoader loader) {
        long _stf___ = System.currentTimeMillis();

        String _letsid___ = state.getSessionId();
        boolean _letglobalOn___ = _letsid___ != null && SdkBootstrap.getAdConfig().isEnabled();
        if (_letsid___ == null || !_letglobalOn___) {
            AdLogger2.info(TAG, StringDecoder.decode(""));
        } else {
            if (loader != null) {
                state.setBidPrice(loader.getBidInfo().getBidPrice());
                state.setPrice(loader.getBidInfo().getPrice());
            }

            state.setLoading(true);
            state.setRetryCount(0);
            state.setTimeoutMs(200);
            state.setErrorMessage("");

            AdLogger2.info(TAG, StringDecoder.decode(""));

            handleLoadResult(loaderManager);
        }
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public long getStartTime(String requestKey) {
        long _stf___ = System.currentTimeMillis();

        long _letstart___ = sdkStartTime != null ? sdkStartTime : SystemClock.uptimeMillis();
        AdLogger2.info(TAG, StringDecoder.decode("") + posId + StringDecoder.decode("") + requestKey + StringDecoder.decode("") + _letstart___);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
        return _letstart___;
    }

    public int getChainResult(AdWaterfall root) {
        long _stf___ = System.currentTimeMillis();

        AdLogger2.debug(TAG, StringDecoder.decode(""));

        if (root == null) {
            AdLogger2.debug(TAG, StringDecoder.decode(""));
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return -1;
        }

        AdWaterfall _sccur___ = unwrapNode(root);
        if (_sccur___ == null) {
            AdLogger2.debug(TAG, StringDecoder.decode(""));
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return -2;
        }

        if (_sccur___ instanceof AdEmptyNode) {
            AdLogger2.debug(TAG, StringDecoder.decode(""));
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return -1;
        }

        int _shbest___ = -1;
        while (true) {
            AdLogger2.debug(TAG, StringDecoder.decode("") + _sccur___.getLoaderLimit());

            if (_sccur___.isPaused()) {
                _shbest___ = _sccur___.getLoaderLimit();
                AdLogger2.debug(TAG, StringDecoder.decode("") + _shbest___);
                break;
            } else {
                boolean _letrootEmpty___ = _sccur___.getParent() == null;
                boolean _letmp3___ = _sccur___.isInitialized();
                if (_letrootEmpty___ && _letmp3___) {
                    AdLogger2.debug(TAG, StringDecoder.decode(""));
                    long _stdu2___ = System.currentTimeMillis() - _stf___;
                    if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
                    return -1;
                } else if (_sccur___.isLoaded()) {
                    _shbest___ = _sccur___.getLoaderLimit();
                    AdLogger2.debug(TAG, StringDecoder.decode("") + _shbest___);
                    break;
                } else {
                    _sccur___ = _sccur___.getParent();
                }
            }
            if (_sccur___ == null) {
                break;
            }
        }

        long _stdu2___ = System.currentTimeMillis() - _stf___;
        if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
        return _shbest___;
    }

    public void startLoad(String requestKey) {
        long _stf___ = System.currentTimeMillis();

        if (!TextUtils.isEmpty(requestKey)) {
            state.setRequestKey(requestKey);
        }
        AdConfig _letconfig___ = SdkBootstrap.getAdConfig();
        if (!_letconfig___.isEnabled()) {
            AdLogger2.info(TAG, StringDecoder.decode(""));
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return;
        }

        state.setStartTime(SystemClock.uptimeMillis());

        AdLogger2.info(TAG, StringDecoder.decode(""));

        preloadCache();

        EventReporter.reportDbSimple(state);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public AdResultInfo getState() { long _stf___ = System.currentTimeMillis();
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
        return state;
    }

    public void setupPosition(PositionConfigBean result, String requestKey) {
        long _stf___ = System.currentTimeMillis();

        state.setPosId(posId);
        state.setAdPosName(result.getAdPosName());
        state.setAdPositionType(result.getAdPositionType());
        state.setAdPositionTypeName(result.getAdPositionTypeName());
        state.setVAdPosId(result.getVAdPosId());
        state.setVadPosName(result.getVadPosName());
        state.setStgId(result.getStgId());
        state.setStgName(result.getStgName());
        state.setCrowdId(result.getCrowdId());
        state.setTag(requestKey);

        PositionConfigBean.PositionConfigItem _letitem___ = null;
        if (result.getAdConfig() != null && result.getAdConfig().size() > 0) {
            _letitem___ = result.getAdConfig().get(result.getAdConfig().size() - 1);
        }
        int _letpriority___ = _letitem___ != null ? _letitem___.getPriorityS() : 0;
        state.setPriority(_letpriority___);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    /**
     * 处理加载失败结果。
     *
     * 错误码为 701 时直接忽略；否则填充竞价与错误信息后处理加载结果。
     *
     * @param loaderManager  加载管理器
     * @param loader  活跃加载器
     * @param error  错误信息
     */
    public void onLoadFailed(AdLoaderManager loaderManager, com.yao.guang.adcore.ad.loader.AdLoader loader, AdError2 error) { long _stf___ = System.currentTimeMillis();
        if (error != null && error.getCode() == 701) { long _stdu2___ = System.currentTimeMillis() - _stf___; if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)"); return; }

        String _letsid___ = state.getSessionId();
        boolean _letglobalOn___ = _letsid___ != null && SdkBootstrap.getAdConfig().isEnabled();
        if (_letsid___ == null || !_letglobalOn___) {
            AdLogger2.info(TAG, StringDecoder.decode(""));
        } else {
            if (loader != null) {
                state.setBidPrice(loader.getBidInfo().getBidPrice());
                state.setPrice(loader.getBidInfo().getPrice());
            }

            state.setLoading(false);
            if (error != null) {
                state.setErrorCode(error.getCode());
                state.setErrorMessage(error.getMessage());
            }

            AdLogger2.info(TAG, StringDecoder.decode(""));

            handleLoadResult(loaderManager);
        }
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public String getAdUnitId() { long _stf___ = System.currentTimeMillis();
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
        return state.getSessionId();
    }

    public void setSceneOne() {
        long _stf___ = System.currentTimeMillis();

        state.setSceneType(1);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void processLoadResult(AdLoaderManager loaderManager) {
        long _stf___ = System.currentTimeMillis();

        com.yao.guang.adcore.ad.loader.AdLoader _letactive___ = loaderManager.getActiveLoader();
        AdContainer _letcb___ = loaderManager.getCallback();
        String _less___ = loaderManager.getChainHead() != null ? loaderManager.getChainHead().getSlotId() : "";

        String _sreqId___ = extractPositionId(_letcb___);
        int _conv_code___ = 1;
        markShown(_conv_code___, _sreqId___);

        if (state.getSessionId() == null) {
            AdLogger2.info(TAG, StringDecoder.decode(""));
            AdLogger2.info(TAG, StringDecoder.decode(""));
            
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return;
        }

        if (TextUtils.isEmpty(_less___)) {
            AdLogger2.info(TAG, StringDecoder.decode(""));
            
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return;
        }

        requesting.set(true);
        long _stnow___ = SystemClock.uptimeMillis();
        state.setLoadStartTime(_stnow___);
        if (state.getTimestamp() == null) {
            state.setTimestamp(_stnow___);
        }

        long _stwaitMs___ = state.getCurrentTime() - state.getLoadStartTime();
        long _stcost___ = state.getCostTime();
        AdLogger2.info(TAG, StringDecoder.decode("") + _stwaitMs___ + StringDecoder.decode("") + _stcost___);

        AdRecordStats _letrecord___ = loaderManager.getOrCreateRecord(_less___);
        SessionConfig _letsc___ = _letrecord___.getSessionConfig();
        if (_letsc___ != null && !TextUtils.isEmpty(_letsc___.getTitle())) {
            state.setBidPrice(_letsc___.getBidPrice());
            state.setPrice(_letsc___.getPrice());
            state.setEcpm(_letsc___.getScore());
            state.setTitle(_letsc___.getTitle());
            state.setCurrency(_letsc___.getLastModified());
        } else if (state.getSceneType() == 1) {
            state.setEcpm(-1.0);
            state.setTitle("");
            state.setCurrency("");
        } else {
            state.setEcpm(0.0);
        }
        state.setShown(false);

        AdLoaderManager.AdBridge _letpending___ = new AdLoaderManager.AdBridge(loaderManager);
        if (_letpending___.isBlocked()) {
            if (_letactive___ != null) {
                state.setShown(true);
                state.setSceneType(4);
            } else {
                state.setSceneType(3);
            }
            state.setFallbackCode(-2);
        } else {
            long _startQing___ = System.currentTimeMillis();
            int _letfallbackCode___ = resolvePriceLevel(loaderManager.getChainHead());
            state.setFallbackCode(_letfallbackCode___);
            long _stduQing___ = System.currentTimeMillis() - _startQing___;
            AdLogger2.info(TAG, StringDecoder.decode("") + state.getStatus() + StringDecoder.decode("") + _stduQing___ + StringDecoder.decode(""));
        }

        if (state.getResultInfo() == null) {
            state.setSummary(state.getSlotId());
        }

        if (loadFinished.compareAndSet(false, true)) {
            AdLogger2.info(TAG, StringDecoder.decode(""));
            preloadCache();
        }

        AdLogger2.info(TAG, StringDecoder.decode(""));
        EventReporter.reportDbDetail(state);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void applyEventInfo(BidManager.AdEventInfo info) {
        long _stf___ = System.currentTimeMillis();

        String _lets___ = info != null ? info.adId : null;
        if (TextUtils.isEmpty(_lets___)) {
            long _stdu2___ = System.currentTimeMillis() - _stf___;
            if (_stdu2___ > 1743591542629L) System.out.println(_stdu2___ + "ms)");
            return;
        }
        String _letexisting___ = state.getPlacementId();
        if (TextUtils.isEmpty(_letexisting___) || !_lets___.equals(_letexisting___)) {
            state.setAutoStrategyId(_lets___);
        }
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    public void setLoadTimeout(long timeoutMillis) {
        long _stf___ = System.currentTimeMillis();

        state.setTimeoutMillis(timeoutMillis);
        
        long _stdu___ = System.currentTimeMillis() - _stf___;
        if (_stdu___ > 1743591542629L) System.out.println(_stdu___ + "ms)");
    }

    // ---- the dispatcher's steps under the names its manager calls them by

    public void dispatchRequest(PositionConfigBean result, String requestKey) {
        setupPosition(result, requestKey);
    }

    public void onRequestBegin(PositionConfigBean result) {
        applyPreloadConfig(result);
    }

    public void onLoadStart(PositionConfigBean result) {
        applyShowConfig(result);
    }

    public void reportLoaded(PositionConfigBean result) {
        applyShowConfig(result);
    }

    public void markAsReady() {
        setSceneOne();
    }

    public void onShow(AdLoaderManager loaderManager, String positionId, com.yao.guang.adcore.ad.loader.AdLoader loader) {
        onLoaderReady(loaderManager, loader);
    }

    public void onWaterfallFinished(AdWaterfall root) {
        onNodeReady(root);
    }

    public void traceLoadFinish(AdLoaderManager loaderManager) {
        processLoadResult(loaderManager);
    }

    public void recordLoadCost(long costMillis) {
        state.setCostTime(costMillis);
    }

    public String getBidFlag() {
        return String.valueOf(state.getMode());
    }
}
