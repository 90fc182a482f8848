package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import org.json.JSONObject

class ImgStickerPresenter {
    private var categoryCallback: ImgStickerView? = null
    private var stickerCallback: ImgStickerListView? = null

    fun setCategoryCallback(callback: ImgStickerView) {
        this.categoryCallback = callback
    }

    fun setStickerCallback(callback: ImgStickerListView) {
        this.stickerCallback = callback
    }

    fun loadCategories() {
        val jsonParams = JSONObject()
        jsonParams.put(StringDecoder.decode(""), StringDecoder.decode(""))
        ApiClient.sendCollect(jsonParams, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(dataJSON: JSONObject?) {
                val categories = dataJSON?.let {
                    val arrStr = it.optString(StringDecoder.decode(""))
                    val type = GsonUtils.getListType(CategoryBean::class.java)
                    GsonUtils.fromJson<ArrayList<CategoryBean>>(arrStr, type)
                }
                categoryCallback?.onCategoriesLoaded(categories ?: emptyList())
            }

            override fun onFailure(answerJSON: JSONObject?) {
                categoryCallback?.onRequestFailed()
            }
        })
    }

    fun loadStickers(item: CategoryBean, page: Int, pageSize: Int = 10) {
        val jsonParams = JSONObject()
        jsonParams.put(StringDecoder.decode(""), item.modelCode ?: "")
        jsonParams.put(StringDecoder.decode(""), item.categoryCode ?: "")
        jsonParams.put(StringDecoder.decode(""), page)
        jsonParams.put(StringDecoder.decode(""), pageSize)

        ApiClient.sendLike(jsonParams, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(dataJSON: JSONObject?) {
                val list = dataJSON?.let {
                    val arrStr = it.optString(StringDecoder.decode(""))
                    val type = GsonUtils.getListType(ImgStickerBean::class.java)
                    GsonUtils.fromJson<ArrayList<ImgStickerBean>>(arrStr, type)
                } ?: ArrayList()
                stickerCallback?.onStickersLoaded(list)
            }

            override fun onFailure(answerJSON: JSONObject?) {
                stickerCallback?.onRequestFailed()
            }
        })
    }

    fun clear() {
        categoryCallback = null
        stickerCallback = null
    }

    fun attachView(view: ImgStickerView) = setCategoryCallback(view)

    fun setView(view: ImgStickerListView) = setStickerCallback(view)

    fun requestCategories() = loadCategories()

    fun detachView() = clear()

    fun detach() = clear()
}
