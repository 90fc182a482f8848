/*
 * Shows a centered popup after a hair-change result is saved, with a dismiss button, three
 * app-share buttons and an ad slot. The companion show builds the dialog through PopupBuilder with
 * a ParamsBean that every tracking call reads. On creation the click listeners are bound and an ad
 * is loaded into the flAd frame. Each show reports a tracking event, and each share button reports
 * its own event before opening the chosen app through AppLinkHelper.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep

import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.brimelor.wallpaper.utils.AppLinkHelper.AppInfo
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.bean.HairChangeBean

import unnamed.AdContainer
import unnamed.AdLoader2
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * Lint expects the standard view constructors, but this class needs a ParamsBean, so it is only
 * created in code, as show does.
 */
@SuppressLint("ViewConstructor")
class SaveSuccessDialog(mContext: Context, var paramsBean: ParamsBean) : BaseCenterPopupView(mContext) {

    /**
     * Kept for AppLinkHelper in shareApp; loadAd reads the popup's getContext() instead.
     */
    private val context = mContext

    companion object {
        /**
         * Callers pass a ParamsBean here and let the builder own showing the dialog.
         */
        fun show(context: Context, bean: ParamsBean) {
            PopupBuilder.Builder(context)
                    .asCustom(
                            SaveSuccessDialog(context, bean)
                    )
                    .show()
        }
    }

    @Keep
    data class ParamsBean(
            var tony: HairChangeBean,
            var isFree: Boolean,
            var fromPageTag: PageTag,
            var gender: Int,
            var faceShape: Int = -1
    )

    /**
     * The inflated layout must contain flAd, tvKnow, ivWxShared, ivDyShared and ivKsShared, since
     * they are looked up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save_success
    }

    /**
     * 加载广告
     */
    private fun loadAd() {
        // The ad loader needs an Activity; with any other context the method returns and the flAd
        // frame stays empty.
        val activity = getContext() as? Activity ?: return
        var container = AdContainer().apply {
            setContainerView(findViewById<FrameLayout>(R.id.flAd))
        }
        AdLoader2.Builder(AdTag.AD_33005).timeout().run {
            container(container)
                    .build()
                    .show(activity)
        }
    }

    /**
     * 绑定点击监听
     */
    private fun bindClickListeners() {
        // tvKnow is the only control that dismisses the popup; the three share icons leave it
        // open.
        findViewById<TextView>(R.id.tvKnow).setOnClickListener { onKnowClick() }
        findViewById<ImageView>(R.id.ivWxShared).setOnClickListener { onWeChatClick() }
        findViewById<ImageView>(R.id.ivDyShared).setOnClickListener { onDouYinClick() }
        findViewById<ImageView>(R.id.ivKsShared).setOnClickListener { onKsClick() }
    }

    private fun shareApp(type: AppInfo) {
        // Both tracking calls pass positional arguments. Here the eleventh slot carries the target
        // app name, while onShow leaves it null and appends faceShape. A missing hairResultBean
        // turns material id and name into empty strings.
        EventTracker3.trackEvent(StringDecoder.decode("eVRQQUVNSV5aW1Y="), EventTracker3.buildEventParams(
                StringDecoder.decode("2LWZ1qiy2JyN3Z+U"),
                StringDecoder.decode("1Yqk1puh1rqj0Luq3I+P3pql"),
                StringDecoder.decode("1L2/14yS"),
                StringDecoder.decode("1reA1rGC"),
                paramsBean.tony.extName,
                null,
                AppSessionManager.getCurrentStatus().code,
                paramsBean.tony.hairResultBean?.materialId ?: "",
                paramsBean.fromPageTag.info,
                null,
                type.appName,
                0,
                null,
                paramsBean.tony.hairResultBean?.name ?: "",
                paramsBean.gender.toString(),
                null,
                0,
                )
        )
        // The app is launched only after the event is built and sent, and the dialog is not
        // dismissed.
        AppLinkHelper.launchApp(context, type)
    }


    // ---------- Click Handlers ----------
    private fun onKnowClick() = dismiss()

    private fun onWeChatClick() = shareApp(AppInfo.Wechat)

    private fun onDouYinClick() = shareApp(AppInfo.DouYin)

    private fun onKsClick() = shareApp(AppInfo.KS)

    override fun onShow() {
        super.onShow()
        // Sent on every show, after the base class has handled it.
        EventTracker3.trackEvent(StringDecoder.decode("eVRQQUVNSV5aW1Y="), EventTracker3.buildEventParams(
                StringDecoder.decode("2LWZ1qiy2JyN3Z+U"),
                StringDecoder.decode("1Yqk1puh1rqj0Luq3I+P3pql"),
                null,
                StringDecoder.decode("166k1rOw"),
                paramsBean.tony.extName,
                null,
                AppSessionManager.getCurrentStatus().code,
                paramsBean.tony.hairResultBean?.materialId ?: "",
                paramsBean.fromPageTag.info,
                null,
                null,
                0,
                null,
                paramsBean.tony.hairResultBean?.name ?: "",
                paramsBean.gender.toString(),
                null,
                0,
                paramsBean.faceShape.toString()
                )
        )
    }

    /**
     * Runs after the base setup; listeners are bound before the ad load, which may return early.
     */
    override fun onCreate() {
        super.onCreate()
        bindClickListeners()
        loadAd()
    }
}
