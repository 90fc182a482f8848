/*
 * Hosts a two-page ViewPager2 paired with a custom TabLayout, plus a badge shown to non-VIP users
 * that opens a grant dialog. The lifecycle order matters: initOnce registers on EventBus and
 * creates pagerAdapter, bindViews sets that adapter on the pager and builds tabMediator, and
 * onFirstVisible fills the pages and attaches the mediator. Selecting a tab restyles its tab
 * views, then forwards refreshData and initEvents to the selected HomeFragment. Views are looked
 * up through viewCache, which is emptied when the view is destroyed.
 */
package com.dalritro.pipi.wallpaper.home.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.message.DevicesLoginMessage
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppSessionManager
import com.bumptech.glide.Glide
import unnamed.placeholder
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.VipCallback

/**
 * 首页Tab容器，按FunctionScene展示对应的HomeFragment
 */
class MainFragment : BaseFragment() {

    companion object {

        /**
         * Kept in the companion, so it outlives any one instance; it holds the position of the tab
         * last selected through the tab listener.
         */
        var selectedTab = 0
    }

    override fun getLayoutId() = R.layout.layout_fragment_main

    private var localMedia: LocalMedia? = null

    /**
     * Tab标题文本数组
     */
    private val tabTitles = arrayListOf(
        StringDecoder.decode("2ZK/2pSo15Wz"),
        StringDecoder.decode("1rCe1L++15Wz")
    )

    /**
     * Tab Fragment数组
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * 获取当前选中Tab对应的Fragment
     */
    private fun getCurrentFragment(): BaseFragment? {
        // Any failure yields null, so callers treat a missing tab layout, a bad position or a page
        // that is not a BaseFragment the same as having no page.
        try {
            val tabLayout: MinAbleTabLayout? = findCachedView(R.id.tbHome)
            // With no tab selected the position is -1, which passes this test; the index then
            // throws and the catch returns null. Before populateFragments runs, the list is empty
            // and every position fails.
            return if (tabLayout != null && tabLayout.getSelectedTabPosition() < fragments.size) {
                val fragment = fragments[tabLayout.getSelectedTabPosition()]
                if (fragment is BaseFragment) fragment else null
            } else null
        } catch (e: Exception) {
            return null
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the register call in initOnce, so no events reach this fragment after
        // onDestroy.
        EventBus.getDefault().unregister(this)
    }

    override fun initOnce() {
        super.initOnce()

        EventBus.getDefault().register(this)

        // Must exist before bindViews, which sets it on the pager.
        pagerAdapter = ViewPagerFragmentAdapter(this)
    }

    /**
     * Runs on the main thread because it changes view visibility. With no view the event is
     * ignored; bindViews sets the badge again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipStateChange(message: DevicesLoginMessage) {

        // The badge is shown only to non-VIP users; with no view, findCachedView returns null and
        // the event does nothing.
        if (AppSessionManager.isVip()) {
            findCachedView<ImageView>(R.id.imgGrantVip)?.visibility = View.GONE
        } else {
            findCachedView<ImageView>(R.id.imgGrantVip)?.visibility = View.VISIBLE
        }
    }

    /**
     * Viewpager Fragment适配器
     */
    lateinit var pagerAdapter: ViewPagerFragmentAdapter

    override fun bindViews() {
        super.bindViews()

        findCachedView<ViewPager2>(R.id.vpHome)!!.adapter = pagerAdapter
        // With two pages, a limit of 2 keeps both pages alive, so switching tabs does not recreate
        // either one.
        findCachedView<ViewPager2>(R.id.vpHome)!!.offscreenPageLimit = 2

        // TabLayout绑定ViewPager
        tabMediator = TabLayoutMediator(findCachedView<MinAbleTabLayout>(R.id.tbHome)!!, findCachedView<ViewPager2>(R.id.vpHome)!!) { tab: TabLayout.Tab, position: Int ->
            if (position < tabTitles.size && context != null) {
                // 加载Tab标题视图
                val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_item_main, null)
                val tabTitle = tabView.findViewById<TextView>(R.id.tvTabItem)
                val viewSel = tabView.findViewById<View>(R.id.viewSel)
                // Positions beyond tabTitles get no custom view, and the selection listener then
                // ignores those tabs.
                val title = tabTitles[position]
                tabTitle.text = title
                tabView.tag = position
                tab.customView = tabView

                // 默认选中Tab处理
                if (position == 0) {
                    // Only position 0 starts with the selected style, matching the pager's first
                    // item: selected tabs are white at 20sp, the others use the parsed colour at
                    // 16sp, as in the listener below.
                    viewSel.visibility = View.VISIBLE
                    tabTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    tabTitle.textSize = 20f
                } else {
                    viewSel.visibility = View.GONE
                    tabTitle.setTextColor(Color.parseColor(StringDecoder.decode("Eg0BCw4BCA==")))
                    tabTitle.textSize = 16f
                }
            }
        }
        // 拿到VIP图标
        val vipGrant: ImageView? = findCachedView(R.id.imgGrantVip)
        // 设置是否可见
        vipGrant!!.visibility = if (AppSessionManager.isVip()) View.GONE else View.VISIBLE
        // 加载VIP图标图片
        Glide.with(this).placeholder(R.mipmap.img_home_tab_vip_tag).into(vipGrant!!)
    }

    override fun initEvents() {
        // Forwards only while the activity's currentTabIndex is 0, so a tab change made while
        // another main tab is showing does not touch the page's events.
        if (MainActivity.currentTabIndex != 0) {
            return
        }
        val baseFragment = getCurrentFragment()
        baseFragment?.initEvents()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // populateFragments uses tabMediator, so this step relies on bindViews having run first.
        populateFragments()
    }

    override fun setListeners() {
        super.setListeners()

        findCachedView<MinAbleTabLayout>(R.id.tbHome)!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without a custom view are skipped entirely, so selectedTab is not updated
                // for them.
                if (tab.customView == null) {
                    return
                }

                selectedTab = tab.position
                // 切换Tab选中/非选中状态时刷新Tab标题文本状态
                val tabView = tab.customView
                if (tabView != null) {
                    val tabTitle = tabView.findViewById<TextView>(R.id.tvTabItem)
                    tabView.findViewById<View>(R.id.viewSel).visibility = View.VISIBLE
                    tabTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    tabTitle.textSize = 20f
                }

                // refreshData and then initEvents both act on the newly selected page, found again
                // through getCurrentFragment.
                refreshData()

                initEvents()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    return
                }

                val tabView = tab.customView
                if (tabView != null) {
                    val tabTitle = tabView.findViewById<TextView>(R.id.tvTabItem)
                    tabView.findViewById<View>(R.id.viewSel).visibility = View.GONE
                    tabTitle.setTextColor(Color.parseColor(StringDecoder.decode("Eg0BCw4BCA==")))
                    tabTitle.textSize = 16f
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // 点击无网络视图时重新填充页面
        findCachedView<ConstraintLayout>(R.id.clNoNetRoot)!!.setOnClickListener {
            // Runs the first-visible path again; pages already built are kept.
            onFirstVisible()
        }
        // vip图标点击事件
        findCachedView<ImageView>(R.id.imgGrantVip)!!.setOnClickListener {

            showVipDialog()
        }
    }

    /**
     * 展示Vip对话框
     */
    private fun showVipDialog() {
        // The callback object overrides nothing, so only the default VipCallback behaviour applies
        // after the dialog.
        StatsTracker.showGrant(
                requireActivity(),
                VipViewCommon.GrantParams(VipViewCommon.GrantScene.HOME_ENTRY),
                object : VipCallback {})
    }

    fun selectTabByScene(scene: FunctionScene) {
        // Finds the first HomeFragment with that scene; for example, IMG_FACE_CHANGE gives 1. If
        // no page matches, or the list is still empty before onFirstVisible, the result is -1 and
        // nothing changes.
        val position = fragments.indexOfFirst { (it as? HomeFragment)?.getScene() == scene }

        if (position >= 0) {
            // Jumps without animation; the mediator keeps the tab selection in step with the page.
            findCachedView<ViewPager2>(R.id.vpHome)!!.setCurrentItem(position, false)
        }
    }

    /**
     * TabLayout Mediator
     */
    lateinit var tabMediator: TabLayoutMediator

    /**
     * 往ViewPager中添加Fragment及更新TabLayout
     */
    private fun populateFragments() {
        // Built once: the pager keeps its first two pages, so a second call must not swap them.
        if (fragments.isNotEmpty()) return
        // Page order fixes the tab index: the video scene is at 0 and the image scene at 1,
        // matching the order of tabTitles.
        fragments.add(HomeFragment().withScene(FunctionScene.VIDEO_FACE_CHANGE).withIndex(0))
        fragments.add(HomeFragment().withScene(FunctionScene.IMG_FACE_CHANGE).withIndex(1))

        pagerAdapter.replaceFragments(fragments)

        pagerAdapter.notifyDataSetChanged()
        // attach builds the tabs from the adapter's item count, so it comes after the pages are
        // handed over. The early return above also keeps attach from being called a second time on
        // an already attached mediator.
        tabMediator.attach()
    }

    override fun refreshData() {
        // Delegates to the selected page and does nothing when there is none.
        val currentFragment = getCurrentFragment()
        currentFragment?.refreshData()
    }

    fun resetFirstTab() {
        val vp = findCachedView<ViewPager2>(R.id.vpHome)
        vp!!.setCurrentItem(0, false)
        // Requires populateFragments to have run; on an empty list this index throws.
        val firstTab = fragments[0] as? HomeFragment
        firstTab?.apply {
            // Resets only when the first page holds the video scene.
            if (getScene() == FunctionScene.VIDEO_FACE_CHANGE) {
                resetScene()
            }
        }
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached views here keeps a recreated view from being served views from the
        // old hierarchy.
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun <T : View> findCachedView(id: Int): T? {
        val cachedView = viewCache[id]

        if (cachedView == null) {
            // Only hits are stored, so a missing id searches the current view again on every call.
            val existingView = view?.findViewById<T>(id)

            return if (existingView != null) {
                viewCache[id] = existingView

                existingView
            } else {
                null
            }
        }

        // Unchecked cast: asking for a cached id with a different view type fails at the call
        // site.
        return cachedView as T
    }
}
