package unnamed

import android.app.Dialog
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.R

fun interface LoadingDialogFactory {
    /**
     * 创建加载对话框
     */
    fun createDialog(activity: FragmentActivity): Dialog

    companion object DefaultLoadingDialogFactory : LoadingDialogFactory {
        override fun createDialog(activity: FragmentActivity): Dialog {
            return ProgressDialog(activity).apply {
                setMessage(activity.getString(R.string.net_dialog_msg))
            }
        }
    }
}
