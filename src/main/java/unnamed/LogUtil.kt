package unnamed

import android.util.Log

object LogUtil {

    private val TAG = StringDecoder.decode("")

    @JvmStatic
    fun log(tag: String?, message: String?) = logDebug(tag, message)

    fun logDebug(tag: String?, message: String?) {
        if (!android.text.TextUtils.isEmpty(message)) {
            Log.d(tag, message!!)
        }
    }

    fun logInfoDefaultTag(message: String?) {
        if (!android.text.TextUtils.isEmpty(message)) {
            Log.i(TAG, message!!)
        }
    }

    fun logErrorWithTag(tag: String?, message: String?) {
        if (!android.text.TextUtils.isEmpty(message)) {
            Log.e(tag, message!!)
        }
    }

    fun logErrorWithDefaultTag(message: String?) {
        if (!android.text.TextUtils.isEmpty(message)) {
            Log.e(TAG, message!!)
        }
    }

    fun logError(message: String?) {
        logErrorWithDefaultTag(message)
    }

    fun logWarning(tag: String?, message: String?) {
        if (!android.text.TextUtils.isEmpty(message)) {
            Log.w(tag, message!!)
        }
    }

    fun logErrorWithAppTag(message: String?) {
        if (!android.text.TextUtils.isEmpty(message)) {
            val tag = StringDecoder.decode("")
            Log.e(tag, message!!)
        }
    }

    fun logWarningWithDefaultTag(message: String?) {
        if (!android.text.TextUtils.isEmpty(message)) {
            Log.w(TAG, message!!)
        }
    }

    fun logInfo(tag: String?, message: String?) {
        if (!android.text.TextUtils.isEmpty(message)) {
            Log.i(tag, message!!)
        }
    }

    fun logVerbose(tag: String?, message: String?) {
        if (!android.text.TextUtils.isEmpty(message)) {
            Log.v(tag, message!!)
        }
    }

    fun logFailure(message: String?) {
        logError(message)
    }
}
