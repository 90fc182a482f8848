package com.dalritro.pipi.wallpaper.dialog

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.R
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.PopupBuilder

/**
 * The exit dialog over a BaseActivity host: cancel keeps the activity, and exit finishes it and
 * asks for a process exit exactly once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExitDialogTest {

    /**
     * A minimal BaseActivity that only hosts dialogs. The app theme is set before super.onCreate
     * so the base class inflates its layout with that theme.
     */
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.tab_item_common
    }

    /** Exiting ends the process: here the exit call is stopped and counted instead. */
    private class ExitGuard : SecurityManager() {
        var exits = 0
        /**
         * Every other permission check passes, so installing the guard intercepts only exit.
         */
        override fun checkPermission(perm: java.security.Permission?) {}
        override fun checkExit(status: Int) {
            // Throwing refuses the exit; the count shows that the exit was asked for.
            exits++
            throw SecurityException("exit $status")
        }
    }

    private val guard = ExitGuard()

    /**
     * Always removes the guard, even when a test fails between installing and removing it, so
     * later tests run without it.
     */
    @After
    fun tearDown() = System.setSecurityManager(null)

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    // As the main screen's back press shows it (MainPopHelper.showExitDialog).
    private fun show(activity: HostActivity): ExitDialog {
        // Idles so the popup is attached before it is looked up.
        PopupBuilder.Builder(activity).dialog(ExitDialog(activity)).show()
        shadowOf(Looper.getMainLooper()).idle()
        return find(activity.window.decorView, ExitDialog::class.java)!!
    }

    @Test
    fun cancelKeepsTheAppAndExitClosesIt() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        show(activity).findViewById<View>(R.id.tvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(find(activity.window.decorView, ExitDialog::class.java))
        assertTrue(!activity.isFinishing)

        val dialog = show(activity)
        assertNotNull(dialog.findViewById<View>(R.id.flAd))
        // Installed only around the exit click, so nothing else in the test counts as an exit.
        System.setSecurityManager(guard)
        try {
            // The guard's SecurityException escapes the click and is swallowed here.
            dialog.findViewById<View>(R.id.tvExit).performClick()
        } catch (e: SecurityException) {
        }
        System.setSecurityManager(null)
        assertEquals(1, guard.exits)
        assertTrue(activity.isFinishing)
    }
}
