package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** A debug build's filter: a source whose platform has no adapter registered is left out. */
public class DefaultAdFilter implements AdFilter {
    @Override
    public boolean shouldSkip(PositionConfigBean.PositionConfigItem item) {
        AdPlatformRegistry registry;
        try {
            registry = AdPlatformRegistry.getInstance();
        } catch (RuntimeException e) {
            // With no registry yet, nothing is skipped.
            return false;
        }
        // A null item is always skipped.
        return item == null || registry.getAdapter(item.getAdPlatform()) == null;
    }
}
