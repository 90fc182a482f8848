package com.dalritro.pipi.wallpaper.widget.elments.quick_entry

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews

import com.blankj.utilcode.util.ConvertUtils
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.launcher.LaunchDispatchAct
import com.dalritro.pipi.wallpaper.widget.base.BaseRemoteViews
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.IntentHelper
import unnamed.LaunchTargets
import unnamed.StringDecoder
import unnamed.TaskRunner

class QuickEntryRemoteViews(
    context: Context,
    widgetBean: WidgetBean
) : BaseRemoteViews(context, widgetBean) {

    private var materialBean: MaterialWidgetBean? = null

    object IntentTypes {
        var launchType = 1
        var changeType = 2
        var productType = 3
        var previewType = 4
        var requestType = 5
    }

    override fun bindContent() {
        TaskRunner.loadMaterialWidget(false) {
            materialBean = it

            Tag.secondaryTag(StringDecoder.decode(""))
            remoteViews.setTextViewText(R.id.tvCategory, "#${it?.categoryName}#")

            //click
            remoteViews.setOnClickPendingIntent(
                R.id.llRoot,
                PendingIntent.getActivity(
                    context,
                    1005 + widgetBean.appWidgetId,
                    Intent(context, LaunchDispatchAct::class.java).apply {
                        putExtra(StringDecoder.decode(""), LaunchTargets.Types.mainType())
                        putExtra(StringDecoder.decode(""), materialBean?.categoryCode ?: "")
                        putExtra(StringDecoder.decode(""), materialBean?.categoryName ?: "")
                        putExtra(StringDecoder.decode(""), IntentTypes.launchType)
                    }.also { intent -> IntentHelper.ext_narrowOut(intent) },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            remoteViews.setOnClickPendingIntent(
                R.id.tvChange,
                PendingIntent.getBroadcast(
                    context,
                    1003 + widgetBean.appWidgetId,
                    Intent(StringDecoder.decode("")).apply {
                        setPackage(context.packageName)
                        putExtra(StringDecoder.decode(""), materialBean?.categoryName ?: "")
                        putExtra(StringDecoder.decode(""), 1003)
                        putExtra(StringDecoder.decode(""), widgetBean.appWidgetId)
                        putExtra(StringDecoder.decode(""), IntentTypes.requestType)
                    }.also { intent -> IntentHelper.ext_narrowOut(intent) },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            remoteViews.setOnClickPendingIntent(
                com.dramenex.show.R.id.tvMake,
                PendingIntent.getActivity(
                    context,
                    1004 + widgetBean.appWidgetId,
                    Intent(context, LaunchDispatchAct::class.java).apply {
                        putExtra(StringDecoder.decode(""), LaunchTargets.Types.mainType())
                        putExtra(StringDecoder.decode(""), materialBean?.categoryCode ?: "")
                        putExtra(StringDecoder.decode(""), materialBean?.categoryName ?: "")
                        putExtra(StringDecoder.decode(""), IntentTypes.productType)
                    }.also { intent -> IntentHelper.ext_narrowOut(intent) }.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            //我的作品
            remoteViews.setOnClickPendingIntent(
                R.id.tvMyProduct,
                PendingIntent.getActivity(
                    context,
                    1000 + widgetBean.appWidgetId,
                    Intent(context, LaunchDispatchAct::class.java).apply {
                        putExtra(StringDecoder.decode(""), LaunchTargets.Types.myProductType())
                        putExtra(StringDecoder.decode(""), materialBean?.categoryName ?: "")
                        putExtra(StringDecoder.decode(""), IntentTypes.previewType)
                    }.also { intent -> IntentHelper.ext_narrowOut(intent) }.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            //preImage
            remoteViews.setOnClickPendingIntent(
                com.dramenex.show.R.id.imgPreView1,
                PendingIntent.getActivity(
                    context,
                    1001 + widgetBean.appWidgetId,
                    Intent(context, LaunchDispatchAct::class.java).apply {
                        putExtra(StringDecoder.decode(""), LaunchTargets.Types.detailType())
                        putExtra(EffectsDetailAct.materialIdKey(),
                            (try {
                                materialBean?.materialList?.get(0)
                            }catch (ex:Exception){
                                null
                            })?.materialId ?: "")
                        putExtra(StringDecoder.decode(""), materialBean?.categoryCode ?: "")
                        putExtra(StringDecoder.decode(""), materialBean?.categoryName ?: "")
                        putExtra(StringDecoder.decode(""), IntentTypes.changeType)
                    }.also { intent -> IntentHelper.ext_narrowOut(intent) }.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            //preImage
            remoteViews.setOnClickPendingIntent(
                com.dramenex.show.R.id.imgPreView2,
                PendingIntent.getActivity(
                    context,
                    1002 + widgetBean.appWidgetId,
                    Intent(context, LaunchDispatchAct::class.java).apply {
                        putExtra(StringDecoder.decode(""), LaunchTargets.Types.detailType())
                        putExtra(EffectsDetailAct.materialIdKey(),
                            (try {
                                materialBean?.materialList?.get(1)
                            }catch (ex:Exception){
                                null
                            })?.materialId ?: "")
                        putExtra(StringDecoder.decode(""), materialBean?.categoryCode ?: "")
                        putExtra(StringDecoder.decode(""), materialBean?.categoryName ?: "")
                        putExtra(StringDecoder.decode(""), IntentTypes.changeType)
                    }.also { intent -> IntentHelper.ext_narrowOut(intent) }.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            execLayout(it) {
                val bitmap = ConvertUtils.view2Bitmap(it)
                remoteViews.setImageViewBitmap(R.id.imgDes, bitmap)
                pushUpdate()
            }
        }
    }

    override fun isAutoRefresh(): Boolean = true

    override fun getRefreshInterval(): Int = 2

    override fun getPreviewId(): Int = 4

    // number of preview images still loading before the layout is rendered
    private var pendingLoads: Int = 2

    override fun getLayoutId(): Int {
            return baseSize() / 2
        }

    override fun applyStyle() {
    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.layout_rv_quick_entry_widget)
    }

    private fun execLayout(bean: MaterialWidgetBean, fy: (View) -> Unit) {
        try {
            val list = bean.materialList
            if (list == null) {
                return
            }
            pendingLoads = list.size
            if (pendingLoads > 2) pendingLoads = 2

            var view = LayoutInflater.from(context).inflate(R.layout.layout_rv_quick_entry_widget_des, null)
            list[0].thumbUrl.run {
                Glide.with(context)
                    .asBitmap()
                    .load(this)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(error: Drawable?) {
                            onLoadFinished { fy(view) }
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            view.findViewById<ImageView>(R.id.imgPreView1).setImageBitmap(resource)
                            onLoadFinished { fy(view) }
                        }
                    })
            }
            list[1].thumbUrl.run {
                Glide.with(context)
                    .asBitmap()
                    .load(this)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(error: Drawable?) {
                            onLoadFinished { fy(view) }
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            view.findViewById<ImageView>(R.id.imgPreView2).setImageBitmap(resource)
                            onLoadFinished { fy(view) }
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onLoadFinished(fy: () -> Unit) {
        --pendingLoads
        if (0 == pendingLoads) fy()
    }
}
