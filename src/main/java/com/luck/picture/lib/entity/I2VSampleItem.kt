/*
 * Holds a sample entry's url, id and combineType and makes it Parcelable so it can travel in
 * Android Intents or Bundles. The Parcel constructor must read the three fields in the same order
 * that writeToParcel writes them.
 */
package com.luck.picture.lib.entity

import android.os.Parcel
import android.os.Parcelable

data class I2VSampleItem(
    val url: String,
    val id: Int,
    val combineType: Int,
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty url.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(id)
        parcel.writeInt(combineType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<I2VSampleItem> {
        override fun createFromParcel(parcel: Parcel): I2VSampleItem {
            return I2VSampleItem(parcel)
        }

        override fun newArray(size: Int): Array<I2VSampleItem?> {
            return arrayOfNulls(size)
        }
    }

}
