package unnamed

/** Whether [OssUploader] has upload credentials: fetched or still valid, or not to be had. */
interface CredentialCallback {
    fun onSuccess()

    /**
     * onFailed carries no reason, only that there are no credentials.
     */
    fun onFailed()
}
