/*
 * Bottom popup that asks the user to pick boy or girl, stores the pick in AppSessionManager and
 * then closes. The companion keeps a shared-preferences flag that onShow sets, so callers can use
 * hasShown to show it only once; show wraps a new instance in a PopupBuilder. Each pick reports an
 * event with position 0 or 1, updates both images, records the choice and dismisses. onDismiss
 * reports a close event only when no pick was made, then always runs the caller's callback.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * 选择性别弹窗
 */
class GenderSelectDialog(mActivity: Activity, var closeCallback: () -> Unit): BaseBottomPopupView(mActivity) {

    companion object Launcher {

        /**
         * Preference key for the shown flag. hasShown reads it with false as the default, so a
         * fresh install reports not shown.
         */
        private val prefKey = StringDecoder.decode("eGZmYH52Z211emNqfnZ4fXVgbGZ0eXxwYmZ0e3J5fnI=")

        fun show(activity: Activity, closeCallback: () -> Unit) {
            val builder = PopupBuilder.Builder(activity).setView(GenderSelectDialog(activity, closeCallback))
            builder.show()
        }

        /**
         * The flag is written when the dialog actually shows, not when show is called.
         */
        fun hasShown(): Boolean {
            return SPUtils.getInstance().getBoolean(prefKey, false)
        }

        private fun saveShownFlag() {
            SPUtils.getInstance().put(prefKey, true)
        }

    }

    /**
     * Either pick sets this to 1 before dismissing, so onDismiss can tell a pick from a plain
     * close. A value of 0 means nothing was picked.
     */
    private var selectionMade: Int = 0
    private var gender: GenderEnum = GenderEnum.UNKNOWN

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gender_select
    }

    override fun bindListeners() {
        super.bindListeners()

        findViewById<ImageView>(R.id.imgBoy).setOnClickListener {
            EventTracker3.track(StringDecoder.decode("V1RaVmlcVlRWVkU="), EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                category = StringDecoder.decode("17We1r6S2bK63JCM35Kw"),
                action = StringDecoder.decode("2LWw1b2Q1rKU0Lme"),
                label = StringDecoder.decode("1reA1rGC"),
                position = 0
            ))
            findViewById<ImageView>(R.id.imgBoy).setImageResource(R.mipmap.img_gender_boy_sel)
            findViewById<ImageView>(R.id.imgGirl).setImageResource(R.mipmap.img_gender_girl_un_sel)
            // also stores BOY in the gender field and passes the same value on to the session.
            AppSessionManager.setGender(GenderEnum.BOY.also { gender = it })
            // Must be set before dismiss, because onDismiss reads it to decide whether to report a
            // close event.
            selectionMade = 1
            dismiss()
        }
        findViewById<ImageView>(R.id.imgGirl).setOnClickListener {
            EventTracker3.track(StringDecoder.decode("V1RaVmlcVlRWVkU="), EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                category = StringDecoder.decode("17We1r6S2bK63JCM35Kw"),
                action = StringDecoder.decode("2LWw1b2Q1rKU0Lme"),
                label = StringDecoder.decode("1reA1rGC"),
                position = 1
            ))
            findViewById<ImageView>(R.id.imgBoy).setImageResource(R.mipmap.img_gender_boy_un_sel)
            findViewById<ImageView>(R.id.imgGirl).setImageResource(R.mipmap.img_gender_girl_sel)
            AppSessionManager.setGender(GenderEnum.GIRL.also { gender = it })
            selectionMade = 1
            dismiss()
        }
        // The close icon leaves selectionMade at 0, so onDismiss reports the close event.
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { dismiss() }
    }

    override fun onShow() {
        super.onShow()
        // The flag is saved on show, so hasShown turns true even if the user closes without
        // picking.
        Launcher.saveShownFlag()
        EventTracker3.track(StringDecoder.decode("V1RaVmlcVlRWVkU="), EventTracker3.buildEvent(
            StringDecoder.decode("17ib27KB17uK06S9CB0G"),
            category = StringDecoder.decode("17We1r6S2bK63JCM35Kw"),
            label = StringDecoder.decode("166k1rOw")
        ))
    }

    override fun onDismiss() {
        super.onDismiss()
        // no gender was picked before the dialog closed
        if (selectionMade == 0) {
            EventTracker3.track(StringDecoder.decode("V1RaVmlcVlRWVkU="), EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                category = StringDecoder.decode("17We1r6S2bK63JCM35Kw"),
                action = StringDecoder.decode("1LCK2qGU"),
                label = StringDecoder.decode("1reA1rGC")
            ))
        }
        // The callback runs on every dismissal, picked or not, after any close event has been
        // reported.
        closeCallback.invoke()
    }

}
