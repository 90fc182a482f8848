package com.brimelor.wallpaper.base

import android.app.Activity
import android.text.TextUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.utils.R
import kotlinx.android.synthetic.main.dialog_loading.*

class LoadingDialog(var activity: Activity,private val textStr: String = "") : BaseCenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun onCreate() {
        super.onCreate()
        if (TextUtils.isEmpty(textStr)){
            return
        }
        tvInfo.text=textStr
    }
}
