package com.dalritro.pipi.wallpaper.functions.hair_change

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.brimelor.base.my_enum.GenderEnum
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.ActivityHairChangeExecBinding
import com.dalritro.pipi.wallpaper.functions.hair_change.exec.ChangeHairViewHelper
import com.dalritro.pipi.wallpaper.functions.hair_change.exec.HairChangeExecTestGroupHolder
import com.dalritro.pipi.wallpaper.functions.hair_change.exec.HairChangeExecVM
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.FeatureFlags

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HairChangeExecTest {

    /** Holds the try-on page's layout, as HairChangeExecVBAct does. */
    class HostActivity : AppCompatActivity() {
        lateinit var binding: ActivityHairChangeExecBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            binding = ActivityHairChangeExecBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
    }

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    /**
     * The flag outlives a test, so it is reset to keep other tests on the default panel-off path.
     */
    @After
    fun tearDown() = FeatureFlags.setHaircutPanelEnabled(false)

    @Test
    fun makeRequestFailsAndEndsItsLoadingWithNoResult() {
        val vm = HairChangeExecVM()
        // The extras HairChangeExecVBAct.start puts in: the photo and the gender, under one hidden key.
        val face = LocalMedia().apply { realPath = "face.jpg"; faceShape = 1 }
        vm.loadFromIntent(Intent().putExtra("", face).putExtra("", GenderEnum.GIRL))
        val loading = ArrayList<Boolean>()
        // observeForever records every emission in order without a lifecycle owner.
        vm.loadingState().observeForever { loading += it }

        vm.selectMaterial(2)
        // Up to 100 rounds, about 5 s. Once a second value arrives, the remaining rounds only idle
        // without sleeping.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (loading.size > 1) return@repeat
            Thread.sleep(50)
        }
        // The make went to the hidden host and failed: the loading ends, the user is told, no result is kept.
        assertEquals(listOf(true, false), loading)
        assertEquals(GenderEnum.GIRL, vm.gender())
        assertEquals(2, vm.normalHolder().selectedIndex())
        assertNull(vm.normalHolder().resultAt(2))
        assertNull(vm.resultState().value)
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun haircutListSelectsTheFirstAndMovesTheMarkToTheTappedOne() {
        FeatureFlags.setHaircutPanelEnabled(true)
        val page = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val selections = ArrayList<Pair<MaterialBean, Boolean>>()
        // Records each (material, flag) pair the holder reports.
        val holder = HairChangeExecTestGroupHolder { selections += it }
        val helper = ChangeHairViewHelper(page, page.binding, holder)
        var hidden = 0
        helper.setHideCallback { hidden++ }
        helper.setupViewByTestGroup()
        // The haircut list as the page's list request would answer it.
        val first = MaterialBean(materialId = "1", name = "short")
        val second = MaterialBean(materialId = "2", name = "long")
        holder.setMaterialList(holder.getTestGroup(), listOf(first, second))

        helper.showPanel()
        val list = page.binding.rvHairChangeHaircuts
        // Measures and lays out again on each call so rows rebind after the selection moves.
        fun marks(): List<Int> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 300)
            return (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView
                .findViewById<View>(R.id.tvHairCutListSelectTip).visibility }
        }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(2, list.adapter!!.itemCount)
        // Loading the list selects the first item with a false flag. A tap below reports true.
        assertEquals(listOf(first to false), selections)
        assertEquals(listOf(View.VISIBLE, View.GONE), marks())

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_haircut).performClick()
        assertSame(second, holder.selectedMaterial())
        assertEquals(second to true, selections.last())
        assertEquals(listOf(View.GONE, View.VISIBLE), marks())

        helper.hidePanel()
        assertEquals(View.GONE, list.visibility)
        assertEquals(1, hidden)
    }

    @Test
    fun withoutTheTestGroupThePageHasNoHaircutList() {
        val page = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The flag is left at its default (off), so the page sets up without the haircut list.
        val holder = HairChangeExecTestGroupHolder { }
        val helper = ChangeHairViewHelper(page, page.binding, holder)
        helper.setupViewByTestGroup()
        holder.setMaterialList(holder.getTestGroup(), listOf(MaterialBean(materialId = "1")))
        helper.showPanel()
        // A null parent means the views were removed from the layout, not just hidden.
        assertNull(page.binding.rvHairChangeHaircuts.parent)
        assertNull(page.binding.ivHairChangeClose.parent)
        assertTrue(!helper.isPanelShown())
        assertNull(holder.selectedMaterial())
    }
}
