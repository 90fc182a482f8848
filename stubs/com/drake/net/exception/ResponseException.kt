// Stand-in for drake Net's ResponseException: the server answered with a failure code.
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

class ResponseException @JvmOverloads constructor(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : IOException(message, cause)
