package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.view.View
import com.lxj.xpopup.enums.PopupAnimation
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.launcher.elment.LaunchProgressBar
import kotlinx.android.synthetic.main.activity_launcher.view.*
import unnamed.AdContainer
import unnamed.AdListenerAdapter
import unnamed.AdRequest
import unnamed.EventTracker
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * 开屏广告弹窗
 */
class OpenScreenAdDialog private constructor(
    activity: Activity,
    private var tag: AdTag,
    var callback: Callback
) : BaseFullScreenPopupView(activity) {

    var mActivity: Activity = activity
    private var adShown = false
    
    interface Callback {
        fun onFinish()
    }

    companion object {
        fun show(activity: Activity, tag: AdTag, callback: Callback) {
            PopupBuilder.Builder(activity)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .asCustom(OpenScreenAdDialog(activity, tag, callback))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.activity_launcher
    }

    override fun onCreate() {
        super.onCreate()
        
        // 隐藏进度条
        val progressBar = contentView.findViewById<LaunchProgressBar>(
            context.resources.getIdentifier(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                context.packageName
            )
        )
        progressBar?.visibility = View.GONE

        showAd {
            if (!adShown) {
                EventTracker.track(
                    StringDecoder.decode(""),
                    EventTracker.buildParams(
                        sub_module = StringDecoder.decode(""),
                        scene_name = StringDecoder.decode(""),
                        scene_detail = StringDecoder.decode(""),
                        content_type = StringDecoder.decode(""),
                        action = StringDecoder.decode("")
                    )
                )
                adShown = true
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        callback.onFinish()
    }

    private fun showAd(onResult: () -> Unit) {
        AdRequest.AdRequestBuilder(tag)
            .listener(object : AdListenerAdapter() {
                var active = true

                override fun onAdLoaded(mn: AdRequest) {
                    val openScreenAdContainer = AdContainer()
                    openScreenAdContainer.attach(flLaunch4Ad)
                    llLaunchAd.visibility = android.view.View.VISIBLE
                    mn.load(mActivity, openScreenAdContainer)
                }

                override fun onAdFailed(mn: AdRequest) {
                    onResult()
                }

                override fun onAdTimeout(mn: AdRequest) {
                    onResult()
                }

                override fun onAdClicked(mn: AdRequest) {
                }

                override fun onAdClosed(mn: AdRequest) {
                    onResult()
                }

                override fun onAdShown(mn: AdRequest) {
                    super.onAdShown(mn)
                    EventTracker.track(
                        StringDecoder.decode(""),
                        EventTracker.buildParams(
                            sub_module = StringDecoder.decode(""),
                            scene_name = StringDecoder.decode(""),
                            content_type = StringDecoder.decode(""),
                            action = StringDecoder.decode("")
                        )
                    )
                }
            }).build().show(mActivity)
    }

    override fun onShow() {
        super.onShow()
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                sub_module = StringDecoder.decode(""),
                scene_name = StringDecoder.decode(""),
                content_type = StringDecoder.decode(""),
                action = StringDecoder.decode("")
            )
        )
    }
}
