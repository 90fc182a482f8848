/*
 * Holds head orientation as three integer angles: pitch, yaw, roll.
 */
package com.brimelor.base.tc

import androidx.annotation.Keep

@Keep
data class HeadPose(
    val Pitch: Int,
    val Yaw: Int,
    val Roll: Int
)
