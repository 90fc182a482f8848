package com.dalritro.pipi.wallpaper.detail

import android.app.Activity
import android.app.Application
import android.view.InflateException
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.detail.activity.MakingAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The making page as the detail page's make opens it for a picked face. Its progress bar parses a hidden colour
 * when the page is built, so the page stops there, before any make is submitted (README).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MakingActTest {

    @Test
    fun makingPageStopsOnItsProgressBarsHiddenColour() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val face = File(app.cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val detail = Robolectric.buildActivity(Activity::class.java).setup().get()

        MakingAct.start(detail, MaterialBean(materialId = "m1", videoNo = "v1"), LocalMedia().apply { path = face.path },
            FunctionScene.VIDEO_FACE_CHANGE)
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(MakingAct::class.java.name, intent.component?.className)

        val e = assertThrows(InflateException::class.java) {
            Robolectric.buildActivity(MakingAct::class.java, intent).setup()
        }
        var cause: Throwable = e
        while (cause.cause != null) cause = cause.cause!!
        assertEquals("Unknown color", cause.message)
    }
}
