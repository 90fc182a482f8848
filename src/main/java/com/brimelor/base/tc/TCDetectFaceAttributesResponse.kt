package com.brimelor.base.tc

import androidx.annotation.Keep
import unnamed.StringDecoder

/**
 * Description：人脸分析
 */

@Keep
data class TCDetectFaceAttributesResponse(
    val Response: TCDetectFaceAttributesChildResponse
) {
    override fun toString(): String {
        return StringDecoder.decode("") + "$Response)"
    }
}
