package unnamed;

/**
 * A listener of one ad position's events; it reports as that position.
 */
public class AdEventListener extends AdInfo3 {
    public AdEventListener(String adId) {
        // The id is fixed here and reported through AdInfo3's getAdId and getId.
        super(adId);
    }
}
