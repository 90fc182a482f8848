package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds a large set of configuration values and defines value equality across the fields this
 * class and its superclass expose through getters. The MODE_, LEVEL_ and SLOT_ constants share
 * numeric values, so a MODE_ and a LEVEL_ constant with the same number cannot be told apart once
 * stored as an int.
 */
public class SessionConfig extends AdPositionBase {

    public static final int MODE_FALLBACK_B = 3;
    public static final int LEVEL_HIGH = 3;
    public static final int MODE_FALLBACK_C = 4;
    public static final int LEVEL_MAX = 4;
    public static final int MODE_PRIMARY = 1;
    public static final int LEVEL_LOW = 1;
    public static final int MODE_NONE = 0;
    public static final int LEVEL_NONE = 0;
    public static final int MODE_FALLBACK_A = 2;
    public static final int LEVEL_MEDIUM = 2;
    public static final int SLOT_FIRST = 1;
    public static final int SLOT_THIRD = 3;
    public static final int SLOT_SECOND = 2;
    /**
     * SLOT_INVALID is the only negative slot constant. The valid slots run from 1 to 4, so callers
     * can test for a negative value instead of listing every valid slot.
     */
    public static final int SLOT_INVALID = -1;
    public static final int SLOT_FOURTH = 4;
    /**
     * These keys are decoded once, when the class is initialised. Every use afterwards reads the
     * same cached String.
     */
    public static final String KEY_SLOT = StringDecoder.decode("Ag==");
    public static final String KEY_TOKEN = StringDecoder.decode("QgdK");
    public static final String KEY_TOKEN_ALT = StringDecoder.decode("Ugda");
    private int level;
    private double threshold;
    private String tagName;
    private String groupName;
    private String groupCode;
    private List<String> tags;
    private String message;
    private long timestamp;
    private String mimeType;
    private String charset;
    private Double ratio;
    private String category;
    private boolean active;
    private String extension;
    private int priority;
    private String encoding;
    private String languageCode;
    private String dataUrl;
    private Boolean result;
    private String subject;
    private String version;
    private String label;
    private Boolean disabled;
    private boolean enabled;
    private String content;
    private String host;
    private String endpoint;
    private int rank;
    private String region;
    private JSONObject options;
    private String tag;
    private String metadata;
    private String key;
    private String description;
    private long createdAt;
    private String token;
    private String name;
    private String url;
    private String sessionId;
    private int weight;
    private String header;
    private int count;
    private String contentType;
    private String status;
    private String deviceId;
    private double scale;
    private String state;
    private String reason;
    private String title;
    private int width;
    private String hash;
    private int errorCode;
    private boolean dirty;
    private boolean visible;
    private boolean selected;
    private String path;
    private String owner;
    private String source;
    private int itemCount;
    private int retryCount;

    /**
     * Compares two instances field by field through their getters and returns false at the first
     * field that differs. Every exit, true or false, first measures the time spent in the method
     * and may print it. Only the elapsed time in whole milliseconds is printed, followed by "ms)".
     */
    @Override
    public boolean equals(Object o) {
        // The start time is taken before any check so that every return path measures the full
        // time spent in this call.
        long __adDur_start = System.currentTimeMillis();
        // A reference compared with itself is equal without reading any field, which also skips
        // all the getter calls below.
        if (o == this) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            // Output appears only when the elapsed milliseconds exceed this bound. For example, a
            // call that takes 5 ms prints nothing, because 5 is far below 1743591542614.
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return true;
        }
        // The instanceof test also makes a null argument unequal, since null is never an instance
        // of any type. It runs before the cast below, so that cast cannot throw.
        if (!(o instanceof SessionConfig)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final SessionConfig other = (SessionConfig) o;
        // The other object is asked whether it accepts this one, rather than the other way round.
        // If a subclass narrows isCompatible, equality then stays symmetric: a.equals(b) and
        // b.equals(a) agree even when a and b are of different subclasses.
        if (!other.isCompatible(this)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        // The superclass state is compared before any field of this class. Instances that differ
        // there return false without running the long list of getter comparisons below.
        if (!super.equals(o)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        // Results compared with != are treated as primitive values, so equal numbers, booleans or
        // chars match exactly.
        if (getRegionTag() != other.getRegionTag()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getTimeoutMillis() != other.getTimeoutMillis()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getErrorCode() != other.getErrorCode()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getRevision() != other.getRevision()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getPriority() != other.getPriority()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getCount3() != other.getCount3()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getSliceIndex() != other.getSliceIndex()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        // Double.compare is used in place of == for double values. It treats NaN as equal to NaN,
        // so an object with a NaN field still equals itself. It also treats 0.0 and -0.0 as
        // different values. Use the same comparison for any double getter added here.
        if (Double.compare(getScale3(), other.getScale3()) != 0) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (Double.compare(getGamma(), other.getGamma()) != 0) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getTimestamp2() != other.getTimestamp2()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getTimestamp() != other.getTimestamp()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getModifiedAt() != other.getModifiedAt()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getAccessedAt() != other.getAccessedAt()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getExpiresAtMillis() != other.getExpiresAtMillis()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getExpiry() != other.getExpiry()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (Double.compare(getScore2(), other.getScore2()) != 0) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (Double.compare(getScale2(), other.getScale2()) != 0) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getHeight() != other.getHeight()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getRetryCount2() != other.getRetryCount2()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getQuality() != other.getQuality()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getLastUpdateTime() != other.getLastUpdateTime()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (Double.compare(getThreshold(), other.getThreshold()) != 0) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getFlags() != other.getFlags()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getMinLimit() != other.getMinLimit()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        // Boolean getters are compared directly. A true on one side and false on the other ends
        // the comparison with false.
        if (isDirty() != other.isDirty()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        // getReady and isReady are separate getters and both take part in equality. Changing
        // either one alone is enough to make two instances unequal.
        if (getReady() != other.getReady()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (isEnabled2() != other.isEnabled2()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getSelectedIndex() != other.getSelectedIndex()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getCount2() != other.getCount2()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getErrorCode2() != other.getErrorCode2()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (isReady() != other.isReady()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (isActive() != other.isActive()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getPriority2() != other.getPriority2()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (isLoggingEnabled() != other.isLoggingEnabled()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (isActive2() != other.isActive2()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getCacheKey() != other.getCacheKey()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (Double.compare(getSampleRate(), other.getSampleRate()) != 0) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (Double.compare(getScore(), other.getScore()) != 0) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getWidth() != other.getWidth()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getDepth() != other.getDepth()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getModeFlag() != other.getModeFlag()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getItemCount() != other.getItemCount()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getRetryCount() != other.getRetryCount()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (Double.compare(getWeightFactor(), other.getWeightFactor()) != 0) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        if (getSegmentCount() != other.getSegmentCount()) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        // From here on the getter results are held as Object and compared with equals. Two nulls
        // count as equal, and a null on only one side counts as different. equals is only ever
        // called on a non-null value, so these checks cannot throw a NullPointerException.
        final Object this$fetchedAt = this.getFetchedAt();
        final Object other$fetchedAt = other.getFetchedAt();
        if (this$fetchedAt == null ? other$fetchedAt != null : !this$fetchedAt.equals(other$fetchedAt)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$peakValue = this.getPeakValue();
        final Object other$peakValue = other.getPeakValue();
        if (this$peakValue == null ? other$peakValue != null : !this$peakValue.equals(other$peakValue)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$flag2 = this.getFlag();
        final Object other$flag2 = other.getFlag();
        if (this$flag2 == null ? other$flag2 != null : !this$flag2.equals(other$flag2)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$available = this.getAvailable();
        final Object other$available = other.getAvailable();
        if (this$available == null ? other$available != null : !this$available.equals(other$available)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$archived = this.getArchived();
        final Object other$archived = other.getArchived();
        if (this$archived == null ? other$archived != null : !this$archived.equals(other$archived)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$ratio2 = this.getRatio2();
        final Object other$ratio2 = other.getRatio2();
        if (this$ratio2 == null ? other$ratio2 != null : !this$ratio2.equals(other$ratio2)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$cached = this.getCached();
        final Object other$cached = other.getCached();
        if (this$cached == null ? other$cached != null : !this$cached.equals(other$cached)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$owner = this.getOwner();
        final Object other$owner = other.getOwner();
        if (this$owner == null ? other$owner != null : !this$owner.equals(other$owner)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542614L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$countText = this.getCountText();
        final Object other$countText = other.getCountText();
        if (this$countText == null ? other$countText != null : !this$countText.equals(other$countText)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            // The print bound rises by one here and again further down. The bound changes only the
            // point at which timing text is printed, never the true or false result.
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$buildTag = this.getBuildTag();
        final Object other$buildTag = other.getBuildTag();
        if (this$buildTag == null ? other$buildTag != null : !this$buildTag.equals(other$buildTag)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$pushToken = this.getPushToken();
        final Object other$pushToken = other.getPushToken();
        if (this$pushToken == null ? other$pushToken != null : !this$pushToken.equals(other$pushToken)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$header = this.getHeader();
        final Object other$header = other.getHeader();
        if (this$header == null ? other$header != null : !this$header.equals(other$header)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$title2 = this.getTitle2();
        final Object other$title2 = other.getTitle2();
        if (this$title2 == null ? other$title2 != null : !this$title2.equals(other$title2)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$dataUrl = this.getDataUrl();
        final Object other$dataUrl = other.getDataUrl();
        if (this$dataUrl == null ? other$dataUrl != null : !this$dataUrl.equals(other$dataUrl)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$encoding = this.getEncoding();
        final Object other$encoding = other.getEncoding();
        if (this$encoding == null ? other$encoding != null : !this$encoding.equals(other$encoding)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$displayName = this.getDisplayName();
        final Object other$displayName = other.getDisplayName();
        if (this$displayName == null ? other$displayName != null : !this$displayName.equals(other$displayName)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$host = this.getHost();
        final Object other$host = other.getHost();
        if (this$host == null ? other$host != null : !this$host.equals(other$host)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$endpoint = this.getEndpoint();
        final Object other$endpoint = other.getEndpoint();
        if (this$endpoint == null ? other$endpoint != null : !this$endpoint.equals(other$endpoint)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$region2 = this.getRegion2();
        final Object other$region2 = other.getRegion2();
        if (this$region2 == null ? other$region2 != null : !this$region2.equals(other$region2)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$summary2 = this.getSummary2();
        final Object other$summary2 = other.getSummary2();
        if (this$summary2 == null ? other$summary2 != null : !this$summary2.equals(other$summary2)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$summary = this.getSummary();
        final Object other$summary = other.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$etag = this.getEtag();
        final Object other$etag = other.getEtag();
        if (this$etag == null ? other$etag != null : !this$etag.equals(other$etag)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$cacheKeyValue = this.getCacheKeyValue();
        final Object other$cacheKeyValue = other.getCacheKeyValue();
        if (this$cacheKeyValue == null ? other$cacheKeyValue != null : !this$cacheKeyValue.equals(other$cacheKeyValue)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$title3 = this.getTitle3();
        final Object other$title3 = other.getTitle3();
        if (this$title3 == null ? other$title3 != null : !this$title3.equals(other$title3)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$regionCode = this.getRegionCode();
        final Object other$regionCode = other.getRegionCode();
        if (this$regionCode == null ? other$regionCode != null : !this$regionCode.equals(other$regionCode)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$author = this.getAuthor();
        final Object other$author = other.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542615L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$label2 = this.getLabel2();
        final Object other$label2 = other.getLabel2();
        if (this$label2 == null ? other$label2 != null : !this$label2.equals(other$label2)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$deviceModel = this.getDeviceModel();
        final Object other$deviceModel = other.getDeviceModel();
        if (this$deviceModel == null ? other$deviceModel != null : !this$deviceModel.equals(other$deviceModel)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$callbackUrl = this.getCallbackUrl();
        final Object other$callbackUrl = other.getCallbackUrl();
        if (this$callbackUrl == null ? other$callbackUrl != null : !this$callbackUrl.equals(other$callbackUrl)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$sectionKey = this.getSectionKey();
        final Object other$sectionKey = other.getSectionKey();
        if (this$sectionKey == null ? other$sectionKey != null : !this$sectionKey.equals(other$sectionKey)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$count = this.getCount();
        final Object other$count = other.getCount();
        if (this$count == null ? other$count != null : !this$count.equals(other$count)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$description2 = this.getDescription2();
        final Object other$description2 = other.getDescription2();
        if (this$description2 == null ? other$description2 != null : !this$description2.equals(other$description2)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$label4 = this.getLabel4();
        final Object other$label4 = other.getLabel4();
        if (this$label4 == null ? other$label4 != null : !this$label4.equals(other$label4)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$payload = this.getPayload();
        final Object other$payload = other.getPayload();
        if (this$payload == null ? other$payload != null : !this$payload.equals(other$payload)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$region = this.getRegion();
        final Object other$region = other.getRegion();
        if (this$region == null ? other$region != null : !this$region.equals(other$region)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$cacheName = this.getCacheName();
        final Object other$cacheName = other.getCacheName();
        if (this$cacheName == null ? other$cacheName != null : !this$cacheName.equals(other$cacheName)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$aliasTitle = this.getAliasTitle();
        final Object other$aliasTitle = other.getAliasTitle();
        if (this$aliasTitle == null ? other$aliasTitle != null : !this$aliasTitle.equals(other$aliasTitle)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542616L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$hash = this.getHash();
        final Object other$hash = other.getHash();
        if (this$hash == null ? other$hash != null : !this$hash.equals(other$hash)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542617L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$path = this.getPath();
        final Object other$path = other.getPath();
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542617L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$legacyName = this.getLegacyName();
        final Object other$legacyName = other.getLegacyName();
        if (this$legacyName == null ? other$legacyName != null : !this$legacyName.equals(other$legacyName)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542617L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$sessionTag = this.getSessionTag();
        final Object other$sessionTag = other.getSessionTag();
        if (this$sessionTag == null ? other$sessionTag != null : !this$sessionTag.equals(other$sessionTag)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542617L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$payload2 = this.getPayload2();
        final Object other$payload2 = other.getPayload2();
        if (this$payload2 == null ? other$payload2 != null : !this$payload2.equals(other$payload2)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542617L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542617L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$buildNumber = this.getBuildNumber();
        final Object other$buildNumber = other.getBuildNumber();
        if (this$buildNumber == null ? other$buildNumber != null : !this$buildNumber.equals(other$buildNumber)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542617L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$pageName = this.getPageName();
        final Object other$pageName = other.getPageName();
        if (this$pageName == null ? other$pageName != null : !this$pageName.equals(other$pageName)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542617L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$extension = this.getExtension();
        final Object other$extension = other.getExtension();
        if (this$extension == null ? other$extension != null : !this$extension.equals(other$extension)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542617L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        // The tag lists are compared with the List's own equals method. For standard List
        // implementations this means the same elements in the same order. [a, b] does not equal
        // [b, a], and an empty list does not equal null.
        final Object this$tags = this.getTags();
        final Object other$tags = other.getTags();
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542617L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$history = this.getHistory();
        final Object other$history = other.getHistory();
        if (this$history == null ? other$history != null : !this$history.equals(other$history)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542618L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$headerText = this.getHeaderText();
        final Object other$headerText = other.getHeaderText();
        if (this$headerText == null ? other$headerText != null : !this$headerText.equals(other$headerText)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542618L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$version2 = this.getVersion2();
        final Object other$version2 = other.getVersion2();
        if (this$version2 == null ? other$version2 != null : !this$version2.equals(other$version2)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542618L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542618L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$alias = this.getAlias();
        final Object other$alias = other.getAlias();
        if (this$alias == null ? other$alias != null : !this$alias.equals(other$alias)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542618L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$label3 = this.getLabel3();
        final Object other$label3 = other.getLabel3();
        if (this$label3 == null ? other$label3 != null : !this$label3.equals(other$label3)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542618L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$notes = this.getNotes();
        final Object other$notes = other.getNotes();
        if (this$notes == null ? other$notes != null : !this$notes.equals(other$notes)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542618L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542618L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$lastModified = this.getLastModified();
        final Object other$lastModified = other.getLastModified();
        if (this$lastModified == null ? other$lastModified != null : !this$lastModified.equals(other$lastModified)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542618L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$displayName2 = this.getDisplayName2();
        final Object other$displayName2 = other.getDisplayName2();
        if (this$displayName2 == null ? other$displayName2 != null : !this$displayName2.equals(other$displayName2)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542619L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        final Object this$localeTag = this.getLocaleTag();
        final Object other$localeTag = other.getLocaleTag();
        if (this$localeTag == null ? other$localeTag != null : !this$localeTag.equals(other$localeTag)) {
            long __adDur_end = System.currentTimeMillis();
            long __adDur = __adDur_end - __adDur_start;
            if (__adDur > 1743591542619L) {
                System.out.println((__adDur_end - __adDur_start) + "ms)");
            }
            return false;
        }
        // Reaching this point means every check above found the two objects equal. Adding a field
        // to equality means adding another check before this point with its own timed return.
        long __adDur_end = System.currentTimeMillis();
        long __adDur = __adDur_end - __adDur_start;
        if (__adDur > 1743591542619L) {
            System.out.println((__adDur_end - __adDur_start) + "ms)");
        }
        return true;
    }
}
