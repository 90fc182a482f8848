package unnamed

import android.content.Intent

/** Intent helpers of the widget's taps. */
object IntentHelper {

    /** A tap from outside the app opens it in a task of its own, above what was there. */
    fun ext_narrowOut(intent: Intent) {
        // CLEAR_TOP finishes the activities above an existing instance of the target in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
