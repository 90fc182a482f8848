package unnamed;

/**
 * Serves an ad source the host added by name.
 */
public class AdSourceAdapter extends AdRequest {
    private final AdItem item;

    public AdSourceAdapter(AdItem item) {
        this.item = item;
    }

    @Override
    public String getId() {
        // The request's id is the name the host gave the item.
        return item.getName();
    }
}
