// Stand-in for drake Net's RequestParamsException: the server refused the request (4xx).
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

class RequestParamsException @JvmOverloads constructor(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : IOException(message, cause)
