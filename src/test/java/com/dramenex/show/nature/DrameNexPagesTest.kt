package com.dramenex.show.nature

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.mine.AboutAct
import com.dramenex.show.R
import com.dramenex.show.nature.landscape.DrameNexLandscapePortraitActivity
import com.dramenex.show.nature.playway.DrameNexPlaywayItemType
import com.dramenex.show.nature.playway.vm.DrameNexPlayWayEditVM
import com.luck.picture.lib.entity.LocalMedia
import com.quaronia.nature.enums.CommonPlayWayItemSaveState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The DrameNex pages: the play-way edit list as its view model runs it, the mine tab's about row, and the landscape portrait screen's cut-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrameNexPagesTest {

    private lateinit var photo: File

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // The three bytes are not a real image; the tests only check that this file's path is
        // carried through.
        photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    }

    /**
     * Every path field points at the same file, so whichever field the code reads, it gets this
     * photo.
     */
    private fun media() = LocalMedia().apply {
        path = photo.path
        realPath = photo.path
        fileName = photo.name
        cacheFileName = photo.path
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun playWayEditListsItsFamilyAndEndsOnTheRequestFailure() {
        val vm = DrameNexPlayWayEditVM()
        val messages = mutableListOf<String>()
        // observeForever has no lifecycle owner, so every message posted is collected.
        vm.message.observeForever { messages += it }

        vm.setOriginImage(DrameNexPlaywayItemType.SUMMER_SUN, media())
        vm.updateItemList(DrameNexPlaywayItemType.SUMMER_SUN)
        // The original first, then the filters; the opened one selected and sent to the server.
        assertEquals(DrameNexPlaywayItemType.ORIGINAL, vm.itemList.value!!.first())
        // 7 is ORIGINAL plus six filters; index 5 is where the opened SUMMER_SUN sits in that
        // list.
        assertEquals(7, vm.itemList.value!!.size)
        assertEquals(5, vm.selectedIndex.value)
        // Loading is still true because the request's answer only arrives once the looper is
        // idled.
        assertEquals(true, vm.loading.value)
        idle()

        // The app's host is hidden: the request fails, the loading ends with a message, the picture stays.
        assertEquals(false, vm.loading.value)
        assertEquals(1, messages.size)
        assertEquals(photo.path, vm.resultImage.value)
        // The result is still the original picture, so there is nothing to save and save() leaves
        // the state at NONE.
        assertFalse(vm.needsSave())
        vm.save()
        assertEquals(CommonPlayWayItemSaveState.NONE, vm.saveState.value)

        // The photo conversion family: the original and the conversion.
        vm.updateItemList(DrameNexPlaywayItemType.PHOTO_CONVERT)
        assertEquals(listOf(DrameNexPlaywayItemType.ORIGINAL, DrameNexPlaywayItemType.PHOTO_CONVERT), vm.itemList.value)
    }

    @Test
    fun minePrivacyRowOpensTheAboutScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DrameNexMineFragment()
        // commitNow attaches the fragment at once, so requireView() works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().findViewById<View>(R.id.csl_privacy_agreement).performClick()
        // Robolectric records the started intent instead of launching it.
        assertEquals(AboutAct::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun landscapePortraitScreenOpensOnAPickAndItsCutOutEndsOnTheUploadFailure() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the main tab starts it once a picture is picked.
        DrameNexLandscapePortraitActivity.start(host, media())
        // Builds the page from the intent start() sent, so it gets the same extras.
        val page = Robolectric.buildActivity(DrameNexLandscapePortraitActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        // The upload's credentials come from the app's hidden host: the cut-out ends with a message, the
        // loading ends and the placeholder asks for a picture again.
        val end = System.currentTimeMillis() + 10_000
        // Polls up to 10 s for the failure toast, running the main looper between checks.
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(View.GONE, page.findViewById<View>(R.id.loading_layout).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.view_placeholder).visibility)
        // The failure leaves the page open for another pick.
        assertFalse(page.isFinishing)
    }
}
