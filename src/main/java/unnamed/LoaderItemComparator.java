package unnamed;

import java.util.Comparator;

/** Orders a listing of loaded ads: the highest eCPM first. */
public class LoaderItemComparator implements Comparator<LoaderItem> {
    @Override
    public int compare(LoaderItem a, LoaderItem b) {
        // b is compared before a, so the highest eCPM comes first. Items must not be null.
        return Double.compare(b.getEcpm(), a.getEcpm());
    }
}
