package unnamed;

/**
 * An ad source the host adds by name, served through {@link AdSourceAdapter}.
 */
public interface AdItem {
    /**
     * The source's name as the host added it.
     */
    String getName();
}
