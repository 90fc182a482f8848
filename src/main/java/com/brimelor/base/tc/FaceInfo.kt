package com.brimelor.base.tc

import androidx.annotation.Keep

import java.io.Serializable

import unnamed.StringDecoder

@Keep
data class FaceInfo(
    /** 人脸位置（X 轴坐标） */
    var X: Int = 0,
    /** 人脸位置（Y轴坐标） */
    var Y: Int = 0,
    /** 人脸宽度 */
    var Width: Int = 0,
    /** 人脸高度 */
    var Height: Int = 0
) : Serializable {
    // Callers read the position and size under lower-case names.
    @get:JvmName("x") val x: Int get() = X
    @get:JvmName("y") val y: Int get() = Y
    @get:JvmName("width") val width: Int get() = Width
    @get:JvmName("height") val height: Int get() = Height

    override fun toString(): String {
        return StringDecoder.decode("") + X + StringDecoder.decode("") + Y + StringDecoder.decode("") + Width + StringDecoder.decode("") + Height + ")"
    }
}
