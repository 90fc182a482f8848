package unnamed

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.dialog.FaceCheckingDialog
import java.lang.ref.WeakReference

object FaceCheckDialogManager {

    private var dialogRef: WeakReference<FaceCheckingDialog>? = null

    fun show() {
        dialogRef?.get()?.dismiss()
        val baseActivity: Activity = ActivityUtils.getTopActivity()
        val faceCheckingDialog = FaceCheckingDialog(baseActivity)
        dialogRef = WeakReference(faceCheckingDialog)
        PopupBuilder.Builder(baseActivity)
            .isDestroyOnDismiss(false)
            .asCustom(dialogRef?.get())
            .show()
    }

    fun dismiss() {
        dialogRef?.get()?.dismiss()
        dialogRef = null
    }
}
