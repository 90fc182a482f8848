package com.yao.guang.pack.bean;

/**
 * The best bid recorded for one placement (kept as fastjson text).
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String sourceId;
    public int placementId;
    public double ecpm;
    public String adType;
    /**
     * fastjson writes and reads these public fields by name; renaming one changes the stored key.
     */
    public boolean isShowed;
    public long requestTime;

    /**
     * fastjson builds the bean through this no-argument constructor when it reads stored text
     * back.
     */
    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String sourceId, int placementId,
                         double ecpm, String adType, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.placementId = placementId;
        this.ecpm = ecpm;
        this.adType = adType;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
