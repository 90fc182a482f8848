/*
 * Shows a centered popup after a save, with three buttons that open other apps, one button that
 * closes it, and an ad in a frame of its layout. show builds the popup through PopupBuilder.
 * onCreate then wires the clicks and starts the ad, and both need the inflated layout.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.dalritro.pipi.wallpaper.R
import unnamed.AdContainer
import unnamed.AdLoader2
import unnamed.PopupBuilder

/**
 * 保存成功通知dialog
 */
class SaveSuccessDialog(context: Context) : BaseCenterPopupView(context) {

    /**
     * Kept so the share buttons pass the constructor's context to AppLinkHelper.
     */
    private var mContext:Context = context
    companion object {
        fun show(context: Context) {
            PopupBuilder.Builder(context).setPopup(SaveSuccessDialog(context)).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save_success
    }

    override fun onCreate() {
        super.onCreate()
        bindClickListeners()
        loadAd()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.tvKnow).setOnClickListener { onKnowClick(it) }
        findViewById<ImageView>(R.id.ivWxShared).setOnClickListener { onWechatClick(it) }
        findViewById<ImageView>(R.id.ivDyShared).setOnClickListener { onDouyinClick(it) }
        findViewById<ImageView>(R.id.ivKsShared).setOnClickListener { onKsClick(it) }
    }

    private fun onKsClick(view: View?) {
        openApp(AppLinkHelper.AppInfo.KS)
    }

    private fun onWechatClick(view: View?) {
        openApp(AppLinkHelper.AppInfo.Wechat)
    }

    private fun onDouyinClick(view: View?) {
        openApp(AppLinkHelper.AppInfo.DouYin)
    }

    private fun openApp(info: AppLinkHelper.AppInfo) {
        AppLinkHelper.jump(mContext, info)
    }

    private fun onKnowClick(view: View?) {
        dismiss()
    }

    private fun loadAd() {
        // The ad needs an Activity; with any other context no ad loads, but the dialog still
        // shows.
        val activity = context as? Activity ?: return
        val adLoader2 = AdLoader2.Builder(AdTag.AD_33005)
            .timeout()
            .container(AdContainer().apply { setView(findViewById<FrameLayout>(R.id.flAd)) })
            .build()
        adLoader2.show(activity)
    }
}
