package com.dalritro.pipi.wallpaper.detail

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.MakeResultAct
import com.dalritro.pipi.wallpaper.detail.elment.SaveSuccessCustomerFeedbackDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The result page of a finished template make, and the feedback asked when it is left unsaved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MakeResultActTest {

    /**
     * Depth-first search of a view tree for the first view of the given type, or null when there
     * is none. The dialogs here are views in the page's decor tree, so this finds them.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * Runs the main looper's queued tasks so work posted by a click completes before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun templateResultOffersAnotherTemplateAndClosingAsksForFeedback() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The 16 bytes only make the file exist; they are not a valid video.
        val video = File(app.cacheDir, "result.mp4").apply { writeBytes(ByteArray(16)) }
        val item = MakeResultAct.ResultItem().apply { item = MaterialBean(materialId = "m1", name = "Beach"); title = "Beach" }

        // A bare Activity hosts the start call, so its shadow records the intent that
        // MakeResultAct.start launches.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MakeResultAct.start(host, item, video.path, FunctionScene.VIDEO_FACE_CHANGE)
        val page = Robolectric.buildActivity(MakeResultAct::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // The item is shared by identity: the page must expose the very object passed to start.
        assertSame(item, MakeResultAct.currentItem)
        assertEquals("Beach", MakeResultAct.currentItem?.title)
        // A video result shows the surface view and hides the image preview. llChange shown with
        // llMain hidden is the template-make layout.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.surfaceView).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.imgPreView).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.llChange).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.llMain).visibility)

        // Closing without saving asks how it went; the success mark is hidden as nothing was saved. The server's
        // feedback options are out of reach here, so "satisfied" ends the page without the options dialog.
        page.findViewById<View>(R.id.ivClose).performClick()
        idle()
        val feedback = find(page.window.decorView, SaveSuccessCustomerFeedbackDialog::class.java)!!
        assertEquals(View.GONE, feedback.findViewById<View>(R.id.ivSuccess).visibility)
        // Showing the feedback must not end the page; only an answer in it does.
        assertFalse(page.isFinishing)
        feedback.findViewById<View>(R.id.clSatisfy).performClick()
        idle()
        assertTrue(page.isFinishing)
    }
}
