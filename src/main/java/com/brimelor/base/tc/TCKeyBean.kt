package com.brimelor.base.tc

import android.text.TextUtils
import androidx.annotation.Keep
import unnamed.StringDecoder

/**
 * Description：secretId,secretKey,token
 */

@Keep
data class TCKeyBean(
    var tmpSecretId: String,
    var tmpSecretKey: String,
    var token: String
) {
    fun isOk(): Boolean {
        return TextUtils.isEmpty(tmpSecretId).not()
                && TextUtils.isEmpty(tmpSecretKey).not()
                && TextUtils.isEmpty(token).not()
    }

    override fun toString(): String {
        return StringDecoder.decode("") +
               "${tmpSecretId}" +
               StringDecoder.decode("") +
               "${tmpSecretKey}" +
               StringDecoder.decode("") +
               "${token}" +
               ")"
    }
}
