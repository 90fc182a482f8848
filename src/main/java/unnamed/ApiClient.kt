package unnamed

import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import org.json.JSONArray
import org.json.JSONObject

class ApiClient private constructor() : RequestDispatcher() {
    override fun getEndpoint(): String {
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

        // Callers reach the requests through the class; the endpoints are hidden, so the pairs follow
        // the request bodies (sticker categories and stickers as ImgStickerPresenter sends them).
        fun sendCollect(body: JSONObject, cb: ApiCallbacks.JsonCallback) = INSTANCE.sendCollect(body, cb)
        fun sendLike(body: JSONObject, cb: ApiCallbacks.JsonCallback) = INSTANCE.sendLike(body, cb)
        fun fetchCategories(body: JSONObject, cb: ApiCallbacks.JsonCallback) = INSTANCE.sendCollect(body, cb)
        fun fetchStickers(body: JSONObject, cb: ApiCallbacks.JsonCallback) = INSTANCE.sendLike(body, cb)
        fun fetchMaterialsByCategory(body: JSONObject, cb: ApiCallbacks.JsonCallback) = INSTANCE.sendRecommend(body, cb)
        fun fetchBanners(body: JSONObject, cb: ApiCallbacks.JsonCallback) = INSTANCE.sendFavorite(body, cb)
        fun searchMaterials(body: JSONObject, cb: ApiCallbacks.JsonCallback) = INSTANCE.sendRemove(body, cb)
        fun fetchFeedbackConfig(cb: ApiCallbacks.JsonCallback) = INSTANCE.sendHistory(cb)
    }

    fun sendRecommend(body: JSONObject, cb: ApiCallbacks.JsonCallback) {
        val request = ApiCallbacks.EventData()
        request.setToken(generateToken(endpointRecommend))
            .setParams(body)
        request.setCallback(cb)
        dispatchRequestWithFlag(request, true)
    }

    fun sendHistory(cb: ApiCallbacks.JsonCallback) {
        val request = ApiCallbacks.EventData()
        request.setToken(generateToken(endpointHistory))
            .setParams(JSONObject())
        request.setCallback(cb)
        dispatchRequestWithFlag(request, true)
    }

    fun sendCollect(body: JSONObject, cb: ApiCallbacks.JsonCallback) {
        val request = ApiCallbacks.EventData()
        request.setToken(generateToken(endpointCollect))
            .setParams(body)
        request.setCallback(cb)
        dispatchRequestWithFlag(request, true)
    }

    fun sendLike(body: JSONObject, cb: ApiCallbacks.JsonCallback) {
        val request = ApiCallbacks.EventData()
        request.setToken(generateToken(endpointLike))
            .setParams(body)
        request.setCallback(cb)
        dispatchRequestWithFlag(request, true)
    }

    fun sendRemove(body: JSONObject, cb: ApiCallbacks.JsonCallback) {
        val request = ApiCallbacks.EventData()
        request.setToken(generateToken(endpointRemove))
            .setParams(body)
        request.setCallback(cb)
        dispatchRequestWithFlag(request, true)
    }

    fun sendFavorite(body: JSONObject, cb: ApiCallbacks.JsonCallback) {
        val request = ApiCallbacks.EventData()
        request.setToken(generateToken(endpointFavorite))
            .setParams(body)
        request.setCallback(cb)
        dispatchRequestWithFlag(request, true)
    }

    fun sendDeleteWorks(works: List<MineWorkBean>, cb: ApiCallbacks.JsonCallback) {
        val arr = JSONArray()
        works.forEach { work ->
            val id = work.id ?: return@forEach
            arr.put(id)
        }
        val dataJson = JSONObject().apply {
            put(StringDecoder.decode(""), arr)
        }
        val request = ApiCallbacks.EventData()
        request.setToken(generateToken(endpointDelete))
            .setParams(dataJson)
        request.setCallback(cb)
        dispatchRequestWithFlag(request, true)
    }
}
