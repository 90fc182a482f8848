package com.dalritro.pipi.wallpaper.functions.dual_face_change

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.functions.dual_face_change.detail.DualFaceDetailActivity
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialListBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DualFaceDetailTest {

    @Test
    fun detailOpensOnTheTappedTemplateOfItsCategory() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Three templates with position 2, so the detail page should open on the third one, m3.
        val templates = arrayListOf(MaterialBean(materialId = "m1"), MaterialBean(materialId = "m2"), MaterialBean(materialId = "m3"))
        DualFaceDetailActivity.start(home, MaterialListBean(CategoryBean(), templates, 2), EffectsDetailAct.Params(FunctionScene.DUAL_FACE_IMG))

        val detail = Robolectric.buildActivity(DualFaceDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = detail.binding.rvDetail
        assertEquals(3, list.adapter!!.itemCount)
        // The list is scrolled to the passed position, not left at 0.
        assertEquals(2, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // The back button finishes the page itself.
        detail.binding.btnBack.performClick()
        assertTrue(detail.isFinishing)
    }
}
