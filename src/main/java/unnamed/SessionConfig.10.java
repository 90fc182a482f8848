package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class SessionConfig extends AdPositionBase {
    /**
     * STATE_NONE is -1 and STATE_IDLE is 0. Because the int field state defaults to 0, a new
     * instance reads as idle, not as none.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int STATE_SHOWN = 3;
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADED = 2;
    public static final int STATE_NONE = -1;
    public static final int STATE_LOADING = 1;
    public static final int STATE_CLOSED = 4;
    /**
     * cpCacheFlag and visible are boxed Booleans, so they stay null until set. Callers that unbox
     * them directly throw on null.
     */
    private Boolean cpCacheFlag;
    private int itemCount;
    private String code;
    private String backupToken;
    private List<String> tags;
    private String title2;
    private String message2;
    private String author2;
    private String adPosHint;
    private String secret;
    private Boolean visible;
    private String callbackUrl;
    private String category;
    private String region;
    private JSONObject extras;
    private String nickname;
    private int attemptCount;
    private long cacheSize;
    private String cacheGroupText;
    private String message;
    private String fileName;
    private String cacheKey;
    private double adPosWeight;
    private String host;
    private int pageIndex;
    private int cacheRank;
    private String cacheValueText;
    private int cacheSlot;
    private List<String> aliases;
    private boolean autoRetry;
    private String cacheName;
    private String combinedCode;
    private String cacheRegionText;
    private long expiresAt;
    private String cacheLabel;
    private String region2;
    private long startUptime;
    private String sectionKey;
    private long updatedAt;
    private String summary;
    private boolean loaded;
    private String query;
    private String hostName;
    private int state;
    private String sourceName;
    private long createdAt;
    private String cacheKeyValue;
    private int cacheKeyIndex;
    private double scale;
    private String description;
    private int slotWindow;
    private String tag;
    private String displayName;
    private int retryCount2;
    /**
     * Both ratios start at -1.0, which stays distinguishable from any non-negative ratio until
     * setRatio or other code assigns one. setRatio writes only ceilRatio.
     */
    private double floorRatio = -1.0;
    private double ceilRatio = -1.0;
    private int defaultRank = 0;
    /**
     * limit starts at the largest int and offset at -1, so a read before any assignment returns
     * these values rather than 0.
     */
    private int limit = Integer.MAX_VALUE;
    private int offset = -1;

    /**
     * Stored in category.
     */
    public void setPath2(String path) {
        long _timeStart = System.currentTimeMillis();
        this.category = path;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
    }
    public void setRatio(double val) {
        long _timeStart = System.currentTimeMillis();
        this.ceilRatio = val;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Returns attemptCount.
     */
    public int getSegmentCount() {
        long _timeStart = System.currentTimeMillis();
        int r = attemptCount;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542614L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Returns the stored JSONObject itself, so changes a caller makes to it show up in this
     * instance.
     */
    public JSONObject getPayload2() {
        long _timeStart = System.currentTimeMillis();
        JSONObject r = this.extras;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542621L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Writes retryCount2, which getRetryCount2 reads.
     */
    public void setRetryCount3(int val) {
        long _timeStart = System.currentTimeMillis();
        this.retryCount2 = val;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Returns title2.
     */
    public String getTitle3() {
        long _timeStart = System.currentTimeMillis();
        String r = title2;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542613L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Returns the boxed visible field, which may be null.
     */
    public Boolean getAvailable() {
        long _timeStart = System.currentTimeMillis();
        Boolean r = visible;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    public void setCombinedCode(int part1, int part2) {
        long _timeStart = System.currentTimeMillis();
        // Joins the two ints around a fixed separator string, so the same pair always yields the
        // same text. setCombinedKey builds cacheKey the same way.
        this.combinedCode = part1 + StringDecoder.decode("HA==") + part2;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542614L) System.out.println(_timeDuration + "ms)");
    }
    public String getCallbackUrl() {
        long _timeStart = System.currentTimeMillis();
        String r = callbackUrl;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * The cookie value goes into the host field, not into hostName.
     */
    public void setCookie2(String cookie) {
        long _timeStart = System.currentTimeMillis();
        this.host = cookie;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Reads nickname, the same field that setLabel2 writes.
     */
    public String getLabel4() {
        long _timeStart = System.currentTimeMillis();
        String r = nickname;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542621L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Returns 0 when cacheSize is 0 or negative, otherwise expiresAt minus cacheSize, clamped at
     * 0. For example, expiresAt 5000 and cacheSize 1200 give 3800, while cacheSize 6000 gives 0,
     * not a negative value.
     */
    public long getRemainingMillis2() {
        long _timeStart = System.currentTimeMillis();
        // This early exit means a non-positive cacheSize always yields 0, whatever expiresAt
        // holds.
        if (cacheSize <= 0) { long r = 0L;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
        return r; }
        // Math.max keeps the result non-negative when cacheSize exceeds expiresAt.
        long r = Math.max(0L, expiresAt - cacheSize);
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * setQuality and getQuality share cacheSlot.
     */
    public int getQuality() {
        long _timeStart = System.currentTimeMillis();
        int r = cacheSlot;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542621L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Stored in displayName.
     */
    public void setSignature(String sig) {
        long _timeStart = System.currentTimeMillis();
        this.displayName = sig;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542613L) System.out.println(_timeDuration + "ms)");
    }
    public void setSecret(String secret) {
        long _timeStart = System.currentTimeMillis();
        this.secret = secret;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Reads retryCount2, the field that setRetryCount3 writes.
     */
    public int getRetryCount2() {
        long _timeStart = System.currentTimeMillis();
        int r = retryCount2;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542621L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setTags(List<String> tags) {
        long _timeStart = System.currentTimeMillis();
        this.tags = tags;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Stores into hostName, which getHost does not read.
     */
    public void setHost(String host) {
        long _timeStart = System.currentTimeMillis();
        this.hostName = host;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    public void setLabel2(String label) {
        long _timeStart = System.currentTimeMillis();
        this.nickname = label;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Overwrites defaultRank, whose initial value is 0.
     */
    public void setLevel(int level) {
        long _timeStart = System.currentTimeMillis();
        this.defaultRank = level;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Returns region, not region2. setSourceUrl writes region2.
     */
    public String getRegion2() {
        long _timeStart = System.currentTimeMillis();
        String r = region;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542613L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Stores into itemCount.
     */
    public void setPriority(int priority) {
        long _timeStart = System.currentTimeMillis();
        this.itemCount = priority;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
    }
    public void setMessage(String msg) {
        long _timeStart = System.currentTimeMillis();
        this.message = msg;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Stored in code, which getToken reads back.
     */
    public void setToken(String token) {
        long _timeStart = System.currentTimeMillis();
        this.code = token;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * This reads message2, not hostName. setHost writes hostName, so a value set there is not
     * returned here.
     */
    public String getHost() {
        long _timeStart = System.currentTimeMillis();
        String r = message2;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542613L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    public void setWidth(int w) {
        long _timeStart = System.currentTimeMillis();
        this.slotWindow = w;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542623L) System.out.println(_timeDuration + "ms)");
    }
    public void setOffset(int offset) {
        long _timeStart = System.currentTimeMillis();
        this.offset = offset;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542623L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Stored in adPosHint.
     */
    public void setSessionKey(String key) {
        long _timeStart = System.currentTimeMillis();
        this.adPosHint = key;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542613L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Stored in cacheLabel.
     */
    public void setLocale2(String locale) {
        long _timeStart = System.currentTimeMillis();
        this.cacheLabel = locale;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    public void setSourceUrl(String url) {
        long _timeStart = System.currentTimeMillis();
        this.region2 = url;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    public String getToken() {
        long _timeStart = System.currentTimeMillis();
        String r = code;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Stores the list into aliases, not tags, and keeps the caller's reference.
     */
    public void setItems(List<String> items) {
        long _timeStart = System.currentTimeMillis();
        this.aliases = items;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    public void setCombinedKey(int part1, int part2) {
        long _timeStart = System.currentTimeMillis();
        // Uses the same separator as setCombinedCode, so cacheKey and combinedCode match for equal
        // inputs.
        this.cacheKey = part1 + StringDecoder.decode("HA==") + part2;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542614L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Returns limit, which starts at Integer.MAX_VALUE when nothing has set it.
     */
    public int getMinLimit() {
        long _timeStart = System.currentTimeMillis();
        int r = limit;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542621L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Stored in fileName.
     */
    public void setDeviceName(String name) {
        long _timeStart = System.currentTimeMillis();
        this.fileName = name;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542613L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Returns cacheKeyIndex, an int, not the string cacheKey built by setCombinedKey.
     */
    public int getCacheKey() {
        long _timeStart = System.currentTimeMillis();
        int r = cacheKeyIndex;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Returns autoRetry.
     */
    public boolean getReady() {
        long _timeStart = System.currentTimeMillis();
        boolean r = autoRetry;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542621L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Returns cacheValueText.
     */
    public String getEncoding() {
        long _timeStart = System.currentTimeMillis();
        String r = cacheValueText;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542621L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Returns author2.
     */
    public String getEndpoint() {
        long _timeStart = System.currentTimeMillis();
        String r = author2;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542613L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Stored in cacheGroupText.
     */
    public void setMode(String mode) {
        long _timeStart = System.currentTimeMillis();
        this.cacheGroupText = mode;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542613L) System.out.println(_timeDuration + "ms)");
    }
    public void setQuality(int quality) {
        long _timeStart = System.currentTimeMillis();
        this.cacheSlot = quality;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    public void setQuery(String query) {
        long _timeStart = System.currentTimeMillis();
        this.query = query;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Writes cpCacheFlag, and getAvailable does not read it, because that getter returns visible.
     */
    public void setEnabled(Boolean enabled) {
        long _timeStart = System.currentTimeMillis();
        this.cpCacheFlag = enabled;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Stored in cacheRegionText.
     */
    public void setDescription2(String desc) {
        long _timeStart = System.currentTimeMillis();
        this.cacheRegionText = desc;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
    }
    public void setBackupToken(String token) {
        long _timeStart = System.currentTimeMillis();
        this.backupToken = token;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542623L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Stored in sectionKey.
     */
    public void setSubtitle2(String subtitle) {
        long _timeStart = System.currentTimeMillis();
        this.sectionKey = subtitle;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * Stored in adPosWeight.
     */
    public void setDensity(double val) {
        long _timeStart = System.currentTimeMillis();
        this.adPosWeight = val;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542613L) System.out.println(_timeDuration + "ms)");
    }
    /**
     * setWidth and getWidth share slotWindow.
     */
    public int getWidth() {
        long _timeStart = System.currentTimeMillis();
        int r = slotWindow;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    public String getCacheKeyValue() {
        long _timeStart = System.currentTimeMillis();
        String r = cacheKeyValue;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542613L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Returns cacheName.
     */
    public String getVersion2() {
        long _timeStart = System.currentTimeMillis();
        String r = cacheName;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    // Uptime milliseconds since startUptime, or 0 while it is unset.
    public long getElapsedSinceStart() {
        long _timeStart = System.currentTimeMillis();
        // A zero or negative startUptime counts as unset and returns 0 rather than a huge elapsed
        // value.
        if (startUptime <= 0) { long r = 0L;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
        return r; }
        // Uses uptimeMillis, so startUptime must come from the same clock. For example,
        // startUptime 10000 read at uptime 12500 gives 2500. Math.max hides a startUptime that
        // lies ahead of the current uptime.
        long r = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542612L) System.out.println(_timeDuration + "ms)");
        return r;
    }

    /**
     * Returns cacheRank.
     */
    public int getHeight() {
        long _timeStart = System.currentTimeMillis();
        int r = cacheRank;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542621L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    /**
     * Returns pageIndex.
     */
    public int getErrorCode2() {
        long _timeStart = System.currentTimeMillis();
        int r = pageIndex;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542622L) System.out.println(_timeDuration + "ms)");
        return r;
    }
    public void setScale(double val) {
        long _timeStart = System.currentTimeMillis();
        this.scale = val;
        long _timeDuration = System.currentTimeMillis() - _timeStart;
        if (_timeDuration > 1743591542623L) System.out.println(_timeDuration + "ms)");
    }


}
