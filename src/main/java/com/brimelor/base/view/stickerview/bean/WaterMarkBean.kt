/*
 * Holds a large and a small drawable resource id with a watermark type, read back through getters.
 * The two ids are written to a Parcel, but the type is not, so a bean can be written but not
 * rebuilt.
 */
package com.brimelor.base.view.stickerview.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.StringDecoder

data class WaterMarkBean(
    private val drawable: Int,
    private val smallDrawable: Int,
    private val type: WaterMarkType
) : Parcelable {
    fun getDrawableRes(): Int {
        return drawable
    }


    fun getSmallDrawableRes(): Int {
        return smallDrawable
    }


    fun getMarkType(): WaterMarkType {
        return type
    }


    // The type is not restored from the parcel; this constructor always throws.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        throw NotImplementedError(
            StringDecoder.decode("cFsZXEZcQlNHXF5bGVpFGV5dRxVYWElfU1RVXEdQVQ8Z") + StringDecoder.decode("RUxJVg==")
        )
    )

    /**
     * The ids are written in the same order the Parcel constructor reads them, and the type is
     * left out.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawable)
        parcel.writeInt(smallDrawable)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the static field Android looks up to rebuild objects;
     * createFromParcel inherits the constructor's throw.
     */
    companion object CREATOR : Parcelable.Creator<WaterMarkBean> {
        override fun createFromParcel(parcel: Parcel): WaterMarkBean {
            return WaterMarkBean(parcel)
        }

        override fun newArray(size: Int): Array<WaterMarkBean?> {
            return arrayOfNulls(size)
        }
    }

}
