package unnamed;

import java.util.List;

/**
 * The SDK's config from its server (parsed with fastjson): the cache time-outs of loaded ads (groups of
 * items, each item by name), the ids loads are refused for, the ad pools, the rules of each position
 * type, and the request time-out.
 */
public class AdConfig4 {
    /**
     * Public fields whose names fastjson matches to the server's keys; renaming a field stops it
     * from being filled.
     */
    public List<AdGroup> groups;
    public List<String> ids;
    /** Positions whose config request runs with {@link #timeoutMs} and retries (the position filter). */
    public List<String> timeoutIds;
    /**
     * A value of 0 or less means no custom expiry (see AdConfigRepository.isCustomExpireEnabled).
     */
    public int expireMinutes;
    /**
     * A value of 0 or less means no limit (see AdConfigRepository.getMaxCacheSize).
     */
    public int maxCacheSize;
    public int timeoutMs;
    public List<PoolConfig> poolConfigs;
    public List<AdPositionRule> positionRules;
    public ConfigRoot configRoot;
    /** The key (version) the server gave this configuration; reported with ad events. */
    public String configKey;
    /** The ecpm the server predicts for the user, or null. */
    public Double ecpm;
    /** The ecpm threshold of the abnormal-ad check, when the server sets one. */
    public ThresholdConfig.Entry abnormalThreshold;

    public String getConfigKey() {
        return configKey;
    }

    public static class AdGroup {
        public String name;
        public List<AdItem> items;
    }

    public static class AdItem {
        public String name;
        public boolean disabled;
        /**
         * Boxed, so a time-out the server leaves out stays null rather than 0.
         */
        public Integer timeoutSeconds;
    }

    /** The pools a position type may load from, and the ad sources they take. */
    public static class PoolConfig {
        public int adPositionType;
        public List<String> poolIds;
        public List<String> sourceIds;
    }

    public static class ConfigRoot {
        public List<ConfigItem> items;
    }

    /** Which ad types a position takes, and whether it may show them. */
    public static class ConfigItem {
        public String positionId;
        public List<Integer> types;
        public boolean allowShow;
    }
}
