/*
 * Center popup shown when leaving the app. Closing or cancelling dismisses it, and exiting calls
 * AppUtils.exitApp. When the ad flag is on, an ad from a fixed slot is loaded into the layout's ad
 * frame. Every button tap, and the showing itself, reports an analytics event through one private
 * helper that fills in a shared category and label, so only the action differs between events.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.AdContainer
import unnamed.AdLoader2
import unnamed.EventTracker3
import unnamed.StringDecoder

/**
 * 退出APP弹窗
 */
class ExitDialog(
    var activity: Activity,
    private var showAd: Boolean = true
): BaseCenterPopupView(activity) {

    fun isShowAd(): Boolean {
        return showAd
    }

    /**
     * The flag is read only in bindListeners, so it must be set before listeners are bound to
     * change whether an ad loads.
     */
    fun setShowAd(showAd: Boolean) {
        this.showAd = showAd
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_exit_dialog
    }

    override fun getMaxWidth(): Int {
        // Width is the screen width less 64dp, leaving 32dp of margin on each side. For example, a
        // 1080px screen at density 3 gives 1080 - 192 = 888px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)
    }

    override fun bindListeners() {
        super.bindListeners()

        // The close icon dismisses without reporting anything, unlike the cancel button.
        contentView.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            reportEvent(StringDecoder.decode("1LO01Kqy1664"))
            dismiss()
        }
        findViewById<TextView>(R.id.tvExit).setOnClickListener {
            // The event is reported before exitApp is called, since nothing in this dialog runs
            // after it.
            reportEvent(StringDecoder.decode("2LW51rGD"))
            AppUtils.exitApp()
        }

        if (showAd) {
            AdLoader2.Builder(AdTag.AD_33001)
                .timeout()
                .container(AdContainer().apply {
                    attachTo(findViewById<FrameLayout>(R.id.flAd))
                })
                .build()
                .show(activity)
        }
    }

    override fun onShow() {
        super.onShow()
        // The show event passes an empty action and overrides only the label.
        reportEvent("", label = StringDecoder.decode("166k1rOw"))
    }

    /**
     * Category and label default to this dialog's values, so callers pass only what differs.
     */
    private fun reportEvent(
        action: String,
        category: String = StringDecoder.decode("162W1qaf2bKz0LaP3Imi3qSa1omI0pOk"),
        label: String = StringDecoder.decode("1reA1rGC")
    ) {
        val event = EventTracker3.buildEvent(
            StringDecoder.decode("17ib27KB17uK06S9CB0G"),
            category = category,
            action = action,
            label = label
        )
        EventTracker3.track(StringDecoder.decode("V1RaVmlcVlRWVkU="), event)
    }
}
