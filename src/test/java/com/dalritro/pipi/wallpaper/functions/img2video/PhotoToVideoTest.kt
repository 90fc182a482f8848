package com.dalritro.pipi.wallpaper.functions.img2video

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.ActivityI2vImgCropBinding
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResult
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResultVideo
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VImgSelectParams
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VMakeRawMaterial
import com.dalritro.pipi.wallpaper.functions.img2video.dialog.I2VUnFinishTipDialog
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VHelper
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VTaskStatusCollector
import com.dalritro.pipi.wallpaper.functions.img2video.page.I2VDetailActivity
import com.dalritro.pipi.wallpaper.functions.img2video.page.I2VListActivity
import com.dalritro.pipi.wallpaper.functions.img2video.vm.I2VImgCropVM
import com.dalritro.pipi.wallpaper.functions.img2video.vm.I2VMakingVM
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import razerdp.basepopup.BasePopupWindow
import unnamed.ResponseConverter
import unnamed.TaskState

/** Photo to video: the sample list, the crop, the make (whose requests go to hidden hosts) and the task-state rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoToVideoTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val client = NetConfig.okHttpClient
    private val converter = NetConfig.converter

    @Before
    fun setUp() {
        Utils.init(app)
    }

    @After
    fun tearDown() {
        NetConfig.host = ""
        NetConfig.okHttpClient = client
        NetConfig.converter = converter
    }

    @Test
    fun listShowsTheSamplesAndOpensOneInItsDetail() {
        // The samples come back to the list's view model as the app's server would answer its request.
        val answer = """[{"id":7,"materialName":"Wave","descTitle":"Say hi","vipStatus":1},{"id":8,"materialName":"Smile"}]"""
        NetConfig.host = "http://localhost/"
        NetConfig.converter = ResponseConverter()
        NetConfig.okHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()

        val list = Robolectric.buildActivity(I2VListActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("the samples") { recycler.adapter?.itemCount == 2 && recycler.childCount == 2 }
        val first = recycler.getChildAt(0)
        assertEquals("Wave", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Smile", recycler.getChildAt(1).findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(first.findViewById<View>(R.id.vip_tag).isShown)
        assertFalse(recycler.getChildAt(1).findViewById<View>(R.id.vip_tag).isShown)

        first.findViewById<View>(R.id.iv_img).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(I2VDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(I2VDetailActivity::class.java, opened).setup().get()
        assertEquals("Wave", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Say hi", detail.findViewById<TextView>(R.id.tv_desc).text.toString())
        assertEquals(7, detail.viewModel.item?.id)
    }

    @Test
    fun cropWritesTheCroppedPictureAndAFaceCheckFailsIntoNone() = runBlocking {
        val vm = I2VImgCropVM()
        // The crop page's view hands over the chosen part of the picked picture.
        val picture = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val cropView = ActivityI2vImgCropBinding.inflate(LayoutInflater.from(app)).cropImageView
        cropView.setImageBitmap(picture)
        val size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        cropView.measure(size, size)
        cropView.layout(0, 0, 400, 400)
        cropView.cropRect = Rect(10, 15, 60, 55)
        vm.params = I2VImgSelectParams(false, true, emptyList())
        val media = vm.cropAndSave(app, cropView.getCroppedImage()!!)!!
        val written = ImageIO.read(File(media.cacheFileName))
        assertEquals(50, written.width)
        assertEquals(40, written.height)

        // With a face asked for, the check asks the app's server for its key; the host is hidden, so no picture comes back.
        vm.params = I2VImgSelectParams(true, true, emptyList())
        var checked: LocalMedia? = media
        val done = java.util.concurrent.CountDownLatch(1)
        Thread { runBlocking { checked = vm.cropAndSave(app, picture) }; done.countDown() }.start()
        waitFor("the face check") { done.count == 0L }
        assertNull(checked)
    }

    @Test
    fun aMakeFailsIntoTheErrorHandlingAndReleasesTheCroppedPictures() {
        val vm = I2VMakingVM()
        val crops = listOf(Color.RED, Color.BLUE).map { color ->
            runBlocking {
                I2VImgCropVM().cropAndSave(app, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) })!!
            }
        }
        vm.material = I2VHelper.buildMakeRawMaterial(crops, I2VListItem(id = 7, materialName = "Wave", imgType = 1))
        assertEquals(I2VMakeRawMaterial.Type.CUSTOM, vm.material!!.type)
        val messages = ArrayList<String>()
        vm.messageLiveData.observeForever { messages += it }

        // The two pictures are made into one, uploaded (the upload credentials' host is hidden: no URL comes back)
        // and submitted to a hidden host: the submit's error handler fails the task.
        vm.submitTask(app)
        assertTrue(vm.isSubmitting)
        waitFor("the failed make") { messages.isNotEmpty() }
        assertFalse(vm.isSubmitting)
        assertTrue(I2VHelper.taskCallbacks.isEmpty())
        waitFor("the released pictures") { crops.none { File(it.cacheFileName).exists() } }
    }

    @Test
    fun aPictureThatCannotBeDownloadedFailsTheMake() {
        NetConfig.okHttpClient = OkHttpClient.Builder().addInterceptor { throw java.io.IOException("offline") }.build()
        val vm = I2VMakingVM()
        // Two pictures not in the app's cache: they are downloaded before they are made into one.
        val pictures = listOf("a", "b").map { LocalMedia().apply { path = "http://localhost/$it.png"; cacheFileName = "" } }
        vm.material = I2VHelper.buildMakeRawMaterial(pictures, I2VListItem(id = 7, materialName = "Wave", imgType = 1))
        val messages = ArrayList<String>()
        vm.messageLiveData.observeForever { messages += it }

        vm.submitTask(app)
        waitFor("the failed make") { messages.isNotEmpty() }
        assertFalse(vm.isSubmitting)
    }

    @Test
    fun taskStatesEndOrKeepTheTask() = runBlocking {
        val calls = ArrayList<String>()
        val callback = object : I2VHelper.TaskCallback {
            override fun onFailed(taskId: String, message: String) {
                calls += "failed $taskId $message"
            }

            override fun onSuccess(result: I2VTaskResult) {
                calls += "done ${result.videoResult.first().url}"
            }
        }
        fun register(id: String) {
            I2VHelper.taskCallbacks[id] = callback
            I2VHelper.currentTaskId = id
        }

        // Queued or running: the task waits on.
        register("t1")
        I2VTaskStatusCollector.emit(TaskState.Pending(I2VTaskResult(id = "t1")))
        assertTrue(calls.isEmpty())
        assertEquals(callback, I2VHelper.taskCallbacks["t1"])

        // Finished with a video: the task ends with it.
        I2VTaskStatusCollector.emit(TaskState.Success(I2VTaskResult(id = "t1", videoResult = listOf(I2VTaskResultVideo(url = "v.mp4")))))
        assertEquals(listOf("done v.mp4"), calls)
        assertNull(I2VHelper.taskCallbacks["t1"])

        // Finished without a video counts as failed.
        register("t2")
        I2VTaskStatusCollector.emit(TaskState.Success(I2VTaskResult(id = "t2")))
        assertEquals("failed t2 ", calls.last())

        // Failed.
        register("t3")
        I2VTaskStatusCollector.emit(TaskState.Failure("t3", "no face"))
        assertEquals("failed t3 no face", calls.last())
        assertTrue(I2VHelper.taskCallbacks.isEmpty())
    }

    @Test
    fun theUnfinishedTipClosesOnItsButton() {
        val host = Robolectric.buildActivity(
            I2VDetailActivity::class.java,
            Intent(app, I2VDetailActivity::class.java).putExtra("item", I2VListItem(id = 1))
        ).setup().get()
        var dismissed = false
        I2VUnFinishTipDialog.show(host, object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                dismissed = true
            }
        })
        idle()
        host.window.decorView.findViewById<View>(R.id.btn_close).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(dismissed)
        assertNull(host.window.decorView.findViewById<View>(R.id.btn_close))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the background steps (requests, files) run and their answers reach the main thread. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError("timed out waiting for $what")
    }
}
