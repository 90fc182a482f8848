/*
 * Holds hat style and color, each as an attribute item.
 */
package com.brimelor.base.tc

import androidx.annotation.Keep

@Keep
data class Hat(
    val Style: AttributeItem,
    val Color: AttributeItem
)
