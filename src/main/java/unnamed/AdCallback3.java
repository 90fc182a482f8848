package unnamed;

/**
 * Listens to the loaders an {@link AdLoaderFactory2} creates.
 */
public interface AdCallback3 {
}
