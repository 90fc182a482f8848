package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** The waterfall of a position whose sources come from the bidding. */
public class BidWaterfall extends BiddingLoader {
    public BidWaterfall(RequestConfig config, PositionConfigBean positionConfig) {
        // Adds nothing to BiddingLoader; the type marks a position served by bidding.
        super(config, positionConfig);
    }
}
