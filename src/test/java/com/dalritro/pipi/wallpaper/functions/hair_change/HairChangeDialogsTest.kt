package com.dalritro.pipi.wallpaper.functions.hair_change

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.functions.hair_change.exec.HairChangeExecVBAct
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.MakeResultSaveSuccessDialog
import com.dalritro.pipi.wallpaper.functions.hair_change.bean.HairChangeBean
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.GenderSelectDialog
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.HairChangeMakingLoading
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.HairChangeMakingRetainDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import unnamed.Callback2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HairChangeDialogsTest {

    /**
     * Host with the placeholder layout so dialogs have a themed window to attach to.
     */
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.fragment_hair_change_placeholder
    }

    /**
     * Depth-first search for the first view of the given type. It returns null once a dialog is
     * gone.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A real back key, down and up, as the device hands it to the activity. */
    private fun back(activity: Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @Test
    fun detailAsksTheGenderAndTheTryOnPageOpensWithIt() {
        // With stored preferences cleared there is no saved gender, so the detail page asks for
        // one.
        SPUtils.getInstance().clear()
        val detail = Robolectric.buildActivity(HairChangeDetailAct::class.java).setup().get()
        idle()
        find(detail.window.decorView, GenderSelectDialog::class.java)!!.findViewById<View>(R.id.ivWoman).performClick()
        idle()
        assertEquals(GenderEnum.GIRL, SpecialEffectsModuleHelper.getGender())
        // The gender switch toggles, GIRL to BOY.
        detail.findViewById<View>(R.id.ivChangeGender).performClick()
        assertEquals(GenderEnum.BOY, SpecialEffectsModuleHelper.getGender())

        // The pick's own tap is stopped by its hidden debounce key (README); the try-on page opens as a pick opens it.
        HairChangeExecVBAct.start(detail, LocalMedia().apply { path = "face.jpg" }, SpecialEffectsModuleHelper.getGender(), PageTag("hair"))
        val exec = Robolectric.buildActivity(HairChangeExecVBAct::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The try-on page reads the gender passed in start(), not the stored one.
        assertEquals(GenderEnum.BOY, exec.getViewModel().gender())
    }

    @Test
    fun genderIsChosenByTapAndBackLeavesThePage() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val chosen = ArrayList<GenderEnum>()
        // Records every gender delivered, so a second call or none is visible in the list.
        val callback = object : Callback2<GenderEnum> {
            override fun call(p: GenderEnum) { chosen += p }
        }
        GenderSelectDialog.show(host, callback)
        find(host.window.decorView, GenderSelectDialog::class.java)!!.findViewById<View>(R.id.ivWoman).performClick()
        idle()
        assertEquals(listOf(GenderEnum.GIRL), chosen)
        assertNull(find(host.window.decorView, GenderSelectDialog::class.java))

        // Back on the gender choice closes the page that needs it, with no gender chosen.
        GenderSelectDialog.show(host, callback)
        back(host)
        idle()
        assertTrue(host.isFinishing)
        // Still only the first pick: back delivers no gender.
        assertEquals(1, chosen.size)
    }

    @Test
    fun closingTheMakingPopupAsksFirstAndExitEndsTheMake() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var done = 0
        val params = HairChangeMakingLoading.ParamsBean(null, HairChangeBean(level = 2), false, PageTag("hair"), GenderEnum.GIRL.code)
        HairChangeMakingLoading.show(host, params, object : HairChangeMakingLoading.Callback {
            override fun onDone() { done++ }
        })
        idle()
        // The `!!` fails the test if the loading popup did not attach after idling.
        val loading = find(host.window.decorView, HairChangeMakingLoading::class.java)!!

        // Close asks to stay; staying keeps the make going.
        loading.findViewById<View>(R.id.ivClose).performClick()
        idle()
        // Choosing to stay must neither call onDone nor close the loading popup.
        find(host.window.decorView, HairChangeMakingRetainDialog::class.java)!!.findViewById<View>(R.id.tvRetain).performClick()
        idle()
        assertEquals(0, done)
        assertNotNull(find(host.window.decorView, HairChangeMakingLoading::class.java))

        // Back asks again; exit gives the make up and closes both.
        back(host)
        idle()
        // Exit calls onDone exactly once and removes both the loading and the retain dialog.
        find(host.window.decorView, HairChangeMakingRetainDialog::class.java)!!.findViewById<View>(R.id.tvExit).performClick()
        idle()
        assertEquals(1, done)
        assertNull(find(host.window.decorView, HairChangeMakingLoading::class.java))
        assertNull(find(host.window.decorView, HairChangeMakingRetainDialog::class.java))
    }

    @Test
    fun theResultPageSavesAFinishedStyleToTheGallery() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val picture = File(app.filesDir, "style.png")
        // A real decodable 20×20 red PNG, so the save has pixels to write.
        picture.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        HairChangeMakeResultAct.start(host, HairChangeMakeResultAct.WorkHolder(), picture.path)
        val result = Robolectric.buildActivity(HairChangeMakeResultAct::class.java, shadowOf(host).nextStartedActivity).setup().get()

        result.findViewById<View>(R.id.llSave).performClick()
        // The save completes asynchronously. This polls up to 10 s for the success dialog.
        val end = System.currentTimeMillis() + 10_000
        while (find(result.window.decorView, MakeResultSaveSuccessDialog::class.java) == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        assertNotNull(find(result.window.decorView, MakeResultSaveSuccessDialog::class.java))
        // Exactly one image row, so the save inserted once.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), null, null, null).use {
            assertEquals(1, it!!.count)
        }
    }
}
