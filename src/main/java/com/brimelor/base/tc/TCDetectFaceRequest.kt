package com.brimelor.base.tc

import androidx.annotation.Keep
import unnamed.StringDecoder

/**
 * Description：人脸检测
 */

@Keep
data class TCDetectFaceRequest(
    var Image: String,
    var MaxFaceNum: Int = 5,
    var MinFaceSize: Int = 34
) {
    override fun toString(): String {
        return StringDecoder.decode("") +
                "$Image" +
                StringDecoder.decode("") +
                "$MaxFaceNum" +
                StringDecoder.decode("") +
                "$MinFaceSize" +
                ")"
    }
}
