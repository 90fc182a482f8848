package unnamed

import android.util.Log

/** The image-to-video helpers' logger: each level goes to the Android log under the caller's tag. */
object AppLogger {

    /**
     * Returns the object itself, for callers that reach the logger through an instance.
     */
    val instance get() = this

    fun d(tag: String, msg: String) = Log.d(tag, msg)

    /**
     * All the long names reach the same three levels: debug, info and error.
     */
    fun debug(tag: String, msg: String) = d(tag, msg)

    fun i(tag: String, msg: String) = Log.i(tag, msg)

    fun info(tag: String, msg: String) = i(tag, msg)

    fun iLog(tag: String, msg: String) = i(tag, msg)

    fun log(tag: String, msg: String) = i(tag, msg)

    fun e(tag: String, msg: String) = Log.e(tag, msg)

    fun error(tag: String, msg: String) = e(tag, msg)

    fun eLog(tag: String, msg: String) = e(tag, msg)

    fun logError(tag: String, msg: String) = e(tag, msg)
}
