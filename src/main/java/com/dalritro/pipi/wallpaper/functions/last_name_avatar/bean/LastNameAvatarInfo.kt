package com.dalritro.pipi.wallpaper.functions.last_name_avatar.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * How a last name is drawn on its avatar: the outline, fill and shadow colours ("#RRGGBB"), the
 * outline width, and the text box in the base image's pixels.
 */
@Serializable
@Keep
data class LastNameAvatarInfo(
    var borderColor: String = "",
    var borderWidth: Int = 0,
    var fontColor: String = "",
    var shadowColor: String = "",
    var height: Int = 0,
    var width: Int = 0,
    var x: Int = 0,
    var y: Int = 0
) : Parcelable {
    /**
     * Reads in writeToParcel's order: border colour, border width, font colour, shadow colour,
     * height, width, x, y. Height comes before width on both sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(borderColor)
        parcel.writeInt(borderWidth)
        parcel.writeString(fontColor)
        parcel.writeString(shadowColor)
        parcel.writeInt(height)
        parcel.writeInt(width)
        parcel.writeInt(x)
        parcel.writeInt(y)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LastNameAvatarInfo> {
        override fun createFromParcel(parcel: Parcel): LastNameAvatarInfo = LastNameAvatarInfo(parcel)

        override fun newArray(size: Int): Array<LastNameAvatarInfo?> = arrayOfNulls(size)
    }
}
