package unnamed

import android.os.Handler
import android.os.Looper
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends one of the app's API requests and answers its [EventData]'s callback on the main thread: with the
 * answer's JSON when the server took the request, else with the answer's JSON (or null) as its failure; a
 * request whose address is no address fails the same way.
 */
class ApiCallbacks(private val eventData: EventData) {

    interface JsonCallback {
        fun onSuccess(result: JSONObject?)

        /**
         * By default a failure goes to onFail, which does nothing unless overridden.
         */
        fun onFailure(error: JSONObject?) = onFail(error)

        fun onFail(result: JSONObject?) {}
    }

    /** One request: where it goes, its params, who hears its answer, and whether it is a silent report. */
    class EventData {
        private var interfaceUrl: String? = null
        private var params: JSONObject? = null
        private var callback: JsonCallback? = null
        private var report = false
        /**
         * Fixed when the EventData is made; two made within one millisecond share the tag.
         */
        private val callbackHandler = System.currentTimeMillis().toString()

        fun setToken(url: String): EventData {
            interfaceUrl = url
            return this
        }

        fun setParams(params: JSONObject): EventData {
            this.params = params
            return this
        }

        fun setCallback(callback: JsonCallback?): EventData {
            this.callback = callback
            return this
        }

        fun setReport(report: Boolean) {
            this.report = report
        }

        fun getInterfaceUrl(): String? = interfaceUrl

        fun getParams(): JSONObject? = params

        fun getCallback(): JsonCallback? = callback

        fun isReport(): Boolean = report

        /** The request's tag: when it was made. */
        fun getCallbackHandler(): String = callbackHandler
    }

    fun execute(content: RequestBuilder.Content) {
        val request = try {
            content.toRequest()
        } catch (e: IllegalArgumentException) {
            AdLogger2.logWarn(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
            deliver(false, null)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Silent reports fail without a log line; their callback still hears the failure.
                if (!eventData.isReport()) {
                    AdLogger2.logWarn(StringDecoder.decode(""), StringDecoder.decode("") + e.message)
                }
                deliver(false, null)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response even when reading the body throws.
                val body = response.use { it.body?.string() }
                val json = try {
                    // An empty or non-JSON body becomes null, so even a successful HTTP status
                    // then counts as a failure.
                    if (body.isNullOrEmpty()) null else JSONObject(body)
                } catch (e: JSONException) {
                    null
                }
                deliver(response.isSuccessful && json != null, json)
            }
        })
    }

    private fun deliver(success: Boolean, json: JSONObject?) {
        // Without a callback nothing is posted.
        val callback = eventData.getCallback() ?: return
        // OkHttp answers on its own thread; the callback always runs on the main thread.
        mainHandler.post {
            if (success) callback.onSuccess(json) else callback.onFailure(json)
        }
    }

    private companion object {
        val client = OkHttpClient()
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
