package com.dalritro.pipi.wallpaper.functions.img2video.bean.business

/**
 * A sample's picture count ([I2VListItem.imgType]): one picture, two pictures made into one, or a
 * group picked one by one.
 */
enum class I2VUploadImgType(val type: Int) {
    /**
     * type is compared with I2VListItem.imgType, so these numbers must stay as they are.
     */
    ONE(0),
    TWO(1),
    GROUP(2)
}
