package com.dalritro.pipi.wallpaper.detail

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.adapter.ImgChangeFaceDetailAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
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

/** The effect detail page, opened the way the home list opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EffectsDetailTest {

    /**
     * Opens the detail page through its own start helper and checks that it holds the list passed
     * in, starts on the first item and follows a scroll to the second.
     */
    @Test
    fun detailOpensOnTheTappedEffectAndPagesToTheNext() {
        val app = RuntimeEnvironment.getApplication()
        // Runs before the page is built, so the utility library's helpers that the page calls have
        // an application to use.
        Utils.init(app)
        val list = MaterialListBean(
            CategoryBean().apply { categoryName = "cat" },
            arrayListOf(MaterialBean(materialId = "m1", name = "one"), MaterialBean(materialId = "m2", name = "two")),
            0
        )
        EffectsDetailAct.start(app, list, EffectsDetailAct.Params(FunctionScene.IMG_FACE_CHANGE))
        // start() only records an intent on the application; the page is built from that intent,
        // so it reads exactly the extras start() wrote.
        val intent = shadowOf(app).nextStartedActivity
        val act = Robolectric.buildActivity(EffectsDetailAct::class.java, intent).setup().get()

        assertEquals("cat", EffectsDetailAct.currentMaterialList()?.category?.categoryName)
        val recycler = act.findViewById<RecyclerView>(R.id.rvEffectsDetail)
        val adapter = recycler.adapter as ImgChangeFaceDetailAdapter
        assertEquals(2, adapter.itemCount)
        assertEquals("m1", adapter.getCurrentBean()?.materialId)

        recycler.scrollToPosition(1)
        // The scroll changes the current item only once the main looper has run its queued work,
        // so idle before reading it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("m2", adapter.getCurrentBean()?.materialId)
    }
}
