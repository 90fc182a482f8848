package unnamed

import android.os.Handler
import android.os.Looper
import com.drake.net.NetConfig
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one request of the app's endpoints ([RequestDispatcher]) on Net's OkHttp client and hands
 * the answer to the request's [JsonCallback] on the main thread: a JSON answer to onSuccess; a
 * request that can't be made, fails, or answers with an error or no JSON to onFailure.
 */
class ApiCallbacks(private val eventData: EventData) {

    interface JsonCallback {
        fun onSuccess(responseData: JSONObject?)

        fun onFailure(error: JSONObject?) = onFail(error)

        /** [onFailure] under the name some callers override. */
        fun onFail(error: JSONObject?) {}
    }

    /** One request: its URL (the token its dispatcher makes), its JSON body and its callback. */
    class EventData {
        private var token: String? = null
        private var params: JSONObject? = null
        private var callback: JsonCallback? = null
        private var report = false

        fun setToken(token: String): EventData = apply { this.token = token }

        fun setParams(params: JSONObject): EventData = apply { this.params = params }

        fun setCallback(callback: JsonCallback?) {
            this.callback = callback
        }

        fun setReport(report: Boolean) {
            this.report = report
        }

        fun getInterfaceUrl(): String? = token

        fun getParams(): JSONObject? = params

        fun getCallbackHandler(): JsonCallback? = callback
    }

    fun execute(request: Request?) {
        if (request == null) {
            fail(errorOf(StringDecoder.decode("") + eventData.getInterfaceUrl()))
            return
        }
        NetConfig.okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail(errorOf(e.message ?: e.toString()))
            }

            override fun onResponse(call: Call, response: Response) {
                val json = response.use {
                    try {
                        JSONObject(it.body?.string() ?: "")
                    } catch (e: JSONException) {
                        null
                    }
                }
                if (response.isSuccessful && json != null) {
                    onMain { eventData.getCallbackHandler()?.onSuccess(json) }
                } else {
                    fail(json ?: errorOf(response.code.toString()))
                }
            }
        })
    }

    private fun fail(error: JSONObject) {
        onMain { eventData.getCallbackHandler()?.onFailure(error) }
    }

    private fun errorOf(message: String): JSONObject =
        JSONObject().put(StringDecoder.decode(""), message)

    private fun onMain(block: Runnable) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
