package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * The last factory the ad core asks for a source's loader: a platform adapter that makes its own
 * loaders ({@link AdLoaderFactory2}) makes it.
 */
public final class AdLoaderFactoryC {
    private AdLoaderFactoryC() {
    }

    public static AdLoader create(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem item,
                                  AdCallback2 callback, AdContainer container, String positionId) {
        // Only a request that is also an AdLoaderFactory2 makes a loader here. Any other gets
        // null, which the caller has to handle.
        if (adRequest instanceof AdLoaderFactory2) {
            return ((AdLoaderFactory2) adRequest).createLoader(context, adRequest, item, callback, container, positionId);
        }
        return null;
    }
}
