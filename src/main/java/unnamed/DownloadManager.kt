package unnamed

import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.io.File

/** Makes the app's download tasks; FileDownloader does the downloading. */
class DownloadManager private constructor() {

    fun newTask(url: String): DownloadTask2 = FileDownloaderTask(FileDownloader.getImpl().create(url))

    companion object {
        private val shared by lazy {
            FileDownloader.setup(Utils.getApp())
            DownloadManager()
        }

        fun getInstance(): DownloadManager = shared
    }
}

/** A [DownloadTask2] over one FileDownloader task; its listener hears that task's events. */
private class FileDownloaderTask(private val task: BaseDownloadTask) : DownloadTask2 {
    private var listener: DownloadListenerAdapter? = null

    private val events = object : FileDownloadListener() {
        override fun pending(t: BaseDownloadTask, soFar: Int, total: Int) {
            listener?.onStart(this@FileDownloaderTask, soFar, total)
        }

        override fun progress(t: BaseDownloadTask, soFar: Int, total: Int) {
            listener?.onProgress(this@FileDownloaderTask, soFar, total)
        }

        override fun retry(t: BaseDownloadTask, ex: Throwable?, times: Int, soFar: Int) {
            listener?.onRetry(this@FileDownloaderTask, times, t.autoRetryTimes)
        }

        override fun completed(t: BaseDownloadTask) {
            listener?.onFinished(this@FileDownloaderTask)
        }

        override fun paused(t: BaseDownloadTask, soFar: Int, total: Int) {
            listener?.onPause(this@FileDownloaderTask)
        }

        override fun error(t: BaseDownloadTask, e: Throwable?) {
            listener?.onError(this@FileDownloaderTask, e)
        }

        override fun warn(t: BaseDownloadTask) {}
    }

    private fun on(changed: BaseDownloadTask): DownloadTask2 = this
    private fun consumer(c: DownloadTask2.TaskConsumer) = BaseDownloadTask.FinishListener { c.accept(this) }
    private fun unsupported(): Nothing = throw UnsupportedOperationException("FileDownloader has no such setting")

    override fun addHeader(name: String, value: String) = on(task.addHeader(name, value))
    override fun attachTo(c: DownloadTask2.TaskConsumer): Boolean {
        task.addFinishListener(consumer(c))
        return true
    }
    override fun cancel() = task.cancel()
    override fun getExtra(key: Int): Any? = task.getTag(key)
    override fun getFilename(): String? = task.filename
    override fun getId() = task.id
    override fun getListener() = listener
    override fun getPath(): String? = task.path
    override fun getSmallFileSoFarBytes() = task.smallFileSoFarBytes
    override fun getSmallFileTotalBytes() = task.smallFileTotalBytes
    override fun getSpeed() = task.speed
    override fun getTag(): Any? = task.tag
    override fun getTotalBytes() = task.totalBytes
    override fun getUrl(): String = task.url
    override fun isPending() = task.status == FileDownloadStatus.pending
    override fun isPrepared() = task.isUsing
    override fun isQueued() = task.status == FileDownloadStatus.toLaunchPool
    override fun isRunning() = task.isRunning
    override fun pause() = task.pause()
    override fun start() = task.start()
    override fun getSoFarBytes() = task.largeFileSoFarBytes
    override fun getStatus() = task.status
    override fun isAttached() = task.isAttached
    override fun getError(): Throwable? = task.ex
    override fun getRetryCount() = task.autoRetryTimes
    override fun getTargetFilePath(): String? = task.targetFilePath
    override fun setListener(l: DownloadListenerAdapter?): DownloadTask2 {
        listener = l
        return on(task.setListener(events))
    }
    override fun getFinishedCount(): Int = unsupported()
    override fun setFilename(filename: String) = on(task.setPath(File(directory, filename).path))
    override fun setPath(path: String) = on(task.setPath(path))
    override fun setPath(path: String, pathAsDirectory: Boolean) = on(task.setPath(path, pathAsDirectory))
    override fun setSpeed(speed: Int) = on(task.setMinIntervalUpdateSpeed(speed))
    override fun setPriority(priority: Int): DownloadTask2 = unsupported()
    override fun setAutoRetry(autoRetry: Boolean): DownloadTask2 = unsupported()
    override fun setMinIntervalMs(intervalMs: Int) = on(task.setCallbackProgressMinInterval(intervalMs))
    override fun setRetryCount(retryCount: Int) = on(task.setAutoRetryTimes(retryCount))
    override fun setTargetPath(targetPath: String) = on(task.setPath(targetPath))
    override fun setTagAt(key: Int, tag: Any?) = on(task.setTag(key, tag))
    override fun setTag(tag: Any?) = on(task.setTag(tag))
    override fun isInterrupted() = task.status == FileDownloadStatus.paused
    override fun isAutoResume() = task.isResuming
    override fun isForeground(): Boolean = unsupported()
    override fun getLargeSoFarBytes() = task.largeFileSoFarBytes
    override fun isCallbackToUi() = !task.isSyncCallback
    override fun isCompleted() = task.status == FileDownloadStatus.completed
    override fun isAttachedOnTask(): Boolean = unsupported()
    override fun isReused() = task.isReusedOldFile
    override fun getRank(): Int = unsupported()
    override fun reset(): DownloadTask2 = apply { task.reuse() }
    override fun getPriority(): Int = unsupported()
    override fun getCallbackCount() = task.callbackProgressTimes
    override fun getDirectory(): String? = if (task.isPathAsDirectory) task.path else task.path?.let { File(it).parent } ?: FileDownloadUtils.getDefaultSaveRootPath()
    override fun getErrorCause(): Throwable? = task.errorCause
    override fun setListenerHolder(c: DownloadTask2.TaskConsumer) = on(task.setFinishListener(consumer(c)))
    override fun addTaskConsumer(c: DownloadTask2.TaskConsumer) = on(task.addFinishListener(consumer(c)))
    override fun setAutoRename(autoRename: Boolean): DownloadTask2 = unsupported()
    override fun setSyncCallback(syncCallback: Boolean) = on(task.setSyncCallback(syncCallback))
    override fun getMinIntervalMs() = task.callbackProgressMinInterval
    override fun getOrderIndex(): Int = unsupported()
    override fun getCounter(): DownloadTask2.CountSource = unsupported()
}
