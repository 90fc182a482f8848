package com.dalritro.pipi.wallpaper.home

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.adapter.EffectListAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.HomeBannerBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialListBean
import com.dalritro.pipi.wallpaper.home.fragment.HomeFragment
import com.dalritro.pipi.wallpaper.home.fragment.HomeItemFragment
import com.dalritro.pipi.wallpaper.home.subject.EffectsSubjectListAct
import com.google.android.material.tabs.TabLayout
import com.nex3z.flowlayout.FlowLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.viewpager2.widget.ViewPager2

/** The home tab as the main screen shows it: category tabs over the server's lists, a tap into an effect or a topic. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTabTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.fragment_wallpaper_list
    }

    // The JSON the server's list answers carry, parsed the way the request's success parses it.
    private val categoriesJson = """[{"sort":1,"categoryCode":"hot","categoryName":"Hot","modelCode":"v"},
        {"sort":2,"categoryCode":"funny","categoryName":"Funny","modelCode":"v"},
        {"sort":3,"categoryCode":"retro","categoryName":"Retro","modelCode":"v"}]"""
    private val materialsJson = """[{"modelCode":"v","materialId":"m1","name":"Dance","thumbUrl":"","videoNo":"n1","vipStatus":1,"faceType":0},
        {"modelCode":"v","materialId":"m2","name":"Hero","thumbUrl":"","videoNo":"n2","vipStatus":0,"faceType":0}]"""
    private val bannersJson = """[{"categoryCode":"","modelCode":"v","name":"Summer","tapId":"t1","tapType":2,"thumbUrl":"","detailUrl":"",
        "type":1,"redirectInfo":[{"categoryCode":"","materialId":"","modelCode":"v","specialType":"","detailUrl":"",
        "tapType":2,"tapId":"summer"}]},
        {"categoryCode":"","modelCode":"v","name":"Winter","tapId":"t2","tapType":0,"thumbUrl":"","detailUrl":"","type":1,"redirectInfo":null}]"""

    private inline fun <reified T> parse(json: String): ArrayList<T> = GsonUtils.fromJson(json, GsonUtils.getListType(T::class.java))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openHomeTab(): Pair<HostActivity, HomeFragment> {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val home = HomeFragment().setScene(FunctionScene.VIDEO_FACE_CHANGE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        idle()
        return activity to home
    }

    @Test
    fun categoryTabsAndTheFailedRequests() {
        val (_, home) = openHomeTab()
        val root = home.requireView()
        val tabs = root.findViewById<TabLayout>(R.id.tbHomeCategory)

        // The categories come from the app's hidden host: the request fails and the retry state shows.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tvHomeLoadFailed).visibility)
        assertEquals(0, tabs.tabCount)

        home.showCategories(parse(categoriesJson))
        idle()
        assertEquals(listOf("Hot", "Funny", "Retro"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.tvTabItem).text.toString()
        })

        // The first category's list asks the same host: it fails, the refresh ends and the list stays empty.
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeItemFragment>().single()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.listHomeTab)
        assertTrue((rv.adapter as EffectListAdapter).data.isEmpty())
        assertFalse(list.requireView().findViewById<SmartRefreshLayout>(R.id.srlHomeTab).isRefreshing)

        // The category pop-up lists every category and jumps to the one picked.
        root.findViewById<View>(R.id.imgHomeCategoryMore).performClick()
        val flow = root.findViewById<FlowLayout>(R.id.listHomeCategoryPop)
        assertEquals(3, flow.childCount)
        flow.getChildAt(2).performClick()
        idle()
        assertEquals(2, root.findViewById<ViewPager2>(R.id.vpHomeCategory).currentItem)
        assertEquals(View.GONE, root.findViewById<View>(R.id.categoryPop).visibility)
    }

    @Test
    fun aListFailureThatArrivesAfterTheTabIsGoneIsDropped() {
        val (activity, home) = openHomeTab()
        home.showCategories(parse(categoriesJson))
        idle()
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeItemFragment>().single()
        activity.supportFragmentManager.beginTransaction().remove(home).commitNow()

        list.onLoadError(-1)
        assertNull(list.view)
    }

    @Test
    fun listBannerAndTheirTaps() {
        val (activity, home) = openHomeTab()
        home.showCategories(parse(categoriesJson))
        idle()
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeItemFragment>().single()
        list.showMaterials(parse<MaterialBean>(materialsJson))
        list.showBanners(parse<HomeBannerBean>(bannersJson))
        idle()

        val rv = list.requireView().findViewById<RecyclerView>(R.id.listHomeTab)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val banner = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvTopBanner)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(2, banner.adapter!!.itemCount)
        // Two effects under the banner header; the VIP one wears its tag.
        val first = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.imgVipTag).visibility)
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.imgVipTag).visibility)

        // A tap on an effect opens its detail page with the category's effects, at the one tapped.
        first.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(EffectsDetailAct::class.java.name, detail.component!!.className)
        val bean = detail.extras!!.keySet().map { detail.extras!!.get(it) }.filterIsInstance<MaterialListBean>().single()
        assertEquals(listOf("m1", "m2"), bean.dataList.map { it.materialId })
        assertEquals(0, bean.pos)

        // A banner that names a topic opens the topic page, which lists that topic's effects.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 1080, 360)
        banner.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val topic = shadowOf(activity).nextStartedActivity
        assertEquals(EffectsSubjectListAct::class.java.name, topic.component!!.className)
        val subject = Robolectric.buildActivity(EffectsSubjectListAct::class.java, topic).setup().get()
        idle()
        assertNotNull(subject.supportFragmentManager.findFragmentById(R.id.flContainer) as? HomeItemFragment)
    }
}
