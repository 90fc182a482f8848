package com.brimelor.base.tc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The faces found in a picked image, and the one the user chose when there were several.
 */
@Keep
data class DetectResponse(
    @SerializedName("FaceInfos")
    var faceInfos: List<FaceInfo>? = null,
    var selectFaceInfo: FaceInfo? = null
) : Serializable
