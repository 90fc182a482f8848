package com.dalritro.pipi.wallpaper.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean
import com.dalritro.pipi.wallpaper.widget.elments.quick_entry.QuickEntryAppWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickEntryWidgetTest {

    /**
     * Reads the JSON list saved under KEY_WIDGET_LIST and keeps its ids in stored order.
     */
    private fun savedIds(): List<Int> = GsonUtils.fromJson<List<WidgetBean>>(
        SPUtils.getInstance().getString(WidgetManager.KEY_WIDGET_LIST), GsonUtils.getListType(WidgetBean::class.java)
    ).map { it.appWidgetId }

    @Test
    fun updateKeepsEachWidgetAndDeleteDropsIt() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Starts with no saved widgets, so the list holds only the ids added in this test.
        SPUtils.getInstance().clear()
        val provider = QuickEntryAppWidget()

        // Both ids are saved, in the order given.
        provider.onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(11, 12))
        assertEquals(listOf(11, 12), savedIds())

        // Deleting 11 must leave 12 untouched.
        provider.onDeleted(app, intArrayOf(11))
        assertEquals(listOf(12), savedIds())
    }
}
