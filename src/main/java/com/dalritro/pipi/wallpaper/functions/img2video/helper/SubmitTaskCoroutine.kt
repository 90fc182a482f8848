package com.dalritro.pipi.wallpaper.functions.img2video.helper

import com.drake.net.Post
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VSubmitTaskResp
import kotlinx.coroutines.CoroutineScope
import unnamed.AppLogger
import unnamed.StringDecoder

internal suspend fun I2VHelper.submitTaskCoroutine(
    scope: CoroutineScope,
    listener: I2VHelper.TaskCallback,
    item: I2VListItem,
    userImgUrl: String
) {
    val url = StringDecoder.decode("")
    val params = submitTaskResult(item, userImgUrl)
    //提交转视频任务
    val callResponse = scope.Post<I2VSubmitTaskResp>(url, block = params)
    val resp = callResponse.await()
    AppLogger.iLog(StringDecoder.decode(""), StringDecoder.decode("") + resp.taskId + StringDecoder.decode("") + resp.queuePosition)
    this.taskInQueue = true
    this.currentTaskId = resp.taskId
    this.taskCallbacks.put(resp.taskId, listener)
    this.queuePositions.put(resp.taskId, item.id)
    this.saveMaterialName(item.id.toString(), item.materialName)
    this.startPollingTaskStatus()
}
