package com.dalritro.pipi.wallpaper.functions.img2video.helper

import com.drake.net.Post
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResult
import unnamed.AppLogger
import unnamed.Continuation
import unnamed.CoroutineScope
import unnamed.HttpParamMap
import unnamed.StringDecoder
import unnamed.TaskState

// Queries one task and resumes cont with the state derived from its status
internal suspend fun CoroutineScope.querySpecifyTaskBody(
    id: Int,
    taskId: String,
    cont: Continuation<TaskState<I2VTaskResult>>
) {
    val result = Post<I2VTaskResult>(
        StringDecoder.decode("")) {
        setParams(
            HttpParamMap(
                StringDecoder.decode("") to id,
                StringDecoder.decode("") to taskId
            )
        )
    }.await()
    AppLogger.log(
        StringDecoder.decode(""),
        StringDecoder.decode("") + id + StringDecoder.decode("") + taskId + StringDecoder.decode("") + result.taskStatus + StringDecoder.decode("") + result.model + StringDecoder.decode("") + result.requestId
    )
    if (result.id.isEmpty()) result.id = taskId
    cont.resumeWith(Result.success(when (result.taskStatus) {
        StringDecoder.decode("") -> TaskState.Success(result)
        StringDecoder.decode("") -> TaskState.Failure(result.id, result.taskStatusMsg)
        StringDecoder.decode("") -> {
            TaskState.Pending(result)
        }
        else -> TaskState.Failure(result.id, result.taskStatusMsg)
    }))
}
