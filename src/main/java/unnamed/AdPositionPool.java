package unnamed;

/** The pool of loaded ads of each position, keyed by its resolved id. */
public interface AdPositionPool extends AdRequestParams {
    /** Whether the pool holds a loader under this key. */
    boolean hasAnyLoader(String key);

    /**
     * Another name for hasAnyLoader; it gives the same answer for every key.
     */
    default boolean containsLoader(String key) {
        return hasAnyLoader(key);
    }
}
