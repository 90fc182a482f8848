package unnamed

import android.content.Intent

/** Tells whether a screen was opened from the app's push notification (its intent carries the push flag). */
object NotifyLaunchHelper {
    private val keyFromNotify = StringDecoder.decode("")

    /**
     * A null intent and a missing extra both count as not from a notification.
     */
    fun isLaunchFromNotify(intent: Intent?): Boolean = intent?.getBooleanExtra(keyFromNotify, false) == true
}
