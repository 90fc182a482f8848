package unnamed;

import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The platform ids the server's config gave, by platform.
 */
public final class AdSourceIdConfigManager {
    private static final AdSourceIdConfigManager instance = new AdSourceIdConfigManager();
    /**
     * A concurrent map, so a read during another caller's merge does not throw.
     */
    private final Map<String, AdSourceIDConfig> configs = new ConcurrentHashMap<>();

    private AdSourceIdConfigManager() {
    }

    public static AdSourceIdConfigManager getInstance() {
        return instance;
    }

    /** The ids the server's config gave, as the SDK stored them ({@link AdConfigCache#cacheAdSourceIds}). */
    public Map<String, AdSourceIDConfig> getConfigs() {
        // Merges on every call and never removes, so a key that leaves the stored map stays here.
        configs.putAll(AdConfigCache.getAdSourceIdMap());
        return configs;
    }
}
