package unnamed

sealed class Outcome(private val finished: Boolean) {
    val isFinished: Boolean get() = finished

    class Failure(private val errorMessage: String) : Outcome(false)
    object Pending : Outcome(false)
    object Done : Outcome(true)
}
