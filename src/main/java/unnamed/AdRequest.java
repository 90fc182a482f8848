package unnamed;

/**
 * One ad platform (ad source) the SDK can load from.
 */
public abstract class AdRequest {

    /** The platform's id. */
    public abstract String getId();

    public String getSourceId() {
        return getId();
    }
}
