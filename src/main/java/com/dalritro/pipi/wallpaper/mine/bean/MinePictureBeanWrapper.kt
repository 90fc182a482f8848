package com.dalritro.pipi.wallpaper.mine.bean

import androidx.annotation.Keep
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ItemTypeProvider

/**
 * Wraps a picked media item; itemType selects which list row it renders as.
 */
@Keep
class MinePictureBeanWrapper(val minePictureBean: LocalMedia? = null,
                             override val itemType: Int = 0
) : ItemTypeProvider {

    // Items of type 1 are never reported as selected
    var isSelected: Boolean = false
        get() = if (itemType == 1) {
            false
        } else {
            field
        }

    /** The name the face store writes the selection under. */
    @set:JvmName("setSelectedFlag")
    var selected: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }
}
