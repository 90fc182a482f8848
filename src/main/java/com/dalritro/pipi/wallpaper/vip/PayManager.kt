package com.dalritro.pipi.wallpaper.vip

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.PayType
import com.yao.guang.base.services.function.FunctionInnerBuy
import com.dalritro.pipi.wallpaper.vip.bean.CheckOrderBean
import com.dalritro.pipi.wallpaper.vip.bean.CheckTask
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import com.dalritro.pipi.wallpaper.vip.dialog.PayFailedDialog
import com.dalritro.pipi.wallpaper.vip.dialog.PaySuccessfulDialog
import org.json.JSONObject
import unnamed.ActionSender
import unnamed.ApiCallbacks
import unnamed.ApiError
import unnamed.AppSessionManager
import unnamed.CommonCallback
import unnamed.EventTracker3
import unnamed.PayResultListener
import unnamed.PayTask2
import unnamed.PopupBuilder
import unnamed.SdkBootstrap
import unnamed.StringDecoder

object PayManager {
    private val postLoginHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                AppSessionManager.cachedGender()
            }
        }
    }

    private fun payByInnerBuy(payTask: PayTask2) {
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                reportSex = AppSessionManager.getGender().code,
                execId = payTask.reportBean?.execId ?: "",
                orderId = payTask.orderId,
                subName = payTask.product.showGoodsName ?: "",
                extName = payTask.reportBean?.extName ?: "",
                modeId = payTask.modeId
            )
        )
        SdkBootstrap.getInnerBuyService()?.signPay(buildBuyRequest(payTask), {
            startCheckTask(payTask, it)
        }, { error ->
            logPayError(error)
        })
    }

    private fun execCommonPayTask(payTask: PayTask2) {
        val payCallback = payTask.payCallback
        val product = payTask.product
        val activity = payTask.activity
        val channel = payTask.payType
        val checkOrder = payTask.canRetry
        val buyRequest = buildBuyRequest(payTask)
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                reportSex = AppSessionManager.getGender().code,
                execId = payTask.reportBean?.execId ?: "",
                orderId = payTask.orderId,
                mchChannelName = channel.des,
                subName = product.showGoodsName ?: "",
                extName = payTask.reportBean?.extName ?: "",
                modeId = payTask.modeId
            )
        )
        SdkBootstrap.getInnerBuyService()?.pay(
            activity,
            channel.code,
            buyRequest,
            { reportPaySuccess(payTask, payCallback, it) },
            { error -> onCheckOrderResult(checkOrder, payTask, payCallback, error) })
    }

    private fun dispatchPay(payTask: PayTask2) {
        val product = payTask.product
        when {
            product.signType == 1 -> payByInnerBuy(payTask)
            product.signType == 2 && payTask.payType == PayType.ALI -> payNormalWithChannel(payTask)
            else -> ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    private fun requestPayInfo() {
        val json =
            JSONObject().put(StringDecoder.decode(""), StringDecoder.decode("")).put(StringDecoder.decode(""), 1)
        ActionSender().sendWithObjectD(json, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(result: JSONObject?) {
            }

            override fun onFail(result: JSONObject?) {
            }

        })
    }

    fun isAliPayInstalled(): Boolean {
        return AppUtils.isAppInstalled(StringDecoder.decode(""))
    }

    fun isSignedProduct(product: VipProductBean): Boolean {
        return product.commodityProperty == StringDecoder.decode("")
    }

    private fun canPay(payTask: PayTask2): Boolean {
        return true
    }

    private fun buildBuyRequest(payTask: PayTask2): FunctionInnerBuy.PayParams {
        return FunctionInnerBuy.PayParams().apply {
            this.setGoodsId(resolveGoodsId(payTask.product))
            this.setPayMode(1)
        }
    }

    private fun resolveGoodsId(product: VipProductBean): String {
        val realList = product.discountList
        return if (realList != null && realList.size > 0) {
            realList[0].actualGoodsId
        } else {
            product.showGoodsId
        }
    }

    fun getProductList(
        failCallback: () -> Unit = {},
        successCallback: (ArrayList<VipProductBean>) -> Unit = { },
    ) {
        val json = JSONObject().put(StringDecoder.decode(""), isAliPayInstalled())
        ActionSender().sendWithObjectN(json, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(result: JSONObject?) {
                val list: ArrayList<VipProductBean>? = result?.let {
                    GsonUtils.fromJson(it.optString(StringDecoder.decode("")), GsonUtils.getListType(VipProductBean::class.java))
                }
                if (list != null) successCallback(list) else failCallback()
            }

            override fun onFail(result: JSONObject?) {
                failCallback()
            }

        })
    }

    private fun showPaySuccessDialog(payTask: PayTask2, onClose: () -> Unit) {
        PopupBuilder.Builder(payTask.activity).dismissOnTouchOutside(false)
            .asCustom(PaySuccessfulDialog(payTask, object : PaySuccessfulDialog.FinishCallback {
                override fun close() {
                    onClose()
                }
            })).show()
    }

    // onResult gets 0 when the dialog is closed, 1 when the user retries
    private fun showPayFailedDialog(payTask: PayTask2, onResult: (Int) -> Unit) {
        PopupBuilder.Builder(payTask.activity).dismissOnTouchOutside(false)
            .asCustom(PayFailedDialog(payTask, object : PayFailedDialog.RetainCallback {
                override fun close() {
                    onResult(0)
                }

                override fun onRetry() {
                    onResult(1)
                }
            })).show()
    }

    fun checkOrder4Ali(
        activity: Activity,
        task: CheckTask,
        commonCallBack: CommonCallback<Int, Int>?
    ) {
        val payTask = task.payTask
        val orderId = task.orderResult.getOrderNo()
        if (TextUtils.isEmpty(orderId)) return
        val json = JSONObject().put(StringDecoder.decode(""), orderId)
        ActionSender().sendWithObjectM(json, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(result: JSONObject?) {
                commonCallBack?.onSuccess(0)
                if (result != null) {
                    val info = GsonUtils.fromJson(
                        result.optString(StringDecoder.decode("")),
                        CheckOrderBean::class.java
                    )
                    if (info != null) {
                        if (info.checkStatus) {
                            EventTracker3.track(
                                StringDecoder.decode(""),
                                EventTracker3.buildParams(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    pageTitle = StringDecoder.decode(""),
                                    reportSex = AppSessionManager.getGender().code,
                                    execId = payTask.reportBean?.execId ?: "",
                                    orderId = payTask.orderId,
                                    subName = payTask.product.showGoodsName ?: "",
                                    extName = payTask.reportBean?.extName ?: "",
                                    modeId = payTask.modeId
                                )
                            )
                            showPaySuccessDialog(payTask) {
                                commonCallBack?.onSuccess(200) ?: Unit
                            }
                            AppSessionManager.cachedGender()
                        } else commonCallBack?.onFail(0) ?: Unit
                    }
                }
            }

            override fun onFail(result: JSONObject?) {
                commonCallBack?.onFail(0)
            }

        })
    }

    private fun payNormalWithChannel(
        payTask: PayTask2,
    ) {
        execCommonPayTask(payTask)
    }

    private fun logPayError(error: ApiError) {
        Tag.log(StringDecoder.decode(""))
    }

    private fun onCheckOrderResult(
        checkOrder: Boolean,
        payTask: PayTask2,
        payCallback: PayResultListener?,
        error: ApiError
    ) {
        if (checkOrder) {
            showPayFailedDialog(payTask) {
                when (it) {
                    0 -> payCallback?.onFail(PayFailScene.UNKNOWN)
                    1 -> {
                        // retry once, without offering the dialog again
                        payTask.canRetry = false
                        execCommonPayTask(payTask)
                    }
                }
            }
        } else {
            ToastUtils.showShort(StringDecoder.decode("") + error.errorMsg)
            payCallback?.onFail(PayFailScene.UNKNOWN)
        }
    }

    private fun startCheckTask(
        payTask: PayTask2,
        it: FunctionInnerBuy.PayResult
    ) {
        Tag.log(StringDecoder.decode("") + it.getOrderNo())
        payTask.payViewHelper?.setCheckTask(CheckTask(payTask, it))
    }

    private fun reportPaySuccess(
        payTask: PayTask2,
        payCallback: PayResultListener?,
        it: FunctionInnerBuy.PayResult
    ) {

        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                pageTitle = StringDecoder.decode(""),
                reportSex = AppSessionManager.getGender().code,
                execId = payTask.reportBean?.execId ?: "",
                orderId = payTask.orderId,
                mchChannelName = payTask.payType.des,
                subName = payTask.product.showGoodsName ?: "",
                extName = payTask.reportBean?.extName ?: "",
                modeId = payTask.modeId
            )
        )

        Tag.log(StringDecoder.decode("") + it.getOrderNo())
        postLoginHandler.sendEmptyMessageDelayed(4096, 1000L)
        showPaySuccessDialog(payTask) {
            payCallback?.onSuccess()
        }
    }

    fun cancelPostLoginTasks() {
        postLoginHandler.removeCallbacksAndMessages(null)
    }

    fun pay(payTask: PayTask2) {
        Tag.log(StringDecoder.decode("") + payTask.payType.des)
        if (canPay(payTask)) {
            requestPayInfo()
            if (isSignedProduct(payTask.product)) {
                dispatchPay(payTask)
            } else {
                execCommonPayTask(payTask)
            }
        }
    }


}
