package com.brimelor.base.tc

import androidx.annotation.Keep

/**
 * The code and message of an error answer. Either is null when absent.
 */
@Keep
data class TCVisualError(
    val Code: String?,
    val Message: String?
)
