package unnamed

abstract class RequestDispatcher {

    abstract fun getEndpoint(): String

    fun buildKey(interfaceUrl: String, timeStamp: String): String {
        val fullUrl = getHost() + interfaceUrl

        val builder = StringBuilder()
        builder.append(fullUrl)
        builder.append(timeStamp)

        if (builder.indexOf(StringDecoder.decode("")) == -1) {
            builder.append(StringDecoder.decode(""))
        } else {
            builder.append(StringDecoder.decode(""))
        }

        builder.append(StringDecoder.decode(""))
            .append(System.currentTimeMillis())

        return builder.toString()
    }

    open fun getHost(): String {
        val env = AppConfig.currentEnvironment()
        return when (env) {
            0 -> {
                StringDecoder.decode("")
            }

            2 -> {
                StringDecoder.decode("")
            }

            else -> {
                StringDecoder.decode("")
            }
        }
    }

    fun dispatchRequest(eventData: ApiCallbacks.EventData) {
        val interfaceUrl = eventData.getInterfaceUrl()
        val params = eventData.getParams()

        if (interfaceUrl == null || params == null) {
            return
        }
        val callbackHandler = eventData.getCallbackHandler()
        val requestContent = RequestBuilder(callbackHandler).create(interfaceUrl, params)
        ApiCallbacks(eventData).execute(requestContent)
    }

    fun dispatchRequestWithFlag(eventData: ApiCallbacks.EventData, isReport: Boolean) {
        val interfaceUrl = eventData.getInterfaceUrl()
        val params = eventData.getParams()

        if (interfaceUrl == null || params == null) {
            return
        }
        val callbackHandler = eventData.getCallbackHandler()
        val requestContent = RequestBuilder(callbackHandler).create(interfaceUrl, params, isReport)
        eventData.setReport(isReport)
        ApiCallbacks(eventData).execute(requestContent)
    }

    fun generateToken(timeStamp: String): String {
        val interfaceUrl = getEndpoint()
        return buildKey(interfaceUrl, timeStamp)
    }
}
