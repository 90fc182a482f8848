package com.dalritro.pipi.wallpaper.functions.dual_face_change

import android.app.Application
import android.os.Looper
import com.dalritro.pipi.wallpaper.functions.dual_face_change.making.DualFaceMakingVM
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The two-person make: its requests go to hidden hosts, so it ends in its failure state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DualFaceMakingTest {

    @Test
    fun makeOfTwoFacesEndsInFailureAndItsCountdownStops() {
        val app = RuntimeEnvironment.getApplication()
        val vm = DualFaceMakingVM()
        // The files below only need to exist. Their three bytes are not an image.
        vm.material = MaterialBean(materialId = "m1", faceType = 1)
        listOf("first.jpg", "second.jpg").forEach { name ->
            val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            vm.mediaList += LocalMedia().apply { path = file.path }
        }

        vm.submitTask(app)
        shadowOf(Looper.getMainLooper()).idle()
        // After one idle the countdown already shows its starting value of 30, and the submit time
        // is recorded.
        assertEquals(30, vm.countdownLiveData.value)
        assertTrue(vm.lastSubmitTime > 0)

        // Polls for up to 10 s, letting background requests fail and post their result to the main
        // looper.
        val end = System.currentTimeMillis() + 10_000
        while (vm.resultLiveData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(vm.resultLiveData.value is DualFaceMakingVM.UiState.Failure)

        // Once failed, the countdown no longer runs.
        val left = vm.countdownLiveData.value
        // Advances the main clock 5 s. A running countdown would have changed the value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(left, vm.countdownLiveData.value)
    }
}
