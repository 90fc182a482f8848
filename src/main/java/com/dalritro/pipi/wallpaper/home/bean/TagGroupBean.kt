package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.util.ArrayList
import unnamed.ItemTypeProvider

/**
 * 一组内容
 */
@Keep
class TagGroupBean(override val itemType: Int = 0) : ItemTypeProvider {

    var name: String? = ""
    var id : Int = 0
    var list: ArrayList<WallPaperBean>? = null

}
