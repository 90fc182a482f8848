package com.quaronia.nature.model

import androidx.annotation.Keep

/** The server's answer to a picture request: the result picture (a URL, or its Base64 bytes). */
@Keep
data class NatureImgResultUrlBean(val resultUrl: String? = null)
