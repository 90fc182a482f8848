/*
 * Holds one mutable category code, and as a data class, instances with equal codes compare equal.
 */
package com.brimelor.base.message

import androidx.annotation.Keep

@Keep
data class SelectHomeListCategory4MainMessage(var categoryCode:String)
