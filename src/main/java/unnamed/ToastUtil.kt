package unnamed

import android.content.Context
import android.widget.Toast

/** Short toasts; some callers hand the text first, others the context. */
object ToastUtil {

    @JvmStatic
    fun show(context: Context?, text: CharSequence?) {
        if (context == null) return
        // The application context keeps the toast from holding an activity; a null context shows
        // nothing.
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(text: CharSequence?, context: Context?) = show(context, text)
}
