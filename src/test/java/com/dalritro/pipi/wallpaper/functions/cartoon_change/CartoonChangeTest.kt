package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.LoadingDialog
import com.dalritro.pipi.wallpaper.R
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import unnamed.StringDecoder

/** Cartoonise as a user runs it: the detail page, the picker, the exec page's request and the save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartoonChangeTest {

    /**
     * Minimal host for launching the detail page. The theme is set before super.onCreate so that
     * BaseActivity inflates with the app's attributes.
     */
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.tab_item_common
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        // Passing true clears with commit(), so preferences left by an earlier test are gone
        // before the next line reads them.
        SPUtils.getInstance().clear(true)
    }

    /** A tap on a row, as the list's click listener hears it (BRVAH's own row binding needs RecyclerView 1.2). */
    private fun CartoonChangeExecAct.tap(position: Int) {
        // The listener is called directly rather than a row clicked, so no bound row view is
        // needed.
        val adapter = findViewById<RecyclerView>(R.id.cartoonList).adapter as CartoonListAdapter
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(this), position)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 500 rounds of at least 10 ms each, about 5 s. The real sleep lets background
     * work progress, and idleFor advances the main looper clock so its posted results run.
     */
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

    /**
     * Writes a decodable 20×20 blue PNG. The same file is overwritten on each call.
     */
    private fun photo(): LocalMedia {
        val file = File(app.filesDir, "me.png")
        file.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia().apply { path = file.path; realPath = path; fileName = file.name }
    }

    private fun openDetail(): CartoonChangeDetailAct {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        CartoonChangeDetailAct.start(host)
        // The activity is built from the intent that start() actually issued, so its extras are
        // the ones the page reads.
        return Robolectric.buildActivity(CartoonChangeDetailAct::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** The exec page as the detail page opens it with the picked photo. */
    private fun openExec(media: LocalMedia): CartoonChangeExecAct {
        val detail = openDetail()
        CartoonChangeExecAct.start(detail, media)
        val intent = shadowOf(detail).nextStartedActivity
        // visible() attaches the window, which dialogs and the list layout need.
        return Robolectric.buildActivity(CartoonChangeExecAct::class.java, intent).setup().visible().get()
    }

    /**
     * Forces a 1080×300 layout pass so rows are bound. Without it,
     * findViewHolderForAdapterPosition returns null.
     */
    private fun RecyclerView.layoutNow() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 300)
    }

    @Test
    fun detailPageOpensThePickerForAPhoto() {
        val detail = openDetail()
        // The storage permission is held: the code asks for it under its hidden name, which the package declares.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // Appends to whatever is already declared. The ?: handles a package that declares no
        // permissions.
        info.requestedPermissions = arrayOf(*(info.requestedPermissions ?: emptyArray()), StringDecoder.crypt(""))
        shadowOf(app).grantPermissions(StringDecoder.crypt(""))
        detail.findViewById<View>(R.id.ivSet).performClick()
        idle()
        assertNotNull(detail.supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG))
    }

    @Test
    fun cartoonRequestEndsOnItsFailurePath() {
        val exec = openExec(photo())
        val list = exec.findViewById<RecyclerView>(R.id.cartoonList)
        list.layoutNow()
        // The original picture heads the list, selected; the cartoon style follows.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgSelect).visibility)

        exec.tap(1)
        assertNotNull(find(exec.window.decorView, LoadingDialog::class.java))
        idle()
        // The upload's credentials come from the hidden host: the request fails, the loading closes
        // with a toast, and the style gets no result.
        assertNull(find(exec.window.decorView, LoadingDialog::class.java))
        assertNotNull(ShadowToast.getLatestToast())
        assertNull((list.adapter as CartoonListAdapter).data[1].result)
    }

    @Test
    fun aResultShowsAndIsSavedToTheGallery() {
        val media = photo()
        val exec = openExec(media)
        val list = exec.findViewById<RecyclerView>(R.id.cartoonList)
        list.layoutNow()
        // With the original selected there is nothing to save: a toast, and no save.
        exec.findViewById<View>(R.id.btSave).performClick()
        idle()
        assertNotNull(ShadowToast.getLatestToast())
        assertNull(find(exec.window.decorView, SaveSuccessDialog::class.java))
        // A style that has its result shows it again without a request.
        (list.adapter as CartoonListAdapter).data[1].result = CartoonResultBean(media.path)
        exec.tap(1)
        idle()
        assertEquals(1, (list.adapter as CartoonListAdapter).selectedPosition)
        assertNull(find(exec.window.decorView, LoadingDialog::class.java))

        exec.findViewById<View>(R.id.btSave).performClick()
        // The save finishes off the main thread, so the dialog is polled for rather than awaited
        // with one idle.
        waitFor("the save dialog") { find(exec.window.decorView, SaveSuccessDialog::class.java) != null }
        // Exactly one image row proves the save inserted once.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), null, null, null).use {
            assertEquals(1, it!!.count)
        }
    }
}
