package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep

import com.brimelor.base.bean.BaseBean
import com.brimelor.base.tc.TCFaceTemplateInfoItem
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerLayout

import unnamed.StringDecoder
import unnamed.ItemTypeProvider

@Keep
open class MaterialBean(
    val modelCode: String? = "",
    val gender: Int = -1,
    val activityId: String? = "",
    val materialId: String? = "",
    val name: String? = "",
    val thumbUrl: String? = "",
    val videoNo: String? = "",
    val videoUrl: String? = "",
    val vipStatus: Int = 0,
    var isClick: Boolean = false,
    /**
     * type1视频 2图片
     */
    val layoutInfos: List<ImgStickerLayout> = emptyList(),
    // 人脸处理类型: 0: 单人脸 1: 双人脸
    val faceType: Int = 0,
    @Deprecated("原中台大数据换脸字段, 已废弃")
    val photoFaceResp: PhotoFaceResp? = null,
    var redirectInfo: List<RedirectInfo>? = null,
    val extraJsonUrl: String? = StringDecoder.decode(""),
    // 保存换脸所需的抠图模板坐标
    var parsedTemplateInfoList: List<TCFaceTemplateInfoItem> = ArrayList()
) : BaseBean(), ItemTypeProvider {

    override fun getExtName(): String {
        return name ?: ""
    }

    override fun getExecId(): String {
        return videoNo ?: ""
    }

    /**
     * 获取图片url
     */
    fun getMixImgUrl(): String {
        if (layoutInfos.isNotEmpty()) {
            for (layout in layoutInfos) {
                if (layout.type == 2) {
                    return layout.url
                }
            }

            throw NoSuchElementException(StringDecoder.decode(""))
        } else {
            return ""
        }
    }

    /**
     * 获取视频url
     */
    fun getMixVideoUrl(): String {
        if (layoutInfos.isNotEmpty()) {
            for (layout in layoutInfos) {
                if (layout.type == 1) {
                    return layout.url
                }
            }

            throw NoSuchElementException(StringDecoder.decode(""))
        } else {
            return ""
        }
    }

    fun isDualFaceType() = faceType == 1

    override fun getExecVipFeatures(): Int {
        return vipStatus
    }

    override val itemType: Int get() {
        return 0
    }
}
