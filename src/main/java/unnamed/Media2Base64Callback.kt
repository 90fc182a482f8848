package unnamed

/** Receives a file's content as Base64, or its failure. */
interface Media2Base64Callback {
    fun onSuccess(base64: String)

    /**
     * No cause of the failure is passed on.
     */
    fun onFailed()
}
