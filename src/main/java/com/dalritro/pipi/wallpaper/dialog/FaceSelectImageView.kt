package com.dalritro.pipi.wallpaper.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.brimelor.base.tc.DetectResponse
import com.brimelor.base.tc.FaceInfo
import com.dalritro.pipi.wallpaper.R

/**
 * The picked image with a frame round each face found in it; a tap on a face chooses it as the
 * detect response's selected face.
 */
class FaceSelectImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Picks are written into this object, which is the one the caller passed in, so the caller
     * sees selectFaceInfo change.
     */
    private var detectResponse: DetectResponse? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.ps_face_box)
    }

    fun setDetectResponse(response: DetectResponse?) {
        detectResponse = response
        invalidate()
    }

    fun hasSelectedFace() = detectResponse?.selectFaceInfo != null

    /** The face's frame on the view: the image fills the view's width. */
    private fun frameOf(face: FaceInfo): RectF {
        // No drawable, or a zero width, leaves the scale at 1, so face coordinates are taken as
        // view pixels.
        val imageWidth = drawable?.intrinsicWidth ?: 0
        // Example: an image 1080 px wide in a 360 px view gives a scale of 1/3, so a face at x 300
        // is framed at x 100. Height uses the same scale, so frames line up only when the image is
        // drawn from the top-left at the view's width.
        val scale = if (imageWidth > 0) width.toFloat() / imageWidth else 1f
        return RectF(face.x * scale, face.y * scale, (face.x + face.width) * scale, (face.y + face.height) * scale)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val response = detectResponse ?: return
        response.faceInfos?.forEach { face ->
            val selected = face == response.selectFaceInfo
            // 4 dp for the selected face, 2 dp for the others.
            paint.strokeWidth = resources.displayMetrics.density * if (selected) 4 else 2
            paint.alpha = if (selected) 255 else 160
            canvas.drawRect(frameOf(face), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val response = detectResponse ?: return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            // Where frames overlap the first face in the list wins; a tap outside every frame
            // changes nothing.
            response.faceInfos?.firstOrNull { frameOf(it).contains(event.x, event.y) }?.let {
                response.selectFaceInfo = it
                invalidate()
                // Routed through performClick so click listeners and accessibility see the pick.
                performClick()
            }
        }
        // Every event is consumed once a response is set; taking ACTION_DOWN is what lets
        // ACTION_UP arrive.
        return true
    }

    override fun performClick() = super.performClick()
}
