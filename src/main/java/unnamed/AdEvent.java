package unnamed;

/**
 * What a waterfall tells the bidding controller that observes it: the event's key, the waterfall it
 * came from, and the best price it saw.
 */
public class AdEvent {
    public final String key;
    public Object source;
    public ChainedAdManager manager;
    /**
     * -1 until a price is set, so a price of 0 still differs from no price seen.
     */
    public double price = -1;

    public AdEvent(String key) {
        this.key = key;
    }
}
