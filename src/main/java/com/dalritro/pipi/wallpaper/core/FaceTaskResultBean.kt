/*
 * Holds a task's status text, its numeric status code and optional video details, which default to
 * empty, zero and null.
 */
package com.dalritro.pipi.wallpaper.core

import androidx.annotation.Keep

@Keep
class FaceTaskResultBean {
    var jobStatus = ""
    var jobStatusCode = 0
    var videoInfo: FaceTaskVideoInfo? = null
}
