/*
 * Pairs a model code with a category ID, and the companion supplies two predefined model codes for
 * the first argument.
 */
package com.brimelor.base.message

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
class ModelCateSwitchMessage(val modelCode: String, val categoryId: String) {
        companion object {
            @JvmField
            val MODEL_VIDEO = StringDecoder.decode("AAUJ")
            @JvmField
            val MODEL_IMAGE = StringDecoder.decode("AAUL")
        }
    }
