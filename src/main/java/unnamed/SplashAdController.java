package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * The bidding controller of a load that does not go to the caches: it shows the best loader the
 * bidding picked.
 */
public class SplashAdController extends AdLoadController2 {
    public SplashAdController(RequestConfig config) {
        super(config);
    }

    @Override
    public boolean canShow() {
        // With no best loader there is nothing to show, and the ad is not shown unless that loader
        // is ready.
        AdLoader best = getBestLoader();
        return best != null && best.isReady();
    }

    @Override
    public void showAd(Activity activity, int mode) {
        AdLoader best = getBestLoader();
        if (best != null) {
            best.show(activity, mode);
        }
    }

    /** A loader lost its place to another: it is reported as not shown. */
    @Override
    public void notifyLoaderChanged(AdLoader oldLoader, AdLoader newLoader) {
        // Only a replaced loader is reported; a first pick, with no old loader, reports nothing.
        if (oldLoader != null) {
            reportEvent(eventName, oldLoader);
        }
    }
}
