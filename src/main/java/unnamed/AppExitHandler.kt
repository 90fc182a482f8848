package unnamed

import android.app.Activity

/** The launcher's exit branch: an exiting session closes every screen and is then over. */
object AppExitHandler {

    fun handleExit(activity: Activity) {
        // Ends the whole session, not just the given activity.
        AppSessionManager.exitApp()
    }
}
