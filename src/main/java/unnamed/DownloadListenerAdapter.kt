package unnamed

/**
 * Callbacks of a [DownloadTask2]. Each has an empty body, so a listener overrides only what it needs;
 * [onFinished] and [onPause] hand on to [onComplete] and [onCancel], the names some listeners use.
 */
abstract class DownloadListenerAdapter {
    open fun onStart(downloadTask: DownloadTask2?, current: Int, total: Int) {}
    open fun onProgress(downloadTask: DownloadTask2?, current: Int, total: Int) {}
    /**
     * From FileDownloaderTask, current is the retry number and total is the retries allowed, not
     * bytes.
     */
    open fun onRetry(downloadTask: DownloadTask2?, current: Int, total: Int) {}
    /**
     * Overriding onFinished or onPause cuts the hand-on to onComplete or onCancel.
     */
    open fun onFinished(downloadTask: DownloadTask2?) = onComplete(downloadTask)
    open fun onComplete(downloadTask: DownloadTask2?) {}
    open fun onPause(downloadTask: DownloadTask2?) = onCancel(downloadTask)
    open fun onCancel(downloadTask: DownloadTask2?) {}
    open fun onError(downloadTask: DownloadTask2?, error: Throwable?) {}
}
