/*
 * Hosts two pages under a tab strip that uses custom tab views. initOnce creates the pager
 * adapter, and bindViews binds it to the pager and builds a tab mediator. On first visibility both
 * page fragments are added and then the mediator is attached, so the tabs get built. Selecting a
 * tab stores its index in the companion, restyles the old and new tab, moves the selection mark
 * and asks the new page to refresh its data.
 */
package com.dalritro.pipi.wallpaper.nature

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img_sticker.ImgStickerDetailAct
import com.dalritro.pipi.wallpaper.functions.img_sticker.Nice3030337ImgStickerFragment
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import kotlinx.android.synthetic.main.nature_layout_fragment_main.*
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.VipCallback

/**
 * 自然主页，顶部Tab切换两个子页面
 */
class NatureMainFragment : BaseFragment() {
    lateinit var pagerAdapter: ViewPagerFragmentAdapter
    /**
     * Built in bindViews but attached only in initTabs, once the fragments exist.
     */
    lateinit var tabMediator: TabLayoutMediator
    /**
     * One title per page; the tab configuration skips positions beyond this list.
     */
    private var tabTitles:ArrayList<String> = arrayListOf(
        StringDecoder.decode("1K6H1L++17uK06S9"),
        StringDecoder.decode("2ZK/2pSo17uK06S9")
    )
    
    /**
     * Empty until initTabs runs, which is how the retry click tells whether the tabs were already
     * built.
     */
    private var tabFragments = mutableListOf<Fragment>()
    
    override fun getLayoutId() = R.layout.nature_layout_fragment_main

    override fun bindViews() {
        super.bindViews()
        vpHome.adapter = pagerAdapter
        // With two pages, a limit of 2 keeps both pages alive once they have been created.
        vpHome.offscreenPageLimit = 2
        tabMediator = TabLayoutMediator(
            tbHome,
            vpHome,
        ) { tab: TabLayout.Tab, position: Int ->

            if (position < tabTitles.size && context != null) {
                
                // 使用自定义布局创建TabItem
                val customView = LayoutInflater.from(context).inflate(R.layout.nature_tab_item_main, null)
                // Position 0 gets the selected look here and every other tab the transparent look,
                // matching the styles the selection listener applies later.
                val tvTabItem = customView.findViewById<TextView>(R.id.tvTabItem)
                val viewSel = customView.findViewById<View>(R.id.viewSel)
                
                // 设置标题
                tvTabItem.text = tabTitles[position]
                customView.tag = position
                
                // 设置自定义视图
                tab.customView = customView
                
                // 设置初始样式 - 第一个tab为选中状态
                if (position == 0) {
                    // 选中状态：黑色字体 + 选中背景
                    tvTabItem.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    tvTabItem.setBackgroundResource(R.drawable.nature_bg_tab_main)
                } else {
                    // 未选中状态：透明背景
                    tvTabItem.setTextColor(Color.parseColor(StringDecoder.decode("EgwACg8ACQ==")))
                    tvTabItem.setBackgroundResource(R.color.transparent)
                }
            }
        }

    }
    
    override fun onFirstVisible() {
        super.onFirstVisible()
        initTabs()
    }

    private fun initTabs() {
        // Page order sets tab order: position 0 is the sticker page and position 1 the routed
        // page, matching tabTitles.
        tabFragments.add(Nice3030337ImgStickerFragment())
        tabFragments.add(createNatureFragment())
        pagerAdapter.replaceFragments(tabFragments)
        pagerAdapter.notifyDataSetChanged()
        // The mediator is attached last so it builds tabs for both pages already in the adapter.
        tabMediator.attach()
    }

    /**
     * 通过路由创建Fragment，拿不到时返回空白Fragment
     */
    private fun createNatureFragment(): Fragment {
        // If routing returns nothing or a non-Fragment, a blank Fragment is used so the pager
        // still has two pages.
        return ARouter.getInstance().build(StringDecoder.decode("HltYR0NLVR19VEVAS1Z4UFNXAAUCBQoAAX9cU0BdfFxBZV9dVV16WFZzS1JRVFVcRw=="))
            .navigation() as? Fragment ?: Fragment()
    }

    override fun setListeners() {
        super.setListeners()
        
        // Tab选择监听
        tbHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs whose custom view was never set are ignored, since the styling below needs
                // the inflated views.
                if (tab.customView == null) return
                // The index is stored before refreshTabState and loadTabContent, which both read
                // it.
                setCurrentTabIndex(tab.position)
                
                // 更新选中状态 - 黑色字体 + 选中背景
                tab.customView?.apply {
                    findViewById<TextView>(R.id.tvTabItem).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    findViewById<TextView>(R.id.tvTabItem).setBackgroundResource(R.drawable.nature_bg_tab_main)
                }
                refreshTabState()
                loadTabContent()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Only the text and background are restyled here; the selection mark is moved by
                // refreshTabState when the new tab is selected.
                if (tab.customView == null) return
                // 更新未选中状态 - 透明背景
                tab.customView?.apply {
                    findViewById<TextView>(R.id.tvTabItem).setTextColor(Color.parseColor(StringDecoder.decode("EgwACg8ACQ==")))
                    findViewById<TextView>(R.id.tvTabItem).setBackgroundResource(R.color.transparent)
                }
            }
        })
        
        // 点击后重新初始化Tab
        clNoNetRoot.setOnClickListener {
            // This calls onFirstVisible again only while the tabs have not been built yet.
            if (tabFragments.isEmpty()) {
                onFirstVisible()
            }
        }

        ivBanner.setOnClickListener {
            ImgStickerDetailAct.start(requireContext())
        }
    }

    /** Shows the selection mark under the current tab only. */
    private fun refreshTabState() {
        // Example with two tabs and index 1 selected: tab 0's mark becomes INVISIBLE, keeping its
        // space, and tab 1's becomes VISIBLE.
        for (index in 0 until tbHome.tabCount) {
            tbHome.getTabAt(index)?.customView?.findViewById<View>(R.id.viewSel)?.visibility =
                if (index == currentTabIndex) View.VISIBLE else View.INVISIBLE
        }
    }

    /** Tells the page of the current tab that it is shown. */
    private fun loadTabContent() {
        (tabFragments.getOrNull(currentTabIndex) as? BaseFragment)?.refreshData()
    }

    private fun showVipGrant() {
        StatsTracker.requestVipGrant(
            requireActivity(),
            VipViewCommon.GrantParams(VipViewCommon.GrantScene.HOME_ENTRY),
            object :VipCallback{
                override fun close() {
                    super.close()
                }
                override fun onConfirm() {
                    super.onConfirm()
                }
            }
        )
    }

    override fun initOnce() {
        super.initOnce()
        // bindViews reads this field, so initOnce must run first.
        pagerAdapter = ViewPagerFragmentAdapter(this)
    }
    

    
    companion object TabIndexHolder {
        /**
         * Held in the companion, so the value is shared by every instance of this fragment and
         * outlives view recreation.
         */
        private var currentTabIndex = 0
        
        fun getCurrentTabIndex(): Int = currentTabIndex
        
        fun setCurrentTabIndex(index: Int) {
            currentTabIndex = index
        }

    }
    

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
