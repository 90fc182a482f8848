/*
 * Carries image text, and FaceAttributesType defaults to a decoded constant when omitted.
 */
package com.brimelor.base.tc

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class TCDetectFaceAttributesRequest(
    val Image: String,
    val FaceAttributesType: String = StringDecoder.decode("Yl1YQ1M=")
)
