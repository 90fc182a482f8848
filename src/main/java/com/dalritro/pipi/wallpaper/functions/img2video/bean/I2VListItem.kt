/*
 * Holds one image-to-video list entry that kotlinx serialization can encode and Android can pass
 * between components as a Parcelable, with every field defaulted so a missing value yields 0, an
 * empty string or an empty list.
 */
package com.dalritro.pipi.wallpaper.functions.img2video.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class I2VListItem(
    var checkFace: Int = 0,
    var descTitle: String = "",
    var id: Int = 0,
    var imgType: Int = 0,
    var materialName: String = "",
    var phToVodGraphDtos: List<PhToVodGraphDto> = listOf(),
    var prompt: String = "",
    var thumbUrl: String = "",
    var videoUrl: String = "",
    var vipStatus: Int = 0,
    var waitTime: Int = 0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string or list read back
     * falls to the same empty default.
     */
    constructor(parcel: Parcel) : this(
        checkFace = parcel.readInt(),
        descTitle = parcel.readString() ?: "",
        id = parcel.readInt(),
        imgType = parcel.readInt(),
        materialName = parcel.readString() ?: "",
        phToVodGraphDtos = parcel.createTypedArrayList(PhToVodGraphDto.CREATOR) ?: listOf(),
        prompt = parcel.readString() ?: "",
        thumbUrl = parcel.readString() ?: "",
        videoUrl = parcel.readString() ?: "",
        vipStatus = parcel.readInt(),
        waitTime = parcel.readInt()
    )

    /**
     * Any field added or moved must change here and in the parcel constructor at the same
     * position, or later reads shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(checkFace)
        parcel.writeString(descTitle)
        parcel.writeInt(id)
        parcel.writeInt(imgType)
        parcel.writeString(materialName)
        // Writes a count and then each item, which createTypedArrayList reads back.
        parcel.writeTypedList(phToVodGraphDtos)
        parcel.writeString(prompt)
        parcel.writeString(thumbUrl)
        parcel.writeString(videoUrl)
        parcel.writeInt(vipStatus)
        parcel.writeInt(waitTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static member named CREATOR, which naming the companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<I2VListItem> {
        override fun createFromParcel(parcel: Parcel): I2VListItem {
            return I2VListItem(parcel)
        }

        override fun newArray(size: Int): Array<I2VListItem?> {
            return arrayOfNulls(size)
        }
    }
}
