/*
 * Immutable result of an order check, pairing an order number with whether the check passed.
 */
package com.dalritro.pipi.wallpaper.vip.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class CheckOrderBean(val singNo: String, val checkStatus: Boolean) {
    override fun toString(): String {
        // The text is built from two decoded labels, each followed by a field value, and ends with
        // a closing parenthesis.
        return StringDecoder.decode("cl1cUF12QlZWR3NQWF0eSllcVHteCA==") + singNo + StringDecoder.decode("HRVaW1NaW2FHVEVASg4=") +
                checkStatus + ")"
    }
}
