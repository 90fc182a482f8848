package com.dalritro.pipi.wallpaper.dialog

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.brimelor.base.tc.DetectResponse
import com.brimelor.base.tc.FaceInfo
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The face picker for a two-person image swap: confirm works only once a face has been tapped, and
 * it hands back the face that was tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImgFaceSelectDialogTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.tab_item_common
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun twoPersonSwapConfirmsOnlyOnceAFaceIsTapped() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Two 60×60 faces side by side: the left spans x 10..70, the right spans x 120..180, and
        // both span y 10..70.
        val left = FaceInfo(X = 10, Y = 10, Width = 60, Height = 60)
        val right = FaceInfo(X = 120, Y = 10, Width = 60, Height = 60)
        // The image itself never loads here: the faces are drawn over the view as the detection found them.
        val media = LocalMedia().apply {
            path = "missing.jpg"
            detectResponse = DetectResponse(faceInfos = listOf(left, right))
        }
        val answers = ArrayList<String>()
        ImgFaceSelectDialog.show(activity, ImgFaceSelectDialog.Params(media, FunctionScene.DUAL_FACE_IMG),
            object : ImgFaceSelectDialog.SelectCallback {
                override fun onConfirm() { answers += "confirm" }
                override fun onCancel() { answers += "cancel" }
                override fun onChange() { answers += "change" }
            })
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = find(activity.window.decorView, ImgFaceSelectDialog::class.java)!!

        // No face chosen yet: a toast, and the dialog stays.
        dialog.findViewById<View>(R.id.clSure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(answers.isEmpty())
        assertNotNull(ShadowToast.getLatestToast())
        assertNotNull(find(activity.window.decorView, ImgFaceSelectDialog::class.java))

        val preview = dialog.findViewById<FaceSelectImageView>(R.id.imgPreView)
        val now = SystemClock.uptimeMillis()
        // A lone ACTION_UP at (150, 40) lies inside the right face (x 120..180, y 10..70) and
        // outside the left one. No ACTION_DOWN is sent, so the pick must happen on the up event.
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 150f, 40f, 0))
        dialog.findViewById<View>(R.id.clSure).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("confirm"), answers)
        // The chosen face is stored back on the media's detectResponse as the same object that was
        // passed in.
        assertSame(right, media.detectResponse.selectFaceInfo)
        assertNull(find(activity.window.decorView, ImgFaceSelectDialog::class.java))
    }
}
