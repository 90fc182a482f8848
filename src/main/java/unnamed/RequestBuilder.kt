package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Builds the app's API requests, each tagged with the request's tag: a JSON post of its params (made when
 * it is sent, so that a bad address fails the request rather than its caller), or a get.
 */
class RequestBuilder(private val tag: String) {

    /** A post of the params to the address, made into an OkHttp request when it is sent. */
    class Content(private val url: String, private val params: JSONObject, private val tag: String) {
        /**
         * OkHttp's url() throws IllegalArgumentException on a malformed address, which is why this
         * waits until the request is sent.
         */
        fun toRequest(): Request =
            Request.Builder()
                .url(url)
                .tag(String::class.java, tag)
                .post(params.toString().toRequestBody(JSON))
                .build()
    }

    fun create(url: String, params: JSONObject): Content = Content(url, params, tag)

    fun create(url: String, params: JSONObject, isReport: Boolean): Content = Content(url, params, tag)

    fun buildRequest(url: String): Request =
        Request.Builder().url(url).tag(String::class.java, tag).get().build()

    private companion object {
        // One media type for every post: JSON in UTF-8.
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
