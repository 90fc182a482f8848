package com.dalritro.pipi.wallpaper.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.MainApplication
import com.dalritro.pipi.wallpaper.widget.base.BaseRemoteViews
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean
import com.dalritro.pipi.wallpaper.widget.elments.quick_entry.MaterialWidgetBean
import java.util.Collections
import java.util.HashMap
import unnamed.EventTracker3
import unnamed.StringDecoder
import unnamed.TaskRunner
import unnamed.WidgetViewFactory

/**
 * 保存小部件 桌面上的所有小部件都在这里 方便刷新
 */
object WidgetManager {

    private val widgetViews = Collections.synchronizedMap(HashMap<Int, BaseRemoteViews>())
    private var pendingBean: WidgetBean? = null
    val instance: WidgetManager get() = this
    @JvmField
    val PREF_KEY_UNUSED: String = StringDecoder.decode("")
    @JvmField
    val EXTRA_WIDGET_ID: String = StringDecoder.decode("")
    @JvmField
    val ACTION_WIDGET_UPDATE: String = StringDecoder.decode("")
    @JvmField
    val KEY_WIDGET_LIST: String = StringDecoder.decode("")
    @JvmField
    val KEY_WIDGET_PREF_A: String = StringDecoder.decode("")
    @JvmField
    val KEY_WIDGET_PREF_B: String = StringDecoder.decode("")

    //小部件 界面移除了 本地保存的数据也需要移除
    fun removeWidget(context: Context?, appWidgetId: Int) {
        widgetViews.remove(appWidgetId)
        val savedJson = SPUtils.getInstance().getString(KEY_WIDGET_LIST)
        if (!TextUtils.isEmpty(savedJson)) {
            val list: ArrayList<WidgetBean> = GsonUtils.fromJson(
                savedJson, GsonUtils.getListType(WidgetBean::class.java)
            )
            list.findLast {
                it.appWidgetId == appWidgetId
            }?.let {
                list.remove(it)
            }
            val json = GsonUtils.toJson(list)
            SPUtils.getInstance().put(KEY_WIDGET_LIST, json)
        }
        if (widgetViews.isEmpty()) {

        }
    }

    private fun setPendingBean(bean: WidgetBean) {
        pendingBean = bean
    }

    /**
     * 更新内存中的小部件索引 更新本地存储的列表
     */
    fun updateWidget(context: Context, bean: WidgetBean) {
        if (widgetViews.containsKey(bean.appWidgetId)) {
            val view = widgetViews[bean.appWidgetId]
            view?.refresh()
        } else {
            var target = bean
            if (pendingBean != null) {
                pendingBean!!.appWidgetId = bean.appWidgetId
                target = pendingBean!!
                pendingBean = null
            }
            WidgetViewFactory.normalTemplate(context, target).apply {
                refresh()
                widgetViews[target.appWidgetId] = this
                saveWidgetBean(target)
            }
        }
    }

    fun addWidget(context: Context, appWidgetId: Int, widgetBean: WidgetBean) {
        widgetBean.appWidgetId = appWidgetId
        val view = WidgetViewFactory.normalTemplate(context, widgetBean)
        widgetViews[appWidgetId] = view
        view.refresh()
        saveWidgetBean(widgetBean)
    }

    /**
     * 保存到本地
     */
    private fun saveWidgetBean(bean: WidgetBean) {
        if (bean.appWidgetId == -1) return
        Tag.log(StringDecoder.decode("") + bean)
        val savedJson = SPUtils.getInstance().getString(KEY_WIDGET_LIST)
        if (!TextUtils.isEmpty(savedJson)) {
            val list: ArrayList<WidgetBean> = GsonUtils.fromJson(
                savedJson, GsonUtils.getListType(WidgetBean::class.java)
            )

            list.findLast {
                it.appWidgetId == bean.appWidgetId
            }?.let {
                list.remove(it)
            }
            list.add(bean)
            SPUtils.getInstance().put(
                KEY_WIDGET_LIST,
                GsonUtils.toJson(list)
            )
        } else {
            val list = ArrayList<WidgetBean>()
            list.add(bean)
            SPUtils.getInstance().put(KEY_WIDGET_LIST, GsonUtils.toJson(list))
        }
    }

    private fun initAndLaunchAllWidgetByLocal(context: Context) {
        if (widgetViews.isEmpty()) {
            val saved = SPUtils.getInstance().getString(KEY_WIDGET_LIST)
            Tag.log(StringDecoder.decode("") + saved)
            if (!TextUtils.isEmpty(saved)) {
                val list: ArrayList<WidgetBean> = GsonUtils.fromJson(
                    saved,
                    GsonUtils.getListType(WidgetBean::class.java)
                )
                list.forEach {
                    Tag.log(StringDecoder.decode("") + it)
                    widgetViews[it.appWidgetId] = WidgetViewFactory.normalTemplate(
                        context,
                        bean = it
                    )
                }
            }
        }

        // 按编码筛选小部件并重新添加
        TaskRunner.executeOnIOThread<MaterialWidgetBean>(executeNow = true) {
            widgetViews.values.forEach {
                val widgetBean = it.widgetBean
                if (widgetBean.code == StringDecoder.decode("")) {
                    Tag.log(StringDecoder.decode("") + widgetBean)
                    addWidget(
                        context = context,
                        appWidgetId = widgetBean.appWidgetId,
                        widgetBean
                    )
                }
            }
        }
    }

    fun init(context: Context) {
        initAndLaunchAllWidgetByLocal(context)
    }

    fun refreshOnUiThread(int: Int) {
        ThreadUtils.runOnUiThread {
            dispatchTick(int)
        }
    }

    private fun dispatchTick(int: Int) {
        widgetViews.forEach {
            val view = it.value
            if (view != null && view.getLayoutId() != 0 && int % view.getLayoutId() == 0) {
                if (view.isAutoRefresh()) {
                    addWidget(
                        MainApplication.getInstance(),
                        view.widgetBean.appWidgetId,
                        view.widgetBean
                    )
                } else {
                    view.updateStyle()
                }
            }
        }
    }

    fun requestPinWidget(context: Context, cls: Class<*>, requestCode: AddWidgetRequestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager: AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)
            val myProvider = ComponentName(context, cls)
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                EventTracker3.report(
                    StringDecoder.decode(""),
                    EventTracker3.buildParams(
                        bMsgKind = StringDecoder.decode(""),
                        bMsgKey = StringDecoder.decode(""),
                        bCntntTab = StringDecoder.decode("")
                    )
                )
                val code = requestCode.getCode()
                val pinnedShortcutCallbackIntent = Intent().apply {
                    setPackage(context.packageName)
                    action = AddWidgetReceiver.ACTION_WIDGET_PINNED
                    putExtra(AddWidgetReceiver.EXTRA_REQUEST_CODE, requestCode.getCode())
                }

                val successCallback = PendingIntent.getBroadcast(
                    /* context = */ context,
                    /* requestCode = */ code,
                    /* intent = */ pinnedShortcutCallbackIntent,
                    /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT
                )
                appWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
            }
        }
    }
}
