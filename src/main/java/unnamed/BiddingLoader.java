package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * A waterfall of a bidding or automatic strategy: its sources come from the position config the
 * bidding answered with, and it knows how long the bidding took.
 */
public abstract class BiddingLoader extends SimpleWaterfall {
    protected PositionConfigBean positionConfig;
    /**
     * Zero until setElapsed is called; the setter stores the value as given.
     */
    protected long elapsed;

    public BiddingLoader(RequestConfig config, PositionConfigBean positionConfig) {
        super(config);
        this.positionConfig = positionConfig;
    }

    /**
     * Replaces the config passed to the constructor, and getConfig returns the latest one.
     */
    public void setConfig(PositionConfigBean config) {
        this.positionConfig = config;
    }

    public PositionConfigBean getConfig() {
        return positionConfig;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    public long getElapsed() {
        return elapsed;
    }
}
