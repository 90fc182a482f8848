/*
 * Asks the user to confirm the payment agreements before paying, in a center popup sized to the
 * screen width. show wraps the popup through PopupBuilder for an Activity. onCreate runs the base
 * setup, then the empty initViews, then wires four text views from the synthetic layout. Cancel
 * and agree each record a tracking event and dismiss, but only agree then invokes agreeCallback.
 * The two agreement links show a toast built from decoded text and a localized value from
 * AppSessionManager. The 渆垜渆垜曓嚫 override records a further tracking event after its super call.
 */
package com.dalritro.pipi.wallpaper.vip.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import kotlinx.android.synthetic.main.dialog_make_sure_agree_for_pay_dialog.*
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.Function0
import unnamed.PopupBuilder
import unnamed.StringDecoder
import unnamed.ToastUtil

/**
 * 确保同意支付协议弹窗
 */
class MakeSureAgree4PayDialog(
    context: Context,
    var agreeCallback: Function0<Unit>
) : BaseCenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_make_sure_agree_for_pay_dialog

    /**
     * Leaves 64 dp of the screen width unused. For example, on a 1080 px screen at density 3, this
     * is 1080 − 192 = 888 px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)
    }

    /**
     * super runs first so the layout exists before the synthetic view lookups in
     * bindClickListeners.
     */
    override fun onCreate() {
        super.onCreate()
        initViews()
        bindClickListeners()
    }


    /**
     * Left empty; onCreate still calls it before the listeners are bound.
     */
    override fun initViews() {
    }

    /**
     * The synthetic properties look up views by id in this popup's layout, so this must run after
     * inflation.
     */
    private fun bindClickListeners() {
        // 取消按钮
        tvCancel.setOnClickListener { onCancelClick(it) }
        // 同意
        tvAgree.setOnClickListener { onAgreeClick(it) }
        // 会员服务协议
        tvAgreeVip.setOnClickListener { onAgreeVipClick(it) }
        // 自动续费协议
        tvAgreeAuto.setOnClickListener { onAgreeAutoClick(it) }

    }

    private fun onCancelClick(view: View) {
        // The first two parameters match the agree event; only the third parameter tells cancel
        // apart from agree.
        EventTracker3.track(
            StringDecoder.decode("QVRA"),
            EventTracker3.buildParams(
                StringDecoder.decode("16GW142hARwD"),
                StringDecoder.decode("16GW142h1r2j3Len3I+P3pql"),
                StringDecoder.decode("1Lqv1YCx"),
                StringDecoder.decode("1reA1rGC")
            )
        )
        // No callback is invoked, so the caller sees no result on cancel.
        dismiss()
    }

    private fun onAgreeClick(view: View) {
        EventTracker3.track(
            StringDecoder.decode("QVRA"),
            EventTracker3.buildParams(
                StringDecoder.decode("16GW142hARwD"),
                StringDecoder.decode("16GW142h1r2j3Len3I+P3pql"),
                StringDecoder.decode("1KW11bK2"),
                StringDecoder.decode("1reA1rGC")
            )
        )
        dismiss()
        // Runs after dismiss, so the payment flow continues while the popup closes.
        agreeCallback.invoke()
    }

    private fun onAgreeVipClick(view: View) {
        // Only this label and the AppSessionManager value differ from onAgreeAutoClick; the text
        // around them in the toast is the same.
        val label = StringDecoder.decode("1Ymj1qeh1q6+0LuU3L650Z6c")
        val localized = AppSessionManager.getLocalizedTitle()
        ToastUtil.show(
            context,
            StringDecoder.decode("ShdNSkZcEggRQlRXT1pTThIeEUVQR1heFANLEFtBXFlsQVobChA=") + localized + StringDecoder.decode("ExkbRF9NWHpWVFUXA0dETFUeEUFYQVVWFAM=") + label + StringDecoder.decode("TEg=")
        )
    }

    private fun onAgreeAutoClick(view: View) {
        val label = StringDecoder.decode("2bKT1ryR14me3YWM3L650Z6c")
        // Uses getLocalizedName here, where the other link handler uses getLocalizedTitle.
        val localized = AppSessionManager.getLocalizedName()
        ToastUtil.show(
            context,
            StringDecoder.decode("ShdNSkZcEggRQlRXT1pTThIeEUVQR1heFANLEFtBXFlsQVobChA=") + localized + StringDecoder.decode("ExkbRF9NWHpWVFUXA0dETFUeEUFYQVVWFAM=") + label + StringDecoder.decode("TEg=")
        )
    }

    override fun 渆垜渆垜曓嚫() {
        super.渆垜渆垜曓嚫()
        // Logs with only an action parameter, after the base behaviour has run.
        EventTracker3.track(
            StringDecoder.decode("QVRA"),
            EventTracker3.buildParams(
                StringDecoder.decode("16GW142hARwD"),
                StringDecoder.decode("16GW142h1r2j3Len3I+P3pql"),
                action = StringDecoder.decode("166k1rOw")
            )
        )
    }

    override fun 曓嚫嚫渆渆嚫曓() {
        // Only delegates to the base class.
        super.曓嚫嚫渆渆嚫曓()
    }

    companion object {
        /**
         * Takes an Activity, which is passed both to the builder and to the popup as its context.
         */
        fun show(activity: Activity, agreeCallback: Function0<Unit>) {
            PopupBuilder.Builder(activity)
                .asCustom(MakeSureAgree4PayDialog(activity, agreeCallback))
                .show()
        }
    }
}
