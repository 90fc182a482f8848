package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * A waterfall tier whose loaded ads go to the cache: each source that loads is kept for its position,
 * to be taken by a later load.
 */
public class CachedWaterfall extends SimpleWaterfall {
    public CachedWaterfall(RequestConfig config) {
        super(config);
    }

    @Override
    public void onLoaderLoaded(AdLoader loader) {
        // Without a manager there is no id to key the loader by, so it is only passed on.
        if (loaderManager != null) {
            AdLoaderCache.getLoaderFactory().cacheLoader(loaderManager.getResolvedId(), loader);
        }
        super.onLoaderLoaded(loader);
    }
}
