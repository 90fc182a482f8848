package unnamed;

public interface AdLoaderListener extends LoaderListener {
}
