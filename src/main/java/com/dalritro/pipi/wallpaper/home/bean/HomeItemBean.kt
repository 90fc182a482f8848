/*
 * Pairs an integer type with an optional wallpaper entry.
 */
package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
class HomeItemBean {
    var type: Int = 0
    var data: WallPaperBean? = null

    /**
     * Joins decoded labels with type and data; null data prints as null.
     */
    override fun toString(): String {
        return StringDecoder.decode("eVpUVn9NVV9xUFBbEUdPSVUP") + type + StringDecoder.decode("HRVdUkJYDQ==") + data + ")"
    }

}
