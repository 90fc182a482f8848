package com.dalritro.pipi.wallpaper.functions.img2video.bean.business

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem

/**
 * What a make is submitted with: the chosen pictures for the sample [item]. A make from the
 * samples' own pictures only ([Type.SAMPLE]) is submitted by [materialName], their ids joined.
 */
data class I2VMakeRawMaterial(
    val type: Type,
    val materialName: String,
    val localMedias: List<LocalMedia>,
    val item: I2VListItem
) : Parcelable {

    enum class Type { SAMPLE, CUSTOM }

    val listItem get() = item

    val medias get() = localMedias

    /**
     * Reads in the order writeToParcel writes: type ordinal, name, medias, item. Both sides must
     * change together.
     */
    constructor(parcel: Parcel) : this(
        Type.values()[parcel.readInt()],
        parcel.readString() ?: "",
        parcel.createTypedArrayList(LocalMedia.CREATOR) ?: emptyList(),
        parcel.readParcelable(I2VListItem::class.java.classLoader) ?: I2VListItem()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Type travels by ordinal, so reordering Type changes which value a parcel reads back.
        parcel.writeInt(type.ordinal)
        parcel.writeString(materialName)
        parcel.writeTypedList(localMedias)
        parcel.writeParcelable(item, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<I2VMakeRawMaterial> {
        override fun createFromParcel(parcel: Parcel) = I2VMakeRawMaterial(parcel)

        override fun newArray(size: Int): Array<I2VMakeRawMaterial?> = arrayOfNulls(size)
    }
}
