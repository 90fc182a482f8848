package com.dalritro.pipi.wallpaper.functions.img2video.helper

suspend fun I2VHelper.startPollingTaskStatus() {
    pollingFlow.collect(I2VTaskStatusCollector)
}
