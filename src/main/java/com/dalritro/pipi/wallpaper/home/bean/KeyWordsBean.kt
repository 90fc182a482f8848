/*
 * Keyword entry with a numeric id and text, Java-serializable with empty defaults.
 */
package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class KeyWordsBean : Serializable {

    var id: Int = 0
    var wd: String = ""
}
