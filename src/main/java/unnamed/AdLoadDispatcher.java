package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps, per ad position, the loader a manager last reported loaded. */
public final class AdLoadDispatcher {
    /**
     * ConcurrentHashMap refuses null keys and values, hence the null checks below. A later load
     * replaces the earlier one, and entries are never removed.
     */
    private static final Map<String, AdLoader> LAST_LOADED = new ConcurrentHashMap<>();

    private AdLoadDispatcher() {
    }

    public static void dispatchLoad(AdLoaderManager manager, AdLoader loader) {
        if (manager == null || loader == null || manager.getPositionId() == null) {
            return;
        }
        LAST_LOADED.put(manager.getPositionId(), loader);
    }

    public static AdLoader getLastLoaded(String positionId) {
        return positionId == null ? null : LAST_LOADED.get(positionId);
    }
}
