/*
 * A centered popup offering an exit and a retain button while hair-change making is in progress.
 * The static show() builds the dialog, remembers it in a weak reference and hands it to
 * PopupManager, so the static dismiss() can close it from elsewhere. onShow and both button
 * handlers report a tracking event built from paramsBean. Exit calls the callback with true and
 * then closes. Retain only closes, so this class never calls the callback with false. onDismiss
 * clears the stored reference.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import java.lang.ref.WeakReference
import unnamed.AppSessionManager
import unnamed.Callback2
import unnamed.EventTracker3
import unnamed.PopupManager
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class HairChangeMakingRetainDialog constructor(
    context: Context,
    var paramsBean: HairChangeMakingLoading.ParamsBean,
    private val callback: Callback2<Boolean>

) : BaseCenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_hair_change_making_retain

    companion object {
        // The dialog currently shown, so it can be dismissed from outside
        private var tony: WeakReference<HairChangeMakingRetainDialog>? = null

        fun show(
            context: Context,
            paramsBean: HairChangeMakingLoading.ParamsBean,
            callback2: Callback2<Boolean>
                 ) {

            val dialog = HairChangeMakingRetainDialog(context, paramsBean, callback2)
            // The reference is stored before show(), so dismiss() already works while the popup is
            // opening. A second show() overwrites it, so only the newest dialog is reachable.
            tony = WeakReference(dialog)
            PopupManager.PopupBuilder(context).setPopupView(dialog).show()
        }

        fun dismiss() {
            // If the dialog has been collected or was never stored, get() yields null and nothing
            // is dismissed. The field is cleared either way.
            tony?.get()?.dismiss()
            tony = null
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing here keeps a later static dismiss() from acting on a popup that is already
        // closed.
        tony = null

    }

    override fun onShow() {
        super.onShow()
        // The event fields come from paramsBean and the session gender. isFree picks between two
        // labels for the free-or-paid field.
        EventTracker3.report(StringDecoder.decode("eVRQQUVNSV5aW1Y="),
            EventTracker3.createEvent(
            StringDecoder.decode("2LWZ1qiy2JyN3Z+U"), StringDecoder.decode("15ia1qqR2JyN3Z+U3Lme36W62pSE"),
            StringDecoder.decode("1pSX25id15SI0I213I+P3pql"), StringDecoder.decode("166k1rOw"), paramsBean.tony.extName,
            if (paramsBean.isFree) StringDecoder.decode("1LC024KA")
            else StringDecoder.decode("1IyG1qez"), AppSessionManager.gender.code, null, paramsBean.fromPageTag.info, null, null, 0, null, null, paramsBean.gender.toString(), null, 0, paramsBean.faceShape.toString()))
    }


    override fun initListeners() {
        super.initListeners()
        findViewById<TextView>(R.id.tvExit).setOnClickListener{
            // Unlike the show event, this one sends null for the free flag and for
            // paramsBean.gender, but still includes faceShape.
            EventTracker3.report(StringDecoder.decode("eVRQQUVNSV5aW1Y="),
                EventTracker3.createEvent(
                StringDecoder.decode("2LWZ1qiy2JyN3Z+U"), StringDecoder.decode("15ia1qqR2JyN3Z+U3Lme36W62pSE"),
                StringDecoder.decode("1pOC1oq5"), StringDecoder.decode("1reA1rGC"), paramsBean.tony.extName,
                null,  AppSessionManager.gender.code, null, paramsBean.fromPageTag.info, null, null, 0, null, null, null, null, 0, paramsBean.faceShape.toString()))

            // The callback runs before dismiss(), so the caller sees true while the dialog is
            // still on screen.
            callback.call(true)
            dismiss()
        }
        findViewById<TextView>(R.id.tvRetain).setOnClickListener{
            // This event keeps paramsBean.gender but sends null for faceShape.
            EventTracker3.report(StringDecoder.decode("eVRQQUVNSV5aW1Y="),
                EventTracker3.createEvent(
                StringDecoder.decode("2LWZ1qiy2JyN3Z+U"), StringDecoder.decode("15ia1qqR2JyN3Z+U3Lme36W62pSE"),
                StringDecoder.decode("1LO01Kqy1664"), StringDecoder.decode("1reA1rGC"), paramsBean.tony.extName,
                null,  AppSessionManager.gender.code, null, paramsBean.fromPageTag.info, null, null, 0, null, null, paramsBean.gender.toString(), null, 0, null))
            // Retain only closes the dialog. The caller is not notified.
            dismiss()
        }
    }
}
