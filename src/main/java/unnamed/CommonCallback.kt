package unnamed

/** A result that comes back either as a success value or as a failure value. */
interface CommonCallback<S, F> {
    /**
     * Success and failure have separate types, so a failure can carry its own data.
     */
    fun onSuccess(o: S)

    fun onFail(o: F)
}
