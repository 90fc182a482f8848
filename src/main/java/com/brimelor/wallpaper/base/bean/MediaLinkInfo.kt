package com.brimelor.wallpaper.base.bean

import androidx.annotation.Keep

/** The keys ExternalLinkOpener opens, read by Gson from the server's answer. */
@Keep
data class MediaLinkInfo(
    val qqGroupKey: String? = null,
    val douYinUserId: String? = null,
    val kuaiShouUserId: String? = null,
    val customerKey: String? = null
)
