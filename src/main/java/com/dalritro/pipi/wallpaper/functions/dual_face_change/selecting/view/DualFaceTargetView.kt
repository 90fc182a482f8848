/*
 * Builds one face target from five children in a ConstraintLayout: a rounded sample image at the
 * top, an outline border, a small user image at the bottom end, an outline mask over the sample
 * and a centred check mark. Children are added in that order, so later ones draw above earlier
 * ones. select and deselect switch the border, check mark and mask between two exclusive states
 * and update isSelected. The view starts in the deselected state. The user image stays hidden
 * until setUserImg loads one, and clearUserImage hides it again.
 */
package com.dalritro.pipi.wallpaper.functions.dual_face_change.selecting.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLImageView
import com.noober.background.view.BLView
import com.dalritro.pipi.wallpaper.R

import unnamed.DensityUtil
import unnamed.ImageLoader
import unnamed.StringDecoder

class DualFaceTargetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val sampleImageView: ImageView

    private val borderView: BLView

    private val userImageView: ImageView

    private val unselectedMaskView: BLView

    private val checkView: ImageView

    init {
        sampleImageView = ImageView(context).apply {
            id = generateViewId()
            // The 88dp square plus 4dp margins on each side fills the 96dp width that the bundle
            // gives this view.
            layoutParams = LayoutParams(DensityUtil.dp2px(88, context), DensityUtil.dp2px(88, context)).apply {
                setMargins(DensityUtil.dp2px(4, context), DensityUtil.dp2px(4, context), DensityUtil.dp2px(4, context), 0)
                topToTop = LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        addView(sampleImageView)

        borderView = BLView(context).apply {
            // A height of zero with a dimension ratio lets ConstraintLayout derive the height from
            // the full parent width.
            layoutParams = LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0).apply {
                dimensionRatio = StringDecoder.decode("AA8I")
            }
            background = DrawableCreator.Builder()
                .setStrokeWidth(DensityUtil.floatDp2px(1.5F, context))
                .setStrokeColor(Color.parseColor(StringDecoder.decode("EnMABgV4cQ==")))
                .setCornersRadius(DensityUtil.dp2pxAsFloat(20, context).toFloat())
                .build()

            visibility = GONE
        }
        addView(borderView)

        userImageView = BLImageView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(DensityUtil.dp2px(42, context), DensityUtil.dp2px(42, context)).apply {
                // LayoutParams has no padding or background, so setPadding and background here
                // resolve to the image view itself. The 2dp padding keeps the picture inside its
                // outline.
                setPadding(DensityUtil.dp2px(2, context), DensityUtil.dp2px(2, context), DensityUtil.dp2px(2, context), DensityUtil.dp2px(2, context))
                setMargins(0, 0, 0, DensityUtil.dp2px(14, context))
                background = DrawableCreator.Builder()
                    .setStrokeWidth(DensityUtil.floatDp2px(1.5F, context))
                    .setStrokeColor(Color.parseColor(StringDecoder.decode("EnMABgV4cQ==")))
                    .setCornersRadius(DensityUtil.dp2pxAsFloat(20, context).toFloat())
                    .build()
                bottomToBottom = LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            visibility = GONE
        }
        addView(userImageView)


        // Same size and margins as the sample image, so its outline frames the sample exactly
        // while the target is not selected.
        unselectedMaskView = BLView(context).apply {
            layoutParams = LayoutParams(DensityUtil.dp2px(88, context), DensityUtil.dp2px(88, context)).apply {
                setMargins(DensityUtil.dp2px(4, context), DensityUtil.dp2px(4, context), DensityUtil.dp2px(4, context), 0)
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            background = DrawableCreator.Builder()
                .setStrokeWidth(DensityUtil.floatDp2px(2.0F, context))
                .setStrokeColor(Color.parseColor(StringDecoder.decode("EgYKdXB/dnR1")))
                .setCornersRadius(DensityUtil.dp2pxAsFloat(16, context).toFloat())
                .build()

            // Visible at the start, which matches the deselected state that select and deselect
            // toggle.
            visibility = VISIBLE
        }
        addView(unselectedMaskView)

        checkView = ImageView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(DensityUtil.dp2px(16, context), DensityUtil.dp2px(10, context)).apply {
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                setMargins(0, 0, 0, DensityUtil.dp2px(-1, context))
            }
            // Lets the drawable's aspect ratio adjust the 16 by 10 dp box.
            adjustViewBounds = true
            setImageResource(R.mipmap.ic_dual_face_target_selected)
            visibility = GONE
        }
        addView(checkView)
    }

    fun setSampleImg(url: String) {
        // The 16dp corner radius equals the mask's corner radius, so the mask outline follows the
        // image edge.
        ImageLoader.loadRoundedImage(sampleImageView, url, DensityUtil.dp2px(16, context))
    }

    fun setUserImg(url: String) {
        // The user image becomes visible only here. Its 20dp radius matches the outline corners
        // set on this view.
        ImageLoader.loadRoundedImage(userImageView, url, DensityUtil.dp2px(20, context))
        userImageView.visibility = VISIBLE
    }

    fun deselect() {
        // Setting isSelected also passes the selected state down to the children, so state-based
        // drawables can react to it.
        isSelected = false

        checkView.visibility = GONE
        borderView.visibility = GONE
        unselectedMaskView.visibility = VISIBLE
    }

    fun select() {
        isSelected = true

        checkView.visibility = VISIBLE
        borderView.visibility = VISIBLE
        unselectedMaskView.visibility = GONE
    }

    fun clearUserImage() {
        // Resource id 0 clears the drawable, and hiding the view returns it to the state it had
        // after init.
        userImageView.setImageResource(0)
        userImageView.visibility = GONE
    }
}
