package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/** A {@link BidWaterfall} whose loaded ads go to the cache, to be taken by a later load. */
public class CachedBidWaterfall extends BidWaterfall {
    public CachedBidWaterfall(RequestConfig config, PositionConfigBean positionConfig) {
        super(config, positionConfig);
    }

    @Override
    public void onLoaderLoaded(AdLoader loader) {
        // Cached before the tier handles the load. Without a manager there is no id to key it by,
        // so it is not cached.
        if (loaderManager != null) {
            AdLoaderCache.getLoaderFactory().cacheLoader(loaderManager.getResolvedId(), loader);
        }
        super.onLoaderLoaded(loader);
    }
}
