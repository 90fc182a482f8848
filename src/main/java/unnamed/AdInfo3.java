package unnamed;

/**
 * The ad position a load, show or report is for.
 */
public class AdInfo3 {
    /**
     * Final, so the position never changes after construction; getId returns the same value.
     */
    private final String adId;

    public AdInfo3(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public String getId() {
        return adId;
    }
}
