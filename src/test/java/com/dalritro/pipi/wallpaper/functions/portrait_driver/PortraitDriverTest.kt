package com.dalritro.pipi.wallpaper.functions.portrait_driver

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.adapter.EffectListAdapter
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialListBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The talking-portrait page as the home list's redirect opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortraitDriverTest {

    /**
     * Gson needs the full list type because of erasure; the reified T supplies the element class.
     */
    private inline fun <reified T> parse(json: String): ArrayList<T> = GsonUtils.fromJson(json, GsonUtils.getListType(T::class.java))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pageListsThePortraitEffectsAndOpensTheTappedOne() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        PortraitDriverAct.start(home)
        // Built from the intent start() recorded, so the page gets the extras start put in.
        val act = Robolectric.buildActivity(PortraitDriverAct::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        // The cast fails if the container holds some other fragment.
        val page = act.supportFragmentManager.findFragmentById(R.id.flContainer) as PortraitDriverFragment
        val root = page.requireView()

        // The categories come from the app's hidden host: the request fails and the retry state shows.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tvPortraitLoadFailed).visibility)

        // Given the server's answers, the first category's effects are listed.
        page.showCategories(parse("""[{"categoryCode":"p1","categoryName":"Sing","modelCode":"p"}]"""))
        page.showMaterials(parse<MaterialBean>("""[{"materialId":"m1","name":"One","vipStatus":1},{"materialId":"m2","name":"Two"}]"""))
        idle()
        val rv = root.findViewById<RecyclerView>(R.id.listPortraitDriver)
        // Measured and laid out by hand so a view holder exists for position 1.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        assertEquals(listOf("m1", "m2"), (rv.adapter as EffectListAdapter).data.map { (it as MaterialBean).materialId })

        // A tap opens the effect detail for the talking portrait, at the effect tapped.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(act).nextStartedActivity
        assertEquals(EffectsDetailAct::class.java.name, detail.component!!.className)
        // The extras are found by type, so the test does not depend on their keys.
        val extras = detail.extras!!.keySet().map { detail.extras!!.get(it) }
        val bean = extras.filterIsInstance<MaterialListBean>().single()
        assertEquals(listOf("m1", "m2"), bean.dataList.map { it.materialId })
        // pos 1 is the second effect, the one tapped.
        assertEquals(1, bean.pos)
        assertEquals("Sing", bean.category.categoryName)
        assertEquals(FunctionScene.PORTRAIT_DRIVER, extras.filterIsInstance<EffectsDetailAct.Params>().single().scene)
    }
}
