/*
 * Popup that tells the user which permissions are still missing and offers to open the system
 * settings. It then checks the result when the activity comes back to the foreground. A companion
 * factory builds the dialog, stores the permission list and optional description, and shows it.
 * When the content view is set, the layout is bound and the dialog registers itself as an observer
 * of the activity lifecycle. After the settings button is pressed, the next ON_RESUME re-checks
 * the permissions and reports true or false through the callback. It then shows a toast and
 * dismisses, and dismissing removes the observer.
 */
package com.quaronia.nature.dialog

import android.Manifest
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.quaronia.nature.R
import com.quaronia.nature.databinding.NatureDialogPermissionGuideBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.PermissionChecker
import unnamed.PermissionSettings

class NaturePermissionGuideDialog private constructor(
    val activity: FragmentActivity,
    var callback: ((Boolean)->Unit)? = null,
) : BasePopupWindow(activity), LifecycleEventObserver {

    /**
     * Permissions to re-check on return, set by the factory methods before showing.
     */
    private var waitForGrantingList = listOf<String>()
    /**
     * Becomes true only after the settings button is pressed, so ordinary resumes before that are
     * ignored.
     */
    private var waitingForSettings = false
    private lateinit var binding: NatureDialogPermissionGuideBinding
    private var description = ""

    init {
        // inflate the guide layout as the popup content
        垜嚫嚫嚫嚫嚫曓(嚫渆曓垜渆垜嚫(R.layout.nature_dialog_permission_guide))
        嚫垜嚫曓渆嚫嚫曓垜(false)
    }

    private fun onCancelClick(view: View) {
        // Reports failure, then dismisses, which also unregisters the lifecycle observer.
        callback?.invoke(false)
        渆垜嚫曓嚫()
    }

    private fun onOpenSettingsClick(view: View) {
        PermissionSettings.openSettings(activity)
        // The check itself runs later, on the activity's next ON_RESUME.
        waitingForSettings = true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (waitingForSettings) {
                    var toastStr = "开启权限成功！快来体验功能吧!"
                    // If WRITE_SETTINGS is anywhere in the list, Settings.System.canWrite alone
                    // decides the result and the other entries are not checked.
                    if (waitForGrantingList.contains(Manifest.permission.WRITE_SETTINGS)) {
                        //特殊权限需要单独判断
                        val canWrite = Settings.System.canWrite(Utils.getApp())
                        if (canWrite) callback?.invoke(true)
                        else {
                            callback?.invoke(false)
                            toastStr = "权限设置失败"
                        }
                    } else {
                        //判断对应的权限是否开启
                        val isGranted = PermissionChecker.isGranted(waitForGrantingList)
                        if (isGranted) callback?.invoke(true)
                        else {
                            callback?.invoke(false)
                            val permissionStr =
                                PermissionChecker.formatPermissionNames(PermissionChecker.toPermissionNames(waitForGrantingList))
                            toastStr = "权限设置失败，请重新设置开启${permissionStr}权限"
                        }
                    }
                    ToastUtils.showShort(toastStr)
                    // Dismisses after either outcome, so the observer is removed and the check
                    // runs only once.
                    渆垜嚫曓嚫()
                }
            }
            else -> {}
        }
    }

    // content view is ready: bind views and click listeners
    override fun 垜嚫曓渆渆(contentView: View) {
        super.垜嚫曓渆渆(contentView)
        // Paired with removeObserver in the dismiss override.
        activity.lifecycle.addObserver(this)
        binding = NatureDialogPermissionGuideBinding.bind(contentView)
        binding.tvCancelBtn.setOnClickListener { onCancelClick(it) }
        binding.tvGoToSettingBtn.setOnClickListener { onOpenSettingsClick(it) }
    }

    // shows the popup
    override fun 垜曓嚫渆渆渆渆() {
        super.垜曓嚫渆渆渆渆()
        // An empty description keeps the layout's own text.
        if (description.isNotEmpty()) binding.tvDescription.text = description
        // The extra guide appears only when the manufacturer string equals "HUAWEI" exactly.
        if (Build.MANUFACTURER == "HUAWEI") binding.tvHuaweiGuide.visibility =
            View.VISIBLE
    }

    // dismisses the popup
    override fun 渆垜嚫曓嚫() {
        activity.lifecycle.removeObserver(this)
        super.渆垜嚫曓嚫()
    }

    companion object {
        /**
         * No callback is set here, so the result is shown only as a toast.
         */
        fun showWithDescription(
            activity: FragmentActivity,
            waitForGrantingList: List<String>,
            description: String
        ) {
            val dialog = NaturePermissionGuideDialog(activity)
            dialog.waitForGrantingList = waitForGrantingList
            dialog.description = description
            dialog.垜曓嚫渆渆渆渆()
        }

        fun showWithCallback(
            activity: FragmentActivity,
            waitForGrantingList: List<String>,
            callback: ((Boolean)->Unit)? = null,
            description: String? = null
        ) {
            val dialog = NaturePermissionGuideDialog(activity)
            dialog.waitForGrantingList = waitForGrantingList
            dialog.callback = callback
            // A null or empty description leaves the layout's default text.
            if (!description.isNullOrEmpty()) dialog.description = description
            dialog.垜曓嚫渆渆渆渆()
        }
    }
}
