package unnamed

import android.text.TextUtils
import com.brimelor.wallpaper.base.DownloadTask
import com.brimelor.wallpaper.base.constants.Tag
import java.io.File
import java.util.Collections
import java.util.LinkedList

class DownloadQueue {
    private val pendingTasks: MutableList<DownloadTask> = Collections.synchronizedList(mutableListOf())
    private val enqueuedKeys: LinkedList<String> = LinkedList()
    private var busy = false

    private fun taskKey(task: DownloadTask): String {
        return task.savePath + "_" + task.url
    }

    private fun pollTask(): DownloadTask? {
        return if (pendingTasks.size > 0) pendingTasks.removeAt(0) else null
    }

    private fun processNextTask() {
        val task = pollTask()
        if (task == null) {
            busy = false
            return
        }

        busy = true
        val key = taskKey(task)
        val url = task.url
        val savePath = task.savePath
        // Already handled or no URL: skip it and go on with the next task
        if (enqueuedKeys.contains(key) || TextUtils.isEmpty(url)) {
            logMessage(a33.曓嚫曓嚫曓("") + task.savePath)
            processNextTask()
            return
        }

        enqueuedKeys.add(key)

        if (task.isReuse && File(savePath).exists()) {
            logMessage(a33.曓嚫曓嚫曓("") + task.savePath)
            processNextTask()
            return
        }

        DownloadManager.getInstance().newTask(url).setTargetPath(savePath).setListener(object : DownloadListenerAdapter() {
            override fun onStart(downloadTask: DownloadTask2?, current: Int, total: Int) {
                logMessage(a33.曓嚫曓嚫曓(""))
            }

            override fun onPause(downloadTask: DownloadTask2?) {
            }

            override fun onProgress(downloadTask: DownloadTask2?, current: Int, total: Int) {
                logMessage(a33.曓嚫曓嚫曓("") + url + a33.曓嚫曓嚫曓("") + current + "/" + total)
            }

            override fun onFinished(downloadTask: DownloadTask2?) {
                logMessage(a33.曓嚫曓嚫曓("") + url + ")")
                processNextTask()
            }

            override fun onRetry(downloadTask: DownloadTask2?, current: Int, total: Int) {
            }

            override fun onError(downloadTask: DownloadTask2?, error: Throwable?) {
                logMessage(a33.曓嚫曓嚫曓("") + url)

                enqueuedKeys.remove(key)
                processNextTask()
            }
        }).start()
    }

    private fun logMessage(msg: String) {
        Tag.log(msg, a33.曓嚫曓嚫曓(""))
    }

    fun clear() {
        pendingTasks.clear()
        enqueuedKeys.clear()
    }

    fun enqueue(task: DownloadTask) {
        pendingTasks.add(0, task)
        if (!busy) {
            processNextTask()
        }
    }
}
