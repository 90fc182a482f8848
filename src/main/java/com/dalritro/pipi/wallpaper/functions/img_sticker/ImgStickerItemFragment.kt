/*
 * Shows a two-column grid of stickers for one category, using its own lazily created presenter
 * that holds this fragment as its view. The first page is requested on first visibility, and later
 * pages come from the adapter's load-more callback. Results arrive in onListLoaded, where the page
 * counter advances only after a full page. Tapping a sticker opens ImgStickerDetailAct for it, and
 * onDestroy detaches the presenter.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import kotlinx.android.synthetic.main.fragment_item_img_sticker.*
import unnamed.ImgStickerPresenter
import unnamed.StickerListObserver

/**
 * 图片贴纸 - 分类下的贴纸列表
 */
class ImgStickerItemFragment : BaseFragment(), StickerListObserver {

    private val adapter = ImgStickerListAdapter()
    /**
     * Created on first access and bound to this fragment, so onListLoaded receives its results.
     */
    private val presenter by lazy {
        ImgStickerPresenter().apply {
            setView(this@ImgStickerItemFragment)
        }
    }

    /**
     * Must be set before first visibility, because with null no page is ever requested.
     */
    var category: CategoryBean? = null
    /**
     * Next page to request; starts at 1 and is reset there on first visibility.
     */
    private var page = 1
    private val pageSize = 10

    override fun getLayoutId(): Int = R.layout.fragment_item_img_sticker

    override fun bindViews() {
        super.bindViews()
        rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        rvList.adapter = adapter
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        page = 1
        category?.let {
            presenter.loadStickers(it, page, pageSize)
        }
    }

    override fun setListeners() {
        super.setListeners()
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            onItemClick(clickedAdapter, position)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { requestCurrentPage() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    private fun onItemClick(clickedAdapter: BaseQuickAdapter<*, *>, position: Int) {
        // Positions with no ImgStickerBean end the click quietly.
        val bean = clickedAdapter.getItemOrNull(position) as? ImgStickerBean ?: return
        ImgStickerDetailAct.start(requireContext(), bean)
    }

    private fun requestCurrentPage() {
        val current = category ?: return
        presenter.loadStickers(current, page, pageSize)
    }

    override fun onListLoaded(stickers: ArrayList<ImgStickerBean>) {
        // Results arriving after the view is destroyed are dropped.
        if (view == null) return
        if (page == 1) {
            adapter.setNewData(stickers)
        } else {
            adapter.addData(stickers)
        }
        // A full page of 10 advances page and keeps load-more active, while a shorter page ends
        // loading.
        if (stickers.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            page += 1
        } else {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    override fun onPageSelected(position: Int) = Unit
}
