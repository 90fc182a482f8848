package unnamed;

/** A waterfall that loads by its position config's strategy; the strategy's best event info is kept here. */
public abstract class AdWaterfallImpl extends AdWaterfall {
    /**
     * Public and mutable; null until the strategy sets it.
     */
    public BidManager.AdEventInfo bestEventInfo;

    public AdWaterfallImpl(RequestConfig config) {
        super(config);
    }
}
