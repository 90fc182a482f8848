/*
 * Bottom popup for ad-based unlocking that reports its own show, close and set actions and tells a
 * listener how it ended. The set button stores a flag before dismissing; onDismiss reads that flag
 * to choose between onClose and onUnlocked. Every report carries the objectId, activityEnter and
 * scene from the passed params.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams
import kotlinx.android.synthetic.main.dialog_ads_unlocked.*
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.SceneNameMapper
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class AdsUnlockedDialog(
    context: Context,
    private val params: MakeEffectsExtParams,
    private val listener: UnlockCallback
) :
    BaseBottomPopupView(context) {

    /**
     * 0 covers every dismissal that does not go through llSet, including the close icon, and leads
     * to onClose; 1 leads to onUnlocked.
     */
    private var actionState = 0

    override fun getImplLayoutId() = R.layout.dialog_ads_unlocked
    override fun bindClicks() {
        super.bindClicks()
        ivClose.setOnClickListener {
            reportEvent(StringDecoder.decode("1LCK2qGU1r663KOb"))
            dismiss()
        }

        llSet.setOnClickListener {
            reportEvent(StringDecoder.decode("1qmy1o+G1aO507280KGY"))
            // Must be set before dismiss(), because onDismiss reads it to pick the callback.
            actionState = 1
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        // The show event is sent with an empty event name and a different entrance value.
        reportEvent("", entranceName = StringDecoder.decode("166k1rOw"))
    }

    override fun onDismiss() {
        super.onDismiss()
        // Callbacks run only after the popup has finished dismissing, not inside the click
        // handlers.
        when (actionState) {
            0 -> listener.onClose()
            1 -> listener.onUnlocked()
        }
    }

    /** 埋点数据上报 */
    private fun reportEvent(action: String, pageName: String = StringDecoder.decode("2ZKa2qK41Y6K0pui"),entranceName: String = StringDecoder.decode("1reA1rGC")) {
        EventTracker3.track(
            event = StringDecoder.decode("V1RaVmlcVlRWVkU="),
            data = EventTracker3.build(
                action = StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                page = pageName,
                eventName = action,
                source = entranceName,
                objectId = params.objectId,
                code = AppSessionManager.getGender().code,
                activityEnter = params.activityEnter,
                sceneName = SceneNameMapper.nameOf(params.scene)
            )
        )
    }

    interface UnlockCallback {
        /** 关闭回调 */
        fun onClose()

        /** 解锁回调 */
        fun onUnlocked()
    }

}
