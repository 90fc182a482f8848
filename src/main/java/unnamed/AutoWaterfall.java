package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** The waterfall of a position whose sources come from the automatic strategy. */
public class AutoWaterfall extends BiddingLoader {
    public AutoWaterfall(RequestConfig config, PositionConfigBean positionConfig) {
        // Everything comes from BiddingLoader; this type only marks the automatic strategy.
        super(config, positionConfig);
    }
}
