/*
 * Shows a centred popup after a save that asks whether the user is satisfied, reports the answer
 * through one of two callbacks and records tracking events. The companion's start builds the popup
 * so that outside touches and the library's back-key handling do not close it. Instead, the close
 * icon, the back override and the two choices each record an event, call a callback and then
 * dismiss. onDismiss then attempts one more event, so every exit tries to record two events.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.MakeResultAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.Callback2
import unnamed.EventTracker3
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class SaveSuccessCustomerFeedbackDialog(
    context: Context,
    private val successVisible: Boolean,
    private val scene: FunctionScene,
    private val feedbackCallback: Callback2<Boolean>,
    private val confirmCallback: Callback2<Boolean>
) :
    BaseCenterPopupView(context) {

    /**
     * Reads the item that MakeResultAct is currently showing. If there is none, or its item is not
     * a MaterialBean, nothing is recorded. Otherwise the event carries the item's title as the
     * page name, the bean's video number and name (empty when null), the scene mapped to a name,
     * and extra as the feedback type.
     */
    private fun trackEvent(action: String, label: String? = StringDecoder.decode("1reA1rGC"), extra: String? = "") {
        val currentItem = MakeResultAct.currentItem ?: return
        val bean = currentItem.item as? MaterialBean ?: return
        val pageName = currentItem.title
        EventTracker3.track(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("1Yil1qW41b2+3Je93I+P3pql"),
                action,
                label,
                pageName,
                videoId = bean.videoNo ?: "",
                extFuncType = SceneNameMapper.toName(scene),
                extFeedbackType = extra,
                videoName = bean.name ?: "",
            )
        )
    }


    /**
     * The close icon calls this as well. It tracks, reports true to confirmCallback, dismisses,
     * and returns true so the key counts as consumed.
     */
    override fun onBackPressed(): Boolean {
        trackEvent(StringDecoder.decode("1LCK2qGU"))
        confirmCallback.call(true)
        dismiss()
        return true
    }


    /**
     * Every dismissal path ends here, so this event always follows the one that path recorded. The
     * extra value differs depending on whether the success icon was shown.
     */
    override fun onDismiss() {
        super.onDismiss()
        trackEvent(
            "",
            label = StringDecoder.decode("166k1rOw"),
            extra = StringDecoder.decode(if (successVisible) "1Yqk1puh" else "2Yqt1q2n")
        )
    }

    override fun getImplLayoutId() = R.layout.dialog_save_success_customer_feedback

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            onBackPressed()
        }
        // Dissatisfied choice: swaps the two icons to mark this option as selected, reports false
        // through feedbackCallback and closes.
        findViewById<ConstraintLayout>(R.id.clDispleasure).setOnClickListener {
            trackEvent(StringDecoder.decode("1Y201Y2Y1ra8"))
            findViewById<ImageView>(R.id.ivSatisfy).setImageResource(R.mipmap.ic_feedback_unselect)
            findViewById<ImageView>(R.id.ivDispleasure).setImageResource(R.mipmap.ic_feedback_select)
            feedbackCallback.call(false)
            dismiss()
        }
        // Mirrors the branch above, with the icons reversed and true reported.
        findViewById<ConstraintLayout>(R.id.clSatisfy).setOnClickListener {
            trackEvent(StringDecoder.decode("146Y1bK2"))
            findViewById<ImageView>(R.id.ivSatisfy).setImageResource(R.mipmap.ic_feedback_select)
            findViewById<ImageView>(R.id.ivDispleasure).setImageResource(R.mipmap.ic_feedback_unselect)
            feedbackCallback.call(true)
            dismiss()
        }
        // The success icon is visible only when the caller passed successVisible as true.
        findViewById<ImageView>(R.id.ivSuccess).isVisible = successVisible
    }


    companion object {
        fun start(
            context: Context,
            successVisible: Boolean,
            scene: FunctionScene,
            feedbackCallback: Callback2<Boolean>,
            confirmCallback: Callback2<Boolean>
        ) {
            // Each call creates a new dialog instance. With both dismiss options off, the popup
            // stays open until one of its own handlers calls dismiss.
            PopupBuilder.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    SaveSuccessCustomerFeedbackDialog(
                        context,
                        successVisible,
                        scene,
                        feedbackCallback,
                        confirmCallback
                    )
                )
                .show()
        }
    }
}
