/*
 * Carries the image-selection options (a face-check flag, a single-image flag and a list of
 * samples) between Android components as a Parcelable. The parcel constructor has to read the
 * fields in the same order that writeToParcel writes them: first the two flag bytes, then the
 * typed list.
 */
package com.dalritro.pipi.wallpaper.functions.img2video.bean.business

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.I2VSampleItem

/**
 * 图片选择参数
 */
data class I2VImgSelectParams(
    val isCheckFace: Boolean,
    val isSingleImgType: Boolean,
    val sampleList: List<I2VSampleItem>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        isCheckFace = parcel.readByte() != 0.toByte(),
        isSingleImgType = parcel.readByte() != 0.toByte(),
        sampleList = parcel.createTypedArrayList(I2VSampleItem.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as one byte, 1 or 0, and the reader treats any byte other than
        // zero as true.
        parcel.writeByte(if (isCheckFace) 1 else 0)
        parcel.writeByte(if (isSingleImgType) 1 else 0)
        parcel.writeTypedList(sampleList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<I2VImgSelectParams> {
        override fun createFromParcel(parcel: Parcel): I2VImgSelectParams {
            return I2VImgSelectParams(parcel)
        }

        override fun newArray(size: Int): Array<I2VImgSelectParams?> {
            return arrayOfNulls(size)
        }
    }
}
