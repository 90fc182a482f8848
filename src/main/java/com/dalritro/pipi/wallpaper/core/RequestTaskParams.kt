package com.dalritro.pipi.wallpaper.core

import androidx.annotation.Keep

/**
 * No defaults here, so every id and the model code must be supplied when building params.
 */
@Keep
data class RequestTaskParams(
    var activityId: String,
    var materialId: String,
    var innerMaterialId: String,
    var modelCode: String
)
