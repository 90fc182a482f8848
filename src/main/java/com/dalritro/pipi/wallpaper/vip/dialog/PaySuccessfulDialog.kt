/*
 * Shows a centered popup after a payment succeeds, using a PayTask2 for its host activity and for
 * the fields of its tracking events. Showing it sends one event, and the finish button and the
 * close icon each send a click event and then dismiss. Whatever ends the dialog, onDismiss calls
 * the FinishCallback's close, so the caller cannot tell which button was used.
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
 * 支付成功弹窗
 */
class PaySuccessfulDialog : BaseCenterPopupView {

    var payTask: PayTask2

    /**
     * close() is the only outcome reported; the finish button has no separate path.
     */
    var callback: FinishCallback

    constructor(payTask: PayTask2, callback: FinishCallback) : super(payTask.getActivity()) {
        this.callback = callback
        this.payTask = payTask
    }

    /**
     * Screen width minus 64dp, so 888px on a 1080px screen at density 3.
     */
    override fun getMaxWidth(): Int {
        return  ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)
    }

    /**
     * Runs for every dismissal, so close() here covers both the finish button and the close icon.
     */
    override fun onDismiss() {
        super.onDismiss()
        callback.close()
    }


    /**
     * The buy type description goes in payTypeDes here rather than buyType. A null pay record or
     * goods name becomes an empty string.
     */
    override fun onShow() {
        super.onShow()
        //支付成功弹窗
        EventTracker3.track(
            StringDecoder.decode("QVRA"), EventTracker3.copy(
                pageName = StringDecoder.decode("16GW142hARwD"),
                pageTitle = StringDecoder.decode("16GW142h1rqj0Luq3I+P35G0"),
                moduleName = StringDecoder.decode("166k1rOw"),
                userGender = AppSessionManager.getGender().code,
                extField = payTask.getPayRecord()?.execId?:"",
                tradeNo = payTask.getTradeNo(),
                payTypeDes = payTask.getBuyType().des,
                extName = payTask.getPayRecord()?.extName?:"",
                goodsName = payTask.getGoods().showGoodsName?:"",
                price = payTask.getPrice()
            )
        )
    }

    override fun bindListeners() {
        super.bindListeners()
        // Finish and close clicks send the same fields and differ only in action id, and both end
        // in close().
        contentView.findViewById<TextView>(R.id.tvFinish).setOnClickListener {
            //支付成功弹窗-完成点击
            EventTracker3.track(
                StringDecoder.decode("QVRA"), EventTracker3.copy(
                    pageName = StringDecoder.decode("16GW142hARwD"),
                    pageTitle = StringDecoder.decode("16GW142h1rqj0Luq3I+P35G0"),
                    actionId = StringDecoder.decode("1pSX1pij"),
                    moduleName = StringDecoder.decode("1reA1rGC"),
                    tradeNo = payTask.getTradeNo(),
                    extName = payTask.getPayRecord()?.extName?:"",
                    price = payTask.getPrice()
                )
            )
            dismiss()
        }
        contentView.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            //支付成功弹窗-关闭点击
            EventTracker3.track(
                StringDecoder.decode("QVRA"), EventTracker3.copy(
                    pageName = StringDecoder.decode("16GW142hARwD"),
                    pageTitle = StringDecoder.decode("16GW142h1rqj0Luq3I+P35G0"),
                    actionId = StringDecoder.decode("1LCK2qGU"),
                    moduleName = StringDecoder.decode("1reA1rGC"),
                    tradeNo = payTask.getTradeNo(),
                    extName = payTask.getPayRecord()?.extName?:"",
                    price = payTask.getPrice()
                )
            )
            dismiss()
        }

    }

    /**
     * The layout must provide tvFinish and imgClose for bindListeners.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_successful
    }

    /**
     * 关闭回调
     */
    interface FinishCallback {
        /**
         * Invoked from onDismiss after the base popup's own dismiss handling.
         */
        fun close()
    }

}
