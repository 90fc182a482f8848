package unnamed;

/**
 * Where a loaded ad is laid out.
 */
public class AdContainer {
}
