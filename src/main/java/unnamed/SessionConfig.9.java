package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SessionConfig extends AdPositionBase {
    public static final int STATE_IDLE = 1;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_DONE = 2;
    public static final String KEY_SLOT_L = StringDecoder.decode("Ag==");

    private int cacheSize2;
    private int cacheSlot;
    private String cacheLegacyText;
    private String cacheRegionText;
    private String buildTag2;
    private List<String> aliases;
    private String alias;
    private boolean active;
    private String country;
    /**
     * Boxed, so it is null until setDurationMillis stores a value.
     */
    private Long cacheStamp;
    private String carrier;
    private String aliasTitle;
    private long cacheSize;
    private long expiresAtMillis;
    private long accessedAt;
    /**
     * -1 is the default, meaning no deadline was set through setTimeoutMillis.
     */
    private long cacheDeadlineMillis = -1L;
    @Deprecated
    private String charset;
    private String checksum;
    private String cacheName;
    private String category;
    private long cacheTimestamp;
    private long cpLoadTime;
    private String content;
    private long expiresAt;
    private String sectionKey;
    /**
     * Defaults to Integer.MAX_VALUE until setMaxVisibleItems changes it.
     */
    private int limit = Integer.MAX_VALUE;
    private String message2;
    private String nickname;
    private String nickname2;
    private String cacheLabel;
    /**
     * -1 is the default until a value is stored. No setter in this class writes it.
     */
    private int selectedIndex = -1;
    private String adPosGroup;
    private String adPosHint;
    private double ratio;
    private double cacheRatio;
    private int adPosTypeRank;
    private String cacheValueText;
    /**
     * -1.0 is the default, kept until setMinScale stores a value.
     */
    private double minRatio = -1.0;
    /**
     * -1.0 is the default, kept until setMaxScale stores a value.
     */
    private double threshold = -1.0;
    private double cacheScore;
    private int adPosCount;
    private String adPosNameText;
    private int adPosRank;
    private String cacheGroupText;
    private boolean active2;
    private boolean autoRetry;
    private int batchLimit;
    private String url;
    private String cacheKey;
    private JSONObject extras;
    /**
     * Read once from RuntimeFlags when the object is constructed. Later flag changes do not affect
     * this instance.
     */
    private boolean initialized = RuntimeFlags.isEnabled();
    private int cacheRank;
    /**
     * Boxed, so getPeakValue returns null until setPeakValue is called.
     */
    private Double latitude;
    /**
     * -1 is the default. getItemCount returns it as is.
     */
    private int itemCount = -1;
    private long cacheEpoch;
    private boolean enabled;
    /**
     * Null is a third state, distinct from true and false, until setOverrideFlag is called.
     */
    private Boolean overrideFlag = null;
    private boolean cacheExpired;
    private int index;
    private int cacheLimit;
    /**
     * Boxed, so it stays null until setThreshold stores a value.
     */
    private Double altitude;
    private int adPosLevel;

    public void setReadOnly(boolean b) {
        long start = System.currentTimeMillis();
        this.active = b;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542622L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setMinScale(double v) {
        long start = System.currentTimeMillis();
        this.minRatio = v;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542612L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Stores the token in the url field.
     */
    public void setSessionToken(String token) {
        long start11 = System.currentTimeMillis();
        this.url = token;
        long elapsed11 = System.currentTimeMillis() - start11;
        if (elapsed11 > 1743591542613L) {
            System.out.println(elapsed11 + "ms)");
        }
    }

    public int getSelectedIndex() {
        long start = System.currentTimeMillis();
        int v = this.selectedIndex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542621L) {
            System.out.println(elapsed + "ms)");
        }
        return v;
    }

    /**
     * Reads cacheValueText.
     */
    public String getTitle2() {
        long start1111 = System.currentTimeMillis();
        String s = this.cacheValueText;
        long elapsed1111 = System.currentTimeMillis() - start1111;
        if (elapsed1111 > 1743591542621L) {
            System.out.println(elapsed1111 + "ms)");
        }
        return s;
    }

    /**
     * Reads the latitude field. It may be null.
     */
    public Double getPeakValue() {
        long start5 = System.currentTimeMillis();
        Double d = this.latitude;
        long elapsed5 = System.currentTimeMillis() - start5;
        if (elapsed5 > 1743591542621L) {
            System.out.println(elapsed5 + "ms)");
        }
        return d;
    }

    public String getMessage() {
        long start7 = System.currentTimeMillis();
        String m = this.message2;
        long elapsed7 = System.currentTimeMillis() - start7;
        if (elapsed7 > 1743591542621L) {
            System.out.println(elapsed7 + "ms)");
        }
        return m;
    }

    /**
     * Reads adPosTypeRank.
     */
    public int getRetryCount() {
        long start11 = System.currentTimeMillis();
        int r = this.adPosTypeRank;
        long elapsed11 = System.currentTimeMillis() - start11;
        if (elapsed11 > 1743591542622L) {
            System.out.println(elapsed11 + "ms)");
        }
        return r;
    }

    public long getExpiresAtMillis() {
        long start91 = System.currentTimeMillis();
        long e = this.expiresAtMillis;
        long elapsed91 = System.currentTimeMillis() - start91;
        if (elapsed91 > 1743591542621L) {
            System.out.println(elapsed91 + "ms)");
        }
        return e;
    }

    /**
     * Writes the threshold field, the counterpart of minRatio.
     */
    public void setMaxScale(double v) {
        long start111 = System.currentTimeMillis();
        this.threshold = v;
        long elapsed111 = System.currentTimeMillis() - start111;
        if (elapsed111 > 1743591542622L) {
            System.out.println(elapsed111 + "ms)");
        }
    }

    /**
     * Reads the content field.
     */
    public String getHeaderText() {
        long start51 = System.currentTimeMillis();
        String keyText = this.content;
        long elapsed51 = System.currentTimeMillis() - start51;
        if (elapsed51 > 1743591542622L) {
            System.out.println(elapsed51 + "ms)");
        }
        return keyText;
    }

    /**
     * Returns how long ago expiresAt was, measured on SystemClock.uptimeMillis(), clamped at zero.
     * A value of 0 or below means unset and yields 0. For example, expiresAt = 5000 with uptime
     * 7500 gives 2500. With uptime 4000 the raw -1000 is clamped to 0.
     */
    public long getElapsedMillis2() {
        long start = System.currentTimeMillis();
        // The zero or negative check must run before the subtraction so an unset stamp is not
        // reported as the whole uptime.
        if (this.expiresAt <= 0L) {
            long elapsed0 = System.currentTimeMillis() - start;
            if (elapsed0 > 1743591542612L) {
                System.out.println(elapsed0 + "ms)");
            }
            return 0L;
        }
        // expiresAt is compared with uptime, not wall-clock time, so it must be recorded from
        // SystemClock.uptimeMillis(). Uptime does not count deep sleep and restarts at boot.
        long diff = Math.max(0L, SystemClock.uptimeMillis() - this.expiresAt);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542612L) {
            System.out.println(elapsed + "ms)");
        }
        return diff;
    }

    public void setTimeoutMillis(long timeout) {
        long start4144 = System.currentTimeMillis();
        this.cacheDeadlineMillis = timeout;
        long elapsed4144 = System.currentTimeMillis() - start4144;
        if (elapsed4144 > 1743591542613L) {
            System.out.println(elapsed4144 + "ms)");
        }
    }

    /**
     * Reads cacheLegacyText.
     */
    public String getLocaleTag() {
        long start31 = System.currentTimeMillis();
        String s = this.cacheLegacyText;
        long elapsed31 = System.currentTimeMillis() - start31;
        if (elapsed31 > 1743591542622L) {
            System.out.println(elapsed31 + "ms)");
        }
        return s;
    }

    public long getTimeoutMillis() {
        long start11 = System.currentTimeMillis();
        long t = this.cacheDeadlineMillis;
        long elapsed11 = System.currentTimeMillis() - start11;
        if (elapsed11 > 1743591542613L) {
            System.out.println(elapsed11 + "ms)");
        }
        return t;
    }

    public void setNickname(String n) {
        long start6 = System.currentTimeMillis();
        this.nickname = n;
        long elapsed6 = System.currentTimeMillis() - start6;
        if (elapsed6 > 1743591542613L) {
            System.out.println(elapsed6 + "ms)");
        }
    }

    /**
     * Reads the alias field.
     */
    public String getLabel3() {
        long start31 = System.currentTimeMillis();
        String res = this.alias;
        long elapsed31 = System.currentTimeMillis() - start31;
        if (elapsed31 > 1743591542622L) {
            System.out.println(elapsed31 + "ms)");
        }
        return res;
    }

    public boolean isInitialized() {
        long start96 = System.currentTimeMillis();
        boolean flag = this.initialized;
        long elapsed96 = System.currentTimeMillis() - start96;
        if (elapsed96 > 1743591542613L) {
            System.out.println(elapsed96 + "ms)");
        }
        return flag;
    }

    /**
     * Returns expiresAtMillis minus accessedAt, clamped at zero, or 0 when accessedAt is unset (0
     * or below). For example, accessedAt = 1000 and expiresAtMillis = 4000 give 3000. An expiry
     * earlier than the access gives 0, never a negative.
     */
    public long getRemainingMillis() {
        long start = System.currentTimeMillis();
        if (this.accessedAt <= 0L) {
            long elapsed0 = System.currentTimeMillis() - start;
            if (elapsed0 > 1743591542612L) {
                System.out.println(elapsed0 + "ms)");
            }
            return 0L;
        }
        // Both operands are stored fields, so the result does not change with the current time.
        // Callers get a fixed span, not a countdown.
        long result = Math.max(0L, this.expiresAtMillis - this.accessedAt);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542612L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Writes adPosCount.
     */
    public void setCursorPosition(int pos) {
        long start31 = System.currentTimeMillis();
        this.adPosCount = pos;
        long elapsed31 = System.currentTimeMillis() - start31;
        if (elapsed31 > 1743591542622L) {
            System.out.println(elapsed31 + "ms)");
        }
    }

    public void setTrackingEnabled(boolean en) {
        long start1 = System.currentTimeMillis();
        this.enabled = en;
        long elapsed1 = System.currentTimeMillis() - start1;
        if (elapsed1 > 1743591542622L) {
            System.out.println(elapsed1 + "ms)");
        }
    }

    public void setPeakValue(Double v) {
        long start8 = System.currentTimeMillis();
        this.latitude = v;
        long elapsed8 = System.currentTimeMillis() - start8;
        if (elapsed8 > 1743591542622L) {
            System.out.println(elapsed8 + "ms)");
        }
    }

    public double getSampleRate() {
        long start6 = System.currentTimeMillis();
        double r = this.ratio;
        long elapsed6 = System.currentTimeMillis() - start6;
        if (elapsed6 > 1743591542622L) {
            System.out.println(elapsed6 + "ms)");
        }
        return r;
    }

    /**
     * Reads cacheRegionText.
     */
    public String getDisplayName2() {
        long start51 = System.currentTimeMillis();
        String cacheKey2 = this.cacheRegionText;
        long elapsed51 = System.currentTimeMillis() - start51;
        if (elapsed51 > 1743591542622L) {
            System.out.println(elapsed51 + "ms)");
        }
        return cacheKey2;
    }

    public void setCacheExpired(boolean v) {
        long start1111 = System.currentTimeMillis();
        this.cacheExpired = v;
        long elapsed1111 = System.currentTimeMillis() - start1111;
        if (elapsed1111 > 1743591542622L) {
            System.out.println(elapsed1111 + "ms)");
        }
    }

    /**
     * Writes cacheRatio, which getSampleRate does not read. That method reads ratio.
     */
    public void setScaleFactor(double v) {
        long start6 = System.currentTimeMillis();
        this.cacheRatio = v;
        long elapsed6 = System.currentTimeMillis() - start6;
        if (elapsed6 > 1743591542622L) {
            System.out.println(elapsed6 + "ms)");
        }
    }

    /**
     * Writes cacheName, the same field getRegionCode reads.
     */
    public void setRegionCode(String code) {
        long start6 = System.currentTimeMillis();
        this.cacheName = code;
        long elapsed6 = System.currentTimeMillis() - start6;
        if (elapsed6 > 1743591542613L) {
            System.out.println(elapsed6 + "ms)");
        }
    }

    /**
     * Writes the altitude field.
     */
    public void setThreshold(Double threshold2) {
        long start31 = System.currentTimeMillis();
        this.altitude = threshold2;
        long elapsed31 = System.currentTimeMillis() - start31;
        if (elapsed31 > 1743591542623L) {
            System.out.println(elapsed31 + "ms)");
        }
    }

    public int getItemCount() {
        long start15 = System.currentTimeMillis();
        int c = this.itemCount;
        long elapsed15 = System.currentTimeMillis() - start15;
        if (elapsed15 > 1743591542622L) {
            System.out.println(elapsed15 + "ms)");
        }
        return c;
    }

    public void setSampleRate(double v) {
        long start6 = System.currentTimeMillis();
        this.ratio = v;
        long elapsed6 = System.currentTimeMillis() - start6;
        if (elapsed6 > 1743591542623L) {
            System.out.println(elapsed6 + "ms)");
        }
    }

    /**
     * Writes cacheGroupText.
     */
    public void setErrorMessage(String message) {
        long start5151 = System.currentTimeMillis();
        this.cacheGroupText = message;
        long elapsed5151 = System.currentTimeMillis() - start5151;
        if (elapsed5151 > 1743591542612L) {
            System.out.println(elapsed5151 + "ms)");
        }
    }

    public String getSectionKey() {
        long start = System.currentTimeMillis();
        String c = this.sectionKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542612L) {
            System.out.println(elapsed + "ms)");
        }
        return c;
    }

    /**
     * Writes the index field.
     */
    public void setPageSize(int pageSize) {
        long start66 = System.currentTimeMillis();
        this.index = pageSize;
        long elapsed66 = System.currentTimeMillis() - start66;
        if (elapsed66 > 1743591542622L) {
            System.out.println(elapsed66 + "ms)");
        }
    }

    /**
     * Writes cacheKey.
     */
    public void setGroupName(String g) {
        long start4141 = System.currentTimeMillis();
        this.cacheKey = g;
        long elapsed4141 = System.currentTimeMillis() - start4141;
        if (elapsed4141 > 1743591542613L) {
            System.out.println(elapsed4141 + "ms)");
        }
    }

    public void setOverrideFlag(Boolean flag) {
        long start3311 = System.currentTimeMillis();
        this.overrideFlag = flag;
        long elapsed3311 = System.currentTimeMillis() - start3311;
        if (elapsed3311 > 1743591542623L) {
            System.out.println(elapsed3311 + "ms)");
        }
    }

    /**
     * Writes cacheSize2, which getModeFlag reads back.
     */
    public void setModeFlag(int flag) {
        long start = System.currentTimeMillis();
        this.cacheSize2 = flag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542623L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setMaxVisibleItems(int m) {
        long start6 = System.currentTimeMillis();
        this.limit = m;
        long elapsed6 = System.currentTimeMillis() - start6;
        if (elapsed6 > 1743591542622L) {
            System.out.println(elapsed6 + "ms)");
        }
    }

    /**
     * Reads cacheScore.
     */
    public double getWeightFactor() {
        long start4 = System.currentTimeMillis();
        double w = this.cacheScore;
        long elapsed4 = System.currentTimeMillis() - start4;
        if (elapsed4 > 1743591542613L) {
            System.out.println(elapsed4 + "ms)");
        }
        return w;
    }

    /**
     * Returns cacheTimestamp minus cacheSize, clamped at zero, or 0 when cacheSize is 0 or below.
     * For example, cacheSize = 200 and cacheTimestamp = 950 give 750.
     */
    public long getRemainingDeadline() {
        long start31 = System.currentTimeMillis();
        if (this.cacheSize <= 0L) {
            long elapsed0 = System.currentTimeMillis() - start31;
            if (elapsed0 > 1743591542612L) {
                System.out.println(elapsed0 + "ms)");
            }
            return 0L;
        }
        // The guard tests cacheSize, not cacheTimestamp. An unset cacheTimestamp (0) with a
        // positive cacheSize reaches this line and is clamped to 0.
        long val = Math.max(0L, this.cacheTimestamp - this.cacheSize);
        long elapsed = System.currentTimeMillis() - start31;
        if (elapsed > 1743591542612L) {
            System.out.println(elapsed + "ms)");
        }
        return val;
    }

    /**
     * Reads cpLoadTime.
     */
    public long getLastUpdateTime() {
        long start6 = System.currentTimeMillis();
        long t = this.cpLoadTime;
        long elapsed6 = System.currentTimeMillis() - start6;
        if (elapsed6 > 1743591542612L) {
            System.out.println(elapsed6 + "ms)");
        }
        return t;
    }

    public String getRegionCode() {
        long start5544 = System.currentTimeMillis();
        String c = this.cacheName;
        long elapsed5544 = System.currentTimeMillis() - start5544;
        if (elapsed5544 > 1743591542613L) {
            System.out.println(elapsed5544 + "ms)");
        }
        return c;
    }

    // Flattens the map entries into one string, each entry followed by a separator
    public void serializeMap(Map<String, Double> map) {
        // A null map leaves cacheLabel as an empty string rather than null.
        long start44 = System.currentTimeMillis();
        StringBuilder buf = new StringBuilder();
        if (map != null) {
            // Entry order follows the map's own iteration order. A HashMap gives no fixed order,
            // so the resulting text can differ between equal maps.
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                buf.append(entry.getKey());
                buf.append(StringDecoder.decode("HA=="));
                // A null value is appended as the text "null" by StringBuilder, and a null key
                // likewise.
                buf.append(entry.getValue());
                buf.append(StringDecoder.decode("Cg=="));
            }
        }
        // The previous cacheLabel is always replaced, even when the map is empty.
        this.cacheLabel = buf.toString();
        long elapsed44 = System.currentTimeMillis() - start44;
        if (elapsed44 > 1743591542614L) {
            System.out.println(elapsed44 + "ms)");
        }
    }

    public int getModeFlag() {
        long start4111 = System.currentTimeMillis();
        int f = this.cacheSize2;
        long elapsed4111 = System.currentTimeMillis() - start4111;
        if (elapsed4111 > 1743591542622L) {
            System.out.println(elapsed4111 + "ms)");
        }
        return f;
    }

    /**
     * Writes nickname2.
     */
    public void setCountryName(String countryName) {
        long start2111 = System.currentTimeMillis();
        this.nickname2 = countryName;
        long elapsed2111 = System.currentTimeMillis() - start2111;
        if (elapsed2111 > 1743591542622L) {
            System.out.println(elapsed2111 + "ms)");
        }
    }

    /**
     * Keeps the given JSONObject reference itself. Later changes made by the caller show through
     * this object.
     */
    public void setPayloadJson(JSONObject extras) {
        long start1111 = System.currentTimeMillis();
        this.extras = extras;
        long elapsed1111 = System.currentTimeMillis() - start1111;
        if (elapsed1111 > 1743591542622L) {
            System.out.println(elapsed1111 + "ms)");
        }
    }

    /**
     * Reads the category field.
     */
    public String getDeviceModel() {
        long start4444 = System.currentTimeMillis();
        String c = this.category;
        long elapsed4444 = System.currentTimeMillis() - start4444;
        if (elapsed4444 > 1743591542612L) {
            System.out.println(elapsed4444 + "ms)");
        }
        return c;
    }

    public String getBuildTag() {
        long start5111 = System.currentTimeMillis();
        String b = this.buildTag2;
        long elapsed5111 = System.currentTimeMillis() - start5111;
        if (elapsed5111 > 1743591542621L) {
            System.out.println(elapsed5111 + "ms)");
        }
        return b;
    }

    /**
     * Autoboxed into the Long cacheStamp, so after this call the field is non-null.
     */
    public void setDurationMillis(long durationMillis) {
        long start0 = System.currentTimeMillis();
        this.cacheStamp = durationMillis;
        long elapsed0 = System.currentTimeMillis() - start0;
        if (elapsed0 > 1743591542613L) {
            System.out.println(elapsed0 + "ms)");
        }
    }

    /**
     * Writes cacheRank.
     */
    public void setOffsetCount(int offset) {
        long start6666 = System.currentTimeMillis();
        this.cacheRank = offset;
        long elapsed6666 = System.currentTimeMillis() - start6666;
        if (elapsed6666 > 1743591542622L) {
            System.out.println(elapsed6666 + "ms)");
        }
    }

    /**
     * True for SessionConfig and any subclass of it. False for null, since instanceof is false for
     * null.
     */
    public boolean isCompatible(Object o) {
        long start63 = System.currentTimeMillis();
        boolean flag = o instanceof SessionConfig;
        long elapsed63 = System.currentTimeMillis() - start63;
        if (elapsed63 > 1743591542619L) {
            System.out.println(elapsed63 + "ms)");
        }
        return flag;
    }

    /**
     * Reads cacheSlot.
     */
    public int getSliceIndex() {
        long start = System.currentTimeMillis();
        int s = this.cacheSlot;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1743591542613L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }
}
