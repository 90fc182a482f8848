package unnamed;

import android.os.SystemClock;

/**
 * The state an ad manager's event dispatcher ({@link AdEventDispatcher}) keeps of its position's
 * loads and reports: the session, the config the load ran on, its result and timings.
 */
public class AdResultInfo {
    private String posId;
    private String uniqueId;
    private int resultCode;
    private String cacheKey;
    private int chainResult;
    private int mode;
    private String autoStrategyId;
    private int autoStrategyType;
    private int sceneType;
    private long timeoutMillis;
    private String summary;
    private Long timestamp;
    private double bidPrice;
    private double price;
    private Double ecpm;
    private String currency;
    private String title;
    private boolean loading;
    private int retryCount;
    private int timeoutMs;
    private String errorMessage;
    private int errorCode;
    private String requestKey;
    private long startTime;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String tag;
    private int priority;
    private long loadStartTime;
    private long costTime;
    private boolean shown;
    private int fallbackCode;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public int getChainResult() {
        return chainResult;
    }

    public void setChainResult(int chainResult) {
        this.chainResult = chainResult;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getAutoStrategyId() {
        return autoStrategyId;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Double getEcpm() {
        return ecpm;
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getLoadStartTime() {
        return loadStartTime;
    }

    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public int getFallbackCode() {
        return fallbackCode;
    }

    public void setFallbackCode(int fallbackCode) {
        this.fallbackCode = fallbackCode;
    }

    /** The session the loads are reported under: the unique id made when the first load starts. */
    public String getSessionId() {
        return uniqueId;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public long getCurrentTime() {
        return SystemClock.uptimeMillis();
    }

    public String getPlacementId() {
        return autoStrategyId;
    }

    public String getSlotId() {
        return requestKey;
    }

    public String getResultInfo() {
        return summary;
    }

    public int getStatus() {
        return resultCode;
    }

    // ---- Report fields ----

    private int adCount;

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    private String adFeedback;

    public String getAdFeedback() {
        return adFeedback;
    }

    public void setAdFeedback(String adFeedback) {
        this.adFeedback = adFeedback;
    }

    private String adPosId;

    public String getAdPosId() {
        return adPosId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    private String adPosLabel;

    public String getAdPosLabel() {
        return adPosLabel;
    }

    public void setAdPosLabel(String adPosLabel) {
        this.adPosLabel = adPosLabel;
    }

    private String adPosLabelText;

    public String getAdPosLabelText() {
        return adPosLabelText;
    }

    public void setAdPosLabelText(String adPosLabelText) {
        this.adPosLabelText = adPosLabelText;
    }

    private String adPosTitle;

    public String getAdPosTitle() {
        return adPosTitle;
    }

    public void setAdPosTitle(String adPosTitle) {
        this.adPosTitle = adPosTitle;
    }

    private String adPosType;

    public String getAdPosType() {
        return adPosType;
    }

    public void setAdPosType(String adPosType) {
        this.adPosType = adPosType;
    }

    private String adSourceId;

    public String getAdSourceId() {
        return adSourceId;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    private String adSourceTitle;

    public String getAdSourceTitle() {
        return adSourceTitle;
    }

    public void setAdSourceTitle(String adSourceTitle) {
        this.adSourceTitle = adSourceTitle;
    }

    private int adStatus;

    public int getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    private int adTotal;

    public int getAdTotal() {
        return adTotal;
    }

    public void setAdTotal(int adTotal) {
        this.adTotal = adTotal;
    }

    private int adType;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    private String adTypeName;

    public String getAdTypeName() {
        return adTypeName;
    }

    public void setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
    }

    private String autoStrategy;

    public String getAutoStrategy() {
        return autoStrategy;
    }

    public void setAutoStrategy(String autoStrategy) {
        this.autoStrategy = autoStrategy;
    }

    private String bidKey;

    public String getBidKey() {
        return bidKey;
    }

    public void setBidKey(String bidKey) {
        this.bidKey = bidKey;
    }

    private String bidSourceId;

    public String getBidSourceId() {
        return bidSourceId;
    }

    public void setBidSourceId(String bidSourceId) {
        this.bidSourceId = bidSourceId;
    }

    private boolean bidSuccess;

    public boolean getBidSuccess() {
        return bidSuccess;
    }

    public void setBidSuccess(boolean bidSuccess) {
        this.bidSuccess = bidSuccess;
    }

    private long elapsedTime;

    public long getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    private int errorType;

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    private int fillIndex;

    public int getFillIndex() {
        return fillIndex;
    }

    public void setFillIndex(int fillIndex) {
        this.fillIndex = fillIndex;
    }

    private int fillState;

    public int getFillState() {
        return fillState;
    }

    public void setFillState(int fillState) {
        this.fillState = fillState;
    }

    private int loadType;

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    private int previousStage;

    public int getPreviousStage() {
        return previousStage;
    }

    public void setPreviousStage(int previousStage) {
        this.previousStage = previousStage;
    }

    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    private String resultMessage;

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    private String sourceName;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    private int sourceType;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    private int valueLevel;

    public int getValueLevel() {
        return valueLevel;
    }

    public void setValueLevel(int valueLevel) {
        this.valueLevel = valueLevel;
    }

    private int valueRaw;

    public int getValueRaw() {
        return valueRaw;
    }

    public void setValueRaw(int valueRaw) {
        this.valueRaw = valueRaw;
    }

    private String winnerSourceName;

    public String getWinnerSourceName() {
        return winnerSourceName;
    }

    public void setWinnerSourceName(String winnerSourceName) {
        this.winnerSourceName = winnerSourceName;
    }


    /** The value level as the report writes it. */
    public String formatValue(int value) {
        return String.valueOf(value);
    }
}
