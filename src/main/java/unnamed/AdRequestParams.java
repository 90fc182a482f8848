package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Set;

/**
 * A manager's own pool of the loaders one load put aside (an {@link AdLoaderCache} of its own), handed
 * to the shared pools when the load ends.
 */
public interface AdRequestParams extends LoaderCachePool {
    void putLoader(String key, AdLoader loader);

    Set<ThrottledLoad> getLoaderSet(String key);

    /** The entries of a key, to hand to a shared pool. */
    default Set<ThrottledLoad> buildEntries(String key) {
        // Returns getLoaderSet's result as it is, with no filtering or copying at this level.
        return getLoaderSet(key);
    }

    AdLoader createLoader(String key, String mediationName, int status);
}
