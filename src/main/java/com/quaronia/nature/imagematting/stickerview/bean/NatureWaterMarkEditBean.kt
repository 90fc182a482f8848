/*
 * Carries one watermark edit entry: a switch state, a title, content text, whether the switch may
 * be chosen, and an edit kind. Only the switch state and the content can change after
 * construction, through their setters. Parcelable support writes and reads the booleans as bytes
 * and the strings in one shared order.
 */
package com.quaronia.nature.imagematting.stickerview.bean

import android.os.Parcel
import android.os.Parcelable

data class NatureWaterMarkEditBean(
    private var switchStyle: Boolean = true, //开关显示状态
    private val titleString: String? = null, //标题内容
    private var contentString: String? = null, // data
    private val switchCan: Boolean = true, //开关可选择
    private val type: NatureWaterMarkEditType //编辑类型
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: byte, string, string, byte. Any nonzero byte
     * becomes true, and a null string read back stays null, which the nullable title and content
     * accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        TODO("type")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes true as 1 and false as 0, so the constructor's nonzero test restores the original
        // value.
        parcel.writeByte(if (switchStyle) 1 else 0)
        parcel.writeString(titleString)
        parcel.writeString(contentString)
        parcel.writeByte(if (switchCan) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getContentText(): String? {
        return contentString
    }

    fun setContentText(text: String?) {
        contentString = text
    }

    fun getEditKind(): NatureWaterMarkEditType {
        return type
    }

    fun isSwitchCanEnabled(): Boolean {
        return switchCan
    }

    fun isSwitchStyleEnabled(): Boolean {
        return switchStyle
    }

    fun setSwitchStyleEnabled(enabled: Boolean) {
        switchStyle = enabled
    }

    fun getTitleText(): String? {
        return titleString
    }

    companion object CREATOR : Parcelable.Creator<NatureWaterMarkEditBean> {
        override fun createFromParcel(parcel: Parcel): NatureWaterMarkEditBean {
            return NatureWaterMarkEditBean(parcel)
        }

        override fun newArray(size: Int): Array<NatureWaterMarkEditBean?> {
            return arrayOfNulls(size)
        }
    }
}
