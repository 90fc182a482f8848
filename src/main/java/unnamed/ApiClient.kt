package unnamed

import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import org.json.JSONArray
import org.json.JSONObject

class ApiClient private constructor() : BaseRequestHelper() {
    override fun getTag(): String {
        return requestTag
    }

    companion object {
        private val endpointRecommend = StringDecoder.decode("")
        private val endpointCollect = StringDecoder.decode("")
        private val endpointLike = StringDecoder.decode("")
        private val endpointRemove = StringDecoder.decode("")
        private val endpointFavorite = StringDecoder.decode("")
        private val endpointDelete = StringDecoder.decode("")
        private val endpointHistory = StringDecoder.decode("")

        @JvmField
        val INSTANCE: ApiClient = ApiClient()

        private val requestTag = StringDecoder.decode("")
    }

    fun sendRecommend(body: JSONObject, cb: Api.Callback2) {
        val request = Api.RequestBuilder()
        request.setUrl(generateToken(endpointRecommend))
            .setBody(body)
        request.callback = cb
        dispatchRequestWithFlag(request, true)
    }

    fun sendHistory(cb: Api.Callback2) {
        val request = Api.RequestBuilder()
        request.setUrl(generateToken(endpointHistory))
            .setBody(JSONObject())
        request.callback = cb
        dispatchRequestWithFlag(request, true)
    }

    fun sendCollect(body: JSONObject, cb: Api.Callback2) {
        val request = Api.RequestBuilder()
        request.setUrl(generateToken(endpointCollect))
            .setBody(body)
        request.callback = cb
        dispatchRequestWithFlag(request, true)
    }

    fun sendLike(body: JSONObject, cb: Api.Callback2) {
        val request = Api.RequestBuilder()
        request.setUrl(generateToken(endpointLike))
            .setBody(body)
        request.callback = cb
        dispatchRequestWithFlag(request, true)
    }

    fun sendRemove(body: JSONObject, cb: Api.Callback2) {
        val request = Api.RequestBuilder()
        request.setUrl(generateToken(endpointRemove))
            .setBody(body)
        request.callback = cb
        dispatchRequestWithFlag(request, true)
    }

    fun sendFavorite(body: JSONObject, cb: Api.Callback2) {
        val request = Api.RequestBuilder()
        request.setUrl(generateToken(endpointFavorite))
            .setBody(body)
        request.callback = cb
        dispatchRequestWithFlag(request, true)
    }

    fun sendDeleteWorks(works: List<MineWorkBean>, cb: Api.Callback2) {
        val arr = JSONArray()
        works.forEach { work ->
            val id = work.id ?: return@forEach
            arr.put(id)
        }
        val dataJson = JSONObject().apply {
            put(StringDecoder.decode(""), arr)
        }
        val request = Api.RequestBuilder()
        request.setUrl(generateToken(endpointDelete))
            .setBody(dataJson)
        request.callback = cb
        dispatchRequestWithFlag(request, true)
    }
}
