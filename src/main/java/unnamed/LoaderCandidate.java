package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/** A loader the selector weighs: ordered by eCPM, the highest first; one per loader. */
public class LoaderCandidate implements Comparable<LoaderCandidate> {
    public final AdLoader adLoader;

    public LoaderCandidate(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public int compareTo(LoaderCandidate other) {
        // The same loader compares as 0 before prices are read, matching equals.
        if (adLoader == other.adLoader) {
            return 0;
        }
        // other comes first, so a higher eCPM sorts earlier (5.0 before 3.0). At an equal price
        // the lower loader id comes first.
        int byPrice = Double.compare(other.adLoader.getEcpm(), adLoader.getEcpm());
        return byPrice != 0 ? byPrice : Integer.compare(adLoader.getLoaderId(), other.adLoader.getLoaderId());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LoaderCandidate && ((LoaderCandidate) o).adLoader == adLoader;
    }

    @Override
    public int hashCode() {
        // The identity hash matches equals, which compares loaders by identity.
        return System.identityHashCode(adLoader);
    }
}
