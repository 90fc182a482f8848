package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/**
 * A cut-out picture placed as a sticker. It is first fitted, keeping its proportions, into
 * [widthPercent] x [heightPercent] of the container, centred; [mirrored] starts it flipped.
 */
open class MattingElement(
    private val ctx: Context,
    bitmap: Bitmap?,
    private val widthPercent: Float,
    private val heightPercent: Float,
    mirrored: Boolean
) : BaseElement(ctx, TYPE) {

    var bitmap: Bitmap? = bitmap
        private set

    init {
        // Sets BaseElement's flag from the constructor argument.
        this.mirrored = mirrored
    }

    override fun createView(): View = ImageView(ctx).apply {
        // FIT_XY stretches the picture to the view. Proportions are kept only because initialSize
        // gives the view the picture's aspect.
        scaleType = ImageView.ScaleType.FIT_XY
        setImageBitmap(bitmap)
    }

    /** Shows [bitmap] in place of the current picture, keeping the element's frame. */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        // Before the view exists, only the field changes, and createView shows the new bitmap
        // later.
        if (hasView()) (elementView() as ImageView).setImageBitmap(bitmap)
    }

    open fun naturalWidth(): Int = bitmap?.width ?: 0

    open fun naturalHeight(): Int = bitmap?.height ?: 0

    override fun initialSize(containerWidth: Int, containerHeight: Int): IntArray {
        val boxW = containerWidth * widthPercent / 100f
        val boxH = containerHeight * heightPercent / 100f
        val w = naturalWidth()
        val h = naturalHeight()
        // With no bitmap, or a zero size, the element takes the whole box.
        if (w <= 0 || h <= 0) return intArrayOf(boxW.toInt(), boxH.toInt())
        // The smaller ratio keeps the whole picture inside the box. Example: a 1000x2000 container
        // at 50% by 50% gives a 500x1000 box. A 200x100 picture then scales by min(2.5, 10) = 2.5
        // to 500x250.
        val scale = minOf(boxW / w, boxH / h)
        // toInt truncates, and each side is kept at 1 pixel or more so that a very thin picture
        // still gets a view.
        return intArrayOf((w * scale).toInt().coerceAtLeast(1), (h * scale).toInt().coerceAtLeast(1))
    }

    companion object {
        const val TYPE = "type_matting"
    }
}
