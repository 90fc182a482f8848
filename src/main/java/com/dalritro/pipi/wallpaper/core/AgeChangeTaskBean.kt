/*
 * Holds one result URL, an empty string until it is set; @Keep stops shrinkers from removing or
 * renaming the class.
 */
package com.dalritro.pipi.wallpaper.core

import androidx.annotation.Keep

@Keep
class AgeChangeTaskBean {
    var resultUrl = ""
}
