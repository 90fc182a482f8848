// Stand-in for drake Net's request builder: what a Get/Post block sets (headers, params, body, converter, download target).
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class NetRequest(val method: String, val path: String) {

    var converter: NetConverter = NetConfig.converter

    /** The media type of a body given as a String, map or JSON object. */
    var mediaType: MediaType? = null

    /** A RequestBody is sent as it is; a Map, JSONObject or JSONArray as JSON; any other value as its text. */
    var body: Any? = null

    private val headers = Headers.Builder()
    private val params = LinkedHashMap<String, Any?>()
    private var downloadDir: File? = null
    private var downloadFileName: String? = null

    @JvmName("useConverter")
    fun setConverter(converter: NetConverter) {
        this.converter = converter
    }

    fun 曓垜曓渆嚫嚫渆渆嚫(converter: NetConverter) = setConverter(converter)

    fun addHeader(name: String, value: String) {
        headers.add(name, value)
    }

    /** Adds each entry as a header. */
    fun setHeaderParams(headers: Map<String, *>) {
        headers.forEach { (name, value) -> if (value != null) addHeader(name, value.toString()) }
    }

    /** Query parameters of a GET, form fields of a POST without a body. */
    fun setParams(params: Map<String, *>) {
        this.params.putAll(params)
    }

    fun json(body: Map<String, *>) {
        this.body = body
    }

    /** The entries as the JSON body. */
    fun setRequestParams(params: Map<String, *>) = json(params)

    /** The directory that receives the download (made if missing). */
    fun setDownloadDir(dir: File) {
        dir.mkdirs()
        downloadDir = dir
    }

    /** An existing directory, or a path ending in the separator, receives the file; any other path is the file. */
    fun setDownloadDir(dir: String) {
        downloadDir = File(dir).also { if (dir.endsWith(File.separator)) it.mkdirs() }
    }

    fun 渆渆渆嚫垜渆嚫嚫曓渆(dir: String) = setDownloadDir(dir)

    /** The file name inside the download directory (default: the URL's last segment). */
    fun 曓嚫垜曓嚫嚫曓曓(name: String) {
        downloadFileName = name
    }

    internal fun downloadTarget(): File {
        val dir = downloadDir ?: NetConfig.app.cacheDir
        if (downloadDir != null && !dir.isDirectory) return dir
        val name = downloadFileName?.takeIf { it.isNotEmpty() }
            ?: url().pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
        return File(dir, name)
    }

    private fun url() = (if (path.startsWith("http://") || path.startsWith("https://")) path else NetConfig.host + path).toHttpUrl()

    fun buildRequest(): Request {
        var url = url()
        val requestBody: RequestBody? = if (method == "GET") {
            if (params.isNotEmpty()) url = url.newBuilder().apply {
                params.forEach { (name, value) -> addQueryParameter(name, value?.toString()) }
            }.build()
            null
        } else {
            when (val b = body) {
                is RequestBody -> b
                is Map<*, *> -> JSONObject(b).toString().toRequestBody(mediaType ?: JSON)
                is JSONObject, is JSONArray -> b.toString().toRequestBody(mediaType ?: JSON)
                null -> if (params.isNotEmpty()) FormBody.Builder().apply {
                    params.forEach { (name, value) -> if (value != null) add(name, value.toString()) }
                }.build() else ByteArray(0).toRequestBody(mediaType)
                else -> b.toString().toRequestBody(mediaType)
            }
        }
        return Request.Builder().url(url).headers(headers.build()).method(method, requestBody)
            .tag(NetRequest::class.java, this).build()
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
