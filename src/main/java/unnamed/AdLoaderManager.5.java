package unnamed;
import android.os.SystemClock;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderManager {
    private final String positionId;
    public String adPosition;
    private StringBuilder logBuffer;
    private String logTag;
    private AdLoader currentLoader;
    private final AdEventDispatcher reporter;
    private boolean cancelled = false;
    private AdContainer adConfig;
    private AdWaterfall adCallback;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private AdItemRequest adResponse;
    private AdLoadListener2 adListener2;
    private AdRequestParams cachedParams;
    private int adPositionType;
    private AdCallback adListener;
    private AdEcpmInfo ecpmInfo;
    private boolean cacheEnabled2;
    private AdLoader currentLoader2 = null;

    /**
     * 重置标志后以标志 1 重新开始加载。
     */
    public void reload() {
        long start=System.currentTimeMillis();
        try {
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
                    boolean invalid = loader.isFinished()
                            && !loader.getPositionId().equals(posId);
                    if (invalid) {
                        // 加载器已结束且不属于该广告位：沿用记录中的会话
                        StringDecoder.decode("");
                        AdLogger2.warn(
                                StringDecoder.decode("") + positionId,
                                StringDecoder.decode("")
                        );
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
                        resultSession.setSourceId(loader.getSourceId());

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

                    applyResultInfo(resultSession, getResultInfo());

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
                        resultSession.setLoaderHash(loader.getAdData().hashCode());
                    }
                    resultSession.setBidType(session.getBidType());
                    resultSession.setShowCount(reqCt);
                    resultSession.setImpressionCount(impCt);
                    resultSession.setRequestCount(flagCode);
                    resultSession.setUnitInfo(flagUnit);
                    resultSession.setRetryIndex(tryIdx);
                    resultSession.setTotalTimeout(totalTimeout);
                    resultSession.setSourceInfo(srcInfo);
                    long chargeBound = record.getRequestStartTime();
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
                    record.setHandled(true);

                    if (record.isPendingCallback()) {
                        record.setPendingCallback(false);
                        reporter.onWaterfallFinished(adCallback);
                    }
                    SessionConfig heSession = loader.getSession();
                    BidRecordCache.getInstance().cacheBid(
                            true,
                            heSession.getPlacementId(),
                            loader.getPlatform(),
                            heSession.getRequestId(),
                            loader.getSourceId(),
                            loader.getRequestId(),
                            heSession.getAdType(),
                            heSession.getSourceType(),
                            false,
                            System.currentTimeMillis()
                    );
                } else {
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
            notifyLoaderResult(adPosition);
            if (success) {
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
            int val = record.getRequestCount();
            record.setRequestCount(val + 1);
        }finally {
            long cost=System.currentTimeMillis()-start;
            if(cost>1743591542640L){
                System.out.println(cost+"ms)");
            }
        }
    }

    public AdSource getAdInfo() {
        long start=System.currentTimeMillis();
        AdLoader loader = getActiveLoader();
        AdSource result = loader != null ? loader.getAdSource() : null;
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542640L){
            System.out.println(cost+"ms)");
        }
        return result;
    }

    public void setSceneKey(String sceneKey) {
        long start=System.currentTimeMillis();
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
        long result= reporter.getStartTime(posId);
        long cost=System.currentTimeMillis()-start;
        if(cost>1743591542640L){
            System.out.println(cost+"ms)");
        }
        return result;
    }
}
