/*
 * Pairs a MineWorkBean with a mutable delete flag, false by default.
 */
package com.dalritro.pipi.wallpaper.mine.bean

import androidx.annotation.Keep

@Keep
data class MineWorkBeanWrapper (
    val mineWorkBean: MineWorkBean,
    var delete: Boolean = false
)
