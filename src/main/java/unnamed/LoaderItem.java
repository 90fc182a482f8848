package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * One loaded ad in a listing of the caches: its loader, or (for a pool's load) the platform it came
 * from, its state and its position type.
 */
public class LoaderItem {
    public final AdLoader loader;
    public final AdRequest platform;
    public final int state;
    public final int category;

    public LoaderItem(AdLoader loader) {
        this.loader = loader;
        // Without a loader, the platform, state and category fall back to null and zero.
        this.platform = loader != null ? loader.getAdSource() : null;
        this.state = loader != null ? loader.getState() : 0;
        this.category = loader != null ? loader.getAdPosType() : 0;
    }

    /**
     * A pool's load that has no loader reports an eCPM of zero.
     */
    public LoaderItem(AdRequest platform, int state, int category) {
        this.loader = null;
        this.platform = platform;
        this.state = state;
        this.category = category;
    }

    /**
     * Zero without a loader, so such an item sorts after any item with a positive eCPM.
     */
    public double getEcpm() {
        return loader != null ? loader.getEcpm() : 0;
    }
}
