/*
 * Centered popup that fills in a title and a message; its single button closes the popup and then
 * reports true to the callback, the only value this class ever passes it.
 */
package com.brimelor.base.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.R

class Before2RequestPermissionDialog(
    context: Context,
    val title:String = "",
    val message:String = "",
    var callback: (Boolean) -> Unit,
) : BaseCenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_before_to_request_permission

    override fun getMaxWidth(): Int {
        // Caps the width so that 72dp of side margin is left in total; for example, on a
        // 1080px-wide screen at 3x density, 1080 - 216 = 864px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(72f)
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            dismiss()
            callback.invoke(true)
        }
        findViewById<TextView>(R.id.tvTitle).setText(title)
        findViewById<TextView>(R.id.tvInfo).setText(message)
    }
}
