/*
 * Holds a watermark's drawable resource id, its small icon resource id and its
 * NatureWaterMarkType, and exposes each through a getter. Parcelable support goes through CREATOR,
 * whose createFromParcel hands the Parcel to the secondary constructor.
 */
package com.quaronia.nature.imagematting.stickerview.bean

import android.os.Parcel
import android.os.Parcelable

data class NatureWaterMarkBean(
    private val drawable: Int,      //水印drawable res
    private val smallDrawable: Int, //小图标
    private val type: NatureWaterMarkType
) : Parcelable {


    /**
     * Reads drawable first, then smallDrawable, in the same order writeToParcel writes them;
     * reading them in another order would swap the two ids.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        TODO("type")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawable)
        parcel.writeInt(smallDrawable)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the stored type reference itself; nothing is copied.
     */
    fun getMarkTypeCopy(): NatureWaterMarkType {
        return type
    }

    fun getDrawableResId(): Int = drawable

    fun getSmallDrawableResId(): Int = smallDrawable

    companion object CREATOR : Parcelable.Creator<NatureWaterMarkBean> {
        override fun createFromParcel(parcel: Parcel): NatureWaterMarkBean {
            return NatureWaterMarkBean(parcel)
        }

        override fun newArray(size: Int): Array<NatureWaterMarkBean?> {
            return arrayOfNulls(size)
        }
    }
}
