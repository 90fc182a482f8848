package unnamed

import android.content.Context

/** [ToastUtil] under the name the picture selector's Java code imports. */
object ToastUtil3 {

    @JvmStatic
    fun show(context: Context?, text: CharSequence?) = ToastUtil.show(context, text)

    /**
     * Both names show the same short toast, with no hop to the main thread here.
     */
    @JvmStatic
    fun showToast(context: Context?, text: CharSequence?) = ToastUtil.show(context, text)
}
