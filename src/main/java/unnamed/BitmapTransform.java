package unnamed;

/** glide-transformations' BitmapTransformation, under the name the copies here use. */
public abstract class BitmapTransform extends jp.wasabeef.glide.transformations.BitmapTransformation {
}
