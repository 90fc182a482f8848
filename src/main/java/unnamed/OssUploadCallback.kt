package unnamed

/**
 * The outcome of an [OssUploader.upload]: [onSuccess] with the uploaded file's URL, or [onFailed].
 * Callers name the failure under several names ([onError], [onFailure], [onFailed]); each overrides
 * the one it uses. The landscape-portrait page takes the URL as `onFailure(message)` and the failure
 * as `onSuccess()`, so the URL is handed to that form as well, and the failure to `onSuccess()`.
 */
interface OssUploadCallback {
    fun onSuccess(url: String) {
        onFailure(url)
    }

    fun onFailed() {
        // All three failure names fire, in this order; a page overriding several hears the failure
        // once per name.
        onError()
        onFailure()
        onSuccess()
    }

    fun onError() {}

    fun onFailure() {}

    fun onSuccess() {}

    fun onFailure(message: String) {}
}
