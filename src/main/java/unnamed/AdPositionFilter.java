package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Local position configs: preset ones, used instead of asking the server, and default (fallback) ones, used when
 * the server can't be asked and nothing is cached. Both are empty until the app puts some in. Also says which
 * positions the server's config filters (their config request gets the configured timeout).
 */
public final class AdPositionFilter {
    /**
     * One instance for the whole process; the maps below live as long as it does and are emptied
     * only by clear().
     */
    private static final AdPositionFilter INSTANCE = new AdPositionFilter();

    /**
     * Concurrent maps, so the app can put configs while loads read them. Neither map ever holds a
     * null key or value (see put).
     */
    private final Map<String, PositionConfigBean> presetConfigs = new ConcurrentHashMap<>();
    private final Map<String, PositionConfigBean> fallbackConfigs = new ConcurrentHashMap<>();

    private AdPositionFilter() {
    }

    public static AdPositionFilter getInstance() {
        return INSTANCE;
    }

    /**
     * True only when the source config is loaded, has a timeout id list, and that list holds this
     * id. A null id, a null config or a null list all give false.
     */
    public boolean isFiltered(String positionId) {
        AdConfig4 config = AdConfigCache.loadSourceConfigs();
        List<String> ids = config != null ? config.timeoutIds : null;
        return positionId != null && ids != null && ids.contains(positionId);
    }

    public void putPresetConfig(String positionId, PositionConfigBean config) {
        put(presetConfigs, positionId, config);
    }

    public void putFallbackConfig(String positionId, PositionConfigBean config) {
        put(fallbackConfigs, positionId, config);
    }

    /** The preset config of the position, for this request type (any type). */
    public ConfigLookupResult lookupConfig(String positionId, int requestType) {
        // A null id misses without touching the map. requestType does not change the result.
        return positionId == null ? ConfigLookupResult.miss() : ConfigLookupResult.of(presetConfigs.get(positionId));
    }

    /** The default config of the position, for this request type (any type). */
    public ConfigLookupResult getFallbackConfig(String positionId, int requestType) {
        return positionId == null ? ConfigLookupResult.miss() : ConfigLookupResult.of(fallbackConfigs.get(positionId));
    }

    /**
     * Empties both local maps. The source config read by isFiltered is left as it is.
     */
    public void clear() {
        presetConfigs.clear();
        fallbackConfigs.clear();
    }

    /**
     * A null id is ignored. A null config removes the position's entry, so putting null undoes an
     * earlier put of either kind.
     */
    private static void put(Map<String, PositionConfigBean> map, String positionId, PositionConfigBean config) {
        if (positionId == null) {
            return;
        }
        if (config == null) {
            map.remove(positionId);
        } else {
            map.put(positionId, config);
        }
    }
}
