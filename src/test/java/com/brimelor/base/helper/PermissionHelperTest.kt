package com.brimelor.base.helper

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.UtilsTransActivity
import com.brimelor.base.dialog.Before2RequestPermissionDialog
import com.brimelor.base.dialog.PermissionHintDialog
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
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
import unnamed.SdkSwitch
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionHelperTest {

    /**
     * The theme is set before super.onCreate, so the helper's dialogs inflate with the app's
     * styles.
     */
    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each callback is recorded in order, so a test can check what came back and that nothing came
     * early.
     */
    private val answers = mutableListOf<String>()
    private val callback = object : PermissionHelper.PermissionCallback {
        override fun onGranted() { answers += "granted" }
        override fun onDenied() { answers += "denied" }
    }

    @Before
    fun setUp() {
        // utilcode keeps the application and its stores in statics: point them at this test's.
        Utils.init(app)
        // The default store is cleared with an immediate commit, so no earlier test's stored
        // values carry over.
        SPUtils.getInstance().clear(true)
    }

    /** The UI mode's stored flag, read as the app's start reads it. */
    private fun startInMode(nature: Boolean) {
        // Committed at once (the true), because init reads it straight afterwards.
        SPUtils.getInstance(SdkSwitch::class.java.simpleName).put(StringDecoder.decode(""), nature, true)
        SdkSwitch.init()
        // The code asks for its permissions under their hidden names: the package declares them under
        // those names, as the manifest declares the real ones.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // The hidden name is appended, not substituted, so the permissions already declared stay
        // requested.
        info.requestedPermissions = arrayOf(*(info.requestedPermissions ?: emptyArray()), StringDecoder.crypt(""))
    }

    private inline fun <reified T : View> Activity.popup(): T? = find(window.decorView, T::class.java)

    /**
     * Searches the window's views depth first: the first view of the type wins, and the result is
     * null if there is none.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** Opens utilcode's permission activity that the request started and answers its system request. */
    private fun answerSystemRequest(grant: Boolean) {
        // utilcode asks through its own activity, so the request is found by starting the intent
        // the app recorded.
        val intent = shadowOf(app).nextStartedActivity
        val trans = Robolectric.buildActivity(UtilsTransActivity::class.java, intent).setup().get()
        val request = shadowOf(trans).lastRequestedPermission
        assertNotNull(request)
        // The grant state is set before the result is delivered, so a check made on the result
        // sees the same answer.
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same answer.
        trans.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    @Test
    fun natureModeShowsThePreTipThenAsksAndReportsGranted() {
        startInMode(nature = true)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        PermissionHelper.requestStoragePermission(activity,
            PermissionHelper.Params(FunctionScene.IMG_FACE_CHANGE, PageTag("")), callback)
        val preTip = activity.popup<Before2RequestPermissionDialog>()
        assertNotNull(preTip)
        // Nothing is reported while the pre-tip shows: the system request waits for its button.
        assertEquals(listOf<String>(), answers)

        preTip!!.findViewById<TextView>(R.id.tvKnow).performClick()
        // The hint stays on screen while the system request is open.
        assertNotNull(activity.popup<PermissionHintDialog>())
        answerSystemRequest(grant = true)

        assertEquals(listOf("granted"), answers)
        // The hint is dismissed once the request is answered.
        assertNull(activity.popup<PermissionHintDialog>())
    }

    @Test
    fun faceSwapModeAsksAtOnceAndCountsADenial() {
        startInMode(nature = false)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        PermissionHelper.requestCameraPermission(activity,
            PermissionHelper.Params(FunctionScene.VIDEO_FACE_CHANGE, PageTag("")), callback)
        // In face-swap mode there is no pre-tip; the request goes out at once.
        assertNull(activity.popup<Before2RequestPermissionDialog>())
        answerSystemRequest(grant = false)

        assertEquals(listOf("denied"), answers)
        // One denial counts as one camera request.
        assertEquals(1, PermissionHelper.getCameraRequestCount())
    }
}
