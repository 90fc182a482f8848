/*
 * Shows a centered popup after a save. When created, it wires four click targets and loads an ad
 * into the flAd container. The acknowledge button, each of the three share buttons and the dismiss
 * callback report a tracking event. Each event is built from the helper's source page info and
 * unlock scene. The share and dismiss events also carry the helper's ageId. Callers open it
 * through the companion show method.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.event_helper.SaveSuccessEventHelper
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.brimelor.wallpaper.utils.AppLinkHelper.AppInfo
import com.dalritro.pipi.wallpaper.R
import unnamed.AdContainer
import unnamed.AdLoader2
import unnamed.EventTracker3
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * The context passed to the constructor is kept as a property and handed to the app launcher. The
 * ad path instead reads the view's own getContext().
 */
class SaveSuccessDialog(
    private val context: Context,
    var eventHelper: SaveSuccessEventHelper
) : BaseCenterPopupView(context) {

    companion object {

        /**
         * Wraps a new dialog instance in a PopupBuilder and displays it at once, so each call
         * creates a fresh popup.
         */
        fun show(context: Context, helper: SaveSuccessEventHelper) {
            PopupBuilder.Builder(context)
                .asCustom(SaveSuccessDialog(context, helper))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Click handlers are attached before the ad is requested.
        bindClickListeners()
        showAd()
    }

    // Loads the ad into the flAd container; only possible when hosted by an Activity
    private fun showAd() {
        (getContext() as? Activity)?.let { activity ->
            AdLoader2.Builder(AdTag.AD_33005)
                .timeout()
                .container(
                    AdContainer().apply { setContainerView(findViewById<FrameLayout>(R.id.flAd)) }
                )
                .build()
                .show(activity)
        }
    }

    /**
     * Wires the acknowledge button and the three share icons. All three share icons go through
     * openApp and differ only in the AppInfo they pass.
     */
    private fun bindClickListeners() {
        findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            // The acknowledge event sends no formulaId or appName. A null fromPage is reported as
            // an empty string.
            EventTracker3.trackEvent(
                StringDecoder.decode("UFJcbFVRUVxUUA=="),
                EventTracker3.createEventParams(
                    StringDecoder.decode("1IyN2oi91b2r07yXCB0G"),
                    StringDecoder.decode("1Yqk1puh1rqj0Luq3I+P3pql"),
                    StringDecoder.decode("1qqc2req1Ii1"),
                    StringDecoder.decode("1reA1rGC"),
                    eventHelper.fromPage?.info ?: "",
                    eventHelper.unlockScene
                )
            )
            // The popup closes only after the event has been sent.
            dismiss()
        }
        findViewById<ImageView>(R.id.ivWxShared).setOnClickListener {
            openApp(AppInfo.Wechat)
        }
        findViewById<ImageView>(R.id.ivDyShared).setOnClickListener {
            openApp(AppInfo.DouYin)
        }
        findViewById<ImageView>(R.id.ivKsShared).setOnClickListener {
            openApp(AppInfo.KS)
        }
    }

    // Reports the share click, then opens the chosen app
    private fun openApp(info:AppInfo) {
        // This event uses the same first two values as the other events but a different third
        // value. It adds formulaId and the chosen app's name. The popup stays open after the app
        // is launched.
        EventTracker3.trackEvent(
            StringDecoder.decode("UFJcbFVRUVxUUA=="),
            EventTracker3.createEventParams(
                StringDecoder.decode("1IyN2oi91b2r07yXCB0G"),
                StringDecoder.decode("1Yqk1puh1rqj0Luq3I+P3pql"),
                StringDecoder.decode("1L2/14yS"),
                StringDecoder.decode("1reA1rGC"),
                eventHelper.fromPage?.info ?: "",
                eventHelper.unlockScene,
                formulaId = eventHelper.ageId,
                appName = info.appName
            )
        )
        AppLinkHelper.openApp(context,info)
    }

    override fun onDismiss() {
        super.onDismiss()
        // This dismissal event passes an empty string where the other events pass an action value.
        // It still carries formulaId.
        EventTracker3.trackEvent(
            StringDecoder.decode("UFJcbFVRUVxUUA=="),
            EventTracker3.createEventParams(
                StringDecoder.decode("1IyN2oi91b2r07yXCB0G"),
                StringDecoder.decode("1Yqk1puh1rqj0Luq3I+P3pql"),
                "",
                StringDecoder.decode("166k1rOw"),
                eventHelper.fromPage?.info ?: "",
                eventHelper.unlockScene,
                formulaId = eventHelper.ageId
            )
        )
    }

    /**
     * This layout must contain tvKnow, ivWxShared, ivDyShared, ivKsShared and flAd, because
     * onCreate looks up each of them by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save_success
    }

}
