/*
 * Builds a centered popup from its layout in the constructor and plays the default enter and exit
 * animations from the shared animator factory. The companion show helper creates it, attaches an
 * optional dismiss listener and displays it.
 */
package com.luck.picture.lib.dialog

import android.animation.Animator
import android.content.Context
import android.view.Gravity

import com.luck.picture.lib.R

import razerdp.basepopup.BasePopupWindow

import unnamed.AnimatorFactory
import unnamed.AnimatorType

class I2VIdentifyingDialog(context: Context) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
        嚫垜嚫曓渆嚫嚫曓垜(false)
        嚫嚫曓曓(false)

        setContentView(R.layout.dialog_i2v_identifying)
    }

    override fun onCreateShowAnimator(width: Int, height: Int): Animator {
        return AnimatorFactory.getInstance().setType(AnimatorType.DEFAULT).createEnter()
    }

    override fun onCreateDismissAnimator(): Animator {
        return AnimatorFactory.getInstance().setType(AnimatorType.DEFAULT).createExit()
    }

    companion object {
        fun show(context: Context, listener: BasePopupWindow.OnDismissListener? = null) {
            val dialog = I2VIdentifyingDialog(context)
            // A null listener leaves the popup's dismiss listener unset.
            listener?.let {
                dialog.setOnDismissListener(it)
            }
            dialog.showPopupWindow()
        }
    }
}
