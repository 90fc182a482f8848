/*
 * Inflates the camera cover layout into itself, sizes the preview image to the full screen width
 * and a height from LayoutSizeHelper, and forwards clicks on gallery, face toggle, capture,
 * confirm and cancel to a single CameraBottomListener. The listener is read when each click
 * happens, so clicks that come before setCameraBottomListener do nothing. showPreview and
 * hidePreview switch the clPreview container on and off, and that visibility decides whether
 * confirm and cancel do anything.
 */
package com.luck.lib.camerax.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.luck.lib.camerax.R
import com.noober.background.view.BLTextView
import unnamed.LayoutSizeHelper
import unnamed.ScreenUtils2

class CameraCoverLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * These lazy lookups resolve only on first access, so they find their views only after the
     * inflate in init has added them.
     */
    private val ivGallery: ImageView by lazy { findViewById<ImageView>(R.id.ivGallery) }
    private val ivFaceToggle: ImageView by lazy { findViewById<ImageView>(R.id.ivFaceToggle) }
    private val cameraBtn: CameraButton by lazy { findViewById<CameraButton>(R.id.cameraBtn) }
    private val clPreview: FrameLayout by lazy { findViewById<FrameLayout>(R.id.clPreview) }

    private var cameraBottomListener: CameraBottomListener? = null

    /**
     * Looked up again on every read rather than cached.
     */
    val previewImageView: ImageView
        get() = clPreview.findViewById(R.id.ivPreview)

    init {
        // Passing this as the root attaches the inflated views directly to this layout, which is
        // what the lazy lookups search.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_camera_cover, this)

        val screenWidth = ScreenUtils2.getScreenWidth(context)
        val screenHeight = ScreenUtils2.getScreenHeight(context)
        // The preview image gets the full screen width and a height that LayoutSizeHelper derives
        // from both screen dimensions.
        val calculateImageResizeHeight = LayoutSizeHelper.calculateImageResizeHeight(screenWidth, screenHeight)
        val findViewById = clPreview.findViewById<ImageView>(R.id.ivPreview)
        // FrameLayout params are used because the parent of ivPreview is the clPreview
        // FrameLayout.
        val layoutParams = FrameLayout.LayoutParams(screenWidth, calculateImageResizeHeight)
        findViewById.layoutParams = layoutParams

        ivGallery.setOnClickListener {
            // With no listener set, the ?. call makes the click do nothing.
            cameraBottomListener?.onGallery()
        }
        ivFaceToggle.setOnClickListener {
            cameraBottomListener?.onFaceToggle()
        }

        cameraBtn.setListener(object : CameraButton.CaptureListener{
            override fun onCapture() {
                cameraBottomListener?.onCapture()
            }

        })

        // Confirm and cancel only react while the captured preview is shown
        val tvConfirm = clPreview.findViewById<BLTextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener {
            if(clPreview.visibility != View.VISIBLE) {
                return@setOnClickListener
            }
            cameraBottomListener?.onConfirm()
        }

        val tvCancel = clPreview.findViewById<BLTextView>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            if(clPreview.visibility != View.VISIBLE) {
                return@setOnClickListener
            }
            cameraBottomListener?.onCancel()
        }

    }

    fun setButtonCaptureEnabled(enabled: Boolean){
        cameraBtn.setButtonCaptureEnabled(enabled)
    }

    fun setCameraBottomListener(listener: CameraBottomListener){
        // Replaces any earlier listener, since only one is kept.
        cameraBottomListener = listener
    }

    fun hidePreview(){
        // GONE also takes clPreview out of layout, and confirm and cancel stop responding.
        clPreview.visibility = View.GONE
    }

    fun showPreview(){
        clPreview.visibility = View.VISIBLE
    }

    interface CameraBottomListener{

        fun onGallery()

        fun onFaceToggle()

        fun onCapture()

        fun onConfirm()

        fun onCancel()

    }

}
