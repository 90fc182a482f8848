package com.dalritro.pipi.wallpaper.core

import androidx.annotation.Keep

/**
 * The task's ids; the making screen gives the video number and the task kind (FaceTaskTypes).
 */
@Keep
data class RequestTaskParams(
    var activityId: String,
    var materialId: String,
    var innerMaterialId: String = "",
    var modelCode: String = "",
    var videoNo: String = "",
    var eventType: Int = 0
)
