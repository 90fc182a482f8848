/*
 * Defines a centred popup tip whose content view is the dialog_i2v_unfinish_tip layout. When the
 * view is created, it reports a show event, binds the layout and wires the close button to report
 * a click before calling 渆垜嚫曓嚫. The show and dismiss animators both come from PopupAnimatorFactory
 * with the default preset. Callers go through the companion show, which builds the dialog, passes
 * the callback to 曓曓垜垜曓 and then calls 垜曓嚫渆渆渆渆.
 */
package com.dalritro.pipi.wallpaper.functions.img2video.dialog

import android.animation.Animator
import android.content.Context
import android.view.Gravity
import android.view.View
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.DialogI2vUnfinishTipBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.AnimatorPreset
import unnamed.EventTracker
import unnamed.PopupAnimatorFactory
import unnamed.StringDecoder

class I2VUnFinishTipDialog(context: Context) : BasePopupWindow(context) {

    init {
        // Passes two false flags, Gravity.CENTER and the tip layout resource to inherited
        // BasePopupWindow methods.
        嚫垜嚫曓渆嚫嚫曓垜(false)
        嚫嚫曓曓(false)
        嚫嚫垜曓垜渆垜嚫垜曓(Gravity.CENTER)
        嚫嚫渆曓渆嚫渆垜曓曓(R.layout.dialog_i2v_unfinish_tip)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        EventTracker.reportShow(
            StringDecoder.decode("15ia1qqR1bqF0Yyp3Yub0JGH2qiT"), StringDecoder.decode("1qGm1b6p14mg06+p3I+j3J+O1omI0pOk")
        )
        // bind expects contentView to be the layout set in init. If that layout lacks the views
        // the binding needs, bind throws.
        val binding = DialogI2vUnfinishTipBinding.bind(contentView)
        binding.btnClose.setOnClickListener {
            EventTracker.reportClick(
                StringDecoder.decode("15ia1qqR1bqF0Yyp3Yub0JGH2qiT"), StringDecoder.decode("1qqc2req1Ii1")
            )
            渆垜嚫曓嚫()
        }
    }

    /**
     * The width and height are ignored, so the animator is the same for any popup size.
     */
    override fun 垜曓垜曓嚫渆渆垜(w: Int, h: Int): Animator {
        return PopupAnimatorFactory.create()
            .withPreset(AnimatorPreset.DEFAULT)
            .toShow()

    }

    override fun 曓垜垜曓垜曓嚫渆垜(): Animator {
        return PopupAnimatorFactory.create()
            .withPreset(AnimatorPreset.DEFAULT)
            .toDismiss()

    }

    companion object {
        fun show(context: Context, callback: BasePopupWindow.u579cu6e06u579cu56ab) {
            val dialog = I2VUnFinishTipDialog(context)
            // The callback is passed in before 垜曓嚫渆渆渆渆 is called on the new dialog.
            dialog.曓曓垜垜曓(callback)
            dialog.垜曓嚫渆渆渆渆()
        }
    }
}
