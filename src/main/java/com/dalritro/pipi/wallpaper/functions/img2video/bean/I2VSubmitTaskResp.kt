package com.dalritro.pipi.wallpaper.functions.img2video.bean

import kotlinx.serialization.Serializable

/**
 * The answer to an image-to-video submit: the task's id and its place in the queue.
 */
@Serializable
data class I2VSubmitTaskResp(
    var taskId: String = "",
    var queuePosition: Int = 0,
)
