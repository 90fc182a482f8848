package unnamed;

/** The pool of each position's loaded ads: an {@link AdLoaderCache}. */
public final class AdLoaderFactoryImpl extends AdLoaderCache implements AdPositionPool {
    public AdLoaderFactoryImpl() {
        super();
    }

    /** A pool of its own for the key; its keys are kept apart from the shared pool's. */
    public AdLoaderFactoryImpl(String suffix, boolean separate) {
        // Only the suffix is passed on to the cache.
        super(suffix);
    }
}
