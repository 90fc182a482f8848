package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/** The ad pools' pool of loaded ads ({@link AdLoaderCache2}), keyed by position type. */
public interface AdCache extends AdRequestParams {
    AdLoader getLoader(String adPosId, String adType, int priority);

    String dumpKeys(String adPosId);

    void notifyLevel(int prefLevel);

    void put(String adPosId, AdLoader loader);

    boolean isPrefetchEnabled();

    Set<ThrottledLoad> findLoaders(String adPosId, boolean sync);

    boolean hasLoader(String adPosId, boolean queryLoaded);

    AdLoader peekLoader(String adPosId);

    Set<ThrottledLoad> getLoaderSet(String adPosId);

    int count(String adPosId, boolean isLoaded);

    void removeAll(String adPosId);

    void putWithFilter(String adPosId, AdRequestParams adRequestParams);

    void replaceLoader(String adPosId, AdLoader newLoader);

    /**
     * Each element is one sorted set of ThrottledLoad entries for one position type.
     */
    Collection<? extends SortedSet<ThrottledLoad>> getAllSets();

    AdLoader obtain(String adPosId);

    /**
     * sampleLoader may be null; the other parameters carry no null annotation.
     */
    AdLoader getOrCreate(String adPosId, @Nullable AdLoader sampleLoader, boolean isBid);

    void store(String adPosId, AdLoader loader);
}
