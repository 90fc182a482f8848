package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import com.brimelor.wallpaper.base.bean.AuthorBean
import unnamed.ItemTypeProvider
import unnamed.StringDecoder
import java.util.ArrayList

@Keep
open class WallPaperBean(
    var type: Int = 0,
) : BaseBean(), ItemTypeProvider {

    var videoUrl: String? = ""

    var downloadUrl: String? = "" // 下载地址

    var collectNum: Int = 0 // 收藏数量

    var collectNumStr: String = "" // 收藏数量 String型

    var designer: String = "" // 设计师

    var likeNum: Int = 0 // 喜欢数量

    var likeNumStr: String = ""

    var tags: String? = "" // 标签名： 韩风 秋季

    var downloadNum: Int = 0

    var wallpaperImg: String = "" // 壁纸图片url

    var likeStatus: Boolean = false

    var wallpaperName: String = "" // 壁纸名

    var categoryId: Int = 0

    var collectStatus: Boolean = false

    var imageGroup: ArrayList<BigImageBean>? = arrayListOf()

    var videoSize: String = ""

    var reSizeImg: String = ""

    var vipFeatures: Int = 0

    var author: AuthorBean? = null

    var videoImg: String? = ""

    var id: Int = 0

    var imgUrls: ArrayList<String>? = arrayListOf()

    var tagDes: String? = ""

    var tagName: String? = ""

    var tagDayStr: String? = ""

    var rowDoc: String? = ""

    var week: String? = ""

    var wds = arrayListOf<KeyWordsBean>()

    var startPlayTime: Long = 0

    var localPathBean: LocalPathBean? = null

    /**
     * 预览图
     */
    var previewImage: String? = ""

    /**
     * 是否是制作壁纸
     */
    var make = false

    /**
     * 用户制作壁纸的id
     */
    var userMakeWallpaperId: String? = ""

    /**
     * 是否选中
     */
    var isSelect = false

    /**
     * 是否点击
     */
    var isClick = false

    /**
     * 是否已经具备了几个功能的位置
     */
    var isOccupy = false

    /**
     * 是否时用户制作的壁纸
     */
    var userMakeWallpaper = false

    override fun getExecId(): String
        = "$id"
    override fun getExecVipFeatures(): Int
        = vipFeatures

    override val itemType: Int get() {
        return this.type
    }

    override fun getExecAuthorPhoto(): AuthorBean? {
        return author
    }

    fun getCoverUrl(): String {
        return imageGroup?.getOrNull(0)?.let {
            (it.imgUrl ?: "")
        } ?: ""
    }

    fun getBgUrl(): String {
        return imageGroup?.getOrNull(1)?.let {
            (it.imgUrl ?: "")
        } ?: ""
    }

    override fun toString(): String {
        return StringDecoder.decode("") + type +
                StringDecoder.decode("") + pageNo +
                StringDecoder.decode("") + videoUrl +
                StringDecoder.decode("") + downloadUrl +
                StringDecoder.decode("") + collectNum +
                StringDecoder.decode("") + collectNumStr +
                StringDecoder.decode("") + designer +
                StringDecoder.decode("") + likeNum +
                StringDecoder.decode("") + likeNumStr +
                StringDecoder.decode("") + tags +
                StringDecoder.decode("") + downloadNum +
                StringDecoder.decode("") + wallpaperImg +
                StringDecoder.decode("") + likeStatus +
                StringDecoder.decode("") + id +
                StringDecoder.decode("") + wallpaperName +
                StringDecoder.decode("") + categoryId +
                StringDecoder.decode("") + collectStatus +
                StringDecoder.decode("") + imageGroup +
                StringDecoder.decode("") + videoSize +
                StringDecoder.decode("") + reSizeImg +
                StringDecoder.decode("") + vipFeatures +
                StringDecoder.decode("") + author +
                StringDecoder.decode("") + wallpaperExposure +
                StringDecoder.decode("") + wallpaperIntentionPercent +
                StringDecoder.decode("") + imgUrls +
                StringDecoder.decode("") + tagDes +
                StringDecoder.decode("") + tagName +
                StringDecoder.decode("") + tagDayStr +
                StringDecoder.decode("") + rowDoc +
                StringDecoder.decode("") + week +
                StringDecoder.decode("") + itemType +
                ")"
    }


}
