package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * A pool of loaded ads, keyed sets of loaders ordered by price ({@link AdLoaderCache} serves each
 * form): the forms the ad core asks a pool by.
 */
public interface LoaderCachePool {
    AdLoader findLoader(String key);

    AdLoader getEntry(String key);

    AdLoader findBySequence(String key);

    AdLoader getShowLoader(String key);

    AdLoader getCachedLoader(String key);

    AdLoader findPending(String key, boolean compareIdle);

    AdLoader findEntry(String key, boolean compareIdle);

    AdLoader getCachedLoader(String key, boolean compareIdle);

    AdLoader getRetryLoader(String key, boolean compareIdle);

    AdLoader getLoader(String key, boolean compareIdle);

    AdLoader matchLoader(String key, String positionId, String alternateId, boolean compareIdle);

    AdLoader selectLoader(String key, String positionId, String alternateId, boolean compareIdle);

    AdLoader findAvailableLoader(String key, String positionId, String alternateId, boolean compareIdle);

    AdLoader findEntryFor(String key, String positionId, String alternateId, boolean compareIdle);

    AdLoader getSharedLoader(String key, String positionId, String alternateId, boolean compareIdle);

    AdLoader findLoader(String key, String positionId, String alternateId, boolean compareIdle);

    AdLoader findPrefetchLoader(String key, String positionId, String alternateId);

    /**
     * keep is the flag the three-argument fetchPoolLoader form sets to false.
     */
    AdLoader fetchLoaderWithAlt(String key, String positionId, String alternateId, AdLoader loader,
                                boolean compareIdle, boolean keep);

    AdLoader pickFetchedLoader(String key, AdLoader loader, boolean compareIdle, boolean keep);

    AdLoader fetchCachedLoader(String key, AdLoader loader, boolean compareIdle, boolean keep);

    AdLoader fetchPoolLoader(String key, AdLoader loader, boolean compareIdle, boolean keep);

    /** {@link #fetchPoolLoader(String, AdLoader, boolean, boolean)} that takes the loader. */
    default AdLoader fetchPoolLoader(String key, AdLoader loader, boolean compareIdle) {
        // The same call with keep set to false.
        return fetchPoolLoader(key, loader, compareIdle, false);
    }

    /**
     * The array forms return several loaders for the key at once, where the forms above return
     * one.
     */
    AdLoader[] fetchLoadersWithAlt(String key, String positionId, String alternateId, AdLoader loader,
                                   boolean compareIdle);

    AdLoader[] fetchLoaders(String key, AdLoader loader, boolean compareIdle);

    AdLoader[] fetchCachedLoaders(String key, AdLoader loader, boolean compareIdle);

    AdLoader[] fetchPoolLoaders(String key, AdLoader loader, boolean compareIdle);

    boolean hasPending(String positionKey, String key);

    int getCount(String key, boolean lowTime);

    /**
     * Each set is sorted; these getters hand out the collection of all the pool's sets.
     */
    Collection<? extends SortedSet<ThrottledLoad>> getSets();

    Collection<? extends SortedSet<ThrottledLoad>> getLoaderSets();

    Collection<? extends SortedSet<ThrottledLoad>> getLoaders();

    Set<ThrottledLoad> getEntries(String key, boolean dispatchEvent);

    void enqueueLoaderTask(String key, AdRequestParams params);

    void addLoader(String key, AdLoader loader);

    void cacheLoader(String key, AdLoader loader);

    void retryLoader(String key, AdLoader loader);

    void removeLoader(String key, AdLoader loader);

    void clearEntries(String key);
}
