// Stand-in for drake Net's ConvertException: the response could not be converted to the requested type.
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

class ConvertException @JvmOverloads constructor(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : IOException(message, cause)
