// Stand-in for drake Net's converter interface: turns an OkHttp response into the type a request asks for.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.NetRequest
import okhttp3.Response
import okio.ByteString
import java.io.File
import java.io.IOException
import java.lang.reflect.Type

interface NetConverter {

    @Throws(IOException::class)
    fun <R> convert(succeed: Type, response: Response): R?

    companion object {
        /**
         * Converts a successful response to String, ByteArray, ByteString, Response, File (downloaded to the
         * request's download target) or Unit; any other type is a [ConvertException]. A 4xx code is a
         * [RequestParamsException], a 5xx code a [ServerResponseException].
         */
        @JvmField
        val DEFAULT: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> convert(succeed: Type, response: Response): R? {
                val code = response.code
                when {
                    code in 400..499 -> throw RequestParamsException(response, code.toString())
                    code >= 500 -> throw ServerResponseException(response, code.toString())
                    code !in 200..299 -> throw ConvertException(response, "Http status code not within range")
                }
                return when (succeed) {
                    String::class.java -> response.body?.string()
                    ByteArray::class.java -> response.body?.bytes()
                    ByteString::class.java -> response.body?.byteString()
                    Response::class.java -> response
                    File::class.java -> download(response)
                    Unit::class.java -> Unit
                    else -> throw ConvertException(response, "No conversion of the response to $succeed")
                } as R?
            }

            private fun download(response: Response): File {
                val request = response.request.tag(NetRequest::class.java)
                val target = request?.downloadTarget() ?: throw ConvertException(response, "No download target")
                val body = response.body ?: throw ConvertException(response, "No response body")
                target.parentFile?.mkdirs()
                val part = File(target.path + ".part")
                part.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
                if (target.exists()) target.delete()
                if (!part.renameTo(target)) throw IOException("Cannot move the download to $target")
                return target
            }
        }
    }
}
