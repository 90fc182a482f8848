package unnamed

/** The app's start: the signed-in session stored by an earlier run is read back. */
object AppStartupHelper {

    fun init() {
        // Reads the stored session at start; the returned value is not kept here.
        AppSessionManager.loadSessionInfo()
    }
}
