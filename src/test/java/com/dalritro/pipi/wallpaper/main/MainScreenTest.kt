package com.dalritro.pipi.wallpaper.main

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.dialog.ExitDialog
import com.dramenex.show.nature.DrameNexMainFragment
import com.dramenex.show.nature.DrameNexMineFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.SdkSwitch
import unnamed.StringDecoder

/** The main screen in the nature mode: the tabs the tab service (DrameNex, found through ARouter) gives, a switch, back. */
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

    private fun exitDialogShown(view: View): Boolean =
        view is ExitDialog || (view is ViewGroup && (0 until view.childCount).any { exitDialogShown(view.getChildAt(it)) })

    @Test
    fun dramaTabsShowSwitchAndBackAsksToLeave() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // utilcode keeps its stores in statics: start from an empty one (the hidden keys all share "").
        SPUtils.getInstance().clear(true)
        // ARouter compares the installed package's version name at init; the manifest names none.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1"
        ARouter.init(app)
        SPUtils.getInstance(SdkSwitch::class.java.simpleName).put(StringDecoder.decode(""), true, true)
        SdkSwitch.init()
        // A channel other than the one the hidden name stands for: the tabs come from the tab service.
        AppConfig.init(app, ConfigInfo.Builder().setChannel("store").build())

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(2, tabs.tabCount)
        val shown = { activity.supportFragmentManager.fragments.single { it.isResumed } }
        assertTrue(shown() is DrameNexMainFragment)
        // The main tab pins its entry button to the main screen's root.
        val root = activity.findViewById<ConstraintLayout>(R.id.rootMain)
        assertTrue(root.getChildAt(root.childCount - 1) is ImageView)

        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(shown() is DrameNexMineFragment)

        // Back on the main screen asks whether to leave.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(exitDialogShown(activity.window.decorView))
        assertFalse(activity.isFinishing)
        // Off the event bus again, with the pop-up helper's timer.
        controller.destroy()
    }
}
