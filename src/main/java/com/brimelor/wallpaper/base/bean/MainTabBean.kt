package com.brimelor.wallpaper.base.bean

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
class MainTabBean {
    var tabList: ArrayList<MainTab>? = null

    var naturalStatus: Boolean = true

    var controlAppStyle: Boolean = true
    override fun toString(): String {
        return StringDecoder.decode("") + tabList + ")"
    }


}
