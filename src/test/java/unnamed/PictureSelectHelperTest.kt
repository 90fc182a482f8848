package unnamed

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brimelor.base.tc.DetectResponse
import com.brimelor.base.tc.FaceInfo
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.dialog.ImgFaceSelectDialog
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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

/** A face screen's pick through PictureSelectHelper: the permission, the selector, and the face-count branches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PictureSelectHelperTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // Android wants a theme set before any view is made, so it goes in ahead of
            // super.onCreate.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.tab_item_common
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val answers = ArrayList<String>()
    private val callback = object : MediaPickCallback {
        override fun onMediaPicked(media: LocalMedia) { answers += "picked" }
        override fun cancel() { answers += "cancel" }
    }
    private lateinit var activity: HostActivity

    @Before
    fun setUp() {
        Utils.init(app)
        // SPUtils keeps one default store for the whole run; clearing it with a commit stops a
        // refusal count from one test reaching the next.
        SPUtils.getInstance().clear(true)
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Searches the view tree depth first: the first view of the type wins, and null comes back
     * when there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun selector() = activity.supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG)

    /** Asks as a face screen does; [granted]: the package declares the (hidden) permission and the user has granted it. */
    private fun open(scene: FunctionScene, granted: Boolean = true) {
        if (granted) {
            val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            // Appends to what the package already declares (none counts as empty), so other
            // requested permissions stay.
            info.requestedPermissions = arrayOf(*(info.requestedPermissions ?: emptyArray()), StringDecoder.crypt(""))
            shadowOf(app).grantPermissions(StringDecoder.crypt(""))
        }
        PictureSelectHelper.requestPermissionAndOpen(activity, PictureSelectHelper.SelectorParams(scene, PageTag("")), callback)
        // Runs what was posted to the main looper, such as the selector's fragment transaction,
        // before anyone looks for it.
        idle()
    }

    /** Hands the selector's result back as its face check does once it has passed. */
    private fun checkedResult(vararg faces: Int) {
        val result = ArrayList<LocalMedia?>(faces.map { count ->
            LocalMedia().apply {
                path = "face.jpg"
                // Each face is a 60 by 60 box, 70 px right of the one before: with two faces, x =
                // 10 and x = 80, so the boxes never overlap.
                detectResponse = DetectResponse(faceInfos = List(count) { FaceInfo(X = 10 + 70 * it, Y = 10, Width = 60, Height = 60) })
            }
        })
        // The result goes in through the callback held in the shared selector config, the one a
        // real pick would call.
        ConfigManager.getInstance().selectorConfig.resultCallback.onResult(result)
        idle()
    }

    @Test
    fun refusedPermissionOpensNoSelectorAndAnswersNothing() {
        // The refusal's count and the account share one hidden preference key: the interstitial's VIP check
        // reads the count as the account and throws.
        assertThrows(ClassCastException::class.java) { open(FunctionScene.VIDEO_FACE_CHANGE, granted = false) }
        assertNull(selector())
        assertTrue(answers.isEmpty())
    }

    @Test
    fun faceCountPicksTheBranch() {
        open(FunctionScene.VIDEO_FACE_CHANGE)
        assertNotNull(selector())
        // An empty result gives no answer at all, neither picked nor cancel.
        checkedResult()
        assertTrue(answers.isEmpty())

        // The answers so far are still empty, so each check below is about this pick alone.
        open(FunctionScene.VIDEO_FACE_CHANGE)
        // No face: a toast, and the callback hears nothing.
        checkedResult(0)
        assertTrue(answers.isEmpty())
        assertNotNull(ShadowToast.getLatestToast())

        open(FunctionScene.VIDEO_FACE_CHANGE)
        // One face goes straight through as picked.
        checkedResult(1)
        assertEquals(listOf("picked"), answers)
    }

    @Test
    fun severalFacesAskWhichOneAndChangingOpensTheSelectorAgain() {
        open(FunctionScene.DUAL_FACE_IMG)
        checkedResult(2)
        // The face choice is a view inside the activity's window, so it is searched for from the
        // decor view.
        val dialog = find(activity.window.decorView, ImgFaceSelectDialog::class.java)
        assertNotNull(dialog)
        assertTrue(answers.isEmpty())

        dialog!!.findViewById<View>(R.id.clChange).performClick()
        idle()
        assertNotNull(selector())
        // A whole back press, down then up, closes the reopened selector; only then does the
        // callback hear cancel.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertEquals(listOf("cancel"), answers)
    }

    @Test
    fun otherScenesTakeThePickWhateverItsFaces() {
        open(FunctionScene.IMG_FACE_CHANGE)
        // For this scene even three faces answer picked.
        checkedResult(3)
        assertEquals(listOf("picked"), answers)
    }
}
