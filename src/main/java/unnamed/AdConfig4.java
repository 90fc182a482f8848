package unnamed;

import java.util.List;

/**
 * The cache time-outs of loaded ads: groups of items, each item by name.
 */
public class AdConfig4 {
    public List<AdGroup> groups;

    public static class AdGroup {
        public String name;
        public List<AdItem> items;
    }

    public static class AdItem {
        public String name;
        public boolean disabled;
        public Integer timeoutSeconds;
    }
}
