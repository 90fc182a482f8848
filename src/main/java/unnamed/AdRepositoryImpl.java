package unnamed;

/** The high-eCPM retry pool: an {@link AdLoaderCache}. */
public final class AdRepositoryImpl extends AdLoaderCache implements AdRepository {
    public AdRepositoryImpl() {
        super();
    }

    public AdRepositoryImpl(String suffix) {
        super(suffix);
    }
}
