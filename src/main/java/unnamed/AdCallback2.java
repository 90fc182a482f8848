package unnamed;

/**
 * Listens to one ad loader's load and show.
 */
public interface AdCallback2 {
}
