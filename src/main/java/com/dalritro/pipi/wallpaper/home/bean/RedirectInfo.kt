package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * 页面跳转信息类
 */
@Keep
@Serializable
data class RedirectInfo(
        //分类Code
        var categoryCode: String,
        //素材ID
        var materialId: String,
        //模版code
        var modelCode: String,
        //特殊标识
        var specialType: String,
        //详情链接
        var detailUrl: String?,
        var tapType: Int,
        var tapId: String
) {

    override fun toString(): String {
        return StringDecoder.decode("") + categoryCode + StringDecoder.decode("") + materialId + StringDecoder.decode("") + modelCode + StringDecoder.decode("") + specialType + StringDecoder.decode("") + detailUrl + StringDecoder.decode("") + tapType + StringDecoder.decode("") + tapId + ")"
    }
}
