package unnamed

/**
 * The outcome of an [OssUploader.upload]: [onSuccess] with the uploaded file's URL, or [onFailed].
 * Callers name the failure under several names ([onError], [onFailure], [onFailed]); each overrides
 * the one it uses.
 */
interface OssUploadCallback {
    fun onSuccess(url: String)

    fun onFailed() {
        onError()
        onFailure()
    }

    fun onError() {}

    fun onFailure() {}
}
