/*
 * Holds one hair-change option: a level, unlock and free flags, a VIP status and an optional
 * generation result. Its BaseBean overrides report the VIP status as the feature value, an empty
 * id, and a name that depends on the level.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.bean

import androidx.annotation.Keep
import com.brimelor.base.bean.BaseBean
import unnamed.StringDecoder

@Keep
data class HairChangeBean(
    /**
     * 变发类型
     */
    val level: Int,

    /**
     * 是否VIP 解锁
     */
    var isUnlock: Boolean = false,
    val vipStatus: Int = 0,

    var hairResultBean: HairResultBean? = null,

    var isFree:Boolean = false


) : BaseBean() {

    override fun getExecVipFeatures(): Int {
        return vipStatus
    }

    override fun getExecId(): String {
        return ""
    }

    override fun getExtName(): String {
        // Only levels 1, 2 and 3 yield a decoded name; any other level falls through and returns
        // an empty string.
        when (level) {
            1 -> {
                return StringDecoder.decode("2ZuH25iY1Yq7")
            }
            2 -> {
                return StringDecoder.decode("2ZuH25iY1rKI0qqk")
            }
            3 -> {
                return StringDecoder.decode("1I+u2qOG")
            }
        }
        return ""

    }


}
