package com.dalritro.pipi.wallpaper.functions.img2video.helper

import unnamed.CoroutineHelper

internal suspend fun trackFailedTask(materialId: Int?, failMsg: String) {
    CoroutineHelper.runSuspend {
        trackFailedInner(materialId, failMsg)
    }
}
