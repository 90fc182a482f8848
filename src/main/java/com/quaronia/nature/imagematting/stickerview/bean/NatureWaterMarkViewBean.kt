/*
 * Stores nullable strings, each mostly paired with a Boolean show/hide switch, plus a type value,
 * and flattens them into an Android Parcel. writeToParcel emits the fields in one fixed sequence
 * that the Parcel constructor reads back by position, so the two must change together.
 */
package com.quaronia.nature.imagematting.stickerview.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property except waterMarkType has a default, so that is the only required argument, and
 * every switch starts as true. city and address share citySwitch, and week has no switch.
 */
data class NatureWaterMarkViewBean(
    val bid: String? = null,
    var height: String? = null,
    var heightSwitch: Boolean = true,
    var weight: String? = null,  //weight
    var weightSwitch: Boolean = true,
    var city: String? = null, // city
    var address: String? = null, //地址
    var citySwitch: Boolean = true,
    var date: String? = null, //date
    val dateSwitch: Boolean = true,
    var week: String? = null,   ///week
    var age: String? = null,
    var ageSwitch: Boolean = true,
    var sex: String? = null,
    var sexSwitch: Boolean = true,
    var name: String? = null,
    val nameSwitch: Boolean = true,
    var content: String? = null,
    var contentSwitch: Boolean = true,
    val waterMarkType: NatureWaterMarkType
) : Parcelable {
    /**
     * Arguments are positional and follow writeToParcel's order exactly. Each Boolean comes back
     * from one byte, where any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        TODO("waterMarkType")
    ) {
    }

    /**
     * writeString accepts null, so unset strings still occupy their slot. Each switch is written
     * as byte 1 for true or 0 for false, for example heightSwitch = false writes 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bid)
        parcel.writeString(height)
        parcel.writeByte(if (heightSwitch) 1 else 0)
        parcel.writeString(weight)
        parcel.writeByte(if (weightSwitch) 1 else 0)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeByte(if (citySwitch) 1 else 0)
        parcel.writeString(date)
        parcel.writeByte(if (dateSwitch) 1 else 0)
        parcel.writeString(week)
        parcel.writeString(age)
        parcel.writeByte(if (ageSwitch) 1 else 0)
        parcel.writeString(sex)
        parcel.writeByte(if (sexSwitch) 1 else 0)
        parcel.writeString(name)
        parcel.writeByte(if (nameSwitch) 1 else 0)
        parcel.writeString(content)
        parcel.writeByte(if (contentSwitch) 1 else 0)
    }

    /**
     * Returning 0 declares that no special objects such as file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through CREATOR, which delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<NatureWaterMarkViewBean> {
        override fun createFromParcel(parcel: Parcel): NatureWaterMarkViewBean {
            return NatureWaterMarkViewBean(parcel)
        }

        /**
         * Returns a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<NatureWaterMarkViewBean?> {
            return arrayOfNulls(size)
        }
    }

}
