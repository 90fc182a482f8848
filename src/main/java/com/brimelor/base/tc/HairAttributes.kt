/*
 * Groups three attribute items describing hair: length, bang and color.
 */
package com.brimelor.base.tc

import androidx.annotation.Keep

@Keep
data class HairAttributes(
    val Length: AttributeItem,
    val Bang: AttributeItem,
    val Color: AttributeItem
)
