package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

/** The kind of ad a loader serves, by its ad type (as the loader factories make them). */
public final class AdSourceResolver {
    private AdSourceResolver() {
    }

    public static AdSourceType resolve(AdLoader loader) {
        // Several ad types share one kind: 4, 5, 8 and 9 are all feed; 11 and 14 are full video.
        switch (loader.getAdType()) {
            case 2:
                return AdSourceType.SPLASH;
            case 3:
                return AdSourceType.INTERACTION;
            case 4:
            case 5:
            case 8:
            case 9:
                return AdSourceType.FEED;
            case 6:
                return AdSourceType.REWARD_VIDEO;
            case 11:
            case 14:
                return AdSourceType.FULL_VIDEO;
            default:
                // Any other type, unknown ones included, gives ERROR instead of throwing.
                return AdSourceType.ERROR;
        }
    }
}
