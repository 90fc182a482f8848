package com.brimelor.base.tc

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
data class FaceDetailInfo(
    val FaceRect: FaceRect?,
    /** 人脸属性信息 */
    val FaceDetailAttributesInfo: FaceDetailAttributesInfo?
) {
    override fun toString(): String {
        return StringDecoder.decode("") + FaceRect + StringDecoder.decode("") + FaceDetailAttributesInfo + ")"
    }
}
