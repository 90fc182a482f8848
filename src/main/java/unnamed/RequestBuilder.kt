package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Makes the OkHttp requests of the app's endpoints, tagged with [tag] (the request's callback, or
 * its time stamp).
 */
class RequestBuilder(private val tag: Any?) {

    /** A POST of [params] as JSON to [url]; null when [url] is not an http(s) address. */
    fun create(url: String, params: JSONObject, isReport: Boolean = false): Request? {
        val httpUrl = url.toHttpUrlOrNull() ?: return null
        return Request.Builder()
            .url(httpUrl)
            .tag(tag)
            .post(params.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }

    /** A GET of [url]. */
    fun buildRequest(url: String): Request = Request.Builder().url(url).tag(tag).get().build()
}
