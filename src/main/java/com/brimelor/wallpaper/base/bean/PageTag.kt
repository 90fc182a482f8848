package com.brimelor.wallpaper.base.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class PageTag : Serializable {
    constructor(info: String) {
        this.info = info
    }

    var info = ""
    var des = ""
    var ext: Any = 0
}
