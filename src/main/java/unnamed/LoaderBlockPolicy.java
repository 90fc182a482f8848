package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Which cached loaders the pools pass over when time is short: those whose ad has a cache timeout configured
 * ({@link AdLoaderCache3}) and has outlived it.
 */
public final class LoaderBlockPolicy {
    private LoaderBlockPolicy() {
    }

    public static boolean isBlocked(AdLoader loader) {
        // A null loader, or one not yet loaded, is never blocked.
        return loader != null && AdLoaderCache3.isLoaded(loader) && !AdLoaderCache3.isCacheValid(loader);
    }
}
