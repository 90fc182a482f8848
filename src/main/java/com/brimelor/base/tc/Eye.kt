/*
 * Groups four non-null AttributeItem values, one for each eye attribute named by its parameters.
 */
package com.brimelor.base.tc

import androidx.annotation.Keep

@Keep
data class Eye( val Glass:AttributeItem, val EyeOpen:AttributeItem, val EyelidType:AttributeItem, val EyeSize:AttributeItem)
