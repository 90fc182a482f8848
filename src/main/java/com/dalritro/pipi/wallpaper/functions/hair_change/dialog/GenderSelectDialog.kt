/*
 * Bottom popup that asks the user to choose BOY or GIRL, hands the choice to the callback and then
 * closes itself. The companion show method builds it through PopupManager with outside taps, blur
 * and shadow turned off, so it closes only through the two image buttons, back, or a dismiss call.
 * Each button press, back press and dismissal sends an analytics event through trackEvent.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.Callback2
import unnamed.EventTracker3
import unnamed.PopupManager
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class GenderSelectDialog(context: Context, private val callback: Callback2<GenderEnum>) :
    BaseBottomPopupView(context) {

    override fun onBackPressed(): Boolean {
        trackEvent(StringDecoder.decode("2Yqt1q2n"),StringDecoder.decode("1reA1rGC"))
        // When hosted by an activity, back closes the whole page
        if (context is Activity){
            (context as Activity).finish()
            // Returning true marks back as handled, so the popup's own back handling is skipped.
            return true
        }
        return super.onBackPressed()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Unlike the other events, this one is sent with an empty action.
        trackEvent("",StringDecoder.decode("166k1rOw"))
    }


    companion object {
        fun show(context: Context, callback: Callback2<GenderEnum>) {
            PopupManager.PopupBuilder(context).setDismissOnTouchOutside(false)
                .setHasBlur(false).setHasShadow(false)
                .setCustomView(
                    GenderSelectDialog(
                        context,
                        callback
                    )
                ).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_hair_gender_select
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivMan).setOnClickListener {
            onManClick(it)
        }
        findViewById<ImageView>(R.id.ivWoman).setOnClickListener {
            onWomanClick(it)
        }
    }

    private fun onWomanClick(v: View) {
        trackEvent(StringDecoder.decode("1JCK"),StringDecoder.decode("1reA1rGC"))
        // The callback receives the choice before dismiss starts, so the choice is delivered
        // before onDismiss sends its event.
        callback.call(GenderEnum.GIRL)
        dismiss()
    }

    private fun onManClick(v: View) {
        trackEvent(StringDecoder.decode("1qGO"),StringDecoder.decode("1reA1rGC"))
        callback.call(GenderEnum.BOY)
        dismiss()
    }

    /**
     * Every event shares one event name and category; only the action and label passed in vary.
     */
    private fun trackEvent(action: String, label: String) {
        EventTracker3.trackEvent(
            StringDecoder.decode("eVRQQUVNSV5aW1Y="), EventTracker3.buildEvent(
                StringDecoder.decode("2LWZ1qiy2JyN3Z+U"),
                StringDecoder.decode("17We1r6S2bK607qc3I+P3pql"),action,label
            )
        )

    }
}
