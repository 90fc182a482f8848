/*
 * Declares operations on a pool of ad loaders: registering keys, bulk-adding from AdData,
 * per-loader state updates and lookups, swapping a parent loader for a child, and several levels
 * of removal and teardown.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdLoaderPool {
    void register(String poolKey, String adType, String adPosition);


    void addLoaders(List<AdData> adDataList);


    void recycle();


    boolean isEmpty();


    boolean containsLoader(AdLoader loader);


    String getLoaderKey(AdLoader loader);


    void setUsed(AdLoader loader, boolean remove);


    void setPriority(AdLoader loader, int priority);


    boolean replace(AdLoader parentLoader, AdLoader chil);


    void removeByKey(String adPositionId);


    void clear();


    void setFailed(AdLoader loader, boolean isFailed);


    void destroy();


    void prune();
}
