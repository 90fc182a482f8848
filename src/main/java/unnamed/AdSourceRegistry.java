package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ad sources the host added by name.
 */
public final class AdSourceRegistry {
    private static final List<AdItem> items = new CopyOnWriteArrayList<>();

    private AdSourceRegistry() {
    }

    public static List<AdItem> getAll() {
        return items;
    }

    public static AdItem find(String name) {
        for (AdItem item : items) {
            // A null name matches nothing; when names repeat, the first item added wins.
            if (name != null && name.equals(item.getName())) {
                return item;
            }
        }
        return null;
    }
}
