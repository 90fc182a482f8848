package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The SDK's ad configuration from the server ({@link AdConfig4}, kept by {@link AdConfigCache}); its
 * feature switches are off, and its rules the plain defaults, until one arrives.
 */
public final class AdConfigRepository {
    private static volatile boolean featureEnabled;
    private static final AdConfigRepository INSTANCE = new AdConfigRepository();

    /**
     * Synchronized, so adds from several threads do not corrupt the set.
     */
    private final Set<String> invalidGroups = Collections.synchronizedSet(new HashSet<>());

    private AdConfigRepository() {
    }

    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public static AdConfigRepository getInstance() {
        return INSTANCE;
    }

    /** Whether a source's server bidding goes by the JSON protocol; the server's configuration turns it on. */
    public boolean isEnabledFor(String source) {
        return isFeatureEnabled();
    }

    public boolean isLegacyEnabled() {
        return isFeatureEnabled();
    }

    /**
     * How GDT ads bid: 1, the SDK's server bids for them (with the configuration's features on); 3, the network
     * bids itself.
     */
    public int getBidMode() {
        // Follows the feature switch, so the bid mode is MODE_BIDDING until a server configuration
        // turns it on.
        return isFeatureEnabled() ? BaseRewardBidAd.AdStatusCodes.MODE_NON_BIDDING : BaseRewardBidAd.AdStatusCodes.MODE_BIDDING;
    }

    /** The SDK token a server bidding request carries: the one the last bidding ad brought. */
    public String getSdkToken() {
        return BiddingCache.getPrimaryToken();
    }

    /** The configuration in force, or an empty one while none has arrived (never null). */
    public static AdConfig4 getCache() {
        // A fresh empty object on each call while no configuration exists, so its lists are null
        // and writes to it are lost.
        AdConfig4 config = config();
        return config != null ? config : new AdConfig4();
    }

    /** The ecpm the server predicts for the user, or null. */
    public static Double getEcpm() {
        AdConfig4 config = config();
        return config != null ? config.ecpm : null;
    }

    /** The ecpm threshold above which a loaded ad is checked against the risky platforms, or null. */
    public ThresholdConfig.Entry getConfig() {
        AdConfig4 config = config();
        return config != null ? config.abnormalThreshold : null;
    }

    /**
     * Each method reads this once into a local, so all the fields it uses come from one
     * configuration even if the cache is replaced meanwhile.
     */
    private static AdConfig4 config() {
        return AdConfigCache.loadSourceConfigs();
    }

    /** Whether the server configured any ad pools. */
    public static boolean isPoolEnabled() {
        AdConfig4 config = config();
        return config != null && config.poolConfigs != null && !config.poolConfigs.isEmpty();
    }

    /** The rules of a position type: the server's, or the defaults. */
    public AdPositionRule getRule(int adPositionType) {
        AdConfig4 config = config();
        List<AdPositionRule> rules = config != null ? config.positionRules : null;
        // A null entry is skipped, and with duplicate types the first one wins.
        if (rules != null) {
            for (AdPositionRule rule : rules) {
                if (rule != null && rule.adPositionType == adPositionType) {
                    return rule;
                }
            }
        }
        // Never null: an unmatched type gets a new rule with only its type set.
        AdPositionRule rule = new AdPositionRule();
        rule.adPositionType = adPositionType;
        return rule;
    }

    public AdPositionRule getPositionConfig(int adPositionType) {
        return getRule(adPositionType);
    }

    /** Whether the id is a product's ad id that the server maps to a position; none without config. */
    public boolean hasConfig(String id) {
        return false;
    }

    public String resolvePositionId(String id) {
        return id;
    }

    public PositionConfigBean loadConfig(String positionId) {
        return AdConfigCache.getPositionConfigOrMemory(positionId);
    }

    public boolean isConfigReady() {
        return AdConfigCache.isConfigReady();
    }

    public boolean isConfigEnabled() {
        return config() != null;
    }

    /** The most loaded ads a cache keeps under one key: the server's, else no limit. */
    public int getMaxCacheSize() {
        AdConfig4 config = config();
        // For example, a maxCacheSize of 0 gives Integer.MAX_VALUE, so caches grow without limit.
        return config != null && config.maxCacheSize > 0 ? config.maxCacheSize : Integer.MAX_VALUE;
    }

    public boolean isCustomExpireEnabled() {
        AdConfig4 config = config();
        // Only a positive number of minutes counts as a custom expiry.
        return config != null && config.expireMinutes > 0;
    }

    public void markConfigInvalid(String groupId) {
        invalidGroups.add(groupId);
    }

    public boolean shouldKeepLoser() {
        return false;
    }

    /**
     * Zero margins leave win and loss prices unchanged.
     */
    public BigDecimal getWinPriceMargin() {
        return BigDecimal.ZERO;
    }

    public BigDecimal getLossPriceMargin() {
        return BigDecimal.ZERO;
    }

    public BigDecimal getEcpmOffset() {
        return BigDecimal.ZERO;
    }

    public String getClientIp() {
        return null;
    }

    public boolean isFilterEnabled() {
        return false;
    }

    public boolean isPrefetchEnabled() {
        return false;
    }

    public boolean isEntryFilterEnabled(String positionId) {
        return false;
    }

    public boolean isPositionEnabled(String positionId) {
        return false;
    }

    /** The strategy config is fetched again where the server's strategy applies; none without config. */
    public void refreshConfig() {
        // Logs how many groups have been marked invalid so far.
        AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + invalidGroups.size());
    }
}
