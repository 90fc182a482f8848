/*
 * Nullable material fields per device, kept by @Keep against shrinking.
 */
package com.dalritro.pipi.wallpaper.launcher.usermaterial

import androidx.annotation.Keep

@Keep
class UserMaterialBean {
    val deviceId: String? = null
    val materialId: String? = null
    val materialName: String? = null
    val prdId: String? = null
    val status: String? = null
}
