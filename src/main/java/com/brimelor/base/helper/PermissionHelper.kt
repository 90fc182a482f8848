package com.brimelor.base.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.annotation.Keep
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.brimelor.base.dialog.Before2RequestPermissionDialog
import com.brimelor.base.dialog.PermissionHintDialog
import com.brimelor.base.dialog.RequestPermissionDialog
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import java.lang.ref.WeakReference
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.PopupManager
import unnamed.SceneNameMapper
import unnamed.StringDecoder.crypt

/**
 * Description:权限请求助手
 */
object PermissionHelper {
    
    // 存储权限请求次数的key
    @JvmField
    val storageRequestCountKey = crypt("")
    
    //拍摄权限请求次数key
    @JvmField
    val cameraRequestCountKey = crypt("")
    
    // vivo系统：首次请求后就跳转；其他系统：只允许请求2次，之后跳转
    private val requestCountThreshold = if (RomUtils.isVivo()) 1 else 2
    

    fun requestPermission4RW(
        mActivity: Activity,
        params: Params,
        callback: PermissionCallback
    ) {
        // 检查是否已授权
        if (PermissionUtils.isGranted(
                crypt(""),
                crypt("")
            )
        ) {
            callback.onGranted()
            return
        }

        // 判断是否超过请求次数阈值
        if (getStorageRequestCount() >= requestCountThreshold) {
            // 超过阈值，直接显示请求对话框
            showRequestDialog(
                mActivity,
                crypt(""),
                crypt(""),
                RequestCodes.storageRequestCode,
                callback
            )
            return
        }

        //直接先弹出二次确认
        doBefore2RequestPermission(
            mActivity,
            crypt(""),
            crypt("")
        ) {
            val contentMsg= crypt("")

            showHintDialog(mActivity,contentMsg)

            EventTracker3.track(
                crypt(""),
                EventTracker3.buildEventParams(
                    crypt(""),
                    crypt(""),
                    crypt(""),
                    crypt(""),
                    sceneName = SceneNameMapper.getSceneName(params.scene),
                    sceneTag = SceneNameMapper.getSceneTag(params.scene)
                )
            )

            PermissionUtils.permission(
                crypt(""),
                crypt("")
            )
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        EventTracker3.track(
                            crypt(""),
                            EventTracker3.buildEventParams(
                                crypt(""),
                                crypt(""),
                                crypt(""),
                                crypt(""),
                                sceneName = SceneNameMapper.getSceneName(params.scene),
                                sceneTag = SceneNameMapper.getSceneTag(params.scene)
                            )
                        )
                        dismissHintDialog()
                        callback.onGranted()
                    }

                    override fun onDenied() {
                        dismissHintDialog()
                        // 拒绝授权，增加请求次数
                        incrementStorageRequestCount()
                        EventTracker3.track(
                            crypt(""),
                            EventTracker3.buildEventParams(
                                crypt(""),
                                crypt(""),
                                crypt(""),
                                crypt(""),
                                sceneName = SceneNameMapper.getSceneName(params.scene),
                                sceneTag = SceneNameMapper.getSceneTag(params.scene)
                            )
                        )
                        val count = getStorageRequestCount()

                        if (count == 0 || count == 1) {
                            // 前两次拒绝，给出回调让用户知道
                            callback.onDenied()
                        } else {
                            // 第三次及以后，显示弹窗引导跳转
                            showRequestDialog(
                                mActivity,
                                crypt(""),
                                crypt(""),
                                RequestCodes.storageRequestCode,
                                callback
                            )
                        }
                    }
                }).request()
        }

    }

    fun requestStoragePermission(mActivity: Activity, params: Params, callback: PermissionCallback) =
        requestPermission4RW(mActivity, params, callback)

    fun requestCameraPermission(mActivity: Activity, params: Params, callback: PermissionCallback) =
        requestPermission4Camera(mActivity, params, callback)

    /**
     * 请求拍摄/相机权限
     */
    fun requestPermission4Camera(
        mActivity: Activity,
        params: Params,
        callback: PermissionCallback
    ) {
        if (PermissionUtils.isGranted(crypt(""))) {
            callback.onGranted()
            return
        }

        if (getCameraRequestCount() >= requestCountThreshold) {
            showRequestDialog(
                mActivity,
                crypt(""),
                crypt(""),
                RequestCodes.cameraRequestCode,
                callback
            )
            return
        }


        doBefore2RequestPermission(
            mActivity,
            crypt(""),
            crypt("")
        ) {

            val contentMsg= crypt("")

            showHintDialog(mActivity,contentMsg)

            EventTracker3.track(
                crypt(""),
                EventTracker3.buildEventParams(
                    crypt(""),
                    crypt(""),
                    crypt(""),
                    crypt(""),
                    sceneName = SceneNameMapper.getSceneName(params.scene),
                    sceneTag = SceneNameMapper.getSceneTag(params.scene)
                )
            )

            PermissionUtils.permission(crypt(""))
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        EventTracker3.track(
                            crypt(""),
                            EventTracker3.buildEventParams(
                                crypt(""),
                                crypt(""),
                                crypt(""),
                                crypt(""),
                                sceneName = SceneNameMapper.getSceneName(params.scene),
                                sceneTag = SceneNameMapper.getSceneTag(params.scene)
                            )
                        )
                        dismissHintDialog()
                        callback.onGranted()
                    }

                    override fun onDenied() {
                        dismissHintDialog()
                        // 拒绝授权，增加请求次数
                        incrementCameraRequestCount()
                        EventTracker3.track(
                            crypt(""),
                            EventTracker3.buildEventParams(
                                crypt(""),
                                crypt(""),
                                crypt(""),
                                crypt(""),
                                sceneName = SceneNameMapper.getSceneName(params.scene),
                                sceneTag = SceneNameMapper.getSceneTag(params.scene)
                            )
                        )

                        // 检查当前请求次数（增加后的值）
                        val count = getCameraRequestCount()

                        if (count == 0 || count == 1) {
                            // 前两次拒绝，给出回调让用户知道
                            callback.onDenied()
                        } else {
                            // 第三次及以后，显示弹窗引导跳转
                            showRequestDialog(
                                mActivity,
                                crypt(""),
                                crypt(""),
                                RequestCodes.cameraRequestCode,
                                callback
                            )
                        }
                    }
                }).request()
        }

    }


    /**
     * 显示请求权限对话框
     */
    private fun showRequestDialog(
        activity: Activity,
        title: String,
        message: String,
        requestCode: Int,
        callback: PermissionCallback
    ) {
        RequestPermissionDialog.show(
            activity,
            title,
            message,
            object : RequestPermissionDialog.RequestPermissionDialogListener {
                override fun onLeftClick() {
                    // 取消，回调未授权
                    callback.onDenied()
                }

                override fun onRightClick() {
                    // 允许，跳转到设置页面
                    openAppSettings(activity, requestCode)
                }
            }
        )

    }

    /**
     * 显示请求权限二次确认对话框
     */
    private fun doBefore2RequestPermission(
        activity: Activity,
        title: String,
        message: String,
        callback: (Boolean) -> Unit
    ) {
        if (!AppSessionManager.isLoggedIn()) {
            callback.invoke(true)
            return
        }
        PopupManager.PopupBuilder(activity)
            .asCustom(
                Before2RequestPermissionDialog(
                    activity,
                    title,
                    message,
                ) {
                    callback.invoke(it)
                }
            ).show()

    }


    // 当前显示的权限提示弹窗
    private var hintDialogRef: WeakReference<PermissionHintDialog>? = null

    /**
     * 显示权限请求提示弹窗
     */
    private fun showHintDialog(context: Context,hintMsg:String) {
        // 取消之前未完成的弹窗
        dismissHintDialog()

        hintDialogRef= WeakReference(PermissionHintDialog(context,hintMsg))


        PopupManager.PopupBuilder(context)
            .setMaskColor(Color.TRANSPARENT)
            .setPopupAnimation(PopupAnimation.NoAnimation)  // 不要动画
            .asCustom(hintDialogRef!!.get())
            .show()
    }

    /**
     * 关闭权限请求提示弹窗
     */
    private fun dismissHintDialog() {
        hintDialogRef?.get()?.dismiss()
    }





    /**
     * 获取存储权限请求次数
     */
    fun getStorageRequestCount(): Int {
        return SPUtils.getInstance().getInt(storageRequestCountKey, 0)
    }
    /**
     * 获取相机权限请求次数
     */
    fun getCameraRequestCount(): Int {
        return SPUtils.getInstance().getInt(cameraRequestCountKey, 0)
    }

    /**
     * 增加存储权限请求次数
     */
    fun incrementStorageRequestCount() {
        val count = getStorageRequestCount() + 1
        SPUtils.getInstance().put(storageRequestCountKey, count)
    }
    /**
     * 增加相机权限请求次数
     */
    fun incrementCameraRequestCount() {
        val count = getCameraRequestCount() + 1
        SPUtils.getInstance().put(cameraRequestCountKey, count)
    }


    /**
     * 跳转到应用设置页面
     */
    fun openAppSettings(activity: Activity, requestCode: Int) {
        try {
            val intent = Intent(crypt(""))
            intent.data = Uri.fromParts(crypt(""), activity.packageName, null)
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }


    object RequestCodes {
        var storageRequestCode = 0x10001
        var cameraRequestCode = 0x10002
    }

    @Keep
    data class Params(
        val scene: FunctionScene,
        var fromPage: PageTag
    ) {
        override fun toString(): String {
            return crypt("") + scene + crypt("") + fromPage + ")"
        }
    }

}
