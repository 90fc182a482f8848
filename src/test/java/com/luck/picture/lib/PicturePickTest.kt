package com.luck.picture.lib

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.brimelor.base.message.CloseImgSelectMessage
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.luck.picture.lib.dialog.FaceCheckErrorDialog
import com.luck.picture.lib.entity.LocalMedia
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Random
import javax.imageio.ImageIO
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import unnamed.EngineFactory
import unnamed.MimeTypes
import unnamed.OnResultCallback
import unnamed.SelectorConfig
import unnamed.SelectorFactory

/** The image selector over an activity of the app's kind, picking from the device's image store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PicturePickTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.tab_item_common
    }

    /** The device's image store: the images a test puts in, and the entries the camera asks for. */
    class ImageStore : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            images.forEachIndexed { i, file ->
                cursor.addRow(projection!!.map {
                    when (it) {
                        MediaStore.Images.Media._ID -> i + 1L
                        MediaStore.Images.Media.DISPLAY_NAME -> file.name
                        MediaStore.Images.Media.SIZE -> file.length()
                        MediaStore.Images.Media.DATA -> file.absolutePath
                        else -> null
                    }
                })
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null

        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "99")

        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
            deleted += uri
            return 1
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            val images = ArrayList<File>()
            val deleted = ArrayList<Uri>()
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val answers = ArrayList<String>()
    private val closed = ArrayList<CloseImgSelectMessage>()
    private lateinit var activity: HostActivity

    @Subscribe
    fun onClosed(message: CloseImgSelectMessage) {
        closed += message
    }

    @Before
    fun setUp() {
        Utils.init(app)
        ImageStore.images.clear()
        ImageStore.deleted.clear()
        Robolectric.buildContentProvider(ImageStore::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        EventBus.getDefault().register(this)
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
    }

    /** Puts a JPEG of the given size into the store; noisy pixels keep a big one big. */
    private fun putImage(name: String, width: Int, height: Int): File {
        val random = Random(1)
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, random.nextInt(0xFFFFFF))
        val file = File(app.filesDir, name)
        ImageIO.write(image, "jpg", file)
        ImageStore.images.add(file)
        return file
    }

    /** Opens the selector as the app's picture flow does. */
    private fun openSelector(scene: FunctionScene): RecyclerView {
        SelectorFactory.create(activity).openGallery(MimeTypes.image())
            .setImageEngine(EngineFactory.create())
            .setSelectorConfig(SelectorConfig(scene, PageTag("")))
            .setFunctionScene(scene)
            .setMaxSelectNum(1)
            .setEnableCamera(true)
            .setGridColumns(3)
            .forResult(object : OnResultCallback<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia?>?) { answers += "result" }
                override fun onCancel() { answers += "cancel" }
            })
        idle()
        val recycler = activity.findViewById<RecyclerView>(R.id.ps_recycler)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return recycler
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the background steps (copy, compress, request) run and their answers reach the main thread. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(500) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun errorDialog() = find(activity.window.decorView, FaceCheckErrorDialog::class.java)

    /** The face check's working copy: the picked file under the app's external cache, its name ending in the picked one's. */
    private fun cacheCopy(name: String) = app.externalCacheDir!!.listFiles().orEmpty().singleOrNull { it.name.endsWith(name) }

    @Test
    fun pickedImageIsCopiedForTheFaceCheckWhoseRefusedRequestEndsOnTheErrorDialog() {
        val picked = putImage("face.jpg", 40, 40)
        val grid = openSelector(FunctionScene.VIDEO_FACE_CHANGE)
        // The camera comes first, then the store's image, three to a row.
        assertEquals(2, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The key request is built on the hidden host and refused; the check fails into its dialog.
        waitFor("the face-check error dialog") { errorDialog() != null }
        assertArrayEquals(picked.readBytes(), cacheCopy("face.jpg")!!.readBytes())
        assertTrue(answers.isEmpty())
        // Picking another keeps the selector open for the next pick.
        errorDialog()!!.findViewById<View>(R.id.tvChangeImg).performClick()
        idle()
        assertNull(errorDialog())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG))
    }

    @Test
    fun bigImageGoesToTheCompressorNotTheCopy() {
        val picked = putImage("big.jpg", 2000, 1500)
        assertTrue(picked.length() > 75 * 1024)
        openSelector(FunctionScene.VIDEO_FACE_CHANGE).findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        waitFor("the face-check error dialog") { errorDialog() != null }
        // The compressor's filter refuses every path (its marker is a hidden string, so every path holds it):
        // the original is checked as it is and no copy is made.
        assertNull(cacheCopy("big.jpg"))
    }

    @Test
    fun imageToVideoChecksTheSelectionAndShowsWhichCheckFailed() {
        putImage("first.jpg", 40, 40)
        openSelector(FunctionScene.IMG_TO_VIDEO).findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        waitFor("the check results") { activity.findViewById<View>(R.id.tv_btn_known) != null }
        assertFalse(activity.findViewById<ImageView>(R.id.iv_check_result_1).isSelected)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_check_result_2).visibility)
        assertTrue(answers.isEmpty())
    }

    @Test
    fun backCancelsTheSelector() {
        putImage("face.jpg", 40, 40)
        openSelector(FunctionScene.VIDEO_FACE_CHANGE)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()

        assertEquals(listOf("cancel"), answers)
        assertEquals(1, closed.size)
        assertNull(activity.supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG))
    }

    @Test
    fun cancelledPhotoLeavesTheCameraForTheGallery() {
        openSelector(FunctionScene.VIDEO_FACE_CHANGE).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!

        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, Intent())
        idle()
        // The empty entry made for the photo goes, and the gallery shows again.
        assertEquals(listOf(photo), ImageStore.deleted)
        assertNull(activity.supportFragmentManager.findFragmentByTag(PictureCaptureFragment.TAG))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG))
        assertTrue(answers.isEmpty())
    }
}
