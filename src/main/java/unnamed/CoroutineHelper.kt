package unnamed

/** Runs a suspending report; a failure in it is logged and goes no further. */
object CoroutineHelper {

    suspend fun runSuspend(block: suspend () -> kotlin.Unit) {
        try {
            block()
        } catch (e: Exception) {
            AppLogger.e(CoroutineHelper::class.java.simpleName, e.toString())
        }
    }
}
