package com.luck.lib.camerax.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The round shutter button: a tap takes a photo while capture is enabled. */
class CameraButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: CaptureListener? = null
    private var captureEnabled = true

    init {
        setOnClickListener {
            // A tap while capture is disabled does nothing, and so does a tap before a listener is
            // set.
            if (captureEnabled) listener?.onCapture()
        }
    }

    fun setListener(listener: CaptureListener) {
        this.listener = listener
    }

    fun setButtonCaptureEnabled(enabled: Boolean) {
        captureEnabled = enabled
        // Redraws so the outer disc turns white or grey with the new state.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle fits the shorter side. A 200×120 view draws radius 60, with an inner disc of
        // 48.
        val radius = minOf(width, height) / 2f
        paint.color = if (captureEnabled) Color.WHITE else Color.GRAY
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        paint.color = Color.LTGRAY
        canvas.drawCircle(width / 2f, height / 2f, radius * 0.8f, paint)
    }

    interface CaptureListener {
        fun onCapture()
    }
}
