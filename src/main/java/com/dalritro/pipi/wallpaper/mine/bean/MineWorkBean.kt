/*
 * Describes one saved work as a ResultItem, with every field nullable and defaulted.
 */
package com.dalritro.pipi.wallpaper.mine.bean

import androidx.annotation.Keep
import unnamed.ResultItem

@Keep
class MineWorkBean(val id: Int? = 0,
                   val materialId: String? = "",
                   val modelCode: String? = "",
                   val thumbUrl: String? = "",
                   val worksUrl: String? = ""
): ResultItem {

    /**
     * A null materialId yields an empty id instead of null.
     */
    override fun getExecId(): String
        = materialId ?: ""

    /**
     * No VIP features are reported; the value is fixed at 0.
     */
    override fun getExecVipFeatures(): Int
        = 0
}
