package com.luck.picture.lib

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.luck.picture.lib.dialog.FaceCheckErrorDialog
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

    /** The device's image store, holding the images a test puts in. */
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
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            val images = ArrayList<File>()
        }
    }

    private fun putImage(name: String): File {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        FileOutputStream(file).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ImageStore.images.add(file)
        return file
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun pickedImageGoesThroughTheFaceCheckAndItsFailureShows() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        Robolectric.buildContentProvider(ImageStore::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        putImage("face.jpg")
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val results = ArrayList<String>()
        SelectorFactory.create(activity).openGallery(MimeTypes.image())
            .setImageEngine(EngineFactory.create())
            .setSelectorConfig(SelectorConfig(FunctionScene.VIDEO_FACE_CHANGE, PageTag("")))
            .setFunctionScene(FunctionScene.VIDEO_FACE_CHANGE)
            .setMaxSelectNum(1)
            .setEnableCamera(true)
            .setGridColumns(3)
            .forResult(object : OnResultCallback<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia?>?) { results += "result" }
                override fun onCancel() { results += "cancel" }
            })
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = activity.findViewById<RecyclerView>(R.id.ps_recycler)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(2, recycler.adapter!!.itemCount)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val decor = activity.window.decorView as ViewGroup
        waitFor("the failure dialog") { find(decor) { it is FaceCheckErrorDialog } != null }
        assertTrue(results.isEmpty())
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
