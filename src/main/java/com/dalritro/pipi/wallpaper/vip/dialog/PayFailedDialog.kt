/*
 * Shows a centered popup after a payment attempt fails. It uses a PayTask2 for its host activity
 * and for every tracking field. Showing it sends one event, and each of its two buttons sends its
 * own event before dismissing. The retry button sets a flag first, and onDismiss reads that flag
 * to call either onRetry or close on the RetainCallback, so the caller hears the outcome only
 * after the dialog is gone.
 */
package com.dalritro.pipi.wallpaper.vip.dialog

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.PayTask2
import unnamed.StringDecoder

/**
 * 支付失败挽留弹窗
 */
class PayFailedDialog : BaseCenterPopupView {

    var payTask: PayTask2
    /**
     * onDismiss calls exactly one of onRetry or close on it.
     */
    var callback: RetainCallback

    //标记是否点了 "重试"，1 表示已点，默认 0
    private var retainChosen = 0

    constructor(payTask: PayTask2, callback: RetainCallback) : super(payTask.getActivity()) {
        this.callback = callback
        this.payTask = payTask
    }

    /**
     * Caps width at screen width minus 64dp; on a 1080px screen at density 3, 64dp is 192px, so
     * the cap is 888px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)

    }

    /**
     * Only the retry button sets the flag, so the close icon or any other dismissal ends in
     * close().
     */
    override fun onDismiss() {
        super.onDismiss()
        if (retainChosen == 1) {
            callback.onRetry()
        } else {
            callback.close()
        }
    }

    /**
     * A null pay record or goods name is sent as an empty string rather than left out.
     */
    override fun onShow() {
        super.onShow()
        //支付失败挽留弹窗
        EventTracker3.track(
            StringDecoder.decode("QVRA"), EventTracker3.copy(
                pageName = StringDecoder.decode("16GW142hARwD"),
                pageTitle = StringDecoder.decode("16GW142h1ZaC3YWQ3I+P35G0"),
                moduleName = StringDecoder.decode("166k1rOw"),
                buyType = payTask.getBuyType().des,
                userGender = AppSessionManager.getGender().code,
                extField = payTask.getPayRecord()?.execId?:"",
                tradeNo = payTask.getTradeNo(),
                extName = payTask.getPayRecord()?.extName?:"",
                goodsName = payTask.getGoods().showGoodsName?:"",
                price = payTask.getPrice()
            )
        )
    }

    override fun bindListeners() {
        super.bindListeners()
        // Sends the same fields as the show event plus an action id, under a different module
        // name.
        contentView.findViewById<TextView>(R.id.tvRetain).setOnClickListener {
            //支付失败挽留弹窗-重新支付点击
            EventTracker3.track(
                StringDecoder.decode("QVRA"), EventTracker3.copy(
                    pageName = StringDecoder.decode("16GW142hARwD"),
                    pageTitle = StringDecoder.decode("16GW142h1ZaC3YWQ3I+P35G0"),
                    actionId = StringDecoder.decode("2LK01aCJ1qac0Yqt"),
                    moduleName = StringDecoder.decode("1reA1rGC"),
                    buyType = payTask.getBuyType().des,
                    userGender = AppSessionManager.getGender().code,
                    extField = payTask.getPayRecord()?.execId?:"",
                    tradeNo = payTask.getTradeNo(),
                    extName = payTask.getPayRecord()?.extName?:"",
                    goodsName = payTask.getGoods().showGoodsName?:"",
                    price = payTask.getPrice()
                )
            )
            // Must be set before dismiss(), because onDismiss picks onRetry or close from this
            // value.
            retainChosen = 1
            dismiss()
        }
        // This event carries fewer fields than the retry one: no buy type, gender, exec id or
        // goods name.
        contentView.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            //支付失败挽留弹窗-关闭点击
            EventTracker3.track(
                StringDecoder.decode("QVRA"), EventTracker3.copy(
                    pageName = StringDecoder.decode("16GW142hARwD"),
                    pageTitle = StringDecoder.decode("16GW142h1ZaC3YWQ3I+P35G0"),
                    actionId = StringDecoder.decode("1LCK2qGU"),
                    moduleName = StringDecoder.decode("1reA1rGC"),
                    tradeNo = payTask.getTradeNo(),
                    extName = payTask.getPayRecord()?.extName?:"",
                    price = payTask.getPrice()
                )
            )
            // The flag stays 0 here, so onDismiss reports close().
            dismiss()
        }

    }

    /**
     * The layout must hold tvRetain and imgClose, which bindListeners finds by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_failed
    }

    /**
     * 挽留弹窗回调
     */
    interface RetainCallback {
        //关闭
        fun close()
        //重试
        fun onRetry()
    }

}
