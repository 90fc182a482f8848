/*
 * Shows a centred satisfaction survey that builds its radio options from
 * SpecialEffectsModuleHelper.getGoodIdeas() and sends an event to EventTracker3 on show, on each
 * option pick, on submit, on close and on the "more" link. The submit button only dismisses after
 * an option is checked. The close button dismisses at once. Either way onDismiss reports true to
 * the callback. Events are sent only while MakeResultAct.currentItem holds a MaterialBean, so the
 * survey can still be used with tracking silently off.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.MakeResultAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

import unnamed.Callback2
import unnamed.ContextLauncher
import unnamed.EventTracker3
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class CustomerFeedbackSatisfyDialog(
    context: Context,
    var scene: FunctionScene,
    private val callback: Callback2<Boolean>
) : BaseCenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // A checkedRadioButtonId of -1 means no option is checked, so submit shows a toast and
            // stops without tracking or dismissing.
            if (findViewById<FlowRadioGroup>(R.id.radioGroup).checkedRadioButtonId == -1) {
                ToastUtils.showShort(StringDecoder.decode("2ZqO2raw1rma3LG80JKP"))
                return@setOnClickListener
            }
            // The selected button's label is sent as the event content, so the tracked value is
            // whatever text populateOptions put on it.
            trackEvent(
                src = StringDecoder.decode("17qp14yd"),
                objectId = findViewById<FlowRadioGroup>(R.id.radioGroup)
                    .findViewById<RadioButton>(findViewById<FlowRadioGroup>(R.id.radioGroup).checkedRadioButtonId).text.toString()
            )
            ToastUtils.showShort(StringDecoder.decode("17Gm24ab1rCb0qux3Ly70Ja63Im907Gi0oKc14Oz166N1pOE1IqJ0YyV36+73LqT"))
            dismiss()
        }
        // Closing skips the selection check.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            trackEvent(src = StringDecoder.decode("1LCK2qGU"))
            dismiss()
        }
        // The listener also fires when a check is cleared, leaving the id at -1, so that case is
        // ignored rather than looking up a button that does not exist.
        findViewById<FlowRadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, _ ->
            if (findViewById<FlowRadioGroup>(R.id.radioGroup).checkedRadioButtonId == -1) {
                return@setOnCheckedChangeListener
            }
            trackEvent(
                src = StringDecoder.decode("2LWw2peA"),
                objectId = findViewById<FlowRadioGroup>(R.id.radioGroup)
                    .findViewById<RadioButton>(findViewById<FlowRadioGroup>(R.id.radioGroup).checkedRadioButtonId).text.toString()
            )
        }
        // The tvMore text becomes a coloured, underlined clickable span whose tap is tracked
        // before ContextLauncher.launch opens its target from this dialog's context.
        SpanUtils.with(findViewById<TextView>(R.id.tvMore))
            .append(StringDecoder.decode("166N1pKj1b2+3Je9"))
            .setClickSpan(Color.parseColor(StringDecoder.decode("EnMKBgV4dA==")), true) {
                trackEvent(src = StringDecoder.decode("166N1pKj1b2+3Je9"))
                ContextLauncher.launch(context)
            }
            .create()
        // Posting defers filling the group until after onCreate returns.
        findViewById<FlowRadioGroup>(R.id.radioGroup).post {
            populateOptions()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_customer_feedback_satisfy

    private fun populateOptions() {
        val options = SpecialEffectsModuleHelper.getGoodIdeas()
        // Clearing first keeps a repeat call from duplicating options. An empty list leaves the
        // group empty, so submit can never pass the selection check.
        findViewById<FlowRadioGroup>(R.id.radioGroup).removeAllViews()
        options.forEach { text -> addRadioButton(text) }
    }

    private fun addRadioButton(text: String) {
        val layoutInflater = LayoutInflater.from(context)
        // Passing the group as parent with attachToRoot false gives the inflated view the group's
        // layout params without adding it twice.
        val button = layoutInflater.inflate(R.layout.layout_customer_feedback_satisfy_radiobutton, findViewById<FlowRadioGroup>(R.id.radioGroup), false)
        // If the layout's root is not a RadioButton it is still added, just without the label.
        if (button is RadioButton) {
            button.text = text
        }
        findViewById<FlowRadioGroup>(R.id.radioGroup).addView(button)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, submit and close alike, so the caller always receives true.
        callback.call(true)
    }

    override fun onShow() {
        super.onShow()
        trackEvent(src = "", state = StringDecoder.decode("166k1rOw"))
    }

    // Only tracked when a result with a material is available
    private fun trackEvent(src: String, state: String = StringDecoder.decode("1reA1rGC"), objectId: String = "") {
        // Null videoNo and name on the entity are sent as empty strings.
        val result = MakeResultAct.currentItem ?: return
        val entity = result.item as? MaterialBean ?: return
        EventTracker3.track(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("146Y1bK22bK63JCM35Kw"),
                src,
                state,
                result.title,
                entry = entity.videoNo ?: "",
                sceneName = SceneNameMapper.mapScene(scene),
                content = objectId,
                name = entity.name ?: "",
            )
        )
    }

    companion object {

        fun show(context: Context, scene: FunctionScene, callback: Callback2<Boolean>) {
            // Touching outside and pressing back are both disabled, so only submit or close can
            // end the dialog.
            PopupBuilder.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(CustomerFeedbackSatisfyDialog(context, scene, callback))
                .show()
        }

    }
}
