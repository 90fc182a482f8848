package com.dalritro.pipi.wallpaper.detail

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.base.TaskError
import com.dalritro.pipi.wallpaper.core.FaceTaskVideoInfo
import com.dalritro.pipi.wallpaper.core.RequestTaskParams
import com.dalritro.pipi.wallpaper.core.SubmitTaskBean
import com.dalritro.pipi.wallpaper.core.VideoChangeFaceHelper
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FaceTaskError
import unnamed.FaceTaskListener
import unnamed.FaceTaskTypes

/** The face swap make as the making screen submits it: its upload host is hidden, so it fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaceChangeMakeTest {

    /**
     * A face task whose upload cannot reach its host must end in onTaskError with the upload
     * error, and must never report a submitted or finished task.
     */
    @Test
    fun makeWithTheHiddenHostEndsOnTheUploadFailure() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The face only needs to exist at a path; its three bytes are not an image.
        val face = File(app.cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var failure: FaceTaskError? = null
        var submitted = false
        var finished = false

        VideoChangeFaceHelper.submitFaceTask(
            context = app,
            params = RequestTaskParams(activityId = "a1", videoNo = "v1", materialId = "m1",
                eventType = FaceTaskTypes.Types.VIDEO_FACE_CHANGE),
            materialInfo = LocalMedia().apply { path = face.path },
            functionScene = FunctionScene.VIDEO_FACE_CHANGE,
            listener = object : FaceTaskListener {
                override fun onSubmitted(bean: SubmitTaskBean) {
                    submitted = true
                }

                override fun onTaskSuccess(videoInfo: FaceTaskVideoInfo) {
                    finished = true
                }

                override fun onTaskError(error: FaceTaskError) {
                    failure = error
                }
            })

        // The upload completes off the main thread, so poll for up to ten seconds, sleeping 10 ms
        // and running the main looper each turn so that callbacks posted to the main thread are
        // delivered.
        val end = System.currentTimeMillis() + 10_000
        while (failure == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // On a timeout, failure stays null and this assert fails instead of the test hanging.
        assertEquals(TaskError.OSS_UPLOAD_ERROR, failure?.error)
        assertFalse(submitted || finished)
    }
}
