// Stand-in for drake Net's ServerResponseException: the server failed (5xx).
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

class ServerResponseException @JvmOverloads constructor(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : IOException(message, cause)
