/*
 * A category code with an optional model code, so a caller who omits modelCode must pass
 * categoryCode by name.
 */
package com.brimelor.base.message

import androidx.annotation.Keep

@Keep
data class SelectHomeListCategoryMessage(val modelCode: String? =null,val categoryCode:String)
