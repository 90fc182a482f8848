/*
 * Draws a pill-shaped progress bar: a rounded track in trackPaint, with a white fill that starts
 * as a circle at the left end and grows rightward with a round cap. The view's measured height is
 * the bar height, so each end cap's radius is half of it. setCurProgress maps a 0–100 value onto
 * the distance between the two cap centres and redraws. startProgressAnimation drives that value
 * from 0 to 100 over the given duration.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.blankj.utilcode.util.ConvertUtils
import unnamed.StringDecoder

/**
 * 圆角进度条，可通过动画推进进度
 */
class MakingProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * These dp defaults apply only until onMeasure replaces them with the measured size.
     */
    private var viewWidth = ConvertUtils.dp2px(251f)
    private var barHeight = ConvertUtils.dp2px(8f)
    /**
     * Pixels of fill past the left cap centre. At 0 only the left circle is drawn.
     */
    private var progressWidth = 0f // 进度宽度

    private var trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        trackPaint.color = Color.parseColor(StringDecoder.decode("EgFddXB/dnR1"))
        fillPaint.color = Color.WHITE
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 绘制左半圆
        canvas?.drawArc(
            0f, 0f, barHeight.toFloat(),
            barHeight.toFloat(), 270f, -180f, true, trackPaint
        )
        // 绘制背景
        canvas?.drawRect(
            barHeight / 2f, 0f, viewWidth.toFloat() - barHeight / 2,
            barHeight.toFloat(), trackPaint
        )
        // 绘制右半圆
        canvas?.drawArc(
            viewWidth - barHeight * 1f, 0f, viewWidth.toFloat(),
            barHeight.toFloat(), 270f, 180f, true, trackPaint
        )
        // 绘制前景
        canvas?.drawCircle(barHeight / 2f, barHeight / 2f, barHeight / 2f, fillPaint)
        // Example: width 500 and height 20 at 50% gives progressWidth 240. The fill rect spans x
        // 10 to 250.
        canvas?.drawRect(
            barHeight / 2f, 0f, barHeight / 2f + progressWidth,
            barHeight.toFloat(), fillPaint
        )
        // The moving cap is centred at the fill's right edge. At 100% with width 500 that centre
        // is 490, which matches the right end of the track.
        canvas?.drawCircle(barHeight / 2f + progressWidth, barHeight / 2f, barHeight / 2f, fillPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec size is taken whatever its mode, so wrap_content yields the parent's available
        // size rather than the dp defaults.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        barHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth, barHeight)
    }

    fun setCurProgress(progress: Float) {
        // Progress is not clamped, so values above 100 draw the fill past the right cap.
        progressWidth = (viewWidth - barHeight) * (progress / 100)
        invalidate()
    }

    /**
     * Each call creates and starts its own animator that runs from 0 to 100.
     */
    fun startProgressAnimation(duration: Long) {
        // 创建动画对象
        val progressAnimator = ValueAnimator.ofFloat(0f, 100f)
        progressAnimator.interpolator = AccelerateDecelerateInterpolator()

        // 设置动画的监听器
        progressAnimator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue
            // ofFloat produces Float animated values, so this cast holds.
            val progress = animatedValue as Float
            setCurProgress(progress)
        }
        // 设置动画的持续时间
        progressAnimator.duration = duration
        // 启动动画
        progressAnimator.start()
    }
}
