/*
 * Places two fixed-size face target views side by side and keeps at most one of them selected,
 * starting with the first. Taps and selectTarget both go through setSelectedTarget. That method
 * swaps the visual state, records the current target and reports its index (0 or 1) to
 * onSelectionChangedListener. clearSelection removes the choice without notifying the listener.
 * After that, getSelectedIndex gives -1 and setSelectedUserImage does nothing.
 */
package com.dalritro.pipi.wallpaper.functions.dual_face_change.selecting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.luck.picture.lib.entity.LocalMedia

import unnamed.DensityUtil
import unnamed.ResultCallback

class DualFaceTargetBundleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val INDEX_FIRST = 0
        const val INDEX_SECOND = 1
    }

    private val firstTarget: DualFaceTargetView
    private val secondTarget: DualFaceTargetView

    /**
     * Null only after clearSelection. Only setSelectedTarget and clearSelection write it.
     */
    private var selectedTarget: DualFaceTargetView? = null

    var onSelectionChangedListener: ResultCallback<Int, Unit>? = null

    init {
        orientation = HORIZONTAL

        firstTarget = DualFaceTargetView(context).apply {
            layoutParams = LayoutParams(DensityUtil.dp2px(96, context), DensityUtil.dp2px(110, context))
        }
        secondTarget = DualFaceTargetView(context).apply {
            layoutParams = LayoutParams(
                DensityUtil.dp2px(96, context),
                DensityUtil.dp2px(110, context)
            ).apply {
                setMargins((DensityUtil.dp2px(12, context)), 0, 0, 0)
            }
        }

        addView(firstTarget)
        addView(secondTarget)

        bindClickListeners()
        // This runs while the listener is still null, so no callback fires for the default
        // selection.
        setSelectedTarget(firstTarget)
    }

    private fun bindClickListeners() {
        firstTarget.setOnClickListener {
            setSelectedTarget(firstTarget)
        }
        secondTarget.setOnClickListener {
            setSelectedTarget(secondTarget)
        }
    }

    private fun setSelectedTarget(view: DualFaceTargetView) {
        // Tapping the current target again returns here, so the listener fires only on a real
        // change.
        if (view == selectedTarget) {
            return
        }

        selectedTarget?.deselect()
        view.select()
        selectedTarget = view

        // Any view other than firstTarget maps to 1, but only the two children ever reach this
        // point.
        val selectedIndex = if (view == firstTarget) INDEX_FIRST else INDEX_SECOND
        onSelectionChangedListener?.invoke(selectedIndex)
    }

    fun getSelectedIndex(): Int {
        return when (selectedTarget) {
            firstTarget -> {
                0
            }

            secondTarget -> {
                1
            }

            else -> {
                -1
            }
        }
    }

    fun setSampleImgList(urlList: List<String>) {
        // A list with fewer than two URLs changes neither image, and entries after the second are
        // ignored.
        if (urlList.isEmpty() || urlList.size < 2) {
            return
        }

        firstTarget.setSampleImg(urlList[0])
        secondTarget.setSampleImg(urlList[1])
    }

    fun clearSelection() {
        selectedTarget?.deselect()
        selectedTarget = null
    }

    fun clearUserImage(index: Int) {
        when (index) {
            0 -> firstTarget.clearUserImage()
            INDEX_SECOND -> secondTarget.clearUserImage()
        }
    }

    fun setSelectedUserImage(media: LocalMedia) {
        // Applies to whichever target is selected at the moment. With no selection, the image is
        // dropped.
        selectedTarget?.setUserImg(media.cacheFileName)
    }

    fun selectTarget(targetIndex: Int) {
        when {
            // Indices outside 0..1 fall into this branch, so the current selection stays as it is.
            targetIndex > 1 || targetIndex < 0 -> {
                // 不支持的情况
            }

            targetIndex == 0 -> {
                setSelectedTarget(firstTarget)
            }

            else -> {
                setSelectedTarget(secondTarget)
            }
        }
    }
}
