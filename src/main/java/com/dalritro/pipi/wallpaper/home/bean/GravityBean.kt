package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import com.brimelor.wallpaper.base.bean.AuthorBean
import java.util.ArrayList
import unnamed.ItemTypeProvider
import unnamed.StringDecoder

@Keep
class GravityBean(var type: Int=0):BaseBean(),ItemTypeProvider {
    var imageGroup:ArrayList<GravityGroup>?=null
    var maskAble=false
    var fm=true
    var sourceType:Int=0
    var id:Int=0
    var mb:Boolean=false
    var xlist: ArrayList<Float>?=null
    var depth:Int=0
    var previewImage:String?=null
    var downloadCount:Int=0
    var likeCount:Int=0
    var size:Long=0
    var wallpaperName:String?=null
    var vipFeatures:Int=0
        private set

    override fun getExecId(): String {
        return  id.toString();
    }

    override fun getExecAuthorPhoto(): AuthorBean? {
        return null
    }

    override fun getExecVipFeatures(): Int {
        return vipFeatures
    }

    override fun toString(): String {
        return StringDecoder.decode("") + type + StringDecoder.decode("") + id +
                StringDecoder.decode("") + depth + StringDecoder.decode("") +
                downloadCount + StringDecoder.decode("") + likeCount +
                StringDecoder.decode("") + previewImage + StringDecoder.decode("") +
                size + StringDecoder.decode("") + wallpaperName +
                StringDecoder.decode("") + imageGroup + StringDecoder.decode("") +
                maskAble + StringDecoder.decode("") + sourceType +
                StringDecoder.decode("") + xlist + StringDecoder.decode("") + fm +
                StringDecoder.decode("") + mb + StringDecoder.decode("") + vipFeatures + ")"
    }

    override val itemType: Int get() = type
}
