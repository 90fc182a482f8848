package com.dalritro.pipi.wallpaper.functions.img2video.helper

import unnamed.CoroutineHelper

internal suspend fun trackSuccessTask(materialId: Int?) {
    CoroutineHelper.runSuspend {
        trackSuccessInner(materialId)
    }
}
