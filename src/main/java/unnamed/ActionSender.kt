package unnamed

import org.json.JSONObject

/** The app's endpoints: one method per action, each sent with its payload (or none). */
class ActionSender : RequestDispatcher() {

    /**
     * Each name is decoded once when the sender is built, and every send reuses it.
     */
    private val actionPlain = StringDecoder.decode("")
    private val actionA = StringDecoder.decode("")
    private val actionB = StringDecoder.decode("")
    private val actionC = StringDecoder.decode("")
    private val actionD = StringDecoder.decode("")
    private val actionE = StringDecoder.decode("")
    private val actionG = StringDecoder.decode("")
    private val actionH = StringDecoder.decode("")
    private val actionI = StringDecoder.decode("")
    private val actionL = StringDecoder.decode("")
    private val actionM = StringDecoder.decode("")
    private val actionN = StringDecoder.decode("")
    private val actionCartoon = StringDecoder.decode("")
    private val actionSubmitFace = StringDecoder.decode("")
    private val actionQueryFace = StringDecoder.decode("")
    private val actionCancelFace = StringDecoder.decode("")

    /**
     * Decoded again on each call.
     */
    override fun getEndpoint() = StringDecoder.decode("")

    /**
     * A null payload goes out as an empty JSONObject, so the plain actions still send params.
     */
    private fun send(action: String, data: JSONObject?, callback: ApiCallbacks.JsonCallback) {
        val event = ApiCallbacks.EventData().apply {
            // The token is generated from the action name, so each action passes its own name.
            setToken(generateToken(action)).setParams(data ?: JSONObject())
            setCallback(callback)
        }
        // The event carries the token, the params and the callback set above.
        dispatchRequest(event)
    }

    /**
     * The plain actions take no payload and send an empty object.
     */
    fun sendPlainAction(callback: ApiCallbacks.JsonCallback) = send(actionPlain, null, callback)

    fun sendPlainB(callback: ApiCallbacks.JsonCallback) = send(actionB, null, callback)

    fun sendPlainC(callback: ApiCallbacks.JsonCallback) = send(actionC, null, callback)

    fun sendPlainE(callback: ApiCallbacks.JsonCallback) = send(actionE, null, callback)

    fun sendPlainG(callback: ApiCallbacks.JsonCallback) = send(actionG, null, callback)

    fun sendPlainI(callback: ApiCallbacks.JsonCallback) = send(actionI, null, callback)

    fun sendWithObjectA(data: JSONObject, callback: ApiCallbacks.JsonCallback) = send(actionA, data, callback)

    fun sendWithObjectD(data: JSONObject, callback: ApiCallbacks.JsonCallback) = send(actionD, data, callback)

    fun sendWithObjectH(data: JSONObject, callback: ApiCallbacks.JsonCallback) = send(actionH, data, callback)

    fun sendWithObjectL(data: JSONObject, callback: ApiCallbacks.JsonCallback) = send(actionL, data, callback)

    fun sendWithObjectM(data: JSONObject, callback: ApiCallbacks.JsonCallback) = send(actionM, data, callback)

    fun sendWithObjectN(data: JSONObject, callback: ApiCallbacks.JsonCallback) = send(actionN, data, callback)

    /**
     * Despite its general name, this always sends to actionCartoon.
     */
    fun postJson(data: JSONObject, callback: ApiCallbacks.JsonCallback) = send(actionCartoon, data, callback)

    /**
     * Submit, query and cancel of a face task each go to their own action, and the caller builds
     * the payload.
     */
    fun submitFaceTask(data: JSONObject, callback: ApiCallbacks.JsonCallback) = send(actionSubmitFace, data, callback)

    fun queryFaceTask(data: JSONObject, callback: ApiCallbacks.JsonCallback) = send(actionQueryFace, data, callback)

    fun cancelFaceTask(data: JSONObject, callback: ApiCallbacks.JsonCallback) = send(actionCancelFace, data, callback)
}
