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
import unnamed.AdLoader2
import unnamed.EventTracker3 as EventTracker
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
        AdLoader2.Builder(tag)
            .listener(object : AdListenerAdapter() {
                var active = true

                override fun onAdLoaded(mn: AdLoader2) {
                    val openScreenAdContainer = AdContainer()
                    openScreenAdContainer.attachTo(flLaunch4Ad)
                    llLaunchAd.visibility = android.view.View.VISIBLE
                    mn.load(mActivity, openScreenAdContainer)
                }

                override fun onAdFailed(mn: AdLoader2) {
                    onResult()
                }

                override fun onAdTimeout(mn: AdLoader2) {
                    onResult()
                }

                override fun onAdClicked(mn: AdLoader2) {
                }

                override fun onAdClosed(mn: AdLoader2) {
                    onResult()
                }

                override fun onAdShown(mn: AdLoader2) {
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
