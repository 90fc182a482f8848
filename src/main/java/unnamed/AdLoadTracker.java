package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/** Keeps the loaders one load made for a position, and logs them once the load's waterfall stands. */
public class AdLoadTracker {
    private final String positionId;
    private final List<AdLoader> loaders = new ArrayList<>();

    public AdLoadTracker(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Null loaders are skipped, so report() never meets one.
     */
    public void track(AdLoader loader) {
        if (loader != null) {
            loaders.add(loader);
        }
    }

    public List<AdLoader> getLoaders() {
        // This returns a copy, so changes to it do not reach the tracker.
        return new ArrayList<>(loaders);
    }

    public void report(AdLoadController2 controller, String unitId) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("")).append(positionId).append(' ').append(unitId);
        // The loaders appear in the order they were tracked, each as its name and then its ecpm.
        for (AdLoader loader : loaders) {
            sb.append(' ').append(loader.getName()).append(' ').append(loader.getEcpm());
        }
        if (controller != null) {
            sb.append(' ').append(controller.getSlotId());
        }
        AdLogger2.logDebug(StringDecoder.decode(""), sb.toString());
    }
}
