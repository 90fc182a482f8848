package unnamed

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.HomeBannerBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import org.json.JSONObject

/**
 * 介：数据管理类(数据源)
 */

class MaterialRepository (var view: PageView?) {
    private val materialCache = HashMap<String, MaterialBean>(8)

    fun getMaterial(id: String, fy: ResultCallback<MaterialBean, kotlin.Unit>) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        if (materialCache.containsKey(id)) {
            val temp = materialCache[id]
            if (temp != null) {
                fy(temp)
                return
            }
        }
        AnalyticsHelper.showLoading()
        ActionSender().sendWithObjectH(JSONObject().apply {
            put(StringDecoder.decode(""), id)
        }, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                AnalyticsHelper.hideLoading()
                val result = data?.optString(StringDecoder.decode("")) ?: return
                val item = GsonUtils.fromJson(result, MaterialBean::class.java)
                item?.let {
                    fy(it)
                    materialCache[id] = it
                }
            }

            override fun onFailure(errorResponse: JSONObject?) {
                AnalyticsHelper.hideLoading()
            }
        })
    }

    fun loadMaterialsByCategory(categoryBean: CategoryBean, pageIndex: Int, pageSize: Int = 10, isHot: Boolean = false) {
        val postBody = JSONObject().apply {
            put(StringDecoder.decode(""), categoryBean.modelCode ?: "")
            put(StringDecoder.decode(""), categoryBean.categoryCode ?: "")
            put(StringDecoder.decode(""), pageIndex)
            put(StringDecoder.decode(""), pageSize)
            put(StringDecoder.decode(""), if (isHot) 1 else 0)
            put(StringDecoder.decode(""), 1)
        }
        ApiClient.fetchMaterialsByCategory(postBody,object : ApiCallbacks.JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                val result = data?.optString(StringDecoder.decode(""))
                val list = result?.let { GsonUtils.fromJson<ArrayList<MaterialBean>>(it, GsonUtils.getListType(MaterialBean::class.java)) } ?: ArrayList()
                if (view is MaterialListView) {
                    val list1 = ArrayList<MaterialBean>()
                    list1.addAll(list)
                    (view as MaterialListView).showMaterials(list1)
                }
            }

            override fun onFailure(errorResponse: JSONObject?) {
               view?.showError()
            }
        })
    }

    fun loadBanners(modelCode: String) {
        val postBody = JSONObject().apply {
            put(StringDecoder.decode(""), modelCode)
        }
        ApiClient.fetchBanners(postBody, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                val result = data?.optString(StringDecoder.decode(""))
                val list = result?.let { GsonUtils.fromJson<ArrayList<HomeBannerBean>>(it, GsonUtils.getListType(HomeBannerBean::class.java)) }
                if (view is MaterialListView) {
                    (view as MaterialListView).showBanners(list)
                }
            }

            override fun onFailure(errorResponse: JSONObject?) {
            }
        })
    }

    fun loadCategories(modelCode: String) {
        val postBody = JSONObject().apply {
            put(StringDecoder.decode(""), modelCode)
            put(StringDecoder.decode(""), 1)
        }
        ApiClient.fetchCategories(postBody,object : ApiCallbacks.JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                val result = data?.optString(StringDecoder.decode(""))
                val list = result?.let { GsonUtils.fromJson<ArrayList<CategoryBean>>(it, GsonUtils.getListType(CategoryBean::class.java)) } ?: ArrayList()
                if (view is CategoryListView) {
                    (view as CategoryListView).showCategories(list)
                }
            }

            override fun onFailure(errorResponse: JSONObject?) {
                view?.showError()
            }
        })
    }

    fun searchMaterials(keyword: String, pageIndex: Int, pageSize: Int = 10) {
        val postBody = JSONObject().apply {
            put(StringDecoder.decode(""), pageIndex)
            put(StringDecoder.decode(""), pageSize)
            put(StringDecoder.decode(""), keyword)
        }
        ApiClient.searchMaterials(postBody,object : ApiCallbacks.JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                val result = data?.optString(StringDecoder.decode(""))
                val list = result?.let { GsonUtils.fromJson<ArrayList<MaterialBean>>(it, GsonUtils.getListType(MaterialBean::class.java)) } ?: ArrayList()
                if (view is MaterialListView) {
                    val list1 = ArrayList<MaterialBean>()
                    list1.addAll(list)
                    (view as MaterialListView).showMaterials(list1)
                }
            }

            override fun onFailure(errorResponse: JSONObject?) {
                view?.showError()
            }
        })
    }
}
