package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/** Orders the loaders the caches offer: the highest eCPM first, missing ones last. */
public class LoaderComparator implements Comparator<AdLoader> {
    @Override
    public int compare(AdLoader a, AdLoader b) {
        if (a == null || b == null) {
            // Null loaders sort after every real loader, and two nulls count as equal.
            return a == b ? 0 : (a == null ? 1 : -1);
        }
        // b is compared before a, so the higher eCPM sorts first.
        return Double.compare(b.getEcpm(), a.getEcpm());
    }
}
