package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds each corner of a loaded image by its own radius, in pixels: top left, top right, bottom left, bottom right. */
class CornerRadii(topLeft: Number, topRight: Number, bottomLeft: Number, bottomRight: Number) : BitmapTransformation() {

    /**
     * Stored top left, top right, bottom right, bottom left. This is the order roundedCorners
     * takes, not the constructor's.
     */
    private val radii = floatArrayOf(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radii[0], radii[1], radii[2], radii[3])

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radii go into the key, so images rounded differently are cached apart.
        messageDigest.update((javaClass.name + radii.joinToString()).toByteArray())
    }

    /**
     * Compared by content, so equal radii give equal transformations.
     */
    override fun equals(other: Any?) = other is CornerRadii && other.radii.contentEquals(radii)

    override fun hashCode() = radii.contentHashCode()
}
