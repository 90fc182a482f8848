package com.dalritro.pipi.wallpaper.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.new_user_guide.GenderSelectAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppSessionManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LauncherRouteTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the app as the home screen does: LaunchDispatchAct hands its intent on to MyLauncherActivity. */
    private fun launch(): MyLauncherActivity {
        // The "from" extra has the value 7 so the test can check it is passed through unchanged.
        val dispatch = Robolectric.buildActivity(LaunchDispatchAct::class.java,
            Intent(Intent.ACTION_MAIN).putExtra("from", 7)).setup().get()
        val next = shadowOf(dispatch).nextStartedActivity
        assertEquals(MyLauncherActivity::class.java.name, next.component!!.className)
        assertEquals(7, next.getIntExtra("from", 0))
        assertTrue(dispatch.isFinishing)
        // Built from the intent the dispatcher started, so the launcher receives its extras.
        return Robolectric.buildActivity(MyLauncherActivity::class.java, next).setup().get().also { idle() }
    }

    private fun nextStarted(launcher: MyLauncherActivity) = shadowOf(launcher).nextStartedActivity?.component?.className

    @Test
    fun agreementFirstThenOnboardingOnTheFirstStartAndTheTransitionPageLater() {
        Utils.init(RuntimeEnvironment.getApplication())
        // An empty store makes this a first start, with the agreement not yet answered.
        SPUtils.getInstance().clear()

        // The agreement shows first and nothing is routed before it is answered; disagreeing closes the app.
        val refused = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(nextStarted(refused))
        // The disagree button belongs to the agreement dialog's library layout.
        dialog.findViewById<View>(com.yao.guang.R.id.yg_check_standard_disagree).performClick()
        idle()
        assertTrue(refused.isFinishing)
        // A refused start is not counted.
        assertEquals(0, AppSessionManager.getLaunchCount())

        // Once agreed, the launcher counts the start and routes (startLaunchFlow): the first start to the gender page.
        val launcher = launch()
        // Called directly, as answering the agreement would do. A first start goes to the gender
        // page.
        launcher.startLaunchFlow()
        assertEquals(GenderSelectAct::class.java.name, nextStarted(launcher))
        assertTrue(launcher.isFinishing)

        // A later start: the transition page (once a day: it stores the day it showed).
        launcher.startLaunchFlow()
        assertEquals(TransitionPageAct::class.java.name, nextStarted(launcher))
    }

    @Test
    fun anExitingSessionClosesItsScreensInsteadOfOpeningTheLauncher() {
        Utils.init(RuntimeEnvironment.getApplication())
        val open = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Marked before the dispatcher opens, so the dispatcher finds the session exiting.
        AppSessionManager.markAppExiting()
        val dispatch = Robolectric.buildActivity(LaunchDispatchAct::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertNull(shadowOf(dispatch).nextStartedActivity)
        assertTrue(dispatch.isFinishing)
        assertTrue(open.isFinishing)
        // The exiting flag is cleared once it has been handled.
        assertFalse(AppSessionManager.isExiting())
    }
}
