package unnamed

import android.content.Context
import android.widget.Toast

/** Short toasts; callers pass the context first or the text first. */
object ToastUtil3 {

    @JvmStatic
    fun show(context: Context?, text: CharSequence?) {
        if (context == null) return
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(text: CharSequence?, context: Context?) = show(context, text)
}

typealias ToastUtil2 = ToastUtil3
