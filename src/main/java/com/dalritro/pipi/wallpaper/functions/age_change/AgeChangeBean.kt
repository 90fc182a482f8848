/*
 * Holds one age-change list entry: its icon, target age and text, plus the task result and unlock
 * flag that the exec callbacks fill in later.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import com.dalritro.pipi.wallpaper.core.AgeChangeTaskBean
import unnamed.ItemTypeProvider

@Keep
data class AgeChangeBean(
    var icon: Int,
    var age: Int,
    var des: String,
    override val itemType: Int = 1,
    var ageChangeTaskBean: AgeChangeTaskBean? = null,
    var isUnlock: Boolean = false,
    val vipStatus: Int = 0
) : BaseBean(), ItemTypeProvider {
    override fun getExecVipFeatures(): Int = vipStatus

    override fun getExecId(): String = ""
}
