/*
 * Shows a full-width free gift popup with a close button and a confirm row. Each button records
 * which one was used in closeAction before dismissing. onDismiss then turns that value into
 * exactly one Callback call. Showing, closing and confirming each send an event built from the
 * MakeEffectsExtParams fields and the current gender code.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams

import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.SceneNameMapper
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class FreeGiftDialog(
    context: Context,
    private val params: MakeEffectsExtParams,
    private val listener: Callback
) : BaseCenterPopupView(context) {

    // 0: closed without confirming, 1: confirmed
    private var closeAction = 0

    override fun getImplLayoutId() = R.layout.dialog_free_gift

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            trackEvent(src = StringDecoder.decode("1LCK2qGU"))
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llSet).setOnClickListener {
            trackEvent(src = StringDecoder.decode("1p6y1ruK2ZC10L6j"))
            // Set before dismiss() so that onDismiss, which runs afterwards, sees the confirm.
            closeAction = 1
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Any dismissal that does not come through the confirm row leaves closeAction at 0 and is
        // reported as close().
        when (closeAction) {
            0 -> listener.close()
            1 -> listener.onConfirm()
        }
    }

    override fun onShow() {
        super.onShow()
        trackEvent(src = "", state = StringDecoder.decode("166k1rOw"))
    }

    /**
     * onShow overrides only the state, and each button overrides only the source, so every event
     * shares the default description.
     */
    private fun trackEvent(
        src: String,
        desc: String = StringDecoder.decode("1LC024KA2IeT3LG03I+P3pql"),
        state: String = StringDecoder.decode("1reA1rGC")
    ) {
        EventTracker3.track(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                desc,
                src,
                state,
                params.objectId,
                code = AppSessionManager.getGender().code,
                entry = params.activityEnter,
                sceneName = SceneNameMapper.mapScene(params.scene),
            )
        )
    }

    interface Callback {
        fun close()
        fun onConfirm()
    }

    /** The unlock helper's form: only the confirm matters, as onUnlocked. */
    interface UnlockCallback : Callback {
        fun onUnlocked()

        /**
         * Implementers hear nothing when the dialog is closed without confirming.
         */
        override fun close() {}

        override fun onConfirm() = onUnlocked()
    }

}
