package com.dalritro.pipi.wallpaper.main

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 主页Tab配置bean
 */
@Keep
@Serializable
data class TabConfigBean(
    /**
     * 选中状态Tab icon
     */
    var afterTabIcon: String = "",
    /**
     * 未选中状态Tab icon
     */
    var beforeTabIcon: String = "",
    /**
     * 名称
     */
    var name: String = "",
    /**
     * h5页面跳转
     */
    var redirectUrl: String = "",
    /**
     * 备注
     */
    var remark: String = "",
    /**
     * Tab Type 固定值
     *
     * 0 视频
     * 1 图集
     * 2 发型
     * 3 我的
     */
    var type: Int = 0,
){
    /**
     * These constants are the values the type field can hold. Since type defaults to 0, a bean
     * deserialized without a type is treated as TYPE_VIDEO_SHOW. Unlisted values match none of
     * these constants.
     */
    companion object{

        /**
         * 视频
         */
        const val TYPE_VIDEO_SHOW = 0
        /**
         * 图集
         */
        const val TYPE_PICTURE_SHOW = 1
        /**
         * 发型
         */
        const val TYPE_HAIRCUT_DESIGN = 2
        /**
         * 我的
         */
        const val TYPE_MINE = 3

    }
}
