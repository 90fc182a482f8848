package com.brimelor.wallpaper.base.bean

import androidx.annotation.Keep

import unnamed.ItemTypeProvider

@Keep
data class EmptyMultiItemBean(
    override val itemType: Int
) : ItemTypeProvider
