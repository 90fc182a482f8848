/*
 * Shows a centered popup that asks the user why they are unhappy. It lists reasons from
 * SpecialEffectsModuleHelper.getBadIdeas in a radio group and sends each interaction to
 * reportFeedback. The companion show builds the popup without a shadow and with outside taps
 * turned off. onCreate then wires up submit, close, selection change and a clickable text span,
 * and it fills the group in a deferred post. Each report reads MakeResultAct.currentItem and is
 * skipped unless that item is a MaterialBean. onDismiss passes true to the callback, so the caller
 * gets the same value whichever handler dismissed the dialog.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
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

/**
 * 不满意反馈弹窗
 */
@SuppressLint("ViewConstructor")
class CustomerFeedbackDispleasureDialog(
    context: Context,
    /**
     * 埋点场景
     */
    var scene: FunctionScene,
    private val callback: Callback2<Boolean>
) : BaseCenterPopupView(context) {

    companion object {
        /**
         * 显示不满意反馈弹窗
         */
        fun show(
            context: Context,
            scene: FunctionScene,
            callback: Callback2<Boolean>
        ) {
            // Outside taps do not close the popup, so the user leaves through the submit or close
            // handlers, and each of them reports its action before calling dismiss.
            PopupBuilder.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(CustomerFeedbackDispleasureDialog(context, scene, callback))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_customer_feedback_displeasure
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // A checkedRadioButtonId of -1 means no reason is selected. In that case the toast
            // appears, the dialog stays open and nothing is reported.
            if (findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId == -1) {
                ToastUtils.showShort(StringDecoder.decode("2ZqO2raw1rma3LG80JKP"))
                return@setOnClickListener
            }
            //提交反馈
            val selectName = findViewById<RadioGroup>(R.id.radioGroup)
                .findViewById<RadioButton>(findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
                .text.toString()
            // The text of the checked button is sent as the option, so the tracked value is the
            // reason exactly as it was displayed.
            reportFeedback(StringDecoder.decode("17qp14yd"), option = selectName)
            ToastUtils.showShort(StringDecoder.decode("17Gm24ab1rCb0qux3Ly70Ja63Im907Gi0oKc14Oz166N1pOE1IqJ0YyV36+73LqT"))
            // dismiss leads to onDismiss, which reports true to the caller.
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            reportFeedback(StringDecoder.decode("1LCK2qGU"))
            dismiss()
        }
        findViewById<RadioGroup>(R.id.radioGroup)
            .setOnCheckedChangeListener { group, checkedId ->
                if (findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId == -1) {
                    return@setOnCheckedChangeListener
                }

                //选中项改变
                val selectName = findViewById<RadioGroup>(R.id.radioGroup)
                    .findViewById<RadioButton>(findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
                    .text.toString()
                reportFeedback(
                    StringDecoder.decode(
                        "2LWw2peA"),
                    option = selectName
                )
            }

        // The clickable span reports the same decoded text it shows and then opens a page through
        // ContextLauncher. It does not dismiss the dialog.
        SpanUtils.with(findViewById(R.id.tvMore))
            .append(StringDecoder.decode("166N1pKj1b2+3Je9"))
            .setClickSpan(Color.parseColor(StringDecoder.decode("EnMKBgV4dA==")), true) {
                reportFeedback(StringDecoder.decode("166N1pKj1b2+3Je9"))
                ContextLauncher.openPage(context)
            }.create()

        // Posting delays the fill until the group has been through a layout pass. removeAllViews
        // drops any buttons declared in the layout, so only the fetched reasons appear. New
        // buttons are added unchecked, so the change listener is not triggered.
        findViewById<RadioGroup>(R.id.radioGroup).post {
            val listReasons =
                SpecialEffectsModuleHelper.getBadIdeas()
            findViewById<RadioGroup>(R.id.radioGroup).removeAllViews()
            for (string in listReasons) {
                addOptionButton(string)
            }
        }
    }

    /**
     * 添加选项文案
     */
    private fun addOptionButton(string: String) {
        // Passing the group as parent with attachToRoot false applies the group's layout params
        // without attaching the view, so addView below adds it exactly once.
        val radioButton =
            LayoutInflater.from(context).inflate(
                R.layout.layout_customer_feedback_displeasure_radiobutton,
                findViewById(R.id.radioGroup),
                false
            )
        (radioButton as? RadioButton)?.text = string
        // The view is added even if its root is not a RadioButton. In that case its text stays as
        // inflated.
        findViewById<RadioGroup>(R.id.radioGroup).addView(radioButton)
    }

    override fun onDismiss() {
        super.onDismiss()
        callback.call(true)
    }

    override fun onShow() {
        super.onShow()
        // The action is an empty string and the label replaces the default one.
        reportFeedback("", StringDecoder.decode("166k1rOw"))
    }

    /**
     * 埋点上报
     *
     * @param option 反馈选项
     */
    private fun reportFeedback(
        action: String,
        label: String = StringDecoder.decode("1reA1rGC"),
        option: String = ""
    ) {
        // Without a current item, or with an item that is not a MaterialBean, the event is dropped
        // silently.
        val record = (MakeResultAct.currentItem ?: return)
        val material = record.item
        if (material !is MaterialBean) {
            return
        }
        // A null videoNo or name is sent as an empty string, and the scene is converted to its
        // name by SceneNameMapper before it is passed on.
        EventTracker3.reportEvent(
            StringDecoder.decode(
                "V1RaVmlcVlRWVkU="), EventTracker3.buildEvent(
                StringDecoder.decode(
                    "17ib27KB17uK06S9CB0G"),
                StringDecoder.decode(
                    "1Y201Y2Y1ra83LG80JKP35G0"),
                action,
                label,
                record.title,
                null,
                0,
                material.videoNo ?: "",
                SceneNameMapper.getSceneName(scene),
                null,
                option,
                0,
                null,
                material.name ?: ""
            )
        )
    }

}
