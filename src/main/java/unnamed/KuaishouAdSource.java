package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * The Kuaishou ad source: makes the loader of each ad type it serves for the ad core (see {@link AdLoaderFactoryC}).
 */
public class KuaishouAdSource extends AdRequest implements AdLoaderFactory2 {

    @Override
    public String getId() {
        return StringDecoder.decode("");
    }

    @Override
    public AdLoader createLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem item,
                                 AdCallback2 callback, AdContainer container, String positionId) {
        // A null item, or an ad type not listed here, gets null: this source has no loader for it,
        // and callers must handle null.
        switch (item != null ? item.getAdType() : -1) {
            case 5:
                // Each listed ad type maps to one loader class, which gets the same six arguments.
                return new KsFeedAdWrapper(context, adRequest, item, callback, container, positionId);
            case 6:
                return new RewardVideoAd2(context, adRequest, item, callback, container, positionId);
            case 8:
                return new DrawAdPresenter(context, adRequest, item, callback, container, positionId);
            case 11:
                return new KsRewardVideoAd2(context, adRequest, item, callback, container, positionId);
            case 14:
                return new FullScreenAdLoader(context, adRequest, item, callback, container, positionId);
            default:
                return null;
        }
    }
}
