package unnamed

import android.content.Context
import android.widget.Toast

/** Short toasts; some callers hand the text first, others the context. */
object ToastUtil {

    @JvmStatic
    fun show(context: Context, text: CharSequence?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    fun show(text: CharSequence?, context: Context) = show(context, text)
}
