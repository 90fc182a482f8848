package unnamed;

/**
 * Plain holder of per-position settings. Every accessor wraps one field read or write in the same
 * wall-clock timing check, and the getter and setter names often differ from the field they touch,
 * so check the body before assuming which field a method reads or writes.
 */
public class SessionConfig extends AdPositionBase {
    public static final int LEVEL_HIGH = 4;
    public static final int LEVEL_MEDIUM = 4;
    public static final int LEVEL_LOW = 1;
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;
    public static final int MODE_NONE = 0;

    /**
     * Both keys are decoded once, when the class is initialised, and shared by all instances.
     */
    public static final String KEY_PRIMARY = StringDecoder.decode("QgdK");
    public static final String KEY_SECONDARY = StringDecoder.decode("Ugda");

    private String backupToken;
    private String author;
    private String author2;
    private boolean enabled;
    private String description;
    private String buildTag;
    private String callbackUrl;
    private boolean verified;
    private String ecpmLimitText;

    private int autoStrategyRank;

    private String country;

    private String city;

    private Double altitude;

    private long cacheSize;

    private String adPosTypeNameText;

    private String adPosTypeText;

    private String adPosTitle;

    private String adPosLabel;

    private int adPosRank;

    private String message;

    private int adPosLevel;

    private String adPosStyle;

    private String adPosGroup;

    private String adPosExtra;

    private String adPosKey;

    private double adPosWeight;

    private String adPosValue;

    private String adPosBlob;

    private String adPosHint;

    private int adPosCount;

    private String adPosNote;

    private int cacheRank;

    private boolean active;

    private boolean cacheExpired;

    private String cacheKeyText;

    private String checksum;

    private int batchLimit;

    private String aliasTitle;

    private boolean autoRetry;

    private int cacheLimit;

    private String cacheGroupText;

    private double cacheRatio;

    private String alias;

    private String cacheLabel;

    private int index;

    private String region2;

    private long expiresAt;

    private String charset;

    private boolean active3;

    private String query;

    private int depth;

    private String nickname;

    private long expiresAtMillis;

    private String fileName;

    private String content;

    /**
     * The ratio fields start at -1, so getScore2 returns -1 until minRatio is assigned. A caller
     * can read that as "not set", unlike 0.0.
     */
    private double minRatio = -1;
    /**
     * Stays -1 until setWeight2 is called, which is the only method shown that writes it.
     */
    private double baseline = -1;
    private double ceilRatio = -1;
    /**
     * Starts at MODE_NONE (0).
     */
    private int defaultRank = MODE_NONE;
    /**
     * Starts at -1 and changes only through setLoadState.
     */
    private int loadState = -1;

    /**
     * Captured from DebugSwitch when the instance is created. Later changes to the switch are not
     * seen, and setReady overwrites this value.
     */
    private boolean debugMode = DebugSwitch.isEnabled();

    /**
     * Stores the value in adPosLevel, not in the index field.
     */
    public void setPageIndex(int index) {
        long makeTime = System.currentTimeMillis();
        this.adPosLevel = index;
        // Elapsed milliseconds around a single assignment. The message is printed only when this
        // exceeds the constant, and each accessor uses its own threshold.
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns autoStrategyRank, the field set by setAutoStrategyRank.
     */
    public int getCount3() {
        long makeTime = System.currentTimeMillis();
        int result = autoStrategyRank;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    public void setContent(String content) {
        long makeTime = System.currentTimeMillis();
        this.content = content;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542623L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Stores into author.
     */
    public void setSourcePath(String path) {
        long makeTime = System.currentTimeMillis();
        this.author = path;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542612L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns minRatio, which is -1 if it was never assigned.
     */
    public double getScore2() {
        long makeTime = System.currentTimeMillis();
        double result = minRatio;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542612L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    public long getExpiry() {
        long makeTime = System.currentTimeMillis();
        long result = expiresAt;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    public void setChecksum(String checksum) {
        long makeTime = System.currentTimeMillis();
        this.checksum = checksum;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setLoadState(int loadState) {
        long makeTime = System.currentTimeMillis();
        this.loadState = loadState;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns adPosStyle.
     */
    public String getUrl() {
        long makeTime = System.currentTimeMillis();
        String result = adPosStyle;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Returns cacheGroupText.
     */
    public String getCacheName() {
        long makeTime = System.currentTimeMillis();
        String result = cacheGroupText;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542621L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Stores into cacheSize, and getTimestamp2 reads the same field back.
     */
    public void setTimestamp2(long timestamp) {
        long makeTime = System.currentTimeMillis();
        this.cacheSize = timestamp;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns fileName.
     */
    public String getHash() {
        long makeTime = System.currentTimeMillis();
        String result = fileName;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542621L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Pairs with setPath, since both use adPosLabel.
     */
    public String getPath() {
        long makeTime = System.currentTimeMillis();
        String result = adPosLabel;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542621L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    public void setPath(String path) {
        long makeTime = System.currentTimeMillis();
        this.adPosLabel = path;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Pairs with setPageName, since both use adPosTitle.
     */
    public String getPageName() {
        long makeTime = System.currentTimeMillis();
        String result = adPosTitle;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Stores into adPosBlob.
     */
    public void setCategory(String category) {
        long makeTime = System.currentTimeMillis();
        this.adPosBlob = category;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setPageName(String pageName) {
        long makeTime = System.currentTimeMillis();
        this.adPosTitle = pageName;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Stores into author2, not cacheKeyText, which setCookie writes.
     */
    public void setCacheKey(String cacheKey) {
        long makeTime = System.currentTimeMillis();
        this.author2 = cacheKey;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Stores into cacheLimit.
     */
    public void setRetryCount2(int retryCount) {
        long makeTime = System.currentTimeMillis();
        this.cacheLimit = retryCount;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns cacheExpired.
     */
    public boolean isDirty() {
        long makeTime = System.currentTimeMillis();
        boolean result = cacheExpired;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542621L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Returns the boxed altitude, so the result is null until that field is set. Unboxing it to a
     * double without a check throws.
     */
    public Double getRatio2() {
        long makeTime = System.currentTimeMillis();
        Double result = altitude;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Stores into baseline, replacing its -1 starting value.
     */
    public void setWeight2(double weight) {
        long makeTime = System.currentTimeMillis();
        this.baseline = weight;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542612L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Stores into callbackUrl.
     */
    public void setHostName(String hostName) {
        long makeTime = System.currentTimeMillis();
        this.callbackUrl = hostName;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542612L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns enabled. No setter for it is shown, so it stays false unless another path writes it.
     */
    public boolean isEnabled2() {
        long makeTime = System.currentTimeMillis();
        boolean result = enabled;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542621L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Returns region2.
     */
    public String getRegion() {
        long makeTime = System.currentTimeMillis();
        String result = region2;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542621L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    public void setAutoStrategyRank(int autoStrategyRank) {
        long makeTime = System.currentTimeMillis();
        this.autoStrategyRank = autoStrategyRank;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns adPosValue.
     */
    public String getPayload() {
        long makeTime = System.currentTimeMillis();
        String result = adPosValue;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542621L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Returns query.
     */
    public String getTag() {
        long makeTime = System.currentTimeMillis();
        String result = query;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542621L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Returns country.
     */
    public String getDataUrl() {
        long makeTime = System.currentTimeMillis();
        String result = country;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542612L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Stores into aliasTitle.
     */
    public void setMimeType2(String mimeType) {
        long makeTime = System.currentTimeMillis();
        this.aliasTitle = mimeType;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Stores into batchLimit.
     */
    public void setMaxSize(int size1) {
        long makeTime = System.currentTimeMillis();
        this.batchLimit = size1;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns city.
     */
    public String getLabel2() {
        long makeTime = System.currentTimeMillis();
        String result = city;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542612L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Stores into ecpmLimitText.
     */
    public void setLocale(String lang) {
        long makeTime = System.currentTimeMillis();
        this.ecpmLimitText = lang;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542612L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns adPosNote.
     */
    public String getSummary2() {
        long makeTime = System.currentTimeMillis();
        String result = adPosNote;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    public long getTimestamp2() {
        long makeTime = System.currentTimeMillis();
        long result = cacheSize;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Stores into verified.
     */
    public void setVisible(boolean visible) {
        long makeTime = System.currentTimeMillis();
        this.verified = visible;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns index, which is separate from the adPosLevel that setPageIndex writes.
     */
    public int getPriority2() {
        long makeTime = System.currentTimeMillis();
        int result = index;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Returns adPosTypeNameText.
     */
    public String getHeader() {

        long makeTime = System.currentTimeMillis();
        String result = adPosTypeNameText;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542621L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Stores into buildTag.
     */
    public void setContentType2(String contentType) {
        long makeTime = System.currentTimeMillis();
        this.buildTag = contentType;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542612L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Stores into cacheKeyText.
     */
    public void setCookie(String cookie) {
        long makeTime = System.currentTimeMillis();
        this.cacheKeyText = cookie;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns cacheRatio.
     */
    public double getGamma() {
        long makeTime = System.currentTimeMillis();
        double result = cacheRatio;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542621L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Returns active, not active3, which setStrict writes.
     */
    public boolean isActive2() {
        long makeTime = System.currentTimeMillis();
        boolean result = active;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Pairs with getDepth.
     */
    public void setDepth2(int depth) {
        long makeTime = System.currentTimeMillis();
        this.depth = depth;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542623L) {
            System.out.println(cost + "ms)");
        }
    }

    public String getDescription() {
        long makeTime = System.currentTimeMillis();
        String result = description;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542612L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Overwrites debugMode, replacing the value taken from DebugSwitch at construction.
     */
    public void setReady(boolean ready) {
        long makeTime = System.currentTimeMillis();
        this.debugMode = ready;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns backupToken.
     */
    public String getTitle() {
        long makeTime = System.currentTimeMillis();
        String result = backupToken;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Returns cacheLabel.
     */
    public String getExtension() {
        long makeTime = System.currentTimeMillis();
        String result = cacheLabel;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Stores into autoRetry.
     */
    public void setCompressed(boolean compressed) {
        long makeTime = System.currentTimeMillis();
        this.autoRetry = compressed;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setAlias(String alias) {
        long makeTime = System.currentTimeMillis();
        this.alias = alias;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
    }

    public void setCharset(String charset) {
        long makeTime = System.currentTimeMillis();
        this.charset = charset;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns adPosWeight.
     */
    public double getScale3() {
        long makeTime = System.currentTimeMillis();
        double result = adPosWeight;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    public int getDepth() {
        long makeTime = System.currentTimeMillis();
        int result = depth;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Returns nickname.
     */
    public String getVersion() {
        long makeTime = System.currentTimeMillis();
        String result = nickname;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542613L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * Stores into expiresAtMillis, which is separate from the expiresAt that getExpiry returns.
     */
    public void setLastModified(long lastModified) {
        long makeTime = System.currentTimeMillis();
        this.expiresAtMillis = lastModified;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Stores into active3.
     */
    public void setStrict(boolean strict) {
        long makeTime = System.currentTimeMillis();
        this.active3 = strict;
        long cost = System.currentTimeMillis() - makeTime;
        if (cost > 1743591542622L) {
            System.out.println(cost + "ms)");
        }
    }
}
