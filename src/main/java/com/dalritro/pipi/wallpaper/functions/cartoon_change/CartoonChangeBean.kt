/*
 * Describes one list entry made of an icon value, an item type and an optional result. Type 0
 * marks the default entry, and a non-null result marks the entry as unlocked. Equality and hashing
 * cover all three fields, so a changed result also changes the hash.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import androidx.annotation.Keep

import com.brimelor.base.bean.BaseBean

import unnamed.ItemTypeProvider
import unnamed.StringDecoder

/**
 * description ：卡通化记录
 */
@Keep
data class CartoonChangeBean(var icon: Int, override val itemType: Int = 1, var result: CartoonResultBean? = null) : BaseBean(), ItemTypeProvider {

    /**
     * Every instance returns the constant 2 here and an empty id below, whatever its fields hold.
     */
    override fun getExecVipFeatures(): Int {
        return 2
    }

    override fun getExecId(): String {
        return ""
    }

    /**
     * Fields are combined with the multiplier 31, and a null result adds 0; for example, icon 5,
     * type 1 and no result give (5*31+1)*31 = 4836.
     */
    override fun hashCode(): Int {
        var result1 = icon
        result1 = 31 * result1 + itemType
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    fun isDefault(): Boolean {
        return itemType == 0
    }

    fun isUnlock(): Boolean {
        return result != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartoonChangeBean) return false

        if (icon != other.icon) return false
        if (itemType != other.itemType) return false
        if (result != other.result) return false

        return true
    }

    override fun toString(): String {
        return StringDecoder.decode("clRLR1lWXnFbVF9SXHFTWF4aWlZeWwQ=") + icon + StringDecoder.decode("HRVQR1NUZEtDUAw=") +
                itemType + StringDecoder.decode("HRVLVkVMXEYO") + result + ")"
    }
}
