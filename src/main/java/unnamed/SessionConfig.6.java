package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

/**
 * The MODE_ and LEVEL_ constants share the values 0 to 4, so an int by itself does not say which
 * of the two sets it belongs to.
 */
public class SessionConfig extends AdPositionBase {
    public static final int MODE_TERTIARY = 3;
    public static final int LEVEL_HIGH = 3;
    public static final int MODE_FALLBACK = 4;
    public static final int LEVEL_MAX = 4;
    public static final int MODE_PRIMARY = 1;
    public static final int LEVEL_LOW = 1;
    public static final int MODE_NONE = 0;
    public static final int LEVEL_NONE = 0;
    public static final int MODE_SECONDARY = 2;
    public static final int LEVEL_MEDIUM = 2;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    /**
     * NO_VALUE is negative, so it cannot collide with any MODE_, LEVEL_ or KIND_ constant.
     */
    public static final int NO_VALUE = -1;
    public static final int KIND_FOUR = 4;
    /**
     * KEY_SLOT_I, KEY_SLOT_J and KEY_SLOT_K decode the same inputs as KEY_SLOT_A, KEY_SLOT_B and
     * KEY_SLOT_C. Each pair therefore holds equal strings, and lookups by either name hit the same
     * entry.
     */
    public static final String KEY_SLOT_A = StringDecoder.decode("AA==");
    public static final String KEY_SLOT_B = StringDecoder.decode("AQ==");
    public static final String KEY_SLOT_C = StringDecoder.decode("Aw==");
    public static final String KEY_SLOT_D = StringDecoder.decode("Ag==");
    public static final String KEY_SLOT_E = StringDecoder.decode("BQ==");
    public static final String KEY_SLOT_F = StringDecoder.decode("BA==");
    public static final String KEY_SLOT_G = StringDecoder.decode("Bw==");
    public static final String KEY_SLOT_H = StringDecoder.decode("Bg==");
    public static final String KEY_SLOT_I = StringDecoder.decode("AA==");
    public static final String KEY_SLOT_J = StringDecoder.decode("AQ==");
    public static final String KEY_SLOT_K = StringDecoder.decode("Aw==");
    public static final String KEY_TOKEN_A = StringDecoder.decode("UgdK");
    public static final String KEY_TOKEN_B = StringDecoder.decode("QgdK");
    public static final String KEY_TOKEN_C = StringDecoder.decode("Ugda");
    private int retryCount;
    private String reference;
    private String identifier;
    private String namespace;
    private List<String> items;
    private String key;
    private long timestamp;
    private String contentType;
    private String mimeType;
    private Double price;
    private boolean active;
    private String prefix;
    private int index;
    private String suffix;
    private String signature;
    private String nickname;
    private Boolean approved;
    private String cookie;
    private String header;
    private String charset;
    private Boolean secure;
    private boolean cached;
    private String sessionKey;
    private String timeZone;
    private String tagName;
    private int capacity;
    private int count;
    private JSONObject cache;
    private String threshold;
    private String pageName;
    private String message;
    private Double amount;
    private String source;
    private int mode;
    private long lastModified;
    private String trackingId;
    private String ruleId;

    // Builds a new instance carrying over every property of this one.
    public SessionConfig copy() {
        // The timing wrapper only decides whether to print. The copy itself never depends on it.
        long startTime = System.currentTimeMillis();
        SessionConfig copy = new SessionConfig();
        copy.setTitle(getTitle());
        copy.setSubtitle(getSubtitle());
        copy.setDescription(getDescription());
        copy.setSummary(getSummary());
        copy.setCaption(getCaption());
        copy.setHeadline(getHeadline());
        copy.setBody(getBody());
        copy.setFooter(getFooter());
        copy.setLabel(getLabel());
        copy.setHint(getHint());
        copy.setNote(getNote());
        copy.setKeywords(getKeywords());
        copy.setCategory(getCategory());
        copy.setSubcategory(getSubcategory());
        copy.setSource(getSource());
        copy.setOrigin(getOrigin());
        copy.setChannel(getChannel());
        copy.setPlacement(getPlacement());
        copy.setSection(getSection());
        copy.setPage(getPage());
        copy.setScreen(getScreen());
        copy.setSlot(getSlot());
        copy.setZone(getZone());
        copy.setRegion(getRegion());
        copy.setCountry(getCountry());
        copy.setLanguage(getLanguage());
        copy.setLocale(getLocale());
        copy.setCurrency(getCurrency());
        copy.setTimeZone(getTimeZone());
        copy.setPlatform(getPlatform());
        copy.setDevice(getDevice());
        copy.setModel(getModel());
        copy.setBrand(getBrand());
        copy.setVendor(getVendor());
        copy.setVersion(getVersion());
        copy.setBuild(getBuild());
        copy.setRelease(getRelease());
        copy.setVariant(getVariant());
        copy.setFlavor(getFlavor());
        copy.setTheme(getTheme());
        copy.setStyle(getStyle());
        copy.setLayout(getLayout());
        copy.setFormat(getFormat());
        copy.setTemplate(getTemplate());
        copy.setCreatedAt(getCreatedAt());
        copy.setModifiedAt(getModifiedAt());
        copy.setPublishedAt(getPublishedAt());
        copy.setOwner(getOwner());
        copy.setEditor(getEditor());
        // The setter takes a primitive long, so a null here has to be replaced before the call
        // rather than passed through.
        copy.setExpiresAt(getExpiresAt() != null ? getExpiresAt().longValue() : 0L);
        copy.setStatus(getStatus());
        copy.setState(getState());
        copy.setPhase(getPhase());
        copy.setStage(getStage());
        copy.setStep(getStep());
        copy.setLevel(getLevel());
        copy.setTier(getTier());
        copy.setRank(getRank());
        Double score = getScore();
        // defaultValue is used only for radius. Score uses the literal 0.0, which is the same
        // value.
        double defaultValue = 0.0;
        // The null check reads the local, but the value passed is fetched again through
        // getScore().
        copy.setScore(score != null ? getScore().doubleValue() : 0.0);
        copy.setReference(getReference());
        copy.setExternalId(getExternalId());
        copy.setInternalId(getInternalId());
        copy.setParentId(getParentId());
        copy.setGroupId(getGroupId());
        copy.setBatchId(getBatchId());
        copy.setOrderId(getOrderId());
        copy.setRequestId(getRequestId());
        copy.setResponseId(getResponseId());
        copy.setMessageId(getMessageId());
        copy.setThreadId(getThreadId());
        copy.setEventId(getEventId());
        copy.setActionId(getActionId());
        copy.setLatitude(getLatitude());
        copy.setExtras(getExtras());
        copy.setTarget(getTarget());
        copy.setDestination(getDestination());
        copy.setRedirect(getRedirect());
        copy.setReferrer(getReferrer());
        copy.setLegacyKey(getLegacyKey());
        copy.setHost(getHost());
        copy.setScheme(getScheme());
        copy.setPath(getPath());
        copy.setQuery(getQuery());
        copy.setFragment(getFragment());
        copy.setPriority(getPriority());
        copy.setChecksum(getChecksum());
        copy.setPosition(getPosition());
        copy.setWidth(getWidth());
        copy.setHeight(getHeight());
        copy.setDuration(getDuration());
        copy.setInterval(getInterval());
        copy.setTimeout(getTimeout());
        copy.setRetries(getRetries());
        copy.setEnabled(getEnabled() != null ? getEnabled() : Boolean.FALSE);
        copy.setVisible(getVisible() != null ? getVisible() : Boolean.FALSE);
        copy.setMuted(getMuted() != null ? getMuted()
                : Boolean.FALSE);
        copy.setAutoplay(getAutoplay());
        // marker, anchor, counter and session are assigned field to field. The copy holds the same
        // references as this instance, not new objects.
        copy.marker = marker;
        copy.setLoop(getLoop());
        copy.anchor = anchor;
        copy.setVolume(getVolume());
        copy.setOpacity(getOpacity());
        copy.setRotation(getRotation());
        copy.setScale(getScale());
        copy.setOffset(getOffset());
        copy.setMargin(getMargin());
        copy.setPadding(getPadding());
        copy.setAlignment(getAlignment());
        copy.setLongitude(getLongitude());
        copy.setAltitude(getAltitude());
        copy.setAccuracy(getAccuracy());
        copy.counter = counter;
        copy.session = session;
        copy.setSpeed(getSpeed());
        copy.setBearing(getBearing());
        copy.setDistance(getDistance());
        copy.setRadius(getRadius() != null ? getRadius().doubleValue() : defaultValue);
        copy.setColor(getColor());
        copy.setClickable(getClickable() != null ? getClickable() : Boolean.FALSE);
        copy.setIcon(getIcon());
        copy.setImage(getImage());
        long elapsedTime = System.currentTimeMillis() - startTime;
        // The print runs only when the measured span exceeds this constant. Each method below has
        // the same guard with its own constant.
        if (elapsedTime > 1743591542614L) {
            System.out.println(elapsedTime + "ms)");
        }
        return copy;
    }

    public void setReference(String reference) {
        long startTime = System.currentTimeMillis();
        this.reference = reference;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542622L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int result = priority;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542622L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    public void setTimeZone(String timeZone) {
        long startTime = System.currentTimeMillis();
        this.timeZone = timeZone;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542613L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    // Milliseconds of uptime since the start mark, or 0 when no start was recorded.
    public long getElapsedMillis() {
        long startTime = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1743591542612L) {
                System.out.println(elapsedTime + "ms)");
            }
            return 0L;
        }
        // SystemClock.uptimeMillis does not advance during deep sleep, so time the device spends
        // asleep is left out of this span.
        long elapsedMillis = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542612L) {
            System.out.println(elapsedTime + "ms)");
        }
        return elapsedMillis;
    }

    public String getSource() {
        long startTime = System.currentTimeMillis();
        String result = source;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542612L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    public String getHost() {
        long startTime = System.currentTimeMillis();
        String result = host;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542621L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    // Milliseconds of uptime since the start mark, or 0 when no start was recorded.
    public long getElapsedSinceStart() {
        long startTime = System.currentTimeMillis();
        if (startUptime <= 0L) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1743591542612L) {
                System.out.println(elapsedTime + "ms)");
            }
            return 0L;
        }
        long elapsedMillis = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542612L) {
            System.out.println(elapsedTime + "ms)");
        }
        return elapsedMillis;
    }

    public void setCreatedAt(long createdAt) {
        long startTime = System.currentTimeMillis();
        this.createdAt = createdAt;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542613L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public double getLongitude() {
        long startTime = System.currentTimeMillis();
        double result = longitude;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542622L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    public double getLatitude() {
        long startTime = System.currentTimeMillis();
        double result = latitude;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542621L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    public String getChecksum() {
        long startTime = System.currentTimeMillis();
        String result = checksum;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542622L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    /**
     * Although deprecated, this setter is still called by copy(), so legacyKey is carried into
     * every copy.
     */
    @Deprecated
    public void setLegacyKey(String legacyKey) {
        long startTime = System.currentTimeMillis();
        this.legacyKey = legacyKey;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1743591542622L) {
            System.out.println(elapsedTime + "ms)");
        }
    }
}
