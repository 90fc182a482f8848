package com.dalritro.pipi.wallpaper.functions.img2video.helper

suspend fun I2VHelper.startPollingTaskStatusBody() {
    pollingFlow.collect(I2VTaskStatusCollector)
}
