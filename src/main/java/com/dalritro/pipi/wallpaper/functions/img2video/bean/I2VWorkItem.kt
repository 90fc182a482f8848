package com.dalritro.pipi.wallpaper.functions.img2video.bean

import kotlinx.serialization.Serializable

/**
 * description : 照片转视频-用户作品
 */
@Serializable
data class I2VWorkItem(
    var id: Int = 0,
    var materialId: String = "",
    var modelCode: String = "",
    var processId: String = "",
    var status: Int = 0,
    var thumbUrl: String = "",  //缩略图地址
    var worksUrl: String = "",  //作品地址
)
