/*
 * Wraps a CameraX PreviewView that fills this container and hands out its surface provider for a
 * Preview use case. During measure, it fixes its own height to a value LayoutSizeHelper derives
 * from the offered width and height.
 */
package com.luck.lib.camerax.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import unnamed.LayoutSizeHelper

class CameraPreviewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val previewView = PreviewView(context)

    init {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        previewView.layoutParams = layoutParams
        addView(previewView)
    }

    fun getSurfaceProvider(): Preview.SurfaceProvider {
        // Callers pass this provider to a CameraX Preview so frames render into the wrapped view.
        return previewView.surfaceProvider
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val resizeHeight = LayoutSizeHelper.calculateImageResizeHeight(widthSize, heightSize)
        // The width spec passes through unchanged, but the height always becomes EXACTLY
        // resizeHeight, whatever mode the parent offered. The MATCH_PARENT PreviewView then takes
        // that height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resizeHeight, MeasureSpec.EXACTLY))
    }

}
