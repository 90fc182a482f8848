package com.dalritro.pipi.wallpaper.functions.art_filter

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.LoadingDialog
import com.dalritro.pipi.wallpaper.R
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.ArtFilterCategory
import unnamed.ArtFilterItem
import unnamed.ArtFilterView

/** The art filter as its screen drives it: the filter list by category, and a filter applied to a picked photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtFilterTest {

    /**
     * Minimal host that gives the presenter a real activity window for its loading dialog. The
     * theme is set before super.onCreate so that BaseActivity inflates its layout with the app's
     * attributes.
     */
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.tab_item_common
    }

    /**
     * The fake view below appends on every call rather than replacing, so each list counts every
     * call the presenter made.
     */
    private val categories = mutableListOf<ArtFilterCategory>()
    private val items = mutableListOf<ArtFilterItem>()
    private val selections = mutableListOf<ArtFilterPresenter.FilterSelection>()
    private val view = object : ArtFilterView {
        override fun showCategories(list: List<ArtFilterCategory>) { categories += list }
        override fun showFilterItems(list: List<ArtFilterItem>) { items += list }
        override fun showSelection(selection: ArtFilterPresenter.FilterSelection) { selections += selection }
    }

    /**
     * Depth-first search of the view tree for the first view of the given type. It returns null
     * when none is attached, which is how a closed dialog is detected.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun applyingAFilterToAPickedPhotoEndsOnTheUploadFailure() {
        // utilcode helpers read the application from Utils, so it is set before the presenter
        // runs.
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val presenter = ArtFilterPresenter().apply { attachView(view) }
        presenter.showFilters()

        // Each category tab starts at its first filter; the original picture heads the list.
        assertEquals(listOf(1, 11, 18, 24), categories.map { it.startPosition })
        // The start positions give category sizes of 10, 7, 6 and 6 after the original at 0: 1 +
        // 10 + 7 + 6 + 6 = 30.
        assertEquals(30, items.size)
        assertEquals(0, items[0].itemType)

        val media = LocalMedia().apply {
            path = "/sdcard/DCIM/photo.jpg"
            realPath = path
            fileName = "photo.jpg"
        }
        // Index 3 falls in the first category (positions 1 to 10), so it is a real filter and not
        // the original picture.
        presenter.selectFilter(activity, media, 3)
        assertNotNull(find(activity.window.decorView, LoadingDialog::class.java))
        // Runs the posted failure callbacks on the main looper so that the dialog and toast state
        // settle.
        shadowOf(Looper.getMainLooper()).idle()

        // The upload's credentials come from the app's hidden host: the request fails, the loading
        // closes with a toast, and the filter gets no result, so there is nothing to save.
        assertNull(find(activity.window.decorView, LoadingDialog::class.java))
        assertNotNull(ShadowToast.getLatestToast())
        assertTrue(selections.isEmpty())
        assertNull(items[3].result)
        // With no result, saving must not open a loading dialog. This is checked after idling so
        // that posted work has run.
        presenter.saveResultImage(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(find(activity.window.decorView, LoadingDialog::class.java))
    }

    @Test
    fun aSelectedFilterIsShownAgainWithoutARequest() {
        val presenter = ArtFilterPresenter().apply { attachView(view) }
        presenter.showFilters()
        // A filter already marked selected is shown again without any request, so an application
        // context is enough here and no activity is needed.
        items[5].isSelected = true

        presenter.selectFilter(RuntimeEnvironment.getApplication(), LocalMedia(), 5)
        assertEquals(1, selections.size)
        assertEquals(5, selections[0].index)
        assertTrue(selections[0].selected)

        // Positions past the list are ignored.
        presenter.selectFilter(RuntimeEnvironment.getApplication(), LocalMedia(), 30)
        assertEquals(1, selections.size)
    }

    @Test
    fun theScreenOpenedWithAPickedPhotoStopsOnItsHiddenTabColours() {
        Utils.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ArtFilterExecAct.start(host, LocalMedia().apply { path = "/sdcard/DCIM/photo.jpg" })
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ArtFilterExecAct::class.java.name, intent.component?.className)

        // The filter tabs are coloured from hidden strings (""), which Color.parseColor refuses.
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(ArtFilterExecAct::class.java, intent).setup()
        }
        assertTrue(error.stackTrace.any { it.methodName == "parseColor" })
    }
}
