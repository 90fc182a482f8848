package unnamed

/** The state of one image-to-video task as a status query gives it: finished, failed, or still waiting. */
sealed class TaskState<T> {

    /**
     * Failure keeps this default, so data() on a Failure throws IllegalStateException.
     */
    open fun data(): T = throw IllegalStateException()

    /**
     * Only Failure overrides the error accessors; the others give null and "".
     */
    open fun errCode(): String? = null

    open fun errDesc(): String = ""

    class Success<T>(private val data: T) : TaskState<T>() {
        override fun data() = data
    }

    class Pending<T>(private val data: T) : TaskState<T>() {
        override fun data() = data
    }

    class Failure<T>(private val errCode: String?, private val errDesc: String) : TaskState<T>() {
        override fun errCode() = errCode

        override fun errDesc() = errDesc
    }
}
