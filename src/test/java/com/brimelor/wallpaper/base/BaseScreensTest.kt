package com.brimelor.wallpaper.base

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.TabItemCommonBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseScreensTest {

    /**
     * Each hook is recorded in call order, and the test checks that order.
     */
    class HookActivity : BaseActivity() {
        val calls = mutableListOf<String>()
        var viewInStatusBarHook: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.tab_item_common

        override fun isStatusBarLightModeDefault() {
            super.isStatusBarLightModeDefault()
            // Looked up inside the hook to show that the layout is already set when the hook runs.
            viewInStatusBarHook = findViewById(R.id.tvTabItem)
            calls += "statusBar"
        }

        override fun initArgs() { calls += "args" }
        override fun setupViews() { calls += "views" }
        override fun initListeners() { calls += "listeners" }
        override fun initData() { calls += "data" }
    }

    /**
     * An empty model is enough, because the test checks only that one is created and handed out.
     */
    class PageModel : ViewModel()

    class NatureActivity : BaseNatureActivity<TabItemCommonBinding, PageModel>() {
        val calls = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun initPage(savedInstanceState: Bundle?) { calls += "page" }
        override fun initViews() { calls += "views" }
    }

    class HostActivity : FragmentActivity()

    /**
     * The lifecycle hooks are logged in the order they fire.
     */
    class PageFragment : BaseFragment() {
        val calls = mutableListOf<String>()
        override fun getLayoutId() = R.layout.tab_item_common
        override fun initOnce() { calls += "once" }
        override fun bindViews() { calls += "bind" }
        override fun onFirstVisible() { calls += "firstVisible" }
    }

    @Test
    fun activityHooksRunAfterTheLayoutInOrder() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        // The status bar hook sees the layout's views: screens set their click listeners there.
        assertNotNull(activity.viewInStatusBarHook)
        assertEquals(listOf("statusBar", "args", "views", "listeners", "data"), activity.calls)
    }

    @Test
    fun natureActivityInflatesItsBindingAndCreatesItsModel() {
        val activity = Robolectric.buildActivity(NatureActivity::class.java).setup().get()
        // The binding's root is the content view's first child, so the binding is what was set as
        // the content.
        assertSame(activity.binding.root, activity.findViewById<android.view.View>(android.R.id.content).let {
            (it as android.view.ViewGroup).getChildAt(0)
        })
        // The property and getViewModel return the same instance.
        assertSame(activity.viewModel, activity.getViewModel())
        assertEquals(listOf("page", "views"), activity.calls)
    }

    @Test
    fun fragmentRunsInitOnceFirstAndFirstVisibleOnce() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val fragment = PageFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Pausing and resuming shows the page again; firstVisible must not run a second time.
        controller.pause().resume()
        // initOnce runs before bindViews, and each hook runs once.
        assertEquals(listOf("once", "bind", "firstVisible"), fragment.calls)
    }
}
