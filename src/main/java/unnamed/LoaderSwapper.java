package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * When a shared pool drops a loader for a better one, the dropped loader goes back to its own manager's pool (kept
 * under the manager's position key), so that the manager can still show it.
 */
public final class LoaderSwapper {
    private LoaderSwapper() {
    }

    public static void swap(AdLoader dropped, AdLoader replacement) {
        // Nothing goes back when no loader was dropped or when the same loader is kept.
        if (dropped == null || dropped == replacement) {
            return;
        }
        AdLoaderManager manager = dropped.getInterceptor();
        // Only a manager that still has request params takes the loader back. Otherwise the
        // dropped loader is simply let go.
        if (manager != null && manager.getRequestParams() != null) {
            manager.cacheLoader(manager.getPositionKey(), dropped);
        }
    }
}
