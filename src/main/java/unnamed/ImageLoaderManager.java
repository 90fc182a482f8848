package unnamed;

/** Universal Image Loader's ImageLoader, under the name the copies here use. */
public class ImageLoaderManager extends com.nostra13.universalimageloader.core.ImageLoader {
}
