/*
 * Serializable record of one sticker slot: its index, type, URL and an optional bitmap.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker.bean

import android.graphics.Bitmap
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ImgStickerLayout(
    val index: Int = 0,
    val type: Int = 1,
    val url: String = "",
    var bitmap: Bitmap? = null
): Serializable
