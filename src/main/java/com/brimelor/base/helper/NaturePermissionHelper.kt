package com.brimelor.base.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.brimelor.base.dialog.Before2RequestPermissionDialog
import com.brimelor.base.dialog.PermissionHintDialog
import com.brimelor.base.dialog.RequestPermissionDialog
import java.lang.ref.WeakReference
import unnamed.AppSessionManager
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * 存储和相机权限的申请流程
 */
object NaturePermissionHelper {

    @JvmField
    val rwRequestCountKey = StringDecoder.decode("")
    @JvmField
    val cameraRequestCountKey = StringDecoder.decode("")

    private val requestCountLimit = if (RomUtils.isVivo()) 1 else 2

    fun requestPermission4RW(
        activity: Activity,
        callback: PermissionCallback,
        requestTitle: String, requestInfo: String,  //第一次向系统请求权限时的Dialog
        dialogTitle: String, dialogInfo: String //拒绝后，第二次弹框
    ) {
        if (PermissionUtils.isGranted(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        ) {
            callback.onGranted()
            return
        }

        val requestCount = getRwRequestCount()
        //请求次数达到上限后就走二次弹框
        if (requestCount >= requestCountLimit) {
            showRequestDialog(
                activity,
                dialogTitle, dialogInfo,
                RequestCodes.rwRequestCode,
                callback
            )
            return
        }

        val fy = function@{ _: Boolean ->
            showHintDialog(
                activity,
                requestInfo
            )

            PermissionUtils.permission(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
                .callback(
                    RwPermissionCallback(
                        callback,
                        activity,
                        requestTitle,
                        requestInfo
                    )
                )
                .request()
        }

        doBefore2RequestPermission(activity, requestTitle, requestInfo, fy)
    }

    private class RwPermissionCallback(
        private val callback: PermissionCallback,
        private val activity: Activity,
        private val requestTitle: String,
        private val requestInfo: String
    ) : PermissionUtils.SimpleCallback {
        override fun onDenied() {
            dismissHintDialog()
            incRwRequestCount()
            callback.onDenied()
        }

        override fun onGranted() {
            dismissHintDialog()
            callback.onGranted()
        }
    }

    fun requestPermission4Camera(activity: Activity, callback: PermissionCallback) {

        if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
            callback.onGranted()
            return
        }

        val requestCount = getCameraRequestCount()
        //请求次数达到上限后就走二次弹框
        if (requestCount >= requestCountLimit) {
            showRequestDialog(
                activity,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                RequestCodes.cameraRequestCode,
                callback
            )
            return
        }

        doBefore2RequestPermission(
            activity,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            function@{
                showHintDialog(
                    activity,
                    StringDecoder.decode("")
                )

                PermissionUtils.permission(StringDecoder.decode(""))
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            dismissHintDialog()
                            callback.onGranted()
                        }

                        override fun onDenied() {
                            dismissHintDialog()
                            incCameraRequestCount()
                            val count = getCameraRequestCount()
                            if (count == 0 || count == 1) {
                                callback.onDenied()
                            } else {
                                showRequestDialog(
                                    activity,
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    RequestCodes.cameraRequestCode,
                                    callback
                                )
                            }
                        }

                    }).request()
            }
        )
    }

    /**
     * 通过打开系统设置再权限申请
     */
    fun openAppSettingsForResult(activity: Activity, requestCode: Int) {
        try {
            val intent = Intent(StringDecoder.decode(""))
            intent.data = Uri.fromParts(StringDecoder.decode(""), activity.packageName, null)
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //统计数据


    /**
     * 请求存储权限的弹框次数更新
     */
    fun incRwRequestCount() {
        val count = getRwRequestCount()
        SPUtils.getInstance().put(rwRequestCountKey, count + 1)
    }


    /**
     * 请求相机的权限的弹框次数更新
     */
    fun incCameraRequestCount() {
        val count = getCameraRequestCount()
        SPUtils.getInstance().put(cameraRequestCountKey, count + 1)
    }

    /**
     * 获取存储权限的请求对话框次数
     */
    fun getRwRequestCount(): Int {
        return SPUtils.getInstance().getInt(rwRequestCountKey, 0)
    }

    /**
     * 获取相机的请求对话框次数
     */
    fun getCameraRequestCount(): Int {
        return SPUtils.getInstance().getInt(cameraRequestCountKey, 0)
    }


    /**
     * 请求权限之前先弹出说明框
     */
    private fun doBefore2RequestPermission(
        activity: Activity,
        requestTitle: String, requestInfo: String,
        fy: Function1<Boolean, Unit>
    ) {
        if (!AppSessionManager.isLoggedIn()) {
            fy.invoke(true)
            return
        }
        val builder = PopupBuilder.Builder(activity)
        builder.setPopupView(
            Before2RequestPermissionDialog(
                activity,
                requestTitle,
                requestInfo
            ) {
                fy.invoke(it)
            }
        ).show()
    }


    //region 申请Hint的弹框

    private var hintDialogRef: WeakReference<PermissionHintDialog>? = null

    private fun dismissHintDialog() {
        hintDialogRef?.get()?.dismiss()
    }

    private fun showHintDialog(context: Context, message: String) {
        hintDialogRef?.get()?.dismiss()
        hintDialogRef = WeakReference(
            PermissionHintDialog(
                context,
                message
            )
        )
        PopupBuilder.Builder(context)
            .setOffset(0)
            .setPopupAnimation(PopupAnimation.NoAnimation)
            .setPopupView(hintDialogRef!!.get())
            .show()
    }

    //endregion 申请Hint的弹框

    /**
     * 第二次请求权限的Dialog提示
     */
    private fun showRequestDialog(
        activity: Activity,
        dialogTitle: String,
        dialogInfo: String,
        requestCode: Int,
        callback: PermissionCallback
    ) {
        RequestPermissionDialog.show(
            activity,
            dialogTitle,
            dialogInfo,
            object : RequestPermissionDialog.OnRequestListener {
                override fun onConfirm() {
                    openAppSettingsForResult(activity, requestCode)
                }

                override fun onCancel() {
                    callback.onDenied()
                }
            }
        )
    }


    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }

    /**
     * Intent的requestCode
     */
    object RequestCodes {
        var rwRequestCode = 0x00010001
        var cameraRequestCode = 0x00010002
    }

}
