/*
 * Centered two-button popup, built through the companion show, that shows a title and a message
 * and reports the user's choice once, when it closes. The settings button sets a flag and then
 * dismisses, while the cancel button only dismisses. onDismiss reads the flag to choose between
 * onConfirm and onCancel, so any dismissal that does not go through the settings button reports
 * onCancel.
 */
package com.brimelor.base.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.R
import unnamed.PopupBuilder

class RequestPermissionDialog private constructor(
    context: Context,
    var title: String,
    var info: String,
    var callback: PermissionCallback,
) : BaseCenterPopupView(context) {

    /**
     * Each time the popup is dismissed, exactly one of these two methods is called, chosen by the
     * confirmed flag.
     */
    interface PermissionCallback {
        fun onConfirm()
        fun onCancel()
    }

    /** [PermissionCallback] under the name the nature permission helper uses. */
    interface OnRequestListener : PermissionCallback

    /** [PermissionCallback] as the permission helper's left (cancel) and right (settings) buttons. */
    interface RequestPermissionDialogListener : PermissionCallback {
        fun onLeftClick()
        fun onRightClick()
        override fun onConfirm() = onRightClick()
        override fun onCancel() = onLeftClick()
    }

    // Set when the user taps the settings button; decides which callback runs on dismiss
    private var confirmed = false

    override fun onDismiss() {
        super.onDismiss()
        if(confirmed)
            callback.onConfirm()
        else
            callback.onCancel()
    }

    override fun getImplLayoutId() = R.layout.layout_permission_dialog

    override fun getMaxWidth(): Int {
        // Leaves 64dp of side margin in total; for example, at 3x density on a 1080px-wide screen,
        // 1080 - 192 = 888px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSet).setOnClickListener {
            // The flag must be set before dismiss(), because onDismiss reads it to decide that
            // onConfirm runs instead of onCancel.
            confirmed = true
            dismiss()
        }

        findViewById<TextView>(R.id.tvTitle).setText(title)
        findViewById<TextView>(R.id.tvMessage).setText(info)
    }


    companion object {
        fun show(context: Context, title:String, info: String, callback: PermissionCallback) {
            PopupBuilder.Builder(context)
                .asCustom(RequestPermissionDialog(context, title, info, callback))
                .show()
        }
    }

}
