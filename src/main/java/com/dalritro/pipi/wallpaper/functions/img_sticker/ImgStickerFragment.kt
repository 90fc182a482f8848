/*
 * Shows sticker categories as tabs over a ViewPager2 of ImgStickerItemFragment pages, with
 * pull-to-refresh and a banner that opens ImgStickerDetailAct. bindViews sets up the pager and a
 * TabLayoutMediator whose callback builds each custom tab. onFirstVisible and each pull-to-refresh
 * detach the mediator and ask the presenter for categories. The presenter answers through
 * showCategories, which rebuilds the list and pages and re-attaches the mediator, or through
 * onRefreshFinished. The tab listener restyles tabs as the selection moves.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

import kotlinx.android.synthetic.main.fragment_img_sticker.*
import kotlinx.android.synthetic.main.layout_img_sticker_category_tab.view.*

import unnamed.ImgStickerPresenter
import unnamed.ImgStickerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.StringDecoder

class ImgStickerFragment : BaseFragment(), ImgStickerView {

    override fun initOnce() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_img_sticker
    }

    /**
     * Stays null until bindViews runs; it is detached before each request and attached again once
     * the categories arrive, so the tabs are rebuilt from the current list.
     */
    private var mediator: TabLayoutMediator? = null

    private val pagerAdapter: ViewPagerFragmentAdapter by lazy {
        ViewPagerFragmentAdapter(this)
    }
    /**
     * Indices match the pager pages and the tab positions read by the mediator callback;
     * showCategories replaces the whole list.
     */
    private val categories: MutableList<CategoryBean> = mutableListOf()

    /**
     * Because it is lazy, the first use creates the presenter and attaches this fragment as its
     * view.
     */
    private val presenter: ImgStickerPresenter by lazy {
        ImgStickerPresenter().apply { attachView(this@ImgStickerFragment) }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindViews() {
        //初始化刷新组件
        srlImgSticker.setRefreshHeader(ClassicsHeader(getContext()))
        // 初始化ViewPager和TabLayout
        vpCategory.adapter = pagerAdapter
        // Keeps up to two pages on each side of the current one alive, so nearby categories are
        // not recreated on swipe.
        vpCategory.offscreenPageLimit = 2
        
        // The callback runs for each page while the mediator is attached. An out-of-range position
        // or a missing context leaves the tab without a custom view, and updateTabStyle then
        // returns early for it.
        mediator = TabLayoutMediator(tbCategory, vpCategory) { tab, position ->
            if (position >= categories.size || context == null) {
                return@TabLayoutMediator
            }
            val customTabView = LayoutInflater.from(context)
                .inflate(R.layout.layout_img_sticker_category_tab, null)
            customTabView?.let {
                val item = categories[position]
                val textView = it.findViewById<TextView>(R.id.tvTabItem)
                textView?.text = item.categoryName
                it.tag = position
            }
            tab.customView = customTabView
            // Only position 0 starts styled as selected, which matches scrollToFirstTab.
            updateTabStyle(tab, position == 0)
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Detaching first lets showCategories or onRefreshFinished attach it again after the
        // response.
        mediator?.detach()
        presenter.requestCategories()
    }

    override fun setListeners() {
        super.setListeners()
        tbCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    onTabSelectionChanged(tab, true)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    onTabSelectionChanged(tab, false)
                }
            }
        })

        srlImgSticker.setOnRefreshListener {
            onRefresh(it)
        }

        ivBanner.setOnClickListener {
            onBannerClick(it)
        }
    }

    override fun onRefreshFinished(position: Int) {
        srlImgSticker.finishRefresh()
        // With an empty list there are no pages to make tabs for, so attaching is skipped.
        if (categories.isNotEmpty()) mediator?.attach()
    }

    override fun showCategories(categories: List<CategoryBean>) {
        srlImgSticker.finishRefresh()
        this.categories.clear()
        this.categories.addAll(categories)
        // For example, three categories give three item fragments, three pages and three tabs.
        val fragments = this.categories.map {
            ImgStickerItemFragment().apply {
                category = it
            }
        }
        pagerAdapter.setFragments(fragments).notifyDataSetChanged()
        mediator?.attach()
        // post 到主线程后选中第一个分类
        vpCategory.post {
            scrollToFirstTab()
        }
    }

    private fun scrollToFirstTab() {
        vpCategory.setCurrentItem(0, false)
    }

    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        val customView = tab.customView ?: return
        val tvTabItem = customView.tvTabItem
        val vTabItem = customView.vTabItem
        tvTabItem.setTextColor(
            if (isSelected) Color.parseColor(StringDecoder.decode("EnN/cAAOAQ=="))
            else Color.parseColor(StringDecoder.decode("EgwAdXB/dnR1"))
        )
        // The indicator view stays INVISIBLE rather than GONE, so the tab keeps its size when
        // deselected.
        vTabItem.visibility = when (isSelected) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }

    private fun onTabSelectionChanged(tab: TabLayout.Tab, isSelected: Boolean) {
        updateTabStyle(tab, isSelected)
    }

    private fun onBannerClick(it: View) {
        val context = requireContext()
        ImgStickerDetailAct.start(context)
    }

    private fun onRefresh(it: RefreshLayout) {
        // Pull-to-refresh reuses the first-load path: detach the tabs, then request the categories
        // again.
        onFirstVisible()
    }
}
