package com.dalritro.pipi.wallpaper.widget.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.launcher.MyLauncherActivity
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean
import unnamed.StringDecoder

abstract class BaseRemoteViews(
    var context: Context,
    var widgetBean: WidgetBean
) {

    val remoteViews: RemoteViews by lazy { createRemoteViews() }

    abstract fun createRemoteViews(): RemoteViews

    abstract fun getLayoutId(): Int

    abstract fun getPreviewId(): Int

    open fun isAutoRefresh() = false

    abstract fun bindContent()

    abstract fun applyStyle()

    fun applyTextSetting(text: String?, viewId: Int, size: Int = 1) {
    }

    fun setTextColor2(viewId: Int, colorString: String?) {
        try {
            if (!TextUtils.isEmpty(colorString)) {
                remoteViews.setTextColor(viewId, Color.parseColor(colorString))
            }
        } catch (e: Exception) {
        }
    }

    abstract fun getRefreshInterval(): Int

    /** The ticks (seconds) a widget's refresh periods are counted in: an hour. */
    fun baseSize(): Int = hour

    fun updateStyle() {
        applyStyle()
    }

    fun renderViewToBitmap(view: View, width: Int, height: Int): Bitmap {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)

        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    // True when the bitmap is smaller than a screen-sized ARGB budget divided by divisor.
    private fun isWithinMemoryBudget(bitmap: Bitmap, divisor: Int): Boolean {
        val maxBudget = ScreenUtils.getScreenWidth() * ScreenUtils.getScreenHeight() * 4 * 1.5
        val currentAllocation = bitmap.allocationByteCount
        val threshold = maxBudget / divisor

        val canDraw = currentAllocation < threshold

        Tag.log(
            StringDecoder.decode("") + maxBudget +
                    StringDecoder.decode("") + currentAllocation +
                    StringDecoder.decode("") + threshold +
                    StringDecoder.decode("") + canDraw
        )

        return canDraw
    }

    fun pushUpdate() {
        Tag.log(StringDecoder.decode("") + widgetBean.appWidgetId)
        val manager = AppWidgetManager.getInstance(context)
        manager.updateAppWidget(widgetBean.appWidgetId, remoteViews)
    }

    fun refresh() {
        bindContent()
        applyStyle()
    }

    fun applyTextAsync(text: String?, viewId: Int, size: Int = 1, callback: () -> Unit) {
    }

    fun createPendingIntent(index: Int, actionCode: Int): PendingIntent {
        val intent = Intent(context, MyLauncherActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), widgetBean.appWidgetId)
            putExtra(
                StringDecoder.decode(""), index
            )
            putExtra(
                StringDecoder.decode(""), actionCode
            )
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return PendingIntent.getActivity(
            context,
            widgetBean.appWidgetId + 1000,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    companion object {
        var second = 1
        var minute = 60 * second
        var hour = 60 * minute
        var day = 24 * hour
    }
}
