package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** Decides which of a position's ad sources a debug build leaves out. */
public interface AdFilter {
    /**
     * True leaves the source out of the load.
     */
    boolean shouldSkip(PositionConfigBean.PositionConfigItem item);
}
