package unnamed

import org.json.JSONObject

class EventReporter4 : BaseRequestHelper() {
    private val eventName = StringDecoder.decode("")

    fun reportEvent(callback: JsonCallback) {
        sendEvent(eventName, callback)
    }

    override fun getEndpoint(): String {
        return StringDecoder.decode("")
    }

    private fun sendEvent(eventType: String, callback: JsonCallback) {
        val eventData = EventData()
        eventData.setToken(generateToken(eventType)).setParams(JSONObject())
        eventData.setCallback(callback)
        dispatchRequestWithFlag(eventData, true)
    }
}
