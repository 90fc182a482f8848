package unnamed;

/** Universal Image Loader's MemoryCache, under the name the copies here use. */
public interface BitmapCache extends com.nostra13.universalimageloader.cache.memory.MemoryCache {
}
