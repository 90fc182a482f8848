package com.dalritro.pipi.wallpaper.functions.img2video.bean

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class I2VTaskResult(
    var id: String = "",
    var model: String = "",
    var requestId: String = "",
    var taskStatus: String = "",
    var taskStatusMsg: String = "",
    var videoResult: List<I2VTaskResultVideo> = emptyList(),
) : java.io.Serializable {
    override fun toString(): String {
        return StringDecoder.decode("") + id + StringDecoder.decode("") + model +
            StringDecoder.decode("") + requestId + StringDecoder.decode("") +
            taskStatus + StringDecoder.decode("") + taskStatusMsg +
            StringDecoder.decode("") + videoResult + ")"
    }
}
