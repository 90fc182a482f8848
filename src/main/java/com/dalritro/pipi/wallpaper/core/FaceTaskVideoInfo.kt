/*
 * Describes one video by its frame, height and width numbers and its URL, all zero or empty by
 * default.
 */
package com.dalritro.pipi.wallpaper.core

import androidx.annotation.Keep

@Keep
data class FaceTaskVideoInfo(
    var frame: Long = 0,
    var height: Long = 0,
    var width: Long = 0,
    var videoUrl: String = ""
)
