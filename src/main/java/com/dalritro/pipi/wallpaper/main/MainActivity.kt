package com.dalritro.pipi.wallpaper.main

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.message.ModelCateSwitchMessage
import com.brimelor.base.message.SelectHomeListCategory4MainMessage
import com.brimelor.base.message.SelectHomeListCategoryMessage
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.MainPopHelper
import com.dalritro.pipi.wallpaper.databinding.ActivityMainBinding
import com.dalritro.pipi.wallpaper.databinding.MainTabItemBinding
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeDetailAct
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VHelper
import com.dalritro.pipi.wallpaper.home.fragment.HomeFragment
import com.dalritro.pipi.wallpaper.home.fragment.MainFragment
import com.dalritro.pipi.wallpaper.mine.MineFragment
import com.dalritro.pipi.wallpaper.vip.PayManager

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppChannelProvider
import unnamed.AppConfig
import unnamed.AppSessionManager
import unnamed.ColorUtils2
import unnamed.EventTracker3
import unnamed.MediaPickCallback
import unnamed.MediaPicker
import unnamed.NavigationEvent
import unnamed.StringDecoder
import unnamed.TabItem

class MainActivity : BaseActivity() {
    companion object {

        var currentTabIndex: Int = 0

        fun isFirstTabSelected(): Boolean {
            return currentTabIndex == 0
        }

        private var isInitialized = false
        private var isForeground = false

        fun isInitialized(): Boolean = isInitialized
        fun isForeground(): Boolean = isForeground
        fun isTop(): Boolean = ActivityUtils.getTopActivity() is MainActivity
        fun setInitialized(value: Boolean) {
            isInitialized = value
        }

        fun setForeground(value: Boolean) {
            isForeground = value
        }

        fun launch(context: Context, intentProvider: () -> Intent = { Intent(context, MainActivity::class.java) }) {
            context.startActivity(intentProvider())
        }

        fun openMain(context: Context, intentProvider: () -> Intent = { Intent(context, MainActivity::class.java) }) {
            launch(context, intentProvider)
        }

        fun start(context: Context) = launch(context)
    }

    private val fragments = mutableListOf<Fragment>()
    private val popHelper = MainPopHelper(this)
    private val tabBeanList: ArrayList<TabItem> by lazy { MainTabHelper.buildTabs() }
    private lateinit var binding: ActivityMainBinding

    override fun onBackPressed() {
        popHelper.showMainPop(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Tag.logWithDefaultTag(StringDecoder.decode(""))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NavigationEvent) {
        val targetIndex = tabBeanList.indexOfFirst {
            it.fragment()?.javaClass?.name == event.targetClassName()
        }
        if (targetIndex >= 0) {
            binding.tabLayout.getTabAt(targetIndex)?.select()
            val mainFragment = tabBeanList[targetIndex].fragment() as? MainFragment
            mainFragment?.selectTabByScene(event.scene())
        }
    }

    override fun onStart() {
        super.onStart()
        isForeground = true
        showCurrentFragment()
        reportStartupStats()
        val tab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
        if (null != tab && (tab.customView?.tag as? TabItem)?.fragment() is HomeFragment) {
            ((tab.customView?.tag as TabItem)?.fragment() as HomeFragment).onHiddenChanged(false)
        }
    }

    override fun onStop() {
        super.onStop()
        isForeground = false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            AppConfig.onAppFocused(this)
        }
    }

    override fun setupViews() {
        binding = ActivityMainBinding.bind(findViewById(R.id.rootMain))
        setupTabsAndPages()
    }

    fun postSelectMainTab() {
        binding.tabLayout.post {
            val targetIndex = tabBeanList.indexOfFirst { item ->
                item.fragment() is MainFragment
            }
            if (targetIndex < 0) return@post
            binding.tabLayout.getTabAt(targetIndex)?.select()
            (tabBeanList[targetIndex].fragment() as? MainFragment)?.resetFirstTab()
        }
    }

    fun getFragments(): List<Fragment> = fragments

    override fun initArgs() {
        isInitialized = true
        I2VHelper.init()
        EventBus.getDefault().register(this)
    }

    private fun showCurrentFragment() {
        try {
            tabBeanList[currentTabIndex].fragment()?.let { dispatchFragmentVisible(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportStartupStats() {
        val aliPayInstalled = PayManager.isAliPayInstalled()
        EventTracker3.report(
            StringDecoder.decode(""),
            EventTracker3.buildEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(if (aliPayInstalled) "" else "")
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: SelectHomeListCategory4MainMessage) {
        ActivityUtils.finishToActivity(MainActivity::class.java, false)
        EventBus.getDefault().post(NavigationEvent(MainFragment::class.java.name))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: ModelCateSwitchMessage) {
        val firstTabIndex = tabBeanList.indexOfFirst { it.title() == StringDecoder.decode("") }
        val catagoragyIndex = tabBeanList.indexOfFirst { it.title() == StringDecoder.decode("") }
        when (message.modelCode) {
            StringDecoder.decode("") -> {
                if (catagoragyIndex != -1) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(catagoragyIndex))
                }
            }
            StringDecoder.decode("") -> {
                if (firstTabIndex != -1) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(firstTabIndex))
                }
            }
        }
        EventBus.getDefault().post(SelectHomeListCategoryMessage(message.modelCode, message.categoryId))
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    private fun setupTabsAndPages() {
        binding.tabLayout.setBackgroundColor(if (AppSessionManager.isLoggedIn()) {
            ColorUtils.getColor(R.color.nature_main_tab_background)
        } else {
            0xFF000000.toInt()
        })
        var interceptTabIndex = -1
        MainTabHelper.buildTabs().forEachIndexed { index, tabBean ->
            if (tabBean.title() == StringDecoder.decode("")) {
                interceptTabIndex = index
            }

            if (AppSessionManager.isLoggedIn() && AppChannelProvider.channel() == StringDecoder.decode("") && tabBean.title() == StringDecoder.decode("")) {
                interceptTabIndex = index
            }
            fragments.add(tabBean.fragment() ?: Fragment())
            val newTab = binding.tabLayout.newTab()
            val itemBind = MainTabItemBinding.inflate(LayoutInflater.from(this))
            updateTabItem(tabBean, itemBind, index == 0)
            newTab.customView = itemBind.root.apply {
                tag = tabBean
            }
            binding.tabLayout.addTab(newTab)
        }
        // Returning true consumes the click so the tab is not selected
        binding.tabLayout.setInterceptTabClick { position ->
            if (position == interceptTabIndex) {
                when {
                    !AppSessionManager.isLoggedIn() -> {
                        HairChangeDetailAct.start(this, PageTag(StringDecoder.decode("")))
                    }
                    AppChannelProvider.channel() == StringDecoder.decode("") -> {
                        openMediaPickerDirect()
                    }
                }
                return@setInterceptTabClick true
            }
            return@setInterceptTabClick false
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView ?: return
                viewPager.setCurrentItem(tab.position, false)
                currentTabIndex = tab.position
                val tabBean = (customView.tag as TabItem)
                val fragment = tabBean.fragment()
                fragment?.let {
                    if (fragment is BaseFragment) {
                        fragment.refreshData()
                    }
                    dispatchFragmentVisible(fragment)
                }
                val itemBind = MainTabItemBinding.bind(customView)
                updateTabItem(tabBean, itemBind, true)
                val selectedFragment = tabBean.fragment()
                if (selectedFragment is HomeFragment || selectedFragment is MineFragment) {
                    selectedFragment.onHiddenChanged(false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView ?: return
                val tabBean = customView.tag as TabItem
                tab.customView?.findViewById<ImageView?>(R.id.main_iv_item_icon)?.setImageResource(
                    tabBean.normalIconRes()
                )
                val itemBind = MainTabItemBinding.bind(customView)
                updateTabItem(tabBean, itemBind, false)
                val fragment = tabBean.fragment()
                if (fragment is HomeFragment || fragment is MineFragment) {
                    fragment.onHiddenChanged(true)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        binding.viewPager.apply {
            adapter = ViewPagerFragmentAdapter(this@MainActivity).replaceFragments(getFragments())
            isUserInputEnabled = false
            offscreenPageLimit = 5
        }
        if (tabBeanList.last().title() == StringDecoder.decode("")) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
        }
    }


    private fun updateTabItem(tabItem: TabItem, binding: MainTabItemBinding, selected: Boolean) {
        binding.mainIvItemIcon.apply {
            setImageResource(if (selected) tabItem.selectedIconRes() else tabItem.normalIconRes())
        }
        binding.mainTvItemTitle.apply {
            text = tabItem.title()
            typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
            if (AppSessionManager.isLoggedIn()) {
                setTextColor(ColorUtils.getColor(
                    if (selected) {
                        R.color.nature_main_tab_text_color_selected
                    } else {
                        R.color.nature_main_tab_text_color_unselect
                    }
                ))
            } else {
                setTextColor(if (selected) {
                    0xFFFFFFFF.toInt()
                } else {
                    ColorUtils2.parseColor(StringDecoder.decode(""))
                }
                )
            }
        }
    }

    private fun selectInitialTab() {
        val index = MainTabHelper.findTabIndex(tabBeanList)
        Tag.logWithDefaultTag(StringDecoder.decode("") + index)
        binding.tabLayout.getTabAt(index)?.select()
    }

    private fun dispatchFragmentVisible(fragment: Fragment) {
        if (fragment is BaseFragment) {
            fragment.initEvents()
        }
    }

    private fun openMediaPickerDirect() {
        MediaPicker.pickMedia(this, object : MediaPickCallback {
            override fun onMediaPicked(media: LocalMedia) {
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .withParcelable(StringDecoder.decode(""), media)
                    .navigation()
            }

            override fun cancel() {
            }
        })
    }
}
