package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** The selected mark drawn over a haircut's cover: a coloured frame. */
open class SelectedForeground(context: Context, color: Int = 0xFFFB8C00.toInt()) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        this.color = color
        // Converted from dp once, when the drawable is made.
        strokeWidth = DensityUtil.dp2px(3, context).toFloat()
    }

    override fun draw(canvas: Canvas) {
        // A stroke is centred on its path, so an inset of half its width keeps the whole frame
        // inside the bounds. For example, a 6 px stroke is inset 3 px.
        val half = paint.strokeWidth / 2
        canvas.drawRect(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent because only the frame is painted and the cover shows through.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
