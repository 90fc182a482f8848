package com.dalritro.pipi.wallpaper.functions.img2video.helper

import com.drake.net.scope.AndroidScope
import unnamed.AppLogger
import unnamed.StringDecoder

internal class SubmitTaskErrorHandler(
    private val listener: I2VHelper.TaskCallback
) : (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, error: Throwable) {
        AppLogger.eLog(StringDecoder.decode(""), StringDecoder.decode("") + error.message)
        listener.onFailed(
            StringDecoder.decode(""),
            StringDecoder.decode("") + error.message
        )
    }
}
