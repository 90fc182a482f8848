package com.quaronia.nature.imagematting.stickerview

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.quaronia.nature.R
import unnamed.DecorationElement
import unnamed.DensityUtil

/**
 * The selection frame of [NatureImageMattingView]: a dashed outline round the element with the
 * handle icons at its corners (add, delete, mirror, turn) and the replace button at its bottom
 * centre. [setup] loads the icons and sets the frame sizes; [setFlags] shows or hides the add handle,
 * the delete badge and the replace button.
 */
class NatureDecorationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var decoration: DecorationElement? = null

    fun setDecoration(decoration: DecorationElement?) {
        this.decoration = decoration
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val decoration = decoration ?: return
        // Handles are centred on the outline's corners, which sit hs in from each edge. With width
        // 300 and hs 48, the outline runs from 48 to 252 and the handles reach from 24 to 276.
        val hs = DecorationElement.handleSize().toFloat()
        val right = width - hs
        val bottom = height - hs
        canvas.drawRect(hs, hs, right, bottom, linePaint)
        if (showOverlay) drawIcon(canvas, addIcon, hs, hs, hs)
        // The delete badge shows only when the decoration holds more than one item.
        if (showBadge && decoration.itemCount() > 1) drawIcon(canvas, deleteIcon, right, hs, hs)
        drawIcon(canvas, mirrorIcon, hs, bottom, hs)
        drawIcon(canvas, rotateIcon, right, bottom, hs)
        if (showGuide) {
            val gw = DecorationElement.guideWidth() / 2f
            // The replace button's bottom sits hs/2 above the outline's bottom, centred across
            // guideWidth.
            val gb = bottom - hs / 2
            replaceIcon?.let {
                canvas.drawBitmap(
                    it, null, RectF(width / 2f - gw, gb - DecorationElement.guideHeight(), width / 2f + gw, gb), null
                )
            }
        }
    }

    private fun drawIcon(canvas: Canvas, icon: Bitmap?, cx: Float, cy: Float, size: Float) {
        // An icon that setup has not loaded, or failed to decode, is skipped.
        icon ?: return
        canvas.drawBitmap(
            icon, Rect(0, 0, icon.width, icon.height),
            RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2), null
        )
    }

    /**
     * Icons, flags and sizes are shared by every instance, so setup and setFlags affect all views.
     * Neither one redraws, so changes show at each view's next draw.
     */
    companion object {
        var showOverlay = true
            private set
        var showBadge = true
            private set
        var showGuide = true
            private set

        private var addIcon: Bitmap? = null
        private var deleteIcon: Bitmap? = null
        private var mirrorIcon: Bitmap? = null
        private var rotateIcon: Bitmap? = null
        private var replaceIcon: Bitmap? = null

        private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 4f
            // Dashes of 15 px, with 15 px gaps.
            pathEffect = DashPathEffect(floatArrayOf(15f, 15f), 0f)
        }

        fun setup(resources: Resources, context: Context) {
            addIcon = BitmapFactory.decodeResource(resources, R.mipmap.nature_ic_image_matting_copy)
            deleteIcon = BitmapFactory.decodeResource(resources, R.mipmap.nature_ic_image_matting_delete)
            mirrorIcon = BitmapFactory.decodeResource(resources, R.mipmap.nature_ic_image_matting_mirror)
            rotateIcon = BitmapFactory.decodeResource(resources, R.mipmap.nature_ic_image_matting_rotate)
            replaceIcon = BitmapFactory.decodeResource(resources, R.mipmap.nature_ic_image_matting_replace)
            // The handle size follows the add icon's pixel width, or 24 dp when it failed to
            // decode. onDraw reads it, so setup must run before views draw.
            DecorationElement.setHandleSize(addIcon?.width ?: DensityUtil.dp(24, context))
            DecorationElement.setGuideWidth(DensityUtil.dp(120, context))
            DecorationElement.setGuideHeight(DensityUtil.dp(36, context))
        }

        fun setFlags(overlay: Boolean, badge: Boolean, guide: Boolean) {
            showOverlay = overlay
            showBadge = badge
            showGuide = guide
        }
    }
}
