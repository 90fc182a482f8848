package com.dalritro.pipi.wallpaper.functions.hair_change

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.manual.HairChangeManualDialog
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.manual.HairChangeManualPageController
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HairChangeManualDialogTest {

    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.fragment_hair_change_placeholder
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * About 1 s of idling with real sleeps, so the background request can fail and post back.
     */
    private fun idleAWhile() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun hairstyleListRequestFailsAndTheDialogOffersNothingToConfirm() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val events = ArrayList<String>()
        HairChangeManualDialog.show(activity, GenderEnum.GIRL, 2, object : HairChangeManualDialog.HairChangeListener {
            override fun onClose() { events += "close" }
            override fun onSelect(bean: MaterialBean) { events += "select" }
        })
        val dialog = find(activity.window.decorView, HairChangeManualDialog::class.java)!!
        // The list request goes to the hidden host: it fails, and the grid stays empty with no paging.
        val grid = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        idleAWhile()
        // An adapter that was never set counts as an empty grid.
        assertEquals(0, grid.adapter?.itemCount ?: 0)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.nextButton).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.prevButton).visibility)

        // Nothing was chosen, so confirming closes the dialog without a selection.
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.isEmpty())
        assertNull(find(activity.window.decorView, HairChangeManualDialog::class.java))
    }

    @Test
    fun pagingFollowsFullPagesAndKeepsTheLastPageWhenTheNextIsEmpty() = runBlocking {
        val pages = mapOf(1 to listOf("a", "b"), 2 to listOf("c", "d"), 3 to emptyList())
        // Pages are numbered from 1, and any page not in the map loads empty.
        val controller = HairChangeManualPageController<String>(pageSize = 2, loader = { pages[it].orEmpty() })
        assertEquals(listOf("a", "b"), controller.reload())
        // Page 1 came back full (2 of pageSize 2), so a next page is assumed.
        assertTrue(controller.hasNext())
        assertFalse(controller.hasPrev())
        assertEquals(listOf("c", "d"), controller.loadNext())
        assertTrue(controller.hasPrev())
        // Page 3 is empty: page 2 stays shown and there is no next page.
        assertEquals(listOf("c", "d"), controller.loadNext())
        assertFalse(controller.hasNext())
        assertEquals(listOf("a", "b"), controller.loadPrev())
    }
}
