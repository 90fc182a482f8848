/*
 * Shows sticker categories as tabs over a ViewPager2, with one item fragment per category. On
 * first visibility or pull-to-refresh, the fragment detaches the tab mediator and asks the
 * presenter to load categories. The presenter answers through showCategories or onLoadFailed.
 * showCategories swaps in the new fragments, reattaches the mediator so the tabs are rebuilt, and
 * moves to page 0. Tab styling is set when each tab is created and again whenever the selection
 * changes.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import kotlinx.android.synthetic.main.fragment_img_sticker_nice_3030337.*
import unnamed.ImgStickerPresenter
import unnamed.ImgStickerView
import unnamed.StringDecoder

class Nice3030337ImgStickerFragment : BaseFragment(), ImgStickerView {

    private val adapter by lazy { ViewPagerFragmentAdapter(this) }
    private val categories = mutableListOf<CategoryBean>()
    private var mediator: TabLayoutMediator? = null
    /**
     * Created and attached to this view on first use, so the presenter can call back
     * showCategories or onLoadFailed.
     */
    private val presenter by lazy {
        ImgStickerPresenter().apply {
            attachView(this@Nice3030337ImgStickerFragment)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_img_sticker_nice_3030337
    }

    override fun initOnce() {
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindViews() {
        srlImgSticker.apply {
            setRefreshHeader(ClassicsHeader(this@Nice3030337ImgStickerFragment.context))
        }
        vpCategory.apply {
            adapter = this@Nice3030337ImgStickerFragment.adapter
            offscreenPageLimit = 2
        }
        // The mediator is only built here; tabs appear once showCategories or onLoadFailed
        // attaches it.
        mediator = TabLayoutMediator(
            tbCategory,
            vpCategory
        ) { tab, position ->
            if (position >= categories.size || context == null) {
                return@TabLayoutMediator
            }
            val view = LayoutInflater.from(context).inflate(
                R.layout.layout_img_sticker_category_tab,
                null
            )?.apply {
                val category = categories[position]
                findViewById<TextView>(R.id.tvTabItem)?.text = category.categoryName
                tag = position
            }
            tab.customView = view
            // Only the first tab starts out highlighted, matching the jump to page 0 in
            // showCategories.
            applyTabStyle(tab, position == 0)
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // TabLayoutMediator.attach throws when the mediator is already attached, so it is detached
        // before every reload that later reattaches it.
        mediator?.detach()
        presenter.loadCategories()
    }

    override fun setListeners() {
        super.setListeners()
        tbCategory
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return
                    applyTabStyle(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab ?: return
                    applyTabStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        srlImgSticker
            .setOnRefreshListener { onFirstVisible() }
    }

    /**
     * On failure the refresh spinner stops and the mediator detached for the reload is attached
     * again, so existing tabs and pages stay as they were.
     */
    override fun onLoadFailed(errorCode: Int) {
        srlImgSticker
            .finishRefresh()
        // With no categories loaded yet there are no tabs to restore, so the mediator stays
        // detached until a load succeeds.
        if (categories.isNotEmpty()) {
            mediator?.attach()
        }
    }

    override fun showCategories(list: MutableList<CategoryBean>) {
        srlImgSticker
            .finishRefresh()
        // The list is replaced, not appended to, so the tab callback's position lookups match the
        // new pages.
        categories.clear()
        categories.addAll(list)

        val fragments: List<Fragment> = categories.map { category ->
            ImgStickerItemFragment().apply {
                this.category = category
            }
        }

        adapter.replaceFragments(fragments).notifyDataSetChanged()
        // Attaching rebuilds every tab from the adapter's new count and runs the callback above
        // for each position.
        mediator?.attach()
        // Posted so the jump runs after the pager has handled the data change; false skips the
        // scroll animation.
        vpCategory.post {
            vpCategory
                .setCurrentItem(0, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Highlights the selected tab's title and shows its indicator
    private fun applyTabStyle(tab: TabLayout.Tab, select: Boolean) {
        val tabContentView = tab.customView ?: return

        tabContentView.findViewById<TextView>(R.id.tvTabItem).setTextColor(
            if (select) {
                Color.parseColor(StringDecoder.decode("EnN/cAAOAQ=="))
            } else {
                Color.parseColor(StringDecoder.decode("EgwAdXB/dnR1"))
            }
        )
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab's size does not
        // change with selection.
        tabContentView.findViewById<View>(R.id.vTabItem)
            .visibility = if (select) View.VISIBLE else View.INVISIBLE
    }

}
