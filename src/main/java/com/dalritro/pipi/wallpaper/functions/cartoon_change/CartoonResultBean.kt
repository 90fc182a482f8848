/*
 * Holds the result image URL that Gson parses from the server's JSON.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import androidx.annotation.Keep

@Keep
data class CartoonResultBean(
    var resultUrl: String = ""
)
