package unnamed

import org.json.JSONObject

class EventReporter4 : RequestDispatcher() {
    private val eventName = StringDecoder.decode("")

    fun reportEvent(callback: ApiCallbacks.JsonCallback) {
        sendEvent(eventName, callback)
    }

    override fun getEndpoint(): String {
        return StringDecoder.decode("")
    }

    private fun sendEvent(eventType: String, callback: ApiCallbacks.JsonCallback) {
        val eventData = ApiCallbacks.EventData()
        eventData.setToken(generateToken(eventType)).setParams(JSONObject())
        eventData.setCallback(callback)
        dispatchRequestWithFlag(eventData, true)
    }
}
