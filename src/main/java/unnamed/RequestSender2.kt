package unnamed

import org.json.JSONObject

class RequestSender2 : RequestDispatcher() {

    private val tag = StringDecoder.decode("")

    override fun getEndpoint() = StringDecoder.decode("")

    private fun sendInternal(
        n: String,
        d: JSONObject?,
        callback: ApiCallbacks.JsonCallback,
        silence: Boolean = false
    ) {
        val event = ApiCallbacks.EventData().apply {
            setToken(generateToken(n)).setParams(d ?: JSONObject())
            setCallback(callback)
        }
        dispatchRequestWithFlag(event, silence)
    }

    fun send(data: JSONObject, callback: ApiCallbacks.JsonCallback) = sendInternal(tag, data, callback)
}
