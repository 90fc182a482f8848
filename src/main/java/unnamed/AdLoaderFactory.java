package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {

    public static AdLoader createLoader(Context context, AdRequest adSource,
                                        PositionConfigBean.PositionConfigItem configItem, AdCallback2 adCallback,
                                        AdContainer AdRequest, String thirdPartyAdCode) {
        String platform = adSource != null ? adSource.getPlatform() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;
        if (platform.equals(StringDecoder.decode("U1RQV0M="))) {
            switch (adType) {
                case 2:
                    return new SplashAdapter(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 3:
                    return new ExpressInterstitialLoader(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 4:
                    return new BaiduFeedAd2(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 5:
                    return new BaiduFeedAd(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 6:
                    return new RewardVideoAdWrapper(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 7:
                    return new AdType7Loader(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 8:
                    return new BaiduFeedAdLoader(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 9:
                    return new BaiduExpressAdLoader(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 10:
                    return new AdType10Loader(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 11:
                    return new RewardVideoAdLoader(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 12:
                    return new AdType12Loader(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 13:
                    return new AdType13Loader(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 14:
                    return new FullScreenVideoSource(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 15:
                    return new AdType15Loader(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
                case 18:
                    return new AdType18Loader(context, adSource, configItem, adCallback, AdRequest, thirdPartyAdCode);
            }
        }
        return null;
    }

    /** {@link #createLoader} under the name the ad core calls it by. */
    public static AdLoader create(Context context, AdRequest adSource, PositionConfigBean.PositionConfigItem configItem,
                                  AdCallback2 adCallback, AdContainer container, String thirdPartyAdCode) {
        return createLoader(context, adSource, configItem, adCallback, container, thirdPartyAdCode);
    }
}
