/*
 * Shows a horizontal, paged list of stickers for one category and reports which sticker is chosen.
 * The host must set presenter, category and groupId, because every presenter call is null-safe and
 * silently does nothing when they are unset. The fragment registers as an observer in initOnce and
 * unregisters in onDestroy. Loading starts on first visibility and continues through load-more,
 * and results come back through onStickersLoaded. Taps and the presenter's selectedCategory both
 * pass the sticker to notifyStickerClicked and mark it selected in the adapter.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import kotlinx.android.synthetic.main.fragment_img_sticker_image.*
import unnamed.StickerObserver

/**
 * 图片贴纸 - 分类下的图片列表
 */
class ImgStickerImageFragment : BaseFragment(), StickerObserver {
    private val adapter = ImgStickerImageAdapter()
    var category: CategoryBean? = null
    /**
     * Passed unchanged to every loadStickers call; -1 is used when the host sets no group.
     */
    var groupId: Int = -1
    /**
     * Next page to request; reset to 1 on first visibility and advanced only after a full page
     * arrives.
     */
    private var page = 1
    private val pageSize = 10
    var presenter: ImgStickerDetailPresenter? = null

    override fun getLayoutId(): Int = R.layout.fragment_img_sticker_image

    override fun bindViews() {
        rvImage.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvImage.adapter = adapter
    }

    override fun initOnce() {
        // The presenter is shared, so this observer also receives results and selections for other
        // categories, which the handlers below filter by categoryCode.
        presenter?.addObserver(this)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        page = 1
        category?.let { 
            presenter?.loadStickers(it, page, pageSize, groupId)
        }
    }

    override fun setListeners() {
        super.setListeners()
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed.
        presenter?.selectedCategory?.observe(viewLifecycleOwner) { category ->
            updateFirstSticker(category)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { requestCurrentPage() }
    }

    override fun loadData() {
        super.loadData()
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            onStickerClick(clickedAdapter, position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.removeObserver(this)
    }

    private fun onStickerClick(clickedAdapter: BaseQuickAdapter<*, *>, position: Int) {
        val current = category ?: return
        val bean = clickedAdapter.getItemOrNull(position) as? ImgStickerBean ?: return
        presenter?.notifyStickerClicked(current, bean)
        adapter.setSelectedPositionAndRefresh(position)
    }

    private fun requestCurrentPage() {
        val current = category ?: return
        presenter?.loadStickers(current, page, pageSize, groupId)
    }

    private fun updateFirstSticker(selectedCategory: CategoryBean) {
        // Selections for other categories are ignored, and nothing happens while the list is still
        // empty.
        if (selectedCategory.categoryCode != category?.categoryCode) return
        val firstItem = adapter.getItemOrNull(0) ?: return
        presenter?.notifyStickerClicked(selectedCategory, firstItem)
        adapter.setSelectedPositionAndRefresh(0)
        rvImage.scrollToPosition(0)
    }

    override fun onStickersLoaded(selected: CategoryBean, stickers: ArrayList<ImgStickerBean>) {
        // A result can arrive after the view is gone, when the adapter and list views must not be
        // touched.
        if (view == null) return
        if (selected.categoryCode != category?.categoryCode) return
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) {
            adapter.setNewData(stickers)
        } else {
            adapter.addData(stickers)
        }
        // With pageSize 10, a result of 10 moves page to 2 and allows more loading. A result of 7
        // calls loadMoreEnd, which stops further requests.
        if (stickers.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            page += 1
        } else {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    override fun onCategorySelected(selected: CategoryBean) = Unit

    override fun onPageSelected(position: Int) = Unit
}
