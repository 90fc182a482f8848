/*
 * Shows a remote image with rounded corners and draws one line of outlined, shadowed text over it,
 * inside a rectangle given in the image's own pixel coordinates. loadImage fetches the picture
 * through Glide, records its intrinsic size and, after the next layout pass, works out the
 * image-to-view scale. The inner OverlayView applies that scale to the text rectangle on every
 * draw. Each text, font, color, border and shadow setter ends by redrawing the overlay. The border
 * and shadow values live on the outer view and are read by the overlay while it draws.
 */
package com.dalritro.pipi.wallpaper.functions.last_name_avatar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.CustomTarget
import com.bumptech.glide.Glide
import unnamed.Transition
import unnamed.dp

class LastNameAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val overlayView: OverlayView
    private var scale: Float = 1f

    /**
     * The ImageView is added before the overlay, so FrameLayout draws the text on top of the
     * picture.
     */
    init {
        imageView = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The corner radius is computed from the view's current size each time the outline is
            // asked for; clipToOutline is what actually cuts the image corners.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0, 0,
                        view.width, view.height, 24.dp(view.context).toFloat()
                    )
                }
            }
            clipToOutline = true
        }
        addView(imageView)

        overlayView = OverlayView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        addView(overlayView)

    }

    /**
     * Stays null until the first image loads; while it is null the layout callback leaves scale
     * unchanged.
     */
    private var imageSize: Pair<Int, Int>? = null // 存储图片尺寸

    // 更新 scale 值并应用到文本
    private fun runScaleUpdate() {
        // Waits for the layout that follows setImageDrawable, so width and height already reflect
        // the new picture.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires on every layout pass; removing the listener first keeps it
                // to one scale computation per load.
                viewTreeObserver.removeOnGlobalLayoutListener(this) // 确保只调用一次

                // Example: a 2000x1500 image shown at 1000x750 gives min(0.5, 0.5) = 0.5, so
                // image-pixel bounds are halved when drawn.
                imageSize?.let { (imageWidth, imageHeight) ->
                    val viewWidth = width.toFloat()
                    val viewHeight = height.toFloat()

                    // 计算缩放比例
                    scale = minOf(viewWidth / imageWidth, viewHeight / imageHeight)

                    // 通知 OverlayView 更新缩放比例
                    overlayView.setTextScale(scale)
                }
            }
        })
    }

    inner class OverlayView(context: Context) : View(context) {

        private val strokePaint = Paint().apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeWidth = 5f
        }

        private val textPaint = Paint().apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }
        private var text: String = ""

        // 文本缩放比例
        private var textScale: Float = 1f

        /**
         * Holds the rectangle in image pixels; while it is null, onDraw draws no text.
         */
        private var textBounds: RectF? = null

        private var textColor: Int = Color.WHITE

        private var strokeColor: Int = Color.WHITE

        fun setTextBounds(x: Float, y: Float, width: Float, height: Float) {
            textBounds = RectF(x, y, x + width, y + height)
            invalidate()
        }

        fun setTextColor(color: Int) {
            textColor = color
            invalidate()
        }

        // 加载字体的方法
        fun loadFont(fontPath: String) {
            try {
                val typeface = Typeface.createFromFile(fontPath) // 指定字体路径
                textPaint.typeface = typeface // 设置字体
            } catch (e: Exception) {
                e.printStackTrace()
                textPaint.typeface = Typeface.DEFAULT // 如果加载失败，回退到默认字体
            }
            invalidate() // 重新绘制视图
        }

        fun setText2(newText: String) {
            text = newText
            invalidate() // 重新绘制文本
        }

        fun setTextScale(scale: Float) {
            textScale = scale
            invalidate() // 重新绘制文本
        }

        /**
         * These assignments write the outer view's shadow fields, the same ones that
         * LastNameAvatarView.setShadow reaches through this method.
         */
        fun setShadow(radius: Float, dx: Float, dy: Float, color: Int) {
            shadowRadius = radius
            shadowDx = dx
            shadowDy = dy
            shadowColor = color
            invalidate()
        }

        /**
         * Grows the text size one unit at a time from 1 until either the text width or the line
         * height reaches 90% of the bounds. The text is then drawn centred in the bounds.
         */
        private fun drawFittedText(canvas: Canvas, bounds: RectF) {
            var textSize = 1f
            textPaint.textSize = textSize
            var textWidth = textPaint.measureText(text)
            var textHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top

            // 逐步调整 textSize，使文本适应 bounds
            while (textWidth < bounds.width() * 0.9 && textHeight < bounds.height() * 0.9) {
                textSize += 1f
                textPaint.textSize = textSize
                textWidth = textPaint.measureText(text)
                textHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
            }

            // The loop stops at the first size that reaches 90%, so one step back gives the
            // largest size still under it. If the bounds are 1 unit or smaller in either
            // dimension, the loop never runs and the size drops to 0.
            textSize -= 1f // 回退一步，确保适应
            textPaint.textSize = textSize

            // 计算文本位置
            val centerX = bounds.centerX()
            // ascent is negative, so this moves the baseline below the centre; for example, ascent
            // -40 and descent 10 shift it down by 15, which centres the glyphs vertically.
            val centerY = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2

            // 设置阴影
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)

            // 绘制边框
            textPaint.style = Paint.Style.STROKE
            // The stroke pass runs first and the fill pass covers its inner half, leaving a border
            // around the glyphs. The shadow layer set just above applies to both passes.
            textPaint.strokeWidth = borderWidth
            textPaint.color = borderColor
            canvas.drawText(text, centerX, centerY, textPaint)

            // 绘制文本
            textPaint.style = Paint.Style.FILL
            textPaint.color = textColor
            canvas.drawText(text, centerX, centerY, textPaint)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Example: bounds (100, 200, 400, 300) at textScale 0.5 become (50, 100, 200, 150) in
            // view coordinates.
            textBounds?.let { bounds ->
                imageBounds.set(
                    bounds.left * textScale, bounds.top * textScale,
                    bounds.right * textScale, bounds.bottom * textScale
                )

                if (text.isNotEmpty()) {
                    drawFittedText(canvas, imageBounds)
                }
            }
        }
    }

    fun setCustomFont(fontPath: String) {
        overlayView.loadFont(fontPath)
    }

    fun setFontColor(color: Int) {
        overlayView.setTextColor(color)
    }

    fun setText(text: String) {
        overlayView.setText2(text)
    }

    fun setShadow(radius: Float, dx: Float, dy: Float, color: Int) {
        overlayView.setShadow(radius, dx, dy, color)
    }

    /**
     * The overlay reads these fields during drawFittedText, so they take effect on its next draw.
     */
    private var borderWidth: Float = 2f
    private var borderColor: Int = Color.BLACK
    private var shadowRadius: Float = 3f
    private var shadowDx: Float = 1f
    private var shadowDy: Float = 1f
    private var shadowColor: Int = Color.BLACK

    fun setBorder(borderWidth: Float, borderColor: Int) {
        this.borderWidth = borderWidth
        this.borderColor = borderColor
        // The overlay is invalidated because it, not this view, draws with these values.
        overlayView.invalidate()
    }

    /**
     * Reused on every draw to hold the scaled rectangle in view coordinates, so onDraw allocates
     * nothing.
     */
    private val imageBounds = RectF()

    /**
     * The coordinates are in the loaded image's pixels; the overlay scales them to the view.
     */
    fun setTextBounds(x: Int, y: Int, width: Int, height: Int) {

        overlayView.setTextBounds(x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
    }

    fun loadImage(url: String) {
        Glide.with(context)
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    imageView.setImageDrawable(resource)
                    imageSize = Pair(resource.intrinsicWidth, resource.intrinsicHeight) // 保存图片大小
                    runScaleUpdate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
