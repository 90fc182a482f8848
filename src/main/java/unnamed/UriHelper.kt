package unnamed

import android.net.Uri
import java.io.File

/** A picked picture's path as a Uri: a content or file URI as it is, a plain path as a file URI, none as null. */
object UriHelper {

    fun fromPath(path: String?): Uri? = when {
        path.isNullOrEmpty() -> null
        // Any scheme separator keeps the string as parsed, so content and file URIs pass
        // unchanged.
        path.contains("://") -> Uri.parse(path)
        else -> Uri.fromFile(File(path))
    }
}
