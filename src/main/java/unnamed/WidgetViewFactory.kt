package unnamed

import android.content.Context
import com.dalritro.pipi.wallpaper.widget.base.BaseRemoteViews
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean
import com.dalritro.pipi.wallpaper.widget.elments.quick_entry.QuickEntryRemoteViews

/** Makes a widget's views; the quick entry is the one template. */
object WidgetViewFactory {

    /**
     * Every bean gets a QuickEntryRemoteViews, whatever widget it describes.
     */
    fun normalTemplate(context: Context, bean: WidgetBean): BaseRemoteViews = QuickEntryRemoteViews(context, bean)
}
