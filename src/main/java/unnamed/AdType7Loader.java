package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * The Baidu loader of ad type 7, which this build has no adapter for: the loader of a source it
 * cannot load ({@link PlatformAdLoader}), which reports the failure and hands on to the next loader.
 */
public class AdType7Loader extends PlatformAdLoader {
    public AdType7Loader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem item,
                          AdCallback2 callback, AdContainer container, String positionId) {
        // Takes everything as given; failure reporting and hand-on come from PlatformAdLoader.
        super(context, request, item, callback, container, positionId);
    }
}
