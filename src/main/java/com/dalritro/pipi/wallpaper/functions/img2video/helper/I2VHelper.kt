package com.dalritro.pipi.wallpaper.functions.img2video.helper

import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VSampleTaskResp
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VSubmitTaskResp
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AppLogger
import unnamed.HttpParamMap
import unnamed.StringDecoder

object I2VHelper {

    // Resumes with an empty string when the request fails.
    suspend fun submitSampleTask(combinedId: String, item: I2VListItem): String = suspendCoroutine { cont ->
        scopeNet {
            val result = Post<I2VSampleTaskResp>(
                StringDecoder.decode("")
            ) {
                body = HttpParamMap(
                    StringDecoder.decode("") to combinedId,
                    StringDecoder.decode("") to item.id
                )
            }.await()
            AppLogger.info(
                StringDecoder.decode(""),
                StringDecoder.decode("") + result.graphVideoUrl
            )
            cont.resume(result.graphVideoUrl)
        }.catch {
            AppLogger.error(
                StringDecoder.decode(""),
                StringDecoder.decode("") + it.message
            )
            cont.resume("")
        }
    }

    fun submitTask(
        api: String,
        item: I2VListItem,
        userImgUrl: String,
        onResult: (I2VSubmitTaskResp) -> Unit
    ) {
        scopeNet {
            val result = Post<I2VSubmitTaskResp>(api) {
                body = HttpParamMap(
                    StringDecoder.decode("") to item.id,
                    StringDecoder.decode("") to userImgUrl,
                    StringDecoder.decode("") to StringDecoder.decode(""),
                    StringDecoder.decode("") to item.prompt
                )
            }.await()
            onResult(result)
        }
    }
}
