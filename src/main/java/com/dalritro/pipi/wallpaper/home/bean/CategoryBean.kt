package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.StringDecoder

@Keep
class CategoryBean : Serializable {

    var sort: Int? = 0
    var categoryCode: String? = ""
    var categoryName: String? = ""
    var modelCode: String? = ""

    override fun toString(): String {
        return StringDecoder.decode("") + categoryCode +
                StringDecoder.decode("") + categoryName +
                StringDecoder.decode("") + modelCode +
                StringDecoder.decode("") + sort + ")"
    }

}
