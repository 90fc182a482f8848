/*
 * Wraps one result URL string, empty by default, whose equality and hash code depend only on that
 * string.
 */
package com.dalritro.pipi.wallpaper.functions.art_filter

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
data class ArtFilterResultBean(val resultUrl: String = "") {

    override fun hashCode(): Int {
        return resultUrl.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArtFilterResultBean) return false

        if (resultUrl != other.resultUrl) return false

        return true
    }

    override fun toString(): String {
        // The URL is placed between a decoded prefix and a closing parenthesis.
        return StringDecoder.decode("cEdNdV9VRFdBZ1RGTF9Ce1VTXR1DUEpGWk1lQF8I") + resultUrl + ")"
    }
}
