package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep

import com.brimelor.base.bean.BaseBean
import com.brimelor.wallpaper.base.bean.AuthorBean

import unnamed.StringDecoder
import unnamed.ItemTypeProvider

@Keep
class LandingBean(var type: Int = 0) : BaseBean(), ItemTypeProvider {

    var elementGroup: ArrayList<LandingElementGroupBean> = arrayListOf()


    var id: Int = 0
    var auhor: String? = null
    var downloadCount: Int = 0
    var likeCount: Int = 0
    var previewImage: String? = null
    var sourceImage: String? = null
    var size: Int = 0
    var vipFeatures: Int = 0
    var wallpaperName: String? = null
    var userMake = false // 是否自定义
    var make: Boolean = false
    
    override fun getExecId(): String {
        return id.toString()
    }

    override fun getExecAuthorPhoto(): AuthorBean? {
        return null
    }

    override fun getExecVipFeatures(): Int {
        return vipFeatures
    }

    override val itemType: Int get() {
        return type
    }

    override fun toString(): String {
        return StringDecoder.decode("") + type + StringDecoder.decode("") + auhor +
                StringDecoder.decode("") + downloadCount +
                StringDecoder.decode("") + elementGroup + StringDecoder.decode("") + id +
                StringDecoder.decode("") + likeCount + StringDecoder.decode("") +
                previewImage + StringDecoder.decode("") + sourceImage +
                StringDecoder.decode("") + size + StringDecoder.decode("") + vipFeatures +
                StringDecoder.decode("") + wallpaperName +
                StringDecoder.decode("") + userMake + StringDecoder.decode("") + make + ")"
    }

}
