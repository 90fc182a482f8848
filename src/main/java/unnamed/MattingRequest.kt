package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * A matting result to show: [bitmap] at its [width] x [height] proportions, fitted into the whole
 * container; [mirrored] starts it flipped.
 */
class MattingRequest(
    context: Context,
    bitmap: Bitmap?,
    private val width: Int,
    private val height: Int,
    mirrored: Boolean
) : MattingElement(context, bitmap, 100f, 100f, mirrored) {

    /**
     * The given width and height, not the bitmap's, set the proportions. With 100% boxes, the
     * picture fills the container as far as that aspect allows.
     */
    override fun naturalWidth(): Int = width

    override fun naturalHeight(): Int = height
}
