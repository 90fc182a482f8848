/*
 * Carries the outcome of one hair-change request; every field is mutable and defaults to an empty
 * string.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.bean

import androidx.annotation.Keep

@Keep
data class HairResultBean(
    var activityId: String = "",
    var materialId: String = "",
    var resultUrl: String = "",
    var videoNo: String = "",
    var name: String = "",
)
