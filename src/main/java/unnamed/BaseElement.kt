package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * One element of a sticker container (`ElementContainerView`): a view placed by its layout params
 * (size, and its top-left corner as margins), turned by [rotation] about its centre and mirrored on
 * request. Subclasses make the view; the container adds it, moves, turns, scales and removes it.
 */
@Suppress("UNUSED_PARAMETER")
abstract class BaseElement(context: Context, val type: String) : Cloneable {

    /**
     * Zero size until set; width() and height() then fall back to the view's laid-out size.
     */
    private var params = FrameLayout.LayoutParams(0, 0)
    private var itemView: View? = null

    var rotation = 0f
    var mirrored = false

    abstract fun createView(): View

    /** The element's view, made on first use. */
    fun elementView(): View = itemView ?: createView().also { itemView = it }

    fun hasView(): Boolean = itemView != null

    /** The size the element takes when it is added with no size set: a quarter of the container. */
    open fun initialSize(containerWidth: Int, containerHeight: Int): IntArray =
        intArrayOf(containerWidth / 2, containerHeight / 2)

    fun layoutParams(): FrameLayout.LayoutParams = params

    fun getMarginLayoutParams(): FrameLayout.LayoutParams = params

    /**
     * A width of 0 or below, as MATCH_PARENT (-1), reads the view's laid-out width instead, and 0
     * before there is a view.
     */
    fun width(): Int = if (params.width > 0) params.width else itemView?.width ?: 0

    fun height(): Int = if (params.height > 0) params.height else itemView?.height ?: 0

    fun contentHeight(): Float = height().toFloat()

    fun contentHeight(height: Int) {
        params.height = height
    }

    fun getItemHeight(): Float = contentHeight()

    fun updateLayoutSize(height: Int) = contentHeight(height)

    fun centerX(): Float = params.leftMargin + width() / 2f

    fun centerY(): Float = params.topMargin + height() / 2f

    /** Puts the element's centre at ([x], [y]), keeping its size. */
    fun moveCenterTo(x: Float, y: Float) {
        // Truncated to whole pixels: a centre of 100.5 with width 51 gives a left margin of 75.
        params.leftMargin = (x - width() / 2f).toInt()
        params.topMargin = (y - height() / 2f).toInt()
    }

    /** Sets the element's size, keeping its centre. */
    fun resize(width: Int, height: Int) {
        // The centre is read before the size changes; reading it afterwards would shift the
        // element.
        val x = centerX()
        val y = centerY()
        params.width = width
        params.height = height
        moveCenterTo(x, y)
    }

    /** Hands the layout params, rotation and mirroring to the view. */
    fun applyLayout() {
        val view = itemView ?: return
        view.layoutParams = params
        view.rotation = rotation
        // Mirroring is a horizontal flip by a scaleX of -1; the view turns about its pivot, by
        // default its centre.
        view.scaleX = if (mirrored) -1f else 1f
        view.requestLayout()
    }

    fun applyLayoutParams() = applyLayout()

    /** ([x], [y]) in the element's own frame (unturned, origin at its top-left corner). */
    fun toLocal(x: Float, y: Float): FloatArray {
        // The negative angle undoes the element's turn. Example: turned 90°, a point 10 right of
        // the centre maps to 10 above the centre locally.
        val rad = Math.toRadians(-rotation.toDouble())
        val dx = x - centerX()
        val dy = y - centerY()
        val lx = dx * Math.cos(rad) - dy * Math.sin(rad)
        val ly = dx * Math.sin(rad) + dy * Math.cos(rad)
        return floatArrayOf((lx + width() / 2f).toFloat(), (ly + height() / 2f).toFloat())
    }

    fun contains(x: Float, y: Float): Boolean {
        val p = toLocal(x, y)
        // Points on the edges count as inside.
        return p[0] >= 0 && p[1] >= 0 && p[0] <= width() && p[1] <= height()
    }

    /** A copy with its own layout params and, once it is shown, its own view. */
    public override fun clone(): Any {
        val copy = super.clone() as BaseElement
        // Own params, so moving the copy does not move the original; the view is dropped so the
        // copy makes its own.
        copy.params = FrameLayout.LayoutParams(params)
        copy.itemView = null
        return copy
    }
}

/** The sticker element under the names of the watermark items. */
typealias BaseItem = BaseElement

typealias BaseStickerItem = BaseElement
