package com.dalritro.pipi.wallpaper.nature

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AppInfoProvider

/** The nature Mine tab's rows, through ContextLauncher: the agreement page and the app's system settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NatureMineFragmentTest {

    @Test
    fun rowsOpenTheAgreementAndTheAppSettings() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Set before the fragment is created, so its view shows 1010.
        AppInfoProvider.setVersionCode(1010)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NatureMineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        assertEquals("1010", view.findViewById<TextView>(R.id.appCodeView).text.toString())

        // No toast exists yet, so the toast after the tap can only come from the agreement row.
        assertNull(ShadowToast.getLatestToast())
        view.findViewById<View>(R.id.clAgreement).performClick()
        assertNotNull(ShadowToast.getLatestToast())

        // The device's settings app, which shows an app's details.
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName))
        // Gives the details intent an activity to resolve to, as the device's settings app would.
        shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        view.findViewById<View>(R.id.clSetting).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The full data string is the "package:" scheme followed by this app's package name.
        assertEquals("package:" + app.packageName, started.dataString)
    }
}
