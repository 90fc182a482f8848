package com.brimelor.base.tc

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.StringDecoder

/**
 * Description：人脸定义信息item
 */

@Keep
data class TCFaceTemplateInfoItem(
    val FaceId: String,
    val FaceInfo: FaceInfo
) : Serializable {

    override fun toString(): String {
        return StringDecoder.decode("") +
                "$FaceId" +
                StringDecoder.decode("") +
                "$FaceInfo" +
                ")"
    }
}
