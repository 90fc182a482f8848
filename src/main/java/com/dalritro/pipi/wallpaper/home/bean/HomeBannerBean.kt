/*
 * Serializable banner record with codes, name, image URLs, tap target and an optional redirect
 * list.
 */
package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class HomeBannerBean(
    var categoryCode: String,
    var modelCode: String,
    var name: String,
    var redirectInfo: MutableList<RedirectInfo>?,
    var tapId: String,
    var tapType: Int? = 0,
    var thumbUrl: String,
    var detailUrl: String,
    var type: Int
) {
    companion object {

    }
}
