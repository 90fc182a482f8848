package unnamed;

/** Glide's Key, under the name the copies here use. */
public interface CacheKey extends com.bumptech.glide.load.Key {
}
