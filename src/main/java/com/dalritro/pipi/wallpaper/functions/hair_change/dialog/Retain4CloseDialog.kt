/*
 * Shows a centered popup that offers an exit button and a retain button, with a message naming the
 * recommended item. Opening the popup reports one tracking event, and each button reports its own
 * event before dismissing. The retain button sets a flag before dismissing, and onDismiss reads
 * that flag to choose which callback method to call. As a result, every dismissal ends in exactly
 * one call to the callback, whether it came from a button or not.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.app.Activity
import android.widget.TextView
import androidx.annotation.Keep
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.bean.HairChangeBean
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.StringDecoder

class Retain4CloseDialog(
    context: Activity,
    private val params: ParamsBean,
    var callback: ResultCallback,
) : BaseCenterPopupView(context) {

    // Set by the retain button so that dismissal reports onRetain instead of close
    private var retainConfirmed = false

    /**
     * The layout must contain tvMessage, tvExit and tvRetain, since onCreate looks each of them up
     * by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_retain_for_close
    }

    override fun onCreate() {
        super.onCreate()
        // The message takes its name from recommendTony, while every tracking event takes its
        // fields from tony.
        val blockTonyName = params.recommendTony.extName
        val guideMsg = StringDecoder.decode("1qmy1Kqy") + blockTonyName +
            StringDecoder.decode("1Y+L27GT1IqJ0YyV0LS50YqZ1pur0LGF0aO027OV1Kuy1qae")

        findViewById<TextView>(R.id.tvMessage).text = guideMsg
        // The exit button leaves retainConfirmed false, so onDismiss will call close.
        findViewById<TextView>(R.id.tvExit).setOnClickListener {
            // If hairResultBean is null, tonyId and toName are sent as empty strings. This event
            // matches the retain event except for its action value.
            EventTracker3.report(
                StringDecoder.decode("eVRQQUVNSV5aW1Y="), EventTracker3.create(
                    funModule = StringDecoder.decode("2LWZ1qiy2JyN3Z+U"),
                    destPage = StringDecoder.decode("17mE1KOg1Y6K0pui"),
                    acceptStyle = StringDecoder.decode("1reA1rGC"),
                    errorTag = params.tony.extName,
                    userType = AppSessionManager.getGender().code,
                    tonyId = params.tony.hairResultBean?.materialId ?: "",
                    extend = params.fromPageTag.info,
                    unLockTony = params.unLockTony,
                    gender = params.gender.toString(),
                    action = StringDecoder.decode("1pOC1oq5"),
                    toName = params.tony.hairResultBean?.name ?: "",
                )
            )
            dismiss()
        }
        findViewById<TextView>(R.id.tvRetain).setOnClickListener {
            EventTracker3.report(
                StringDecoder.decode("eVRQQUVNSV5aW1Y="), EventTracker3.create(
                    funModule = StringDecoder.decode("2LWZ1qiy2JyN3Z+U"),
                    destPage = StringDecoder.decode("17mE1KOg1Y6K0pui"),
                    acceptStyle = StringDecoder.decode("1reA1rGC"),
                    errorTag = params.tony.extName,
                    userType = AppSessionManager.getGender().code,
                    tonyId = params.tony.hairResultBean?.materialId ?: "",
                    extend = params.fromPageTag.info,
                    unLockTony = params.unLockTony,
                    gender = params.gender.toString(),
                    action = StringDecoder.decode("1qmy1Kqy"),
                    toName = params.tony.hairResultBean?.name ?: "",
                )
            )
            // The flag has to be set before dismiss, because dismissing triggers onDismiss, which
            // reads it.
            retainConfirmed = true
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Any dismissal that does not come through the retain button reaches close, including the
        // exit button.
        if (retainConfirmed) {
            callback.onRetain()
        } else {
            callback.close()
        }
    }

    override fun onShow() {
        super.onShow()
        // This open event carries a different acceptStyle from the button events and has no action
        // field.
        EventTracker3.report(
            StringDecoder.decode("eVRQQUVNSV5aW1Y="), EventTracker3.create(
                funModule = StringDecoder.decode("2LWZ1qiy2JyN3Z+U"),
                destPage = StringDecoder.decode("17mE1KOg1Y6K0pui"),
                acceptStyle = StringDecoder.decode("166k1rOw"),
                errorTag = params.tony.extName,
                userType = AppSessionManager.getGender().code,
                tonyId = params.tony.hairResultBean?.materialId ?: "",
                extend = params.fromPageTag.info,
                unLockTony = params.unLockTony,
                gender = params.gender.toString(),
                toName = params.tony.hairResultBean?.name ?: "",
            )
        )
    }

    /**
     * Receives the outcome of the dialog: close for any ordinary dismissal, onRetain after the
     * retain button.
     */
    interface ResultCallback {
        fun close()
        fun onRetain()
    }

    @Keep
    data class ParamsBean(
        var tony: HairChangeBean,
        var isFree: Boolean,
        var fromPageTag: PageTag,
        var gender: Int,
        var unLockTony: String,
        var recommendTony: HairChangeBean,
    )
}
