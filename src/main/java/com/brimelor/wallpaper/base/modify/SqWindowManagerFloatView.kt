package com.brimelor.wallpaper.base.modify

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalritro.pipi.wallpaper.utils.R
import unnamed.StringDecoder

class SqWindowManagerFloatView(context: Activity) : DragViewLayout(context) {
    init {
        isClickable = true
        // Build the floating TextView hosted inside this drag container.
        val textView = TextView(context).apply {
            text = StringDecoder.decode("")
            textSize = 14f
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_debug_view)
            setTextColor(Color.parseColor(StringDecoder.decode("")))
            // Handle single tap: debounce and request the needed permissions.
            setOnClickListener {
                if (!DebouncingUtils.isValid(this, 1000L)) {
                    return@setOnClickListener
                }
                val request = PermissionUtils.permission(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                // Inner callback that opens the debug screen or toasts the failure.
                request.callback(object : PermissionUtils.SimpleCallback {
                        override fun onDenied() {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }

                        override fun onGranted() {
                            context.startActivity(Intent(context, DebugAct::class.java))
                        }
                    })
                request.request()
            }
        }
        // Give the floating badge a fixed square footprint.
        val layoutParams = RelativeLayout.LayoutParams(
            ConvertUtils.dp2px(50f),
            ConvertUtils.dp2px(50f)
        )
        addView(textView, layoutParams)
    }
}
