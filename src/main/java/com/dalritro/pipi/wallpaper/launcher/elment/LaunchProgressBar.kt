/*
 * Draws a horizontal bar as a filled rounded background, a rounded outline and a rounded fill
 * whose right edge follows progress. onMeasure stores the measured size in width and height, and
 * onSizeChanged lays out both rectangles from those fields. A measure pass must therefore come
 * before drawing. startAnimation drives the fill from 0 to 95 over 1500 ms, each frame moving the
 * fill edge and redrawing the view.
 */
package com.dalritro.pipi.wallpaper.launcher.elment

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dalritro.pipi.wallpaper.R

/**
 * @Description: 启动页进度条
 */
class LaunchProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : View(context, attrs, defStyleAttrs) {

    private var width = ConvertUtils.dp2px(218F)
    private var height = ConvertUtils.dp2px(10F)
    private var strokeWidth = ConvertUtils.dp2px(1F).toFloat()
    private var backgroundPaint = Paint()
    private var strokePaint = Paint()
    private var progressPaint = Paint()
    private val backgroundRect = RectF()
    private val progressRect = RectF()
    /**
     * Computed once from the default dp values, so later measured heights do not change it.
     */
    private val cornerRadius = height - 2 * strokeWidth

    init {
        backgroundPaint.apply {
            color = ColorUtils.getColor(R.color.bg_launch_progressbar)
        }
        strokePaint.apply {
            strokeWidth = this@LaunchProgressBar.strokeWidth
            color = ColorUtils.getColor(R.color.stroke_launch_progressbar)
            style = Paint.Style.STROKE
        }
        progressPaint.apply {
            color = ColorUtils.getColor(R.color.progress_launch_progressbar)
        }
    }

    private fun setCurProgress(progress: Float) {
        // Right edge scales the inner width, e.g. width 660 px, stroke 3 px, progress 50 gives
        // (660 − 6) × 0.5 = 327.
        progressRect.right = (width - 2 * strokeWidth) * (progress / 100F)
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
        canvas?.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, strokePaint)
        canvas?.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the raw spec size whatever the mode, replacing the dp defaults.
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insets by the stroke width so the outline stays within the bounds; the fill starts full
        // width until progress is first set.
        backgroundRect.set(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth)
        progressRect.set(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth)
    }

    fun startProgress() = startAnimation()

    fun startAnimation(listener: LaunchCompleteListener? = null) {
        ValueAnimator.ofFloat(0F, 95F).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                setCurProgress(value)
                // The final frame reports exactly 95, so the listener fires once, when the fill
                // stops.
                if (value == 95f) {
                    listener?.onComplete()
                }
            }
            duration = 1500L
            start()
        }
    }


    interface LaunchCompleteListener {
        fun onComplete()
    }

}
