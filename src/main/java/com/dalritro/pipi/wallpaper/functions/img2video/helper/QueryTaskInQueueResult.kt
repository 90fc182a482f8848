package com.dalritro.pipi.wallpaper.functions.img2video.helper

import com.drake.net.Post
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VWorkItem
import unnamed.CoroutineScope
import unnamed.HttpParamMap
import unnamed.StringDecoder

//查询任务队列
internal suspend fun CoroutineScope.queryTaskInQueueResult(): List<I2VWorkItem> = Post<List<I2VWorkItem>>(
    StringDecoder.decode("")) {
    setParams(
        HttpParamMap(
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to 0
        )
    )
}.await()
