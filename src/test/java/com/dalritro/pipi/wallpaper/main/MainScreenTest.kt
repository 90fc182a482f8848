package com.dalritro.pipi.wallpaper.main

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brimelor.base.dialog.Before2RequestPermissionDialog
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.dialog.ExitDialog
import com.dramenex.show.nature.DrameNexMainFragment
import com.dramenex.show.nature.DrameNexMineFragment
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppConfig
import unnamed.ConfigInfo
import unnamed.MediaPickCallback
import unnamed.MediaPicker
import unnamed.SdkSwitch
import unnamed.StringDecoder

/** The main screen in the nature mode: the tabs the tab service (DrameNex, found through ARouter) gives, a switch, back over a pick and on the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainScreenTest {

    @After
    fun backToTheFaceSwapMode() {
        // SdkSwitch and AppConfig keep the mode and the channel in statics that outlive this test.
        SPUtils.getInstance(SdkSwitch::class.java.simpleName).put(StringDecoder.decode(""), false, true)
        SdkSwitch.init()
        AppConfig.init(RuntimeEnvironment.getApplication(), ConfigInfo.Builder().build())
    }

    /**
     * Searches the whole view tree, because the exit dialog is attached somewhere under the decor
     * view.
     */
    private fun exitDialogShown(view: View): Boolean =
        view is ExitDialog || (view is ViewGroup && (0 until view.childCount).any { exitDialogShown(view.getChildAt(it)) })

    /**
     * Depth-first search that returns the first view of the given type, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** A real back key, down and up, as the device hands it to the activity. */
    private fun back(activity: Activity) {
        // Both down and up are sent, because back handling can wait for the up event.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dramaTabsShowSwitchAndBackClosesThePickBeforeItAsksToLeave() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // utilcode keeps its stores in statics: start from an empty one (the hidden keys all share "").
        SPUtils.getInstance().clear(true)
        // ARouter compares the installed package's version name at init; the manifest names none.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1"
        ARouter.init(app)
        // true switches to the nature mode. It is committed synchronously before SdkSwitch.init
        // reads it.
        SPUtils.getInstance(SdkSwitch::class.java.simpleName).put(StringDecoder.decode(""), true, true)
        SdkSwitch.init()
        // A channel other than the one the hidden name stands for: the tabs come from the tab service.
        AppConfig.init(app, ConfigInfo.Builder().setChannel("store").build())

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Two tabs: the main tab and the Mine tab.
        assertEquals(2, tabs.tabCount)
        // Only the page on screen is resumed. single() fails if none or several are.
        val shown = { activity.supportFragmentManager.fragments.single { it.isResumed } }
        assertTrue(shown() is DrameNexMainFragment)
        // The main tab pins its entry button to the main screen's root.
        val root = activity.findViewById<ConstraintLayout>(R.id.rootMain)
        // The entry button is the last child added to the root.
        assertTrue(root.getChildAt(root.childCount - 1) is ImageView)

        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(shown() is DrameNexMineFragment)

        // Back with the picture pick open closes its permission pre-tip, then leaves the selector.
        val answers = mutableListOf<String>()
        val pick = object : MediaPickCallback {
            override fun onMediaPicked(media: LocalMedia) { answers += "picked" }
            override fun cancel() { answers += "cancel" }
        }
        // Without the permission granted, the pick first shows a pre-tip before asking for it.
        MediaPicker.pickMedia(activity, pick)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(find(activity.window.decorView, Before2RequestPermissionDialog::class.java))
        back(activity)
        assertNull(find(activity.window.decorView, Before2RequestPermissionDialog::class.java))
        assertFalse(exitDialogShown(activity.window.decorView))

        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // Robolectric applies a grant only to permissions the package requests, so this one is
        // appended to the existing list.
        info.requestedPermissions = arrayOf(*(info.requestedPermissions ?: emptyArray()), StringDecoder.crypt(""))
        // With the permission granted, the next pick skips the pre-tip and opens the selector.
        shadowOf(app).grantPermissions(StringDecoder.crypt(""))
        MediaPicker.pickMedia(activity, pick)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG))
        back(activity)
        assertNull(activity.supportFragmentManager.findFragmentByTag(PictureSelectorFragment.TAG))
        // Closing the pre-tip reported nothing. Leaving the selector reports exactly one cancel.
        assertEquals(listOf("cancel"), answers)
        assertFalse(exitDialogShown(activity.window.decorView))

        // Back on the main screen itself asks whether to leave.
        back(activity)
        assertTrue(exitDialogShown(activity.window.decorView))
        // Back only opens the exit dialog. The activity stays open.
        assertFalse(activity.isFinishing)
        // Off the event bus again, with the pop-up helper's timer.
        controller.destroy()
    }
}
