/*
 * Holds a submitted task's job id, process time and process id, which are empty or zero until set.
 */
package com.dalritro.pipi.wallpaper.core

import androidx.annotation.Keep

@Keep
data class SubmitTaskBean(
    var jobId: String = "",
    var processTime: Long = 0,
    var processId: String = ""
)
