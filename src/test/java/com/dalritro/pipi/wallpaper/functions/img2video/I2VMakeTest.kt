package com.dalritro.pipi.wallpaper.functions.img2video

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brimelor.base.bean.DeviceUserInfo
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VImgSelectParams
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VMakeRawMaterial
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VHelper
import com.dalritro.pipi.wallpaper.functions.img2video.page.I2VDetailActivity
import com.dalritro.pipi.wallpaper.functions.img2video.page.I2VImgCropActivity
import com.dalritro.pipi.wallpaper.functions.img2video.page.I2VMakingActivity
import com.dalritro.pipi.wallpaper.functions.img2video.page.I2VMultiImgSelectDialog
import com.dalritro.pipi.wallpaper.vip.dialog.GrantVipDialog
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppSessionManager
import unnamed.ConfigManager
import unnamed.StringDecoder

/** Photo to video's make: the detail page's pick (one picture, or two in the multi-picture dialog), the VIP gate, the making page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class I2VMakeTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        // Cleared with an immediate commit, so the VIP account one test saves is gone before the
        // next test reads it.
        SPUtils.getInstance().clear(true)
        // The app has read the gender before a VIP page stores under the hidden key it shares (README).
        AppSessionManager.getGender()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A real back key, down and up, as the device hands it to the activity. */
    private fun back(activity: Activity) {
        // The down and the up are both sent: back is handled on the up only after the activity
        // tracked the matching down, so a lone up would be ignored.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * Depth-first, so the first match in child order wins. Null when nothing in the tree has the
     * type, which is how a closed dialog shows.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun photo(name: String): LocalMedia {
        val file = File(app.cacheDir, name)
        // A real 20×20 PNG on disk, because picked and cropped media are read by path.
        file.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // All three path fields name the same file, so whichever one the code reads finds the
        // picture.
        return LocalMedia().apply { path = file.path; realPath = path; cacheFileName = path }
    }

    private fun openDetail(imgType: Int): I2VDetailActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        I2VDetailActivity.start(host, I2VListItem(id = 7, materialName = "Wave", imgType = imgType))
        // start() only records the intent on the host. The page is built from that intent so it
        // gets the item extras exactly as start put them.
        return Robolectric.buildActivity(I2VDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun grantStorage() {
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // The permission is added to the package's requested list as well as granted, so a check
        // against either passes.
        info.requestedPermissions = arrayOf(*(info.requestedPermissions ?: emptyArray()), StringDecoder.crypt(""))
        shadowOf(app).grantPermissions(StringDecoder.crypt(""))
    }

    /** The multi-picture dialog over the detail page, with a cropped picture handed back to each slot as the crop page does. */
    private fun dialogWithBothPictures(detail: I2VDetailActivity): I2VMultiImgSelectDialog {
        detail.findViewById<View>(R.id.tv_make).performClick()
        idle()
        val dialog = find(detail.window.decorView, I2VMultiImgSelectDialog::class.java)
        assertNotNull(dialog)
        for (slot in 1..2) {
            // Each slot's crop page is started, and its result is handed back as if it had
            // finished. EXTRA_CROP_MODE carries the slot, 1 or 2, so each picture goes to its own
            // slot.
            I2VImgCropActivity.start(detail, I2VImgSelectParams(false, false, emptyList()), photo("pick$slot.png"), slot)
            val crop = shadowOf(detail).nextStartedActivity
            shadowOf(detail).receiveResult(crop, Activity.RESULT_OK, Intent()
                .putExtra(I2VImgCropActivity.EXTRA_CROP_MODE, slot)
                .putExtra(I2VImgCropActivity.EXTRA_RESULT_MEDIA, photo("crop$slot.png")))
        }
        idle()
        // Both remove buttons showing is the sign here that each slot took its picture.
        assertEquals(View.VISIBLE, dialog!!.findViewById<View>(R.id.first_remove_view).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.second_remove_view).visibility)
        return dialog
    }

    @Test
    fun aOnePictureSamplePicksItsPictureAndOpensTheMakingPage() {
        val detail = openDetail(imgType = 0)
        grantStorage()
        detail.findViewById<View>(R.id.tv_make).performClick()
        idle()
        // The picker fragment under its tag shows that the granted storage let the pick open.
        assertNotNull(detail.supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG))

        // Hands the selection to the picker's configured callback, the way a confirmed pick
        // reaches the app.
        ConfigManager.getInstance().selectorConfig.resultCallback.onResult(arrayListOf<LocalMedia?>(photo("me.png")))
        idle()
        val making = shadowOf(detail).nextStartedActivity
        assertEquals(I2VMakingActivity::class.java.name, making.component!!.className)
    }

    @Test
    fun aNonVipUserMeetsTheVipPageOnTheTwoPictureSubmitAndStays() {
        val detail = openDetail(imgType = 1)
        val dialog = dialogWithBothPictures(detail)

        dialog.findViewById<View>(R.id.submit_text).performClick()
        idle()
        assertNotNull(find(detail.window.decorView, GrantVipDialog::class.java))
        back(detail)
        idle()
        // Closed without a grant: the dialog keeps its pictures and nothing is made.
        assertNull(find(detail.window.decorView, GrantVipDialog::class.java))
        assertNotNull(find(detail.window.decorView, I2VMultiImgSelectDialog::class.java))
        // No started activity: the making page was never opened.
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun aVipUsersTwoPicturesGoToTheMakingPage() {
        // Saved before the detail page opens, so the page sees a VIP account from the start.
        AppSessionManager.saveAccountInfo(DeviceUserInfo().apply { vip = 1 })
        val detail = openDetail(imgType = 1)
        dialogWithBothPictures(detail).findViewById<View>(R.id.submit_text).performClick()
        idle()
        assertNull(find(detail.window.decorView, GrantVipDialog::class.java))
        val making = shadowOf(detail).nextStartedActivity
        assertEquals(I2VMakingActivity::class.java.name, making.component!!.className)
        // The material is found by type among all extras, so the key name does not matter.
        // single() fails on none or on two.
        val material = making.extras!!.keySet().map { making.extras!!.get(it) }.filterIsInstance<I2VMakeRawMaterial>().single()
        assertEquals(2, material.medias.size)
    }

    @Test
    fun theMakingPageAsksANonVipUserForVipBeforeItMakes() {
        val detail = openDetail(imgType = 0)
        I2VMakingActivity.start(detail, I2VHelper.buildMakeRawMaterial(listOf(photo("me.png")), detail.viewModel.item!!))
        val making = Robolectric.buildActivity(I2VMakingActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        making.findViewById<View>(R.id.make_button).performClick()
        idle()
        assertNotNull(find(making.window.decorView, GrantVipDialog::class.java))

        back(making)
        idle()
        assertNull(find(making.window.decorView, GrantVipDialog::class.java))
        // Checked as not VISIBLE rather than GONE, so either hidden state passes.
        assertNotEquals(View.VISIBLE, making.findViewById<View>(R.id.making_content).visibility)
    }
}
