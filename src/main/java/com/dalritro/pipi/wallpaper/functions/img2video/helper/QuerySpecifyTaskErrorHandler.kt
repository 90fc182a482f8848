package com.dalritro.pipi.wallpaper.functions.img2video.helper

import com.drake.net.scope.AndroidScope
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResult
import unnamed.AppLogger
import unnamed.Continuation
import unnamed.StringDecoder
import unnamed.TaskState

// Logs a failed task query and resumes cont with a failure state
class QuerySpecifyTaskErrorHandler(private val id: Int, private val taskId: String, private val cont:
Continuation<TaskState<I2VTaskResult>>) :
    Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        AppLogger.logError(
            StringDecoder.decode(""),
            StringDecoder.decode("") + id + StringDecoder.decode("") + taskId + StringDecoder.decode("") + e.message
        )
        cont.resumeWith(
            Result.success(
                TaskState.Failure(
                    id.toString(),
                    e.message ?: StringDecoder.decode("")
                )
            )
        )
    }
}
