package unnamed;

/** The strategy of a bidding controller of an automatic-strategy position (see {@link SequentialChainStrategy}). */
public class BiddingConfig extends SequentialChainStrategy {
    public BiddingConfig(AdLoadController2 controller) {
        // All behaviour comes from SequentialChainStrategy; only the controller is passed on.
        super(controller);
    }
}
