/*
 * Holds one editable watermark entry: a title, content text, a style switch, a can flag and an
 * edit type. Only the content text and the style switch can change after construction. The flags
 * and strings are written to a Parcel, but the type is not, so a bean can be written but not
 * rebuilt.
 */
package com.brimelor.base.view.stickerview.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder

data class WaterMarkEditBean(
    private var switchStyle: Boolean = true,
    private val titleString: String? = null,
    private var contentString: String? = null,
    private val switchCan: Boolean = true,
    private val type: WaterMarkEditType
) : Parcelable {

    // The type is not restored from the parcel; this constructor always throws.
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        throw NotImplementedError(
            StringDecoder.decode("cFsZXEZcQlNHXF5bGVpFGV5dRxVYWElfU1RVXEdQVQ8Z") + StringDecoder.decode("RUxJVg==")
        )
    )

    /**
     * Fields are written as style, title, content and can, the order the Parcel constructor reads
     * them, and the type is left out.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as bytes, 1 for true and 0 for false; on reading, any nonzero byte
        // becomes true.
        parcel.writeByte(if (switchStyle) 1 else 0)
        parcel.writeString(titleString)
        parcel.writeString(contentString)
        parcel.writeByte(if (switchCan) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


    fun getTitle(): String? {
        return titleString
    }

    fun getContentText(): String? {
        return contentString
    }

    /**
     * The data class equals and hashCode include contentString and switchStyle, so changing them
     * changes the hash of an instance already stored in a hashed set or map.
     */
    fun setContentText(contentText: String?) {
        this.contentString = contentText
    }

    fun getType(): WaterMarkEditType {
        return type
    }

    fun isStyle(): Boolean {
        return switchStyle
    }

    fun setStyle(style: Boolean) {
        switchStyle = style
    }

    fun isCan(): Boolean {
        return switchCan
    }

    companion object CREATOR : Parcelable.Creator<WaterMarkEditBean> {
        override fun createFromParcel(parcel: Parcel): WaterMarkEditBean {
            return WaterMarkEditBean(parcel)
        }

        override fun newArray(size: Int): Array<WaterMarkEditBean?> {
            return arrayOfNulls(size)
        }
    }

}
