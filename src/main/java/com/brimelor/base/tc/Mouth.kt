/*
 * Holds one attribute item for mouth openness and no other fields.
 */
package com.brimelor.base.tc

import androidx.annotation.Keep

@Keep
data class Mouth(
    val MouthOpen: AttributeItem
)
