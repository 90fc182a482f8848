/*
 * Serializable response carrying one video URL, which defaults to empty when missing.
 */
package com.dalritro.pipi.wallpaper.functions.img2video.bean

import kotlinx.serialization.Serializable

@Serializable
data class I2VSampleTaskResp(
    var graphVideoUrl: String = ""
) {
    companion object
}
