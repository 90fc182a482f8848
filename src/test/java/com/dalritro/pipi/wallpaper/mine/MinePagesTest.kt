package com.dalritro.pipi.wallpaper.mine

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper
import com.dalritro.pipi.wallpaper.mine.dialog.MineWorkDeleteDialog
import com.dalritro.pipi.wallpaper.nature.NatureMineFragment
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.fragment.app.FragmentActivity
import android.provider.Settings
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.robolectric.shadows.ShadowToast
import unnamed.AppInfoProvider
import unnamed.Callback2
import unnamed.MinePresenter
import unnamed.MineStyleView
import unnamed.PopupBuilder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MinePagesTest {

    /**
     * Host for the works page and the dialogs, using a plain layout. The pages are added into
     * android.R.id.content.
     */
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.tab_item_common
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Before
    fun setUp() {
        Utils.init(app)
    }

    @Test
    fun aboutShowsTheVersionTheInstalledPackageReports() {
        // Set before the page is built, because the version is read while it is created.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "7.1.0"
        val activity = Robolectric.buildActivity(AboutAct::class.java).setup().get()

        // endsWith, because the label carries text before the version.
        assertTrue(activity.findViewById<TextView>(R.id.tvAboutVersion).text.endsWith("7.1.0"))
        assertEquals(app.getString(R.string.app_name), activity.findViewById<TextView>(R.id.tvAboutName).text)
        activity.findViewById<View>(R.id.llBackTitle).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWorksPageEndsOnItsEmptyViewWhenTheServerFails() {
        // A works page as MineWorkAct makes it: its works are kept by the server, under a hidden host.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The scene is set before the commit, so the first load already uses it.
        val works = MineWorkFragment().apply { scene = FunctionScene.IMG_FACE_CHANGE }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, works).commitNow()
        idle()
        assertEquals(View.VISIBLE, works.requireView().findViewById<View>(R.id.clEmpty).visibility)
        // The failure is also reported with a toast.
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun deleteDialogConfirmsOnlyOnDelete() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val answers = ArrayList<Int>()
        fun show() = MineWorkDeleteDialog(activity, PageTag(""), Callback2 { answers += it }).also {
            // Shown through PopupBuilder, the same way the app shows it.
            PopupBuilder.Builder(activity).asCustom(it).show()
            idle()
        }

        show().findViewById<View>(R.id.tvCancel).performClick()
        idle()
        assertTrue(answers.isEmpty())
        // Cancel closes the dialog without calling back.
        assertNull(find(activity.window.decorView, MineWorkDeleteDialog::class.java))

        show().findViewById<View>(R.id.tvDelete).performClick()
        idle()
        // Delete calls back once, with 0, and closes the dialog.
        assertEquals(listOf(0), answers)
        assertNull(find(activity.window.decorView, MineWorkDeleteDialog::class.java))
    }

    @Test
    fun worksLoadAndDeleteEndOnTheirFailureCodes() {
        // The works are kept by the app's server, whose host is hidden: each request fails into its code.
        val codes = ArrayList<Int>()
        // A shown list records -1 and a finished refresh records 0, so [100, 200] means only the
        // two failure codes arrived.
        val view = object : MineStyleView {
            override fun showWorks(list: ArrayList<MineWorkBeanWrapper>) { codes += -1 }
            override fun onLoadError(code: Int) { codes += code }
            override fun onRefreshFinished() { codes += 0 }
        }
        val presenter = MinePresenter(view)

        // Page 1, with 12 works per page.
        presenter.loadWorks("", 1, 12)
        presenter.deleteWorks(listOf(MineWorkBean(id = 3), MineWorkBean(id = 4)))
        // Load fails with 100 and then delete fails with 200, in the order the requests were made.
        idle()
        assertEquals(listOf(100, 200), codes)
    }

    @Test
    fun natureMineShowsTheAppCodeAndOpensTheAppSettings() {
        // Set before the fragment exists, so its view shows this code.
        AppInfoProvider.setVersionCode(1010)
        // The device's settings app, which shows an app's details page.
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName))
        // Gives the settings intent an activity to resolve to, as a device would.
        shadowOf(app.packageManager).addResolveInfoForIntent(details, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NatureMineFragment()).commitNow()

        assertEquals("1010", activity.findViewById<TextView>(R.id.appCodeView).text.toString())
        activity.findViewById<View>(R.id.clSetting).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The URI's scheme-specific part is the bare package name.
        assertEquals(app.packageName, started.data?.schemeSpecificPart)
    }
}
