package unnamed;

/**
 * What a cache lookup found, handed to a {@link Callback3}.
 */
public class LoadResult {
}
