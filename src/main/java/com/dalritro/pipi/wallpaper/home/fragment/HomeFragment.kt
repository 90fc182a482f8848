package com.dalritro.pipi.wallpaper.home.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.brimelor.base.message.ModelCateSwitchMessage
import com.brimelor.base.message.SelectHomeListCategoryMessage
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.TabItemHomeCategoryBinding
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CategoryListView
import unnamed.MaterialRepository

/**
 * 首页某一玩法（视频换脸/图片换脸）的分类列表：分类Tab、分类弹层，每个分类一页素材列表
 */
class HomeFragment : BaseFragment(), CategoryListView {

    /**
     * Video face change until setScene changes it. Set the scene before the categories load, since
     * modelCode reads it.
     */
    private var scene = FunctionScene.VIDEO_FACE_CHANGE
    private var index = 0

    private val categories = arrayListOf<CategoryBean>()
    private val fragments = mutableListOf<Fragment>()
    private val presenter by lazy { MaterialRepository(this) }
    private lateinit var pagerAdapter: ViewPagerFragmentAdapter
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutId() = R.layout.fragment_home

    /**
     * Returns this so calls can chain.
     */
    fun setScene(scene: FunctionScene): HomeFragment {
        this.scene = scene
        return this
    }

    /**
     * Same as setScene.
     */
    fun withScene(scene: FunctionScene) = setScene(scene)

    fun withIndex(index: Int): HomeFragment {
        this.index = index
        return this
    }

    fun getScene() = scene

    /** Back to the first category, as the list shows it on opening. */
    fun resetScene() {
        findCachedView<ViewPager2>(R.id.vpHomeCategory)?.setCurrentItem(0, false)
    }

    /**
     * Image face swap asks for image-model categories and every other scene for video ones.
     * onSelectCategory filters its messages by the same code.
     */
    private fun modelCode(): String =
        if (scene == FunctionScene.IMG_FACE_CHANGE) ModelCateSwitchMessage.MODEL_IMAGE else ModelCateSwitchMessage.MODEL_VIDEO

    override fun initOnce() {
        super.initOnce()
        // Registered once here and unregistered in onDestroy, so the subscription lasts as long as
        // the fragment, not its view.
        EventBus.getDefault().register(this)
        pagerAdapter = ViewPagerFragmentAdapter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun bindViews() {
        super.bindViews()
        val viewPager = findCachedView<ViewPager2>(R.id.vpHomeCategory)!!
        viewPager.adapter = pagerAdapter
        // Each tab reads categories by position, so categories must hold one entry per page of the
        // adapter.
        tabMediator = TabLayoutMediator(findCachedView<MinAbleTabLayout>(R.id.tbHomeCategory)!!, viewPager) { tab, position ->
            val item = TabItemHomeCategoryBinding.inflate(layoutInflater)
            item.tvTabItem.text = categories[position].categoryName
            // The first category is the hot one
            if (position == 0) {
                item.ivPrefix.setImageResource(R.mipmap.ic_home_tab_hot)
            } else {
                item.ivPrefix.visibility = View.GONE
            }
            tab.customView = item.root
        }
        // Attaches here only when categories are already known, as when the view is built again.
        // On a first load, showCategories attaches it.
        if (categories.isNotEmpty()) {
            tabMediator!!.attach()
        }
    }

    override fun setListeners() {
        super.setListeners()
        val pop = findCachedView<CategoryPopLayout>(R.id.categoryPop)!!
        pop.withOnSelectListener { position ->
            findCachedView<ViewPager2>(R.id.vpHomeCategory)?.setCurrentItem(position, false)
        }
        findCachedView<ImageView>(R.id.imgHomeCategoryMore)!!.setOnClickListener {
            // The pop gets the current categories each time it opens, with the current page
            // marked.
            pop.setTabs(categories)
            pop.setSelectedPosition(findCachedView<ViewPager2>(R.id.vpHomeCategory)!!.currentItem).show()
        }
        findCachedView<TextView>(R.id.tvHomeLoadFailed)!!.setOnClickListener {
            loadCategories()
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        loadCategories()
    }

    private fun loadCategories() {
        findCachedView<View>(R.id.tvHomeLoadFailed)?.visibility = View.GONE
        presenter.loadCategories(modelCode())
    }

    override fun showCategories(categories: ArrayList<CategoryBean>) {
        // A result that arrives after the view is gone is dropped, and the old categories stay.
        if (view == null) return
        // An empty answer counts as a failure and leaves the categories already shown.
        if (categories.isEmpty()) {
            showError()
            return
        }
        this.categories.clear()
        this.categories.addAll(categories)
        // The first category's page carries the banners of this scene.
        fragments.clear()
        // One page per category, in the order received.
        categories.forEachIndexed { position, category ->
            fragments.add(HomeItemFragment().withScene(scene).withCategory(category).withBannerEnabled(position == 0))
        }
        // The pages are handed over before the mediator attaches, so it reads the new count.
        pagerAdapter.replaceFragments(fragments).notifyDataSetChanged()
        // Detaching and attaching again rebuilds every tab from the new categories.
        tabMediator?.detach()
        tabMediator?.attach()
    }

    override fun showError() {
        // A failed load keeps categories already shown; with none, the retry state shows.
        if (categories.isEmpty()) {
            findCachedView<View>(R.id.tvHomeLoadFailed)?.visibility = View.VISIBLE
        }
    }

    override fun setCount(fullPageCount: Int) {}

    private fun currentItemFragment(): HomeItemFragment? {
        // Null when there is no view or the position has no page.
        val position = findCachedView<ViewPager2>(R.id.vpHomeCategory)?.currentItem ?: return null
        return fragments.getOrNull(position) as? HomeItemFragment
    }

    override fun initEvents() {
        // Only the visible category page receives initEvents.
        currentItemFragment()?.initEvents()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initEvents()
        }
    }

    /** A jump to a category, posted when a banner or a list item names one of this scene's categories. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCategory(message: SelectHomeListCategoryMessage) {
        // A message without a modelCode applies to every scene, while one naming the other model
        // is ignored. An unknown category code changes nothing.
        if (message.modelCode != null && message.modelCode != modelCode()) return
        val position = categories.indexOfFirst { it.categoryCode == message.categoryCode }
        if (position >= 0) {
            findCachedView<ViewPager2>(R.id.vpHomeCategory)?.setCurrentItem(position, false)
        }
    }
}
