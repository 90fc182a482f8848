package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds a large set of flags, counts, texts and cache values on top of AdPositionBase, and
 * supplies a hashCode over the values reached through its getters.
 */
public class SessionConfig extends AdPositionBase {
    /**
     * LEVEL_HIGH and KIND_FOUR share the value 4, so code comparing a plain int cannot tell which
     * constant was meant.
     */
    public static final int LEVEL_HIGH = 4;public static final int KIND_FOUR = 4;
    public static final int STATE_ACTIVE = 2;
    private boolean active2;
    private int batchLimit;
    private boolean cacheExpired;
    private String cacheValueText;
    private String title2;
    private String adPosExtra;
    private int adPosCount;
    private String callbackUrl2;
    private String adPosStyle;
    private long cacheSize;
    private int autoStrategyRank;
    private int adPosRank;
    private String ecpmLimitText;
    private String description;
    private int cacheRank;
    private String checksum;
    private long cpLoadTime;
    private int adPosLevel;
    /**
     * Boxed, so unlike the primitive fields this can be null.
     */
    private Double latitude;
    private String adPosLabel;
    private String adPosNameText;
    private String adPosHint;
    private boolean active;
    /**
     * Boxed, so it can be null; hashCode treats a null value as the constant 43.
     */
    private Long cacheStamp;
    private String code;
    private String adPosNote;
    private boolean verified;
    private String adPosBlob;
    private String mimeType;
    private String city;
    private String adPosTitle;
    private Boolean visible;
    private String avatarUrl;
    private List<String> aliases;
    private String cacheKeyText;
    private int limit;
    private JSONObject extras;
    private String carrier;private List<String> tags;
    private String buildTag2;
    private Boolean algFlag;
    private String cacheKeyText1;
    private String url;
    private String adPosGroup;
    private String region;
    private String cacheKeyText2;
    private String adPosTypeText;
    private String title;
    private double adPosWeight;
    private String country;
    private int retryCount;
    private String cacheName;
    private double adPosValue;
    private String userAgent;
    private String category;
    private String backupToken;
    private String host;
    private String message;
    private String adPosTypeNameText;
    private String author2;
    private int cacheSlot;
    private String author;
    private boolean enabled;
    /**
     * Initialised once when the class loads, from the result of StringDecoder.decode on a fixed
     * input.
     */
    public static final String KEY_TOKEN_B = StringDecoder.decode("QgdK");
public static final int MODE_PRIMARY = 3;
    public static final int FLAG_ON = 1;
    public static final String KEY_TOKEN_C = StringDecoder.decode("Ugda");
public static final int FLAG_OFF = 0;
    public static final int MODE_NONE = 0;
    public static final int KIND_ONE = 1;



    /**
     * LEVEL_MEDIUM also holds 4; code that needs to tell levels apart by value must keep this in
     * mind.
     */
    public static final int LEVEL_MEDIUM = 4;public static final int STATUS_DONE = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_TWO = 2;
    public static final int LEVEL_LOW = 1;
    /**
     * A -1 sentinel, outside the range of the other non-negative constants here.
     */
    public static final int NO_VALUE = -1;
    /**
     * MODE_SECONDARY holds 3, the same value as MODE_PRIMARY.
     */
    public static final int MODE_SECONDARY = 3;
    /**
     * hashCode folds the superclass hash and then every value read through the getters into one
     * int, using the multiplier 59 at each step, so the order of the steps is part of the result;
     * reordering, adding or removing a step changes the hash of every instance.
     */
    @Override
    public int hashCode() {
        // Taken before any hashing so that the elapsed time measured below covers the whole
        // method, including the superclass hash.
        final long startMillis = System.currentTimeMillis();
        // Starting from the superclass hash means two instances can only hash alike when their
        // AdPositionBase state also hashes alike, in addition to the values mixed in below.
        int result = super.hashCode();

        // Integer arithmetic here may overflow and wrap silently, which is expected for a hash and
        // makes the result depend on every step.
        result = result * 59 + this.getCount();

        final long $timeoutMillis = this.getTimeoutMillis();

        // A long is folded into an int by XOR-ing its upper 32 bits with its lower 32 bits, so
        // both halves affect the hash; for example 0x0000000100000002 folds to 1 ^ 2 = 3.
        result = result * 59 + (int) ($timeoutMillis >>> 32 ^ $timeoutMillis);

        result = result * 59 + this.getErrorCode();

        result = result * 59 + this.getRevision();

        result = result * 59 + this.getPriority();

        result = result * 59 + this.getCount3();

        result = result * 59 + this.getSliceIndex();

        // Doubles are hashed through their raw bit pattern rather than their numeric value, so 0.0
        // and -0.0 give different hashes, while NaN gives one stable hash.
        final long $scale3 = Double.doubleToLongBits(this.getScale3());

        result = result * 59 + (int) ($scale3 >>> 32 ^ $scale3);

        final long $gamma = Double.doubleToLongBits(this.getGamma());

        result = result * 59 + (int) ($gamma >>> 32 ^ $gamma);

        final long $payload2Value = this.getPayload2Value();

        result = result * 59 + (int) ($payload2Value >>> 32 ^ $payload2Value);

        final long $timestamp = this.getTimestamp();

        result = result * 59 + (int) ($timestamp >>> 32 ^ $timestamp);

        final long $modifiedAt = this.getModifiedAt();

        result = result * 59 + (int) ($modifiedAt >>> 32 ^ $modifiedAt);

        final long $accessedAt = this.getAccessedAt();

        result = result * 59 + (int) ($accessedAt >>> 32 ^ $accessedAt);

        final long $expiresAtMillis = this.getExpiresAtMillis();

        result = result * 59 + (int) ($expiresAtMillis >>> 32 ^ $expiresAtMillis);

        final long $expiry = this.getExpiry();

        result = result * 59 + (int) ($expiry >>> 32 ^ $expiry);

        final long $score2 = Double.doubleToLongBits(this.getScore2());

        result = result * 59 + (int) ($score2 >>> 32 ^ $score2);

        final long $scale2 = Double.doubleToLongBits(this.getScale2());

        result = result * 59 + (int) ($scale2 >>> 32 ^ $scale2);

        result = result * 59 + this.getHeight();

        result = result * 59 + this.getRetryCount2();

        result = result * 59 + this.getQuality();

        final long $lastUpdateTime = this.getLastUpdateTime();

        result = result * 59 + (int) ($lastUpdateTime >>> 32 ^ $lastUpdateTime);

        final long $threshold = Double.doubleToLongBits(this.getThreshold());

        result = result * 59 + (int) ($threshold >>> 32 ^ $threshold);

        final long $ratio = Double.doubleToLongBits(this.getRatio());

        result = result * 59 + (int) ($ratio >>> 32 ^ $ratio);

        result = result * 59 + this.getFlags();

        result = result * 59 + this.getMinLimit();

        // Booleans add 79 for true and 97 for false, so a flipped flag always changes the value
        // added at this step.
        result = result * 59 + (this.isDirty() ? 79 : 97);

        result = result * 59 + (this.getReady() ? 79 : 97);

        result = result * 59 + (this.isEnabled2() ? 79 : 97);

        result = result * 59 + this.getSelectedIndex();

        result = result * 59 + this.getStateCode();

        result = result * 59 + this.getModeCode();

        result = result * 59 + (this.isReady() ? 79 : 97);

        result = result * 59 + (this.isActive() ? 79 : 97);

        result = result * 59 + this.getPriority2();

        result = result * 59 + (this.isLoggingEnabled() ? 79 : 97);

        result = result * 59 + (this.isActive2() ? 79 : 97);

        result = result * 59 + (this.isEnabled() ? 79 : 97);

        result = result * 59 + this.getCacheKey();

        final long $cacheKeyValue = Double.doubleToLongBits(this.getCacheKeyValue());

        result = result * 59 + (int) ($cacheKeyValue >>> 32 ^ $cacheKeyValue);

        final long $fetchedAt = Double.doubleToLongBits(this.getFetchedAt());

        result = result * 59 + (int) ($fetchedAt >>> 32 ^ $fetchedAt);

        // This getter's int result is mixed in directly like the other int values, not through a
        // null check.
        result = result * 59 + this.getLegacyName();

        result = result * 59 + this.getDescription2();

        result = result * 59 + this.getAuthorCode();

        result = result * 59 + this.getHostCode();

        result = result * 59 + this.getTagsCode();

        final long $lastUpdateTime1 = Double.doubleToLongBits(this.getLastUpdateTime2());

        result = result * 59 + (int) ($lastUpdateTime1 >>> 32 ^ $lastUpdateTime1);

        // Mixed in directly as an int, so it is combined like the counts above rather than like
        // the object values below.
        result = result * 59 + this.getTitle3Hash();

        final Object $cacheStamp = this.getCacheStamp();

        // A null reference adds the constant 43 instead of calling hashCode, so null getters never
        // throw here; a non-null value contributes whatever its own hashCode returns.
        result = result * 59 + ($cacheStamp == null ? 43 : $cacheStamp.hashCode());

        final Object $peakValue = this.getPeakValue();

        result = result * 59 + ($peakValue == null ? 43 : $peakValue.hashCode());

        final Object $token = this.getToken();

        result = result * 59 + ($token == null ? 43 : $token.hashCode());

        final Object $notes = this.getNotes();

        result = result * 59 + ($notes == null ? 43 : $notes.hashCode());

        final Object $archived = this.getArchived();

        result = result * 59 + ($archived == null ? 43 : $archived.hashCode());

        final Object $count2Value = this.getCount2Value();

        result = result * 59 + ($count2Value == null ? 43 : $count2Value.hashCode());

        final Object $cached = this.getCached();

        result = result * 59 + ($cached == null ? 43 : $cached.hashCode());

        final Object $owner = this.getOwner();

        result = result * 59 + ($owner == null ? 43 : $owner.hashCode());

        final Object $pageName = this.getPageName();

        result = result * 59 + ($pageName == null ? 43 : $pageName.hashCode());

        final Object $url = this.getUrl();

        result = result * 59 + ($url == null ? 43 : $url.hashCode());

        final Object $pushToken = this.getPushToken();

        result = result * 59 + ($pushToken == null ? 43 : $pushToken.hashCode());

        final Object $encoding = this.getEncoding();

        result = result * 59 + ($encoding == null ? 43 : $encoding.hashCode());

        final Object $modeFlag = this.getModeFlag();

        result = result * 59 + ($modeFlag == null ? 43 : $modeFlag.hashCode());

        final Object $buildTag = this.getBuildTag();

        result = result * 59 + ($buildTag == null ? 43 : $buildTag.hashCode());

        final Object $sessionTag = this.getSessionTag();

        result = result * 59 + ($sessionTag == null ? 43 : $sessionTag.hashCode());

        final Object $displayName = this.getDisplayName();

        result = result * 59 + ($displayName == null ? 43 : $displayName.hashCode());

        final Object $displayName2 = this.getDisplayName2();

        result = result * 59 + ($displayName2 == null ? 43 : $displayName2.hashCode());

        final Object $path = this.getPath();

        result = result * 59 + ($path == null ? 43 : $path.hashCode());

        final Object $region = this.getRegion();

        result = result * 59 + ($region == null ? 43 : $region.hashCode());

        final Object $headerText = this.getHeaderText();

        result = result * 59 + ($headerText == null ? 43 : $headerText.hashCode());

        final Object $summary = this.getSummary();

        result = result * 59 + ($summary == null ? 43 : $summary.hashCode());

        final Object $header = this.getHeader();

        result = result * 59 + ($header == null ? 43 : $header.hashCode());

        final Object $buildTag2 = this.getBuildTag2();

        result = result * 59 + ($buildTag2 == null ? 43 : $buildTag2.hashCode());

        final Object $label = this.getLabel();

        result = result * 59 + ($label == null ? 43 : $label.hashCode());

        final Object $key = this.getKey();

        result = result * 59 + ($key == null ? 43 : $key.hashCode());

        final Object $callbackUrl = this.getCallbackUrl();

        result = result * 59 + ($callbackUrl == null ? 43 : $callbackUrl.hashCode());

        final Object $mimeType = this.getMimeType();

        result = result * 59 + ($mimeType == null ? 43 : $mimeType.hashCode());

        final Object $localeTag = this.getLocaleTag();

        result = result * 59 + ($localeTag == null ? 43 : $localeTag.hashCode());

        final Object $buildTag1 = this.getBuildTag3();

        result = result * 59 + ($buildTag1 == null ? 43 : $buildTag1.hashCode());

        final Object $label3 = this.getLabel3();

        result = result * 59 + ($label3 == null ? 43 : $label3.hashCode());

        final Object $author = this.getAuthor2();

        result = result * 59 + ($author == null ? 43 : $author.hashCode());

        final Object $weightFactor = this.getWeightFactor();

        result = result * 59 + ($weightFactor == null ? 43 : $weightFactor.hashCode());

        final Object $notesValue = this.getNotesValue();

        result = result * 59 + ($notesValue == null ? 43 : $notesValue.hashCode());

        final Object $payload = this.getPayload();

        result = result * 59 + ($payload == null ? 43 : $payload.hashCode());

        final Object $callbackUrl1 = this.getCallbackUrl2();

        result = result * 59 + ($callbackUrl1 == null ? 43 : $callbackUrl1.hashCode());

        final Object $quality = this.getQuality2();

        result = result * 59 + ($quality == null ? 43 : $quality.hashCode());

        final Object $count = this.getCount4();

        result = result * 59 + ($count == null ? 43 : $count.hashCode());

        final Object $aliasTitle = this.getAliasTitle();

        result = result * 59 + ($aliasTitle == null ? 43 : $aliasTitle.hashCode());

        final Object $host = this.getHost2();

        result = result * 59 + ($host == null ? 43 : $host.hashCode());

        final Object $sampleRate = this.getSampleRate();

        result = result * 59 + ($sampleRate == null ? 43 : $sampleRate.hashCode());

        final Object $cacheName = this.getCacheName();

        result = result * 59 + ($cacheName == null ? 43 : $cacheName.hashCode());

        final Object $hash = this.getHash();

        result = result * 59 + ($hash == null ? 43 : $hash.hashCode());

        final Object $cacheKey = this.getCacheKey2();

        result = result * 59 + ($cacheKey == null ? 43 : $cacheKey.hashCode());

        final Object $title = this.getTitle();

        result = result * 59 + ($title == null ? 43 : $title.hashCode());

        final Object $errorCode = this.getErrorCode2();

        result = result * 59 + ($errorCode == null ? 43 : $errorCode.hashCode());

        final Object $segmentCount = this.getSegmentCount();

        result = result * 59 + ($segmentCount == null ? 43 : $segmentCount.hashCode());

        final Object $available = this.getAvailable();

        result = result * 59 + ($available == null ? 43 : $available.hashCode());

        final Object $sessionTag1 = this.getSessionTag2();

        result = result * 59 + ($sessionTag1 == null ? 43 : $sessionTag1.hashCode());

        final Object $payload2 = this.getPayload2();

        result = result * 59 + ($payload2 == null ? 43 : $payload2.hashCode());

        final Object $region1 = this.getRegion2();

        result = result * 59 + ($region1 == null ? 43 : $region1.hashCode());

        final Object $callbackUrl2 = this.getCallbackUrl3();

        result = result * 59 + ($callbackUrl2 == null ? 43 : $callbackUrl2.hashCode());

        final Object $count2 = this.getCount2();

        result = result * 59 + ($count2 == null ? 43 : $count2.hashCode());

        final Object $extension = this.getExtension();

        result = result * 59 + ($extension == null ? 43 : $extension.hashCode());

        final Object $tags = this.getTags2();

        // A List contributes a hash that depends on its elements and their order, so reordering
        // the same entries changes the result.
        result = result * 59 + ($tags == null ? 43 : $tags.hashCode());

        final Object $aliases = this.getAliases();

        result = result * 59 + ($aliases == null ? 43 : $aliases.hashCode());

        final Object $headerText1 = this.getHeaderText2();

        result = result * 59 + ($headerText1 == null ? 43 : $headerText1.hashCode());

        final Object $priority = this.getPriority3();

        result = result * 59 + ($priority == null ? 43 : $priority.hashCode());

        final Object $cacheKeyText = this.getCacheKeyText();

        result = result * 59 + ($cacheKeyText == null ? 43 : $cacheKeyText.hashCode());

        final Object $cacheSlot = this.getCacheSlot();

        result = result * 59 + ($cacheSlot == null ? 43 : $cacheSlot.hashCode());

        final Object $label2 = this.getLabel4();

        result = result * 59 + ($label2 == null ? 43 : $label2.hashCode());

        final Object $notes1 = this.getNotes2();

        result = result * 59 + ($notes1 == null ? 43 : $notes1.hashCode());

        final Object $buildTag3 = this.getBuildTag4();

        result = result * 59 + ($buildTag3 == null ? 43 : $buildTag3.hashCode());

        final Object $owner1 = this.getOwner2();

        result = result * 59 + ($owner1 == null ? 43 : $owner1.hashCode());

        final Object $label1 = this.getLabel2();

        result = result * 59 + ($label1 == null ? 43 : $label1.hashCode());

        final Object $title2 = this.getTitle2();

        result = result * 59 + ($title2 == null ? 43 : $title2.hashCode());

        // Measured only after the last step so that the check below sees the cost of the complete
        // hash.
        final long elapsedMillis = System.currentTimeMillis() - startMillis;

        // The elapsed time is printed only when it exceeds this threshold; the threshold is in the
        // same milliseconds unit as the difference of two currentTimeMillis readings.
        if (elapsedMillis > 1743591542621L) {

            System.out.println(elapsedMillis + "ms)");
        }
        // The result depends only on the values read through the getters, so it stays stable while
        // those values stay unchanged.
        return result;
    }
}
