package unnamed;

import android.os.SystemClock;

/**
 * The eCPM an ad manager loads against: the shown ad's price, its source, and how the price was had.
 */
public class AdEcpmInfo {
    /**
     * Set from elapsedRealtime when the object is built; it is monotonic and unaffected by clock
     * changes, so compare it only with other elapsedRealtime values.
     */
    private long startTime = SystemClock.elapsedRealtime();
    private double ecpmValue;
    private String sourceId;
    private String sourceName;
    private int adType;
    private int status;
    private String ecpmByApi;
    private String ecpmByApp;
    private String reqIdType;
    private String advertiserType;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public double getEcpmValue() {
        return ecpmValue;
    }

    public void setEcpmValue(double ecpmValue) {
        this.ecpmValue = ecpmValue;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEcpmByApi() {
        return ecpmByApi;
    }

    public void setEcpmByApi(String ecpmByApi) {
        this.ecpmByApi = ecpmByApi;
    }

    public String getEcpmByApp() {
        return ecpmByApp;
    }

    public void setEcpmByApp(String ecpmByApp) {
        this.ecpmByApp = ecpmByApp;
    }

    public String getReqIdType() {
        return reqIdType;
    }

    public void setReqIdType(String reqIdType) {
        this.reqIdType = reqIdType;
    }

    public String getAdvertiserType() {
        return advertiserType;
    }

    public void setAdvertiserType(String advertiserType) {
        this.advertiserType = advertiserType;
    }

    /**
     * Writes the same field as setEcpmValue.
     */
    public void setEcpm(double ecpm) {
        this.ecpmValue = ecpm;
    }
}
