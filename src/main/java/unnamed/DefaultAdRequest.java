package unnamed;

/**
 * The source of a loader that was given none: it names no platform.
 */
public class DefaultAdRequest extends AdRequest {
    @Override
    public String getId() {
        // Empty rather than null, so callers can use it without a null check.
        return "";
    }
}
