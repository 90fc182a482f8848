/*
 * Shows a centered popup after a result is saved, loads an ad into its flAd frame and reports to
 * the caller through a Callback2<Int>. The caller gets 1 when the tvKnow button is tapped and 0
 * from the dismiss hook.
 */
package com.dalritro.pipi.wallpaper.functions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.AdContainer
import unnamed.AdLoader2
import unnamed.Callback2

@SuppressLint("ViewConstructor")
class MakeResultSaveSuccessDialog(
    context: Context,
    private val callback: Callback2<Int>
) : BaseCenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_make_result_save_success
    }

    override fun initViews() {
        super.initViews()
        findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            // 1 is sent before dismissing, so the caller sees the button choice before the dialog
            // closes.
            callback.call(1)
            dismissDialog()
        }
        loadAd()
    }

    private fun loadAd() {
        // The ad needs an Activity; with any other Context no ad is requested.
        val baseActivity = context as? Activity ?: return
        AdLoader2.Builder(AdTag.AD_33004)
            .timeout()
            .container(AdContainer().apply { attachTo(findViewById<FrameLayout>(R.id.flAd)) })
            .build()
            .show(baseActivity)
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        callback.call(0)
    }
}
