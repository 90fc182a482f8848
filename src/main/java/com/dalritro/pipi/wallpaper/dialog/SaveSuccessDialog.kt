package com.dalritro.pipi.wallpaper.dialog

import android.content.Context
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.dalritro.pipi.wallpaper.R
import kotlinx.android.synthetic.main.dialog_save_success.view.*
import unnamed.PopupBuilder

/**
 * 保存成功弹窗
 */
class SaveSuccessDialog(context: Context) : BaseCenterPopupView(context) {

    companion object {
        fun show(context: Context) {
            PopupBuilder.Builder(context)
                .asCustom(SaveSuccessDialog(context))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_save_success

    override fun onCreate() {
        super.onCreate()
        bindClicks()
    }

    override fun onShow() {
        super.onShow()
    }

    private fun bindClicks() {
        // 微信分享
        ivWxShared.setOnClickListener {
            AppLinkHelper.openApp(context, AppLinkHelper.AppInfo.Wechat)
        }

        // 抖音分享
        ivDyShared.setOnClickListener {
            AppLinkHelper.openApp(context, AppLinkHelper.AppInfo.DouYin)
        }

        // 快手分享
        ivKsShared.setOnClickListener {
            AppLinkHelper.openApp(context, AppLinkHelper.AppInfo.KS)
        }

        // 知道了
        tvKnow.setOnClickListener {
            dismiss()
        }
    }
}
