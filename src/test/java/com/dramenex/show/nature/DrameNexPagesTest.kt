package com.dramenex.show.nature

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.dramenex.show.nature.landscape.DrameNexLandscapePortraitVM
import com.dramenex.show.nature.playway.DrameNexPlaywayItemType
import com.dramenex.show.nature.playway.vm.DrameNexPlayWayEditVM
import com.luck.picture.lib.entity.LocalMedia
import com.quaronia.nature.enums.CommonPlayWayItemSaveState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The DrameNex pages' work as their view models run it: the play-way edit list and the landscape portrait cut-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrameNexPagesTest {

    private lateinit var photo: File

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    }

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
        vm.message.observeForever { messages += it }

        vm.setOriginImage(DrameNexPlaywayItemType.SUMMER_SUN, media())
        vm.updateItemList(DrameNexPlaywayItemType.SUMMER_SUN)
        // The original first, then the filters; the opened one selected and sent to the server.
        assertEquals(DrameNexPlaywayItemType.ORIGINAL, vm.itemList.value!!.first())
        assertEquals(7, vm.itemList.value!!.size)
        assertEquals(5, vm.selectedIndex.value)
        assertEquals(true, vm.loading.value)
        idle()

        // The app's host is hidden: the request fails, the loading ends with a message, the picture stays.
        assertEquals(false, vm.loading.value)
        assertEquals(1, messages.size)
        assertEquals(photo.path, vm.resultImage.value)
        assertFalse(vm.needsSave())
        vm.save()
        assertEquals(CommonPlayWayItemSaveState.NONE, vm.saveState.value)

        // The photo conversion family: the original and the conversion.
        vm.updateItemList(DrameNexPlaywayItemType.PHOTO_CONVERT)
        assertEquals(listOf(DrameNexPlaywayItemType.ORIGINAL, DrameNexPlaywayItemType.PHOTO_CONVERT), vm.itemList.value)
    }

    @Test
    fun landscapePortraitCutOutEndsOnTheUploadFailure() {
        val vm = DrameNexLandscapePortraitVM()
        val loading = mutableListOf<Boolean>()
        vm.loading.observeForever { loading += it }
        vm.message.observeForever { }

        vm.submitMedia(media())
        idle()

        // The upload's credentials come from the app's hidden host: the cut-out ends with a message.
        assertEquals(listOf(false), loading)
        assertNotNull(vm.message.value)
        assertNull(vm.bitmap.value)
    }
}
