/*
 * Centered popup that can only be built through the companion show, which turns off dismissal by
 * outside touch. On confirm, the caller's action runs before the popup dismisses. A non-empty tip
 * replaces the tip text from the layout, and an empty tip keeps it.
 */
package com.brimelor.base.dialog

import android.content.Context
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.R
import com.dalritro.pipi.wallpaper.base.databinding.DialogPermissionPreTipsBinding
import unnamed.PopupBuilder

class PermissionPreTipsDialog private constructor(
    context: Context,
    private val confirmAction: () -> Unit,
    private val tip:String = ""
) : BaseCenterPopupView(context) {

    private lateinit var binding: DialogPermissionPreTipsBinding
    override fun getImplLayoutId() = R.layout.dialog_permission_pre_tips

    override fun onCreate() {
        super.onCreate()
        // Binds to the content view that was already inflated, so binding is unset until onCreate
        // runs.
        binding = DialogPermissionPreTipsBinding.bind(popupImplView)
        binding.btnConfirm.setOnClickListener {
            confirmAction.invoke()
            dismiss()
        }

        if (tip.isNotEmpty()) {
            binding.tipText.text = tip
        }
    }


    companion object {
        fun show(context: Context, tip:String = "", confirmAction: () -> Unit) {
            PopupBuilder.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(PermissionPreTipsDialog(context, confirmAction, tip))
                .show()
        }
    }
}
