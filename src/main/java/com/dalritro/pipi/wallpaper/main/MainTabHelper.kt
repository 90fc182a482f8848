package com.dalritro.pipi.wallpaper.main

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.route.service.INatureTabHelper
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangePlaceholderFragment
import com.dalritro.pipi.wallpaper.functions.video_face_change.ChangeFaceFragment
import com.dalritro.pipi.wallpaper.mine.MineFragment
import com.dalritro.pipi.wallpaper.nature.NatureHomeFragment
import com.dalritro.pipi.wallpaper.nature.NatureMainFragment
import com.dalritro.pipi.wallpaper.nature.NatureMineFragment
import unnamed.AppChannelProvider
import unnamed.AppSessionManager
import unnamed.StringDecoder
import unnamed.TabHelperProvider
import unnamed.TabItem

/**
 * 主页 Tab 构建帮助类
 *
 * 负责根据不同渠道和登录状态构建对应的底部 Tab 列表，
 * 包含远程 Tab 配置解析、动态路由服务调用、预先设置 Fragment 等功能。
 */
object MainTabHelper {

    /**
     * 缓存的 Tab 列表。
     * 由 MainTabHelper 内部维护，供 buildTabs() 在未登录时使用。
     */
    private val tabList: ArrayList<TabItem> by lazy {
        ArrayList<TabItem>().apply { addAll(defaultTabs()) }
    }

    /**
     * 从远程配置服务构建 Tab 列表。
     *
     * 通过 [TabHelperProvider] 获取外部注入的 [com.dalritro.pipi.route.service.INatureTabHelper]，
     * 委托给其 getTabs() 方法获取 Tab 列表；
     * 服务不可用时返回空 [ArrayList]，调用方需处理空列表兜底。
     *
     * @return 远程解析的 Tab 列表，服务不可用时返回空 [ArrayList]
     */
    private fun remoteTabs(): ArrayList<TabItem> {
        return TabHelperProvider.provideHelper()?.getTabs() ?: arrayListOf()
    }

    /**
     * 通过路由服务动态获取 Fragment。
     *
     * 路由结果不是 Fragment 时，返回空 Fragment 作为安全兜底。
     *
     * @return 路由到的 Fragment 或默认空 Fragment
     */
    private fun routedFragment(): Fragment {
        val route = ARouter.getInstance()
            .build(StringDecoder.decode(""))
            .navigation()
        return (route as? Fragment) ?: Fragment()
    }

    /**
     * 构建默认的 Tab 列表（视频换脸 / 图片换脸 / 发型设计 / 我的）。
     *
     * 包含 Tab 标题、Fragment、选中/未选中图标的完整配置。
     *
     * @return 默认的 4 个 Tab 项目列表
     */
    private fun defaultTabs(): List<TabItem> {
        return listOf(
            TabItem().apply {
                title = StringDecoder.decode("")
                fragment = ChangeFaceFragment().setScene(FunctionScene.VIDEO_FACE_CHANGE)
                selectedIcon = R.mipmap.ic_main_face_chagne_sel
                normalIcon = R.mipmap.ic_main_face_chagne_normal
            },
            TabItem().apply {
                title = StringDecoder.decode("")
                fragment = ChangeFaceFragment().setScene(FunctionScene.IMG_FACE_CHANGE)
                selectedIcon = R.mipmap.ic_main_img_face_chagne_sel
                normalIcon = R.mipmap.ic_main_img_face_chagne_normal
            },
            TabItem().apply {
                title = StringDecoder.decode("")
                fragment = HairChangePlaceholderFragment()
                selectedIcon = R.mipmap.ic_style_design
                normalIcon = R.mipmap.ic_style_design
            },
            TabItem().apply {
                title = StringDecoder.decode("")
                fragment = MineFragment()
                selectedIcon = R.mipmap.ic_main_mine_sel
                normalIcon = R.mipmap.ic_main_mine_normal
            },
        )
    }

    /**
     * 获取缓存的 Tab 列表。
     * 若外部已通过 [updateTabs] 修改则返回最新列表；
     * 尚未初始化时懒加载返回默认 Tab 列表。
     *
     * @return 当前缓存的 Tab 列表
     */
    @JvmName("cachedTabList")
    private fun getTabList(): ArrayList<TabItem> {
        return tabList
    }

    /** 标记预先设置的 Fragment 类名，在 [findTabIndex] 使用后即消费。 */
    private var pendingTabClassName: String = ""

    /**
     * 根据 Tab 配置类型创建对应的 TabItem。
     *
     * @param bean Tab 配置
     * @return 创建的 TabItem 或空 TabItem（类型无匹配时）
     */
    private fun createTabFromBean(bean: TabConfigBean): TabItem {
        return when (bean.type) {
            /** 视频换脸 */
            0 -> TabItem().apply {
                title = bean.name
                fragment = ChangeFaceFragment().setScene(FunctionScene.VIDEO_FACE_CHANGE)
                selectedIcon = R.mipmap.ic_main_face_chagne_sel
                normalIcon = R.mipmap.ic_main_face_chagne_normal
            }

            /** 图片换脸 */
            1 -> TabItem().apply {
                title = bean.name
                fragment = ChangeFaceFragment().setScene(FunctionScene.IMG_FACE_CHANGE)
                selectedIcon = R.mipmap.ic_main_img_face_chagne_sel
                normalIcon = R.mipmap.ic_main_img_face_chagne_normal
            }

            /** 发型设计 */
            2 -> TabItem().apply {
                title = bean.name
                fragment = HairChangePlaceholderFragment()
                selectedIcon = R.mipmap.ic_style_design
                normalIcon = R.mipmap.ic_style_design
            }

            /** 个人中心 */
            3 -> TabItem().apply {
                title = bean.name
                fragment = MineFragment()
                selectedIcon = R.mipmap.ic_main_mine_sel
                normalIcon = R.mipmap.ic_main_mine_normal
            }

            else -> TabItem()
        }
    }

    /**
     * 查找预先设置的 Tab Fragment 在列表中的索引。
     *
     * @param tabs Tab 列表
     * @return 匹配索引，未匹配返回 0
     */
    fun findTabIndex(tabs: List<TabItem>): Int {
        val className = pendingTabClassName
        pendingTabClassName = ""
        return tabs.indexOfFirst { tabItem ->
            tabItem.fragment?.javaClass?.name == className
        }.takeIf { it != -1 } ?: 0
    }

    /**
     * 根据远程配置的 Tab 列表更新主导航。
     *
     * 将 [TabConfigBean] 列表转换为 [TabItem] 列表，
     * 替换缓存的所有 Tab。
     * 仅在 [list] 非空时执行更新。
     *
     * @param list 从接口获取的 Tab 配置列表
     */
    fun updateTabs(list: List<TabConfigBean>) {
        if (list.isEmpty()) return
        getTabList().clear()
        getTabList().addAll(list.map { createTabFromBean(it) })
    }

    /**
     * 预先设定主页面要显示的 Tab Fragment。
     *
     * 在 [findTabIndex] 消费后自动清除，
     * 仅影响下一次 [findTabIndex] 的调用结果。
     *
     * @param className 要显示的 Fragment 类的完整类名
     */
    fun setPendingTabClassName(className: String) {
        pendingTabClassName = className
    }

    /**
     * 构建底部导航 Tab 列表。
     *
     * Tab 构建规则：
     * - 未登录：缓存的 [tabList]
     * - 登录 + 特定渠道：Nature 专属 2 Tab（NatureMain/NatureMine）
     * - 登录 + 使用远程 Tab：[remoteTabs]
     * - 登录 + 本地默认：NatureHome + 路由 Fragment + (特定渠道)空 Fragment + NatureMine
     *
     * @return 底部导航 Tab 列表
     */
    fun buildTabs(): ArrayList<TabItem> {
        val session = AppSessionManager
        if (!session.isLoggedIn) {
            // 未登录：使用缓存的 Tab 列表
            return getTabList()
        }

        // 登录态：优先渠道判定，再判断远程控制
        if (session.isLoggedIn && AppChannelProvider.channelName() == StringDecoder.decode("")) {
            val tabs = arrayListOf(
                TabItem().apply {
                    title = StringDecoder.decode("")
                    fragment = NatureMainFragment()
                    selectedIcon = R.mipmap.ic_main_play_sel_nature
                    normalIcon = R.mipmap.ic_main_play_normal_nature
                },
                TabItem().apply {
                    title = StringDecoder.decode("")
                    fragment = NatureMineFragment()
                    selectedIcon = R.mipmap.ic_main_mine_sel_nature
                    normalIcon = R.mipmap.ic_main_mine_normal_nature
                },
            )
            return tabs
        }

        val dynamicTabs = arrayListOf<TabItem>()
        if (session.isLoggedIn && AppChannelProvider.useRemoteTabs()) {
            return remoteTabs()
        } else if (session.isLoggedIn) {
            dynamicTabs.add(TabItem().apply {
                title = StringDecoder.decode("")
                fragment = NatureHomeFragment()
                selectedIcon = R.mipmap.ic_nature_home_sel
                normalIcon = R.mipmap.ic_nature_home_normal
            })
            dynamicTabs.add(TabItem().apply {
                title = StringDecoder.decode("")
                fragment = routedFragment()
                selectedIcon = R.mipmap.nature_icon_main_tab_mix_1
                normalIcon = R.mipmap.nature_icon_main_tab_mix_0
            })
            // 特定渠道额外添加一个空 Fragment 的 Tab
            val channel = AppChannelProvider.channelName()
            if (channel == StringDecoder.decode("") || channel == StringDecoder.decode("")) {
                dynamicTabs.add(TabItem().apply {
                    title = StringDecoder.decode("")
                    fragment = Fragment()
                    selectedIcon = R.mipmap.nature_icon_main_tab_mix_1
                    normalIcon = R.mipmap.nature_icon_main_tab_mix_0
                })
            }
            dynamicTabs.add(TabItem().apply {
                title = StringDecoder.decode("")
                fragment = NatureMineFragment()
                selectedIcon = R.mipmap.ic_nature_mine_sel
                normalIcon = R.mipmap.ic_nature_mine_normal
            })
            return dynamicTabs
        } else {
            // 未登录：默认视频换脸 + 图片换脸 + 发型设计 + 我的
            dynamicTabs.add(TabItem().apply {
                title = StringDecoder.decode("")
                fragment = ChangeFaceFragment().setScene(FunctionScene.VIDEO_FACE_CHANGE)
                selectedIcon = R.mipmap.ic_main_face_chagne_sel
                normalIcon = R.mipmap.ic_main_face_chagne_normal
            })
            dynamicTabs.add(TabItem().apply {
                title = StringDecoder.decode("")
                fragment = ChangeFaceFragment().setScene(FunctionScene.IMG_FACE_CHANGE)
                selectedIcon = R.mipmap.ic_main_img_face_chagne_sel
                normalIcon = R.mipmap.ic_main_img_face_chagne_normal
            })
            dynamicTabs.add(TabItem().apply {
                title = StringDecoder.decode("")
                fragment = HairChangePlaceholderFragment()
                selectedIcon = R.mipmap.ic_style_design
                normalIcon = R.mipmap.ic_style_design
            })
            dynamicTabs.add(TabItem().apply {
                title = StringDecoder.decode("")
                fragment = MineFragment()
                selectedIcon = R.mipmap.ic_main_mine_sel
                normalIcon = R.mipmap.ic_main_mine_normal
            })
        }
        return dynamicTabs
    }

}
