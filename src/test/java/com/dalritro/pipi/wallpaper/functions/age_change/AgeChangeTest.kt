package com.dalritro.pipi.wallpaper.functions.age_change

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brimelor.base.bean.DeviceUserInfo
import com.brimelor.base.tc.DetectResponse
import com.brimelor.base.tc.FaceInfo
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.LoadingDialog
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.core.AgeChangeTaskBean
import com.dalritro.pipi.wallpaper.detail.elment.AdsUnlockedDialog
import com.dalritro.pipi.wallpaper.vip.dialog.GrantVipDialog
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import unnamed.AppSessionManager
import unnamed.ConfigManager
import unnamed.StringDecoder

/** Age change as a user runs it: the detail page's pick, the exec page's unlock rules, the make and the save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgeChangeTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.tab_item_common
    }

    /**
     * JUnit creates a new test instance for each test, so each test reads the application
     * Robolectric built for it.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        // clear(true) commits at once, so no free makes, VIP account or unlocks from an earlier
        // test survive into this one.
        SPUtils.getInstance().clear(true)
        // The app has read the gender before a page stores under the hidden key it shares (README).
        AppSessionManager.getGender()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks the condition up to 1000 times, 10 ms apart (about ten seconds of wall time). Each
     * turn also advances the main looper's clock by 10 ms, so delayed posts run. A timeout fails
     * with a message naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * Writes a real 20×20 solid blue PNG so that decoding and saving have a file to work on. Its
     * one face, at (2, 2) and 10×10, lies inside it, as the selector's face check would leave it.
     */
    private fun photo(): LocalMedia {
        val file = File(app.filesDir, "me.png")
        file.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia().apply {
            path = file.path; realPath = path; fileName = file.name
            detectResponse = DetectResponse(faceInfos = listOf(FaceInfo(X = 2, Y = 2, Width = 10, Height = 10)))
        }
    }

    /** The exec page, not laid out: its age rows parse hidden colours when drawn (README). */
    private fun exec(intent: Intent): AgeChangeExecAct =
        Robolectric.buildActivity(AgeChangeExecAct::class.java, intent).create().start().postCreate(null).resume().get()

    private fun openExec(type: AgeChangeExecAct.Type = AgeChangeExecAct.Type.CHANGE_TO_OLD): AgeChangeExecAct {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        AgeChangeExecAct.start(host, photo(), type)
        return exec(shadowOf(host).nextStartedActivity)
    }

    private fun AgeChangeExecAct.adapter() = findViewById<RecyclerView>(R.id.ageList).adapter as AgeListAdapter

    /** A tap on an age, as the list's click listener hears it. */
    private fun AgeChangeExecAct.tap(position: Int) {
        // The listener is called directly with a fresh View, because no rows are laid out to
        // click.
        adapter().getOnItemClickListener()!!.onItemClick(adapter(), View(this), position)
        idle()
    }

    @Test
    fun detailPicksAPhotoAndOpensTheExecPageOnItsAges() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        AgeChangeDetailAct.start(host, AgeChangeExecAct.Type.CHANGE_TO_OLD)
        val detail = Robolectric.buildActivity(AgeChangeDetailAct::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // The permission the pick asks for is added to the requested list and granted, so the
        // click reaches the selector instead of a permission request.
        info.requestedPermissions = arrayOf(*(info.requestedPermissions ?: emptyArray()), StringDecoder.crypt(""))
        shadowOf(app).grantPermissions(StringDecoder.crypt(""))
        detail.findViewById<View>(R.id.ivSet).performClick()
        idle()
        assertNotNull(detail.supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG))

        // The selector hands back a photo with one face, as its face check does once it has passed.
        val media = photo()
        // Calls the selector's result callback directly; the selector's own screen is never
        // driven.
        ConfigManager.getInstance().selectorConfig.resultCallback.onResult(arrayListOf<LocalMedia?>(media))
        idle()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(AgeChangeExecAct::class.java.name, intent.component!!.className)

        val exec = exec(intent)
        // The original photo, then the four older ages; the nearest is unlocked by an ad, the others by VIP.
        assertEquals(listOf(0, 50, 60, 70, 80), exec.adapter().data.map { it.age })
        assertEquals(listOf(0, 0, 1, 1, 1), exec.adapter().data.map { it.vipStatus })
    }

    @Test
    fun withoutFreeMakesTheNearestAgeIsUnlockedThroughTheRewardAd() {
        val exec = openExec()
        // Row 1 is age 50, the one with vipStatus 0.
        exec.tap(1)
        // The reward-ad unlock, not the VIP page; nothing is unlocked or made before the ad.
        assertNotNull(find(exec.window.decorView, AdsUnlockedDialog::class.java))
        assertNull(find(exec.window.decorView, GrantVipDialog::class.java))
        assertFalse(exec.adapter().data[1].isUnlock)
        assertNull(find(exec.window.decorView, LoadingDialog::class.java))

        // Unlock: the reward ad's position has no config (its server is hidden), so the ad fails and the age is
        // unlocked and made anyway; the make then fails on its hidden host into its toast.
        find(exec.window.decorView, AdsUnlockedDialog::class.java)!!.findViewById<View>(R.id.llSet).performClick()
        // The make fails off the main thread, and its toast arrives later.
        waitFor("the make's failure") { ShadowToast.getLatestToast() != null }
        // The unlock stays after the make fails, and no task bean is stored for the failed make.
        assertTrue(exec.adapter().data[1].isUnlock)
        assertNull(exec.adapter().data[1].ageChangeTaskBean)
    }

    @Test
    fun aVipAgeOpensTheGrantVipPageAndStaysLockedWhenItCloses() {
        val exec = openExec()
        // Row 2 is age 60, which is VIP only.
        exec.tap(2)
        val page = find(exec.window.decorView, GrantVipDialog::class.java)
        assertNotNull(page)

        // The page is focused; the exec page has no window to hand it the key (not laid out, above).
        page!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertNull(find(exec.window.decorView, GrantVipDialog::class.java))
        assertFalse(exec.adapter().data[2].isUnlock)
        assertNull(find(exec.window.decorView, LoadingDialog::class.java))
    }

    @Test
    fun aVipUserMakesAnyAgeAtOnce() {
        // With a VIP account saved, any age, VIP only or not, goes straight to the make with no
        // dialog.
        AppSessionManager.saveAccountInfo(DeviceUserInfo().apply { vip = 1 })
        val exec = openExec(AgeChangeExecAct.Type.CHANGE_TO_YOUNG)
        // Row 4 is the last of the five rows.
        exec.tap(4)
        assertNull(find(exec.window.decorView, GrantVipDialog::class.java))
        assertNull(find(exec.window.decorView, AdsUnlockedDialog::class.java))
        waitFor("the make's failure") { ShadowToast.getLatestToast() != null }
        assertNull(exec.adapter().data[4].ageChangeTaskBean)
    }

    @Test
    fun aMadeAgeShowsItsResultAndSavesIt() {
        val exec = openExec()
        // With the original selected there is nothing to save.
        exec.findViewById<View>(R.id.btSave).performClick()
        idle()
        assertNotNull(ShadowToast.getLatestToast())
        assertNull(find(exec.window.decorView, SaveSuccessDialog::class.java))

        // A task bean whose result is the local photo marks row 3 as already made, without a
        // network make. Tapping it then selects it rather than opening the VIP page, even though
        // row 3 is VIP only.
        exec.adapter().data[3].ageChangeTaskBean = AgeChangeTaskBean().apply { resultUrl = photo().path }
        exec.tap(3)
        assertEquals(3, exec.adapter().selectedPosition)
        assertNull(find(exec.window.decorView, GrantVipDialog::class.java))

        exec.findViewById<View>(R.id.btSave).performClick()
        // The save finishes asynchronously, so wait until its dialog is attached.
        waitFor("the save dialog") { find(exec.window.decorView, SaveSuccessDialog::class.java) != null }
        // Exactly one image in the media store shows the result was written once; each test starts
        // with an empty store.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), null, null, null).use {
            assertEquals(1, it!!.count)
        }
    }
}
