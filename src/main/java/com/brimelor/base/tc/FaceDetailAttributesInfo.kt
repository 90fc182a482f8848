package com.brimelor.base.tc

import androidx.annotation.Keep

/** The face attributes that a face analysis returns for one face. */
@Keep
data class FaceDetailAttributesInfo(
    val Eye: Eye?,
    val Eyebrow: Eyebrow?,
    val Hair: HairAttributes?,
    val Hat: Hat?,
    val HeadPose: HeadPose?,
    val Mouth: Mouth?
)
