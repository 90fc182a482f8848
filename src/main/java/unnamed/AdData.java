package unnamed;

/**
 * One ad source handed to an {@link AdLoaderPool}.
 */
public class AdData {
}
