/*
 * Material item that also records whether the sticker is unlocked and saved, both false initially.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker.bean

import androidx.annotation.Keep
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

@Keep
class ImgStickerBean : MaterialBean() {
    /**
     * 是否已解锁
     */
    var isUnlock: Boolean = false

    /**
     * 是否保存
     */
    var isSave: Boolean = false
}
