package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper
import org.json.JSONObject

/** Loads the user's works of one type a page at a time from the app's server, and deletes them. */
class MinePresenter(private val view: MineStyleView) : RequestDispatcher() {

    private val actionWorks = StringDecoder.decode("")

    override fun getEndpoint() = StringDecoder.decode("")

    /**
     * Asks for one page of works of typeId; page and pageSize are sent to the server as given.
     */
    fun loadWorks(typeId: String, page: Int, pageSize: Int) {
        val params = JSONObject().apply {
            put(StringDecoder.decode(""), typeId)
            put(StringDecoder.decode(""), page)
            put(StringDecoder.decode(""), pageSize)
        }
        val event = ApiCallbacks.EventData().apply {
            setToken(generateToken(actionWorks)).setParams(params)
            setCallback(object : ApiCallbacks.JsonCallback {
                override fun onSuccess(result: JSONObject?) {
                    // A null result, or a parse that yields null, ends as an empty list, so the
                    // view always gets a list.
                    val json = result?.optString(StringDecoder.decode(""))
                    val works = json?.let {
                        GsonUtils.fromJson<ArrayList<MineWorkBean>>(it, GsonUtils.getListType(MineWorkBean::class.java))
                    } ?: ArrayList()
                    // Wrapped one to one, keeping the server's order.
                    view.showWorks(works.mapTo(ArrayList()) { MineWorkBeanWrapper(it) })
                }

                override fun onFailure(error: JSONObject?) {
                    view.onLoadResult(CODE_LOAD_FAILED)
                }
            })
        }
        dispatchRequest(event)
    }

    fun deleteWorks(works: List<MineWorkBean>) {
        ApiClient.INSTANCE.sendDeleteWorks(works, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(result: JSONObject?) {
                view.onDeleteSuccess()
            }

            override fun onFailure(error: JSONObject?) {
                view.onLoadResult(CODE_DELETE_FAILED)
            }
        })
    }

    /**
     * The codes the view gets through onLoadResult, matching those MineStyleView documents.
     */
    private companion object {
        const val CODE_LOAD_FAILED = 100
        const val CODE_DELETE_FAILED = 200
    }
}
