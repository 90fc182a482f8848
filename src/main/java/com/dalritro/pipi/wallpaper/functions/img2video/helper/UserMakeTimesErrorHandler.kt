package com.dalritro.pipi.wallpaper.functions.img2video.helper

import com.drake.net.scope.AndroidScope

import unnamed.AppLogger
import unnamed.StringDecoder

internal object UserMakeTimesErrorHandler : (
    AndroidScope, Throwable
) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        AppLogger.e(
            StringDecoder.decode(""),
            StringDecoder.decode("") + throwable.message
        )
    }

}
