package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds per-session settings for one ad position, copied from a PositionConfigBean and extended
 * with display, cache and strategy fields inherited from AdPositionBase.
 */
public class SessionConfig extends AdPositionBase {

    /**
     * Several of these constants share a numeric value (for example MODE_PRIMARY and
     * MODE_FALLBACK_B are both 3), so a switch cannot use two of them as separate case labels.
     * Compare against the constant that belongs to the field being checked.
     */
    public static final int MODE_PRIMARY = 3;
    public static final int MODE_PRIORITY_MID = 0x03;
    public static final int MODE_PRIORITY_LOW = 2;
    public static final int MODE_FALLBACK_A = 0x02;
    public static final int MODE_FALLBACK_B = 3;
    public static final int MODE_FALLBACK_C = 4;
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_MEDIUM = 4;
    public static final int LEVEL_LOW = 1;
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;
    public static final int MODE_NONE = 0;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_IDLE = 1;
    public static final int STATE_DONE = 2;
    public static final int KIND_ONE = 1;
    public static final int KIND_THREE = 3;
    public static final int STATE_IDLE2 = 0;
    public static final int KIND_TWO = 2;
    public static final int NO_VALUE = -1;
    public static final int STATE_READY = 1;
    public static final int KIND_FOUR = 4;
    /**
     * These keys come from StringDecoder at class load time, and some pairs are built from the
     * same input, so they compare equal.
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
    public static final String KEY_SLOT_L = StringDecoder.decode("Ag==");
    public static final String KEY_TOKEN_A = StringDecoder.decode("UgdK");
    public static final String KEY_TOKEN_B = StringDecoder.decode("QgdK");
    public static final String KEY_TOKEN_C = StringDecoder.decode("Ugda");

    private Boolean visible;
    private int retryCount;
    private double cacheRatio;
    private String cpAdPosId;
    private String adPosName;
    private String vAdPosId;
    private List<String> sourceList;
    private String vadPosName;
    private long cpLoadTime;
    private String sectionKey;
    private String pageIndex;
    private Double latitude;
    private String predictId;
    private boolean usePresetCache;
    private String stgId;
    private int adPositionType;
    private String stgName;
    private String crowdId;
    private String crowdName;
    private Boolean verified;
    private String moduleId;
    private String moduleName;
    private String useLocalStgReason;
    private Boolean keepAlive;
    private boolean algStrategy;
    private String adPositionTypeName;
    private String cpAdPosLabel;
    private String domain;
    private int ecpmLimit;
    private String message;
    private int itemCount;
    private JSONObject extras;
    private String avatarUrl;
    private String payload;
    private String authorName;
    private Double altitude;
    private String token;
    private int groupIndex;
    private long expiresAt;
    private String sectionTitle;
    private String authorId;
    private String checksum;
    private String blob;
    private int pendingIndex;
    private String avatarKey;
    private int loadMode;
    private String type;
    private String sectionLabel;
    private String fileName;
    private String bannerTitle;
    private double value;
    private String bannerLabel;
    private String backupToken;
    private String dataKey;
    private int offset;
    private String query;
    private int autoStrategyRank;
    private boolean configFromCache;
    private boolean cacheHit;
    private boolean enabled;
    private String adPosNote;
    private String description;
    private String alias;
    private int adPosRank;
    private int count;
    private List<String> recoList;
    private double ratio;
    private Long cacheTimestamp;
    private String source;
    private boolean ready;
    private int direction;
    private String title;
    private int mode;
    private long updatedAt;
    private String subtitle;
    private String headerText;
    @Deprecated
    private String legacyDisplayText;
    private double scale;
    private String category;
    private long cacheExpireTime;
    private String displayText;
    private int showLimit;
    private String url;
    private long cacheSize;
    private String baseUrl;
    private long timestamp;
    private String code;
    private boolean loading;
    private String note;
    private String label;
    private int autoStrategyType;
    private String appName;
    private long delay;
    private String traceId;
    private int level;
    private double cpm;
    private String caption;
    private int depth;
    private String city;
    private String sessionId;
    private int sequenceNumber;
    /**
     * A value of -1 marks the version as not yet set; a real version from a later assignment is
     * expected to be zero or more.
     */
    private long dataVersion = -1L;
    /**
     * The -1.0 defaults on these ratios mean "not configured", so any check should test for the
     * sentinel before using them as bounds.
     */
    private double threshold = -1.0;
    private double baseline = -1.0;
    private double minRatio = -1.0;
    private double ceilRatio = -1.0;
    private int cacheRank = 0;
    /**
     * Integer.MAX_VALUE leaves the limit effectively unbounded until a caller sets one.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * A value of -1 means no index or slot has been chosen yet; 0 is a valid position.
     */
    private int targetIndex = -1;
    private int cacheSlot = -1;
    /**
     * null means the flag was never decided, which differs from an explicit false.
     */
    private Boolean cacheFlag = null;
    /**
     * The debug state is read once, when the object is created, so changes made to the environment
     * afterwards are not seen by this instance.
     */
    private boolean debugMode = EnvironmentUtils.isDebug();

    /** Builds a config from the position bean, copying its ad position and strategy fields. */
    public static SessionConfig fromPositionConfig(PositionConfigBean bean) {
        // Start time for the elapsed measurement below, taken before any field is copied.
        long currentTimeMillis = System.currentTimeMillis();
        SessionConfig config = new SessionConfig();
        config.setCpAdPosId(bean.getCpAdPosId());
        config.setVAdPosId(bean.getVAdPosId());
        config.setVadPosName(bean.getVadPosName());
        config.setAdPosName(bean.getAdPosName());
        config.setAdPositionType(bean.getAdPositionType());
        config.setAdPositionTypeName(bean.getAdPositionTypeName());
        config.setStgId(bean.getStgId());
        config.setStgName(bean.getStgName());
        config.setCrowdId(bean.getCrowdId());
        config.setModuleId(bean.getModuleId());
        config.setModuleName(bean.getModuleName());
        config.setEcpmLimit(bean.getEcpmLimit());
        config.setShowLimit(bean.getShowLimit());
        config.setConfigFromCache(bean.isConfigFromCache());
        config.setUsePresetCache(bean.isUsePresetCache());
        config.setUseLocalStgReason(bean.getUseLocalStgReason());
        config.setAlgStrategy(bean.isAlgStrategy());
        config.setPredictEcpmMap(bean.getPredictEcpmMap());
        config.setPredictId(bean.getPredictId());
        config.setAutoStrategyType(bean.getAutoStrategyType());
        // Stores the same strategy type a second time as the initial value, so later changes to
        // autoStrategyType still leave the starting type available.
        config.setInitialAutoStrategyType(bean.getAutoStrategyType());
        // Elapsed time covers only the setter calls above. Output is printed only when this
        // exceeds the fixed threshold in the next line.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1743591542612L) {
            System.out.println(elapsed + "ms)");
        }
        return config;
    }
}
