package unnamed;

import java.util.List;

public class SessionConfig extends AdPositionBase  {
    public static final int MODE_PRIMARY = 3;
    public static final int MODE_PRIORITY_MID = 3;

    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;
    private String code;
    private String buildTag;
    private String alias;
    private String title;
    private double threshold = -1;
    private int sequenceNumber;
    private List<String> tags;

    private double baseline = -1;
    private String backupToken;
    private double ratio;

    private boolean active3;
    private Boolean cpCacheFlag;

    private String fileName;

    private boolean active2;
    private Long cacheStamp;
    private long expiresAt;
    private long cacheEpoch;
    private long accessedAt;

    /**
     * 获取Scale系数（支持回退机制）
     * 
     * <p>实现Scale3到gamma的回退逻辑：当scale3为0时返回gamma，
     * 否则返回scale3。</p>
     *
     * @return 有效的Scale系数
     * @see #getScale3()
     * @see #getGamma()
     */
    public double getScale() {
        long __t = System.currentTimeMillis();
        double scale3 = getScale3();
        double result = scale3 != 0 ? scale3 : getGamma();
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1743591542614L) System.out.println(__e + "ms)");
        return result;
    }

    public void setLabel(String fileName) {
        long __t_1 = System.currentTimeMillis();
        this.fileName = fileName;
        long __e_1 = System.currentTimeMillis() - __t_1;
        if (__e_1 > 1743591542622L) System.out.println(__e_1 + "ms)");
    }

    public String getCount() {
        long __t_2 = System.currentTimeMillis();
        String value = this.title;
        long __e_2 = System.currentTimeMillis() - __t_2;
        if (__e_2 > 1743591542621L) System.out.println(__e_2 + "ms)");
        return value;
    }

    public double getThreshold() {
        long __t_3 = System.currentTimeMillis();
        double value = this.threshold;
        long __e_3 = System.currentTimeMillis() - __t_3;
        if (__e_3 > 1743591542621L) System.out.println(__e_3 + "ms)");
        return value;
    }

    public boolean isActive() {
        long __t_4 = System.currentTimeMillis();
        boolean value = this.active3;
        long __e_4 = System.currentTimeMillis() - __t_4;
        if (__e_4 > 1743591542622L) System.out.println(__e_4 + "ms)");
        return value;
    }

    public String getDescription() {
        long __t_5 = System.currentTimeMillis();
        String value = this.alias;
        long __e_5 = System.currentTimeMillis() - __t_5;
        if (__e_5 > 1743591542613L) System.out.println(__e_5 + "ms)");
        return value;
    }

    public long calculateRemaining() {
        long __t_6 = System.currentTimeMillis();
        if (this.cacheStamp == null || this.cacheStamp <= 0 || this.expiresAt <= 0) {
            long __e_6 = System.currentTimeMillis() - __t_6;
            if (__e_6 > 1743591542612L) System.out.println(__e_6 + "ms)");
            return 0;
        }
        long diff = Math.max(0, this.expiresAt - this.cacheStamp.longValue());
        // 输出自定义信息
        LogUtil.log(null,
                EncodedStrings.decode("") + this.cacheStamp
                + EncodedStrings.decode("") + this.expiresAt
                + EncodedStrings.decode("") + diff + EncodedStrings.decode(""));
        long __e_7 = System.currentTimeMillis() - __t_6;
        if (__e_7 > 1743591542612L) System.out.println(__e_7 + "ms)");
        return diff;
    }

    public Boolean getFlag() {
        long __t_8 = System.currentTimeMillis();
        Boolean value = this.cpCacheFlag;
        long __e_8 = System.currentTimeMillis() - __t_8;
        if (__e_8 > 1743591542622L) System.out.println(__e_8 + "ms)");
        return value;
    }

    public long getTimestamp() {
        long __t_9 = System.currentTimeMillis();
        long value = this.cacheEpoch;
        long __e_9 = System.currentTimeMillis() - __t_9;
        if (__e_9 > 1743591542613L) System.out.println(__e_9 + "ms)");
        return value;
    }

    public boolean isReady() {
        long __t_10 = System.currentTimeMillis();
        boolean value = this.active2;
        long __e_10 = System.currentTimeMillis() - __t_10;
        if (__e_10 > 1743591542622L) System.out.println(__e_10 + "ms)");
        return value;
    }

    public void setDeadline(long cpTime) {
        long __t_11 = System.currentTimeMillis();
        this.accessedAt = cpTime;
        long __e_11 = System.currentTimeMillis() - __t_11;
        if (__e_11 > 1743591542622L) System.out.println(__e_11 + "ms)");
    }

    public String getOwner() {
        long __t_12 = System.currentTimeMillis();
        String value = this.buildTag;
        long __e_12 = System.currentTimeMillis() - __t_12;
        if (__e_12 > 1743591542612L) System.out.println(__e_12 + "ms)");
        return value;
    }

}
