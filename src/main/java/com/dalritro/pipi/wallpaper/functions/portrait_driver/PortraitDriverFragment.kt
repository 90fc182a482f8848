package com.dalritro.pipi.wallpaper.functions.portrait_driver

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.adapter.EffectListAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.HomeBannerBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialListBean
import unnamed.CategoryListView
import unnamed.ItemTypeProvider
import unnamed.MaterialListView
import unnamed.MaterialRepository
import unnamed.StringDecoder.decode

/**
 * 人像驱动素材列表：取人像驱动玩法的分类，列出其素材，点击进入素材详情
 */
class PortraitDriverFragment : BaseFragment(), CategoryListView, MaterialListView {

    private val presenter by lazy { MaterialRepository(this) }
    private val effectAdapter by lazy { EffectListAdapter(requireActivity(), FunctionScene.PORTRAIT_DRIVER) }
    private var category: CategoryBean? = null
    private var page = 1
    /**
     * A page that comes back with at least this many items means another may follow.
     */
    private val pageSize = 26

    override fun getLayoutId() = R.layout.fragment_portrait_driver

    override fun bindViews() {
        super.bindViews()
        val recyclerView = findCachedView<RecyclerView>(R.id.listPortraitDriver)!!
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = effectAdapter
    }

    override fun setListeners() {
        super.setListeners()
        findCachedView<View>(R.id.ivBack)!!.setOnClickListener { requireActivity().finish() }
        findCachedView<View>(R.id.tvPortraitLoadFailed)!!.setOnClickListener { reload() }
        effectAdapter.loadMoreModule.setOnLoadMoreListener { loadPage() }
        effectAdapter.setOnItemClickListener { _, _, pos ->
            val material = effectAdapter.getItemOrNull(pos) as? MaterialBean ?: return@setOnItemClickListener
            // The detail gets only the materials, so the index counts materials alone. If a
            // non-material item sits at position 0 and the tapped material at position 3, the
            // index sent is 2.
            val list = ArrayList(effectAdapter.data.filterIsInstance<MaterialBean>())
            EffectsDetailAct.start(
                requireContext(),
                MaterialListBean(category ?: CategoryBean(), list, list.indexOf(material)),
                EffectsDetailAct.Params(FunctionScene.PORTRAIT_DRIVER)
            )
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        reload()
    }

    /**
     * Going back to page 1 makes the next result replace the list. Categories are fetched only
     * while none is known; after that a retry asks straight for the materials.
     */
    private fun reload() {
        findCachedView<View>(R.id.tvPortraitLoadFailed)?.visibility = View.GONE
        page = 1
        if (category == null) {
            presenter.loadCategories(decode(""))
        } else {
            loadPage()
        }
    }

    private fun loadPage() {
        // Nothing is requested until a category is known.
        val cat = category ?: return
        presenter.loadMaterialsByCategory(cat, page, pageSize)
    }

    override fun showCategories(categories: ArrayList<CategoryBean>) {
        // Only the first category is listed. An empty answer counts as a load error.
        category = categories.firstOrNull() ?: return showError()
        loadPage()
    }

    override fun onDataLoaded(list: List<ItemTypeProvider>) {
        // A result that arrives after the view is gone is dropped.
        if (view == null) return
        if (page == 1) effectAdapter.setList(list) else effectAdapter.addData(list)
        // A full page moves on to the next one and keeps load-more open; anything shorter ends
        // paging. With 26 items the page becomes 2; with 10 items load-more ends.
        if (list.size >= pageSize) {
            effectAdapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            effectAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onBannerLoaded(banners: List<HomeBannerBean>?) {}

    override fun onLoadError(code: Int) {
        if (view == null) return
        effectAdapter.loadMoreModule.loadMoreFail()
        // A failed load keeps what is listed; with nothing listed, the retry state shows.
        if (effectAdapter.data.isEmpty()) {
            findCachedView<View>(R.id.tvPortraitLoadFailed)?.visibility = View.VISIBLE
        }
    }

    /**
     * The code is not read by onLoadError, so -1 only marks this path.
     */
    override fun showError() = onLoadError(-1)

    override fun setCount(fullPageCount: Int) {}
}
