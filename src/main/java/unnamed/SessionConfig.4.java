package unnamed;

import java.util.List;

import org.json.JSONObject;

public class SessionConfig extends AdPositionBase {
    public static final String KEY_TOKEN_B = StringDecoder.decode("");
    public static final int MODE_FALLBACK_B = 3;
    public static final int STATE_DONE = 2;
    public static final String KEY_TOKEN_C = StringDecoder.decode("");
    public static final int MODE_NONE = 0;
    public static final int STATE_ACTIVE = 2;
    public static final int NO_VALUE = -1;
    public static final int KIND_TWO = 2;

    public static final int MODE_PRIMARY = 3;
    public static final int KIND_FOUR = 4;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_MAX = 4;
    public static final int KIND_THREE = 3;
    public static final int FLAG_ON = 1;
    public static final int KIND_ONE = 1;
    public static final int LEVEL_LOW = 1;
    public static final int FLAG_OFF = 0;

    @Override
    public String toString() {
        long __startTime = System.currentTimeMillis();
        String __result = new StringBuilder()
                .append(StringDecoder.decode("")).append(getOwner())
                .append(StringDecoder.decode("")).append(getRetryCount())
                .append(StringDecoder.decode("")).append(getBuildTag())
                .append(StringDecoder.decode("")).append(getPushToken())
                .append(StringDecoder.decode("")).append(getHeader())
                .append(StringDecoder.decode("")).append(getTitle2())
                .append(StringDecoder.decode("")).append(getPageCount())
                .append(StringDecoder.decode("")).append(getDataUrl())
                .append(StringDecoder.decode("")).append(getEncoding())
                .append(StringDecoder.decode("")).append(getDescription())
                .append(StringDecoder.decode("")).append(getTimeoutMillis())
                .append(StringDecoder.decode("")).append(getErrorCode())
                .append(StringDecoder.decode("")).append(getRevision())
                .append(StringDecoder.decode("")).append(getDisplayName())
                .append(StringDecoder.decode("")).append(getPriority())
                .append(StringDecoder.decode("")).append(getHost())
                .append(StringDecoder.decode("")).append(getEndpoint())
                .append(StringDecoder.decode("")).append(getRegion2())
                .append(StringDecoder.decode("")).append(getSummary2())
                .append(StringDecoder.decode("")).append(getCount3())
                .append(StringDecoder.decode("")).append(getContent())
                .append(StringDecoder.decode("")).append(getLabel())
                .append(StringDecoder.decode("")).append(getVersion())
                .append(StringDecoder.decode("")).append(getKey())
                .append(StringDecoder.decode("")).append(getSliceIndex())
                .append(StringDecoder.decode("")).append(getScale3())
                .append(StringDecoder.decode("")).append(getGamma())
                .append(StringDecoder.decode("")).append(getSummary())
                .append(StringDecoder.decode("")).append(getEtag())
                .append(StringDecoder.decode("")).append(getCacheKeyValue())
                .append(StringDecoder.decode("")).append(getTitle3())
                .append(StringDecoder.decode("")).append(getRegionCode())
                .append(StringDecoder.decode("")).append(getTimestamp2())
                .append(StringDecoder.decode("")).append(getTimestamp())
                .append(StringDecoder.decode("")).append(getModifiedAt())
                .append(StringDecoder.decode("")).append(getAccessedAt())
                .append(StringDecoder.decode("")).append(getLegacyName())
                .append(StringDecoder.decode("")).append(getDescription2())
                .append(StringDecoder.decode("")).append(getSequenceNumber())
                .append(StringDecoder.decode("")).append(getCode())
                .append(StringDecoder.decode("")).append(getRatio())
                .append(StringDecoder.decode("")).append(getUrl())
                .append(StringDecoder.decode("")).append(getAdPosValue())
                .append(StringDecoder.decode("")).append(getAdPosHint())
                .append(StringDecoder.decode("")).append(getAdPosExtra())
                .append(StringDecoder.decode("")).append(getCacheSize())
                .append(StringDecoder.decode("")).append(getAdPosBlob())
                .append(StringDecoder.decode("")).append(isActive2())
                .append(StringDecoder.decode("")).append(getPushToken2())
                .append(StringDecoder.decode("")).append(getCity())
                .append(StringDecoder.decode("")).append(getModeValue())
                .append(StringDecoder.decode("")).append(getMaxLevel())
                .append(StringDecoder.decode("")).append(getAdPosTitle())
                .append(StringDecoder.decode("")).append(getAdPosTypeText())
                .append(StringDecoder.decode("")).append(getCommon2())
                .append(StringDecoder.decode("")).append(getHighLevel())
                .append(StringDecoder.decode("")).append(getSecondaryKey())
                .append(StringDecoder.decode("")).append(getPrimaryKey())
                .append(StringDecoder.decode("")).append(getFallbackMode())
                .append(StringDecoder.decode("")).append(getKindLimit())
                .append(StringDecoder.decode("")).append(getAdPosTypeName())
                .append(StringDecoder.decode("")).append(getPrimaryMode())
                .append(StringDecoder.decode("")).append(getAdPosWeight())
                .append(StringDecoder.decode("")).append(getExtras())
                .append(StringDecoder.decode("")).append(getAdPosName())
                .append(StringDecoder.decode("")).append(getTitle())
                .append(StringDecoder.decode("")).append(getCommon())
                .append(StringDecoder.decode("")).append(getAdPosGroup())
                .append(StringDecoder.decode("")).append(getCarrier())
                .append(StringDecoder.decode("")).append(getStartTime())
                .append(StringDecoder.decode("")).append(getBackupToken())
                .append(StringDecoder.decode("")).append(isActive())
                .append(StringDecoder.decode("")).append(getLimitText())
                .append(StringDecoder.decode("")).append(getAdPosStyle())
                .append(StringDecoder.decode("")).append(getFlagText())
                .append(StringDecoder.decode("")).append(getGroupId())
                .append(StringDecoder.decode("")).append(getBatchLimit())
                .append(StringDecoder.decode("")).append(getNote())
                .append(StringDecoder.decode("")).append(getAdPosLevel())
                .append(StringDecoder.decode("")).append(getMimeType())
                .append(StringDecoder.decode("")).append(getRegion())
                .append(StringDecoder.decode("")).append(getChannel())
                .append(StringDecoder.decode("")).append(getScore())
                .append(StringDecoder.decode("")).append(getAdPosCount())
                .append(StringDecoder.decode("")).append(getSourceName())
                .append(StringDecoder.decode("")).append(getStatus())
                .append(StringDecoder.decode("")).append(getLatitude())
                .append(StringDecoder.decode("")).append(getSource())
                .append(StringDecoder.decode("")).append(getAuthor())
                .append(StringDecoder.decode("")).append(getAuthor2())
                .append(StringDecoder.decode("")).append(getTarget())
                .append(StringDecoder.decode("")).append(getTargetName())
                .append(StringDecoder.decode("")).append(getCacheSlot())
                .append(StringDecoder.decode("")).append(getCacheStamp())
                .append(StringDecoder.decode("")).append(isEnabled())
                .append(StringDecoder.decode("")).append(getSlot())
                .append(StringDecoder.decode("")).append(getMessage())
                .append(StringDecoder.decode("")).append(getCallbackUrl2())
                .append(StringDecoder.decode("")).append(getVendor())
                .append(StringDecoder.decode("")).append(getTagName())
                .append(StringDecoder.decode("")).append(getLevel())
                .append(StringDecoder.decode("")).append(isVerified())
                .append(StringDecoder.decode("")).append(getChecksum())
                .append(StringDecoder.decode("")).append(getAdPosNote())
                .append(StringDecoder.decode("")).append(getAdPosRank())
                .append(StringDecoder.decode("")).append(getStrategy())
                .append(StringDecoder.decode("")).append(getStrategyName())
                .append(StringDecoder.decode("")).append(getCacheRank())
                .append(StringDecoder.decode("")).append(getAdPosLabel())
                .append(StringDecoder.decode("")).append(getCallbackUrl())
                .append(StringDecoder.decode("")).append(getExtraInfo())
                .append(StringDecoder.decode("")).append(getExtraData())
                .append(StringDecoder.decode("")).toString();
        long __time = System.currentTimeMillis() - __startTime;
        if (__time > 1743591542623L) {
            System.out.println(__time + "ms)");
        }
        return __result;
    }

    private int pushCount;
    private double score;
    private String sourceName;
    private String timestamp;
    private String channel;
    private List<String> owner;
    private String pushToken;
    private long startTime;
    private String tagName;
    private String groupId;
    private Double latitude;
    private String checksum;
    private boolean modified;
    private String pageCount;
    private int sequenceNumber;
    private String content;
    private String carrier;
    private String city;
    private Boolean revised;
    private String priority;
    private String region;
    private String callbackUrl;
    private Boolean visible;
    private boolean enabled;
    private String code;
    private String message;
    private String label;
    private int cacheSlot;
    private String author;
    private JSONObject extras;
    private String mimeType;
    private String summary;
    private String errorCode;
    private String etag;
    private long cacheSize;
    private String count3;
    private String url;
    private String description2;
    private String title;
    private int batchLimit;
    private String common;
    private int cacheRank;
    private String backupToken;
    private String common2;
    private String dataUrl;
    private double ratio;
    private String summary2;
    private String timestamp2;
    private String author2;
    private int retryCount;
    private String callbackUrl2;
    private int adPosLevel;
    private boolean verified;
    private boolean active;
    private boolean active2;
    private String adPosStyle;
    private String adPosLabel;
    private String legacyName;
    private int adPosCount;
    private int adPosRank;
    private List<String> tags;
    private Long cacheStamp;
    private String adPosNote;
}
