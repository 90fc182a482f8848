package com.dalritro.pipi.wallpaper.push

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.GsonUtils
import com.brimelor.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.launcher.MyLauncherActivity
import com.dalritro.pipi.wallpaper.main.MainActivity
import unnamed.AppConfig
import unnamed.MainPageNavigator
import unnamed.PipiEvent
import unnamed.StringDecoder

object PushNotificationCustomManager {


    @JvmField
    val pushExtraKey:String = StringDecoder.decode("")

    private var requestCode  =1


    private fun attachContentIntent(remoteViews: NotificationCompat.Builder, extra:String?) {



        val it = Intent()
        it.putExtra(pushExtraKey, true)
        it.putExtra(StringDecoder.decode(""), extra)

        it.setClass(AppConfig.context, MyLauncherActivity::class.java)

        // Cycles the request code so each notification gets its own PendingIntent
        if (requestCode > 10000)
            requestCode = 1

        requestCode++

        val pendingIntent = PendingIntent.getActivity(
                AppConfig.context,
                requestCode,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        remoteViews.setContentIntent(pendingIntent)

    }







    private val channelId:String = StringDecoder.decode("")

    private fun showNotification(remoteViews: RemoteViews, extra: String?) {
        val mNotificationManager = AppConfig.applicationContext.getSystemService(StringDecoder.decode("")
        ) as NotificationManager? ?: throw NullPointerException(
            StringDecoder.decode("")
        )
        val mBuilder = NotificationCompat.Builder(AppConfig.applicationContext)
        mBuilder.setSmallIcon(R.mipmap.icon)
        mBuilder.setAutoCancel(true)
        mBuilder.priority = NotificationCompat.PRIORITY_MAX
        mBuilder.setCategory(StringDecoder.decode(""))
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        mBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        mBuilder.setCategory(StringDecoder.decode(""))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android8.0通知适配
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                channelId,
                StringDecoder.decode(""),
                importance
            )
            mNotificationManager.createNotificationChannel(channel)
            mBuilder.setChannelId(channelId)

        }

        mBuilder.setContent(remoteViews)
        mBuilder.setCustomBigContentView(remoteViews)

        attachContentIntent(mBuilder, extra)
        mNotificationManager.notify(101, mBuilder.build())



        PipiEvent.event(StringDecoder.decode(""),PipiEvent.eventIt(StringDecoder.decode(""), StringDecoder.decode(""), state = StringDecoder.decode("")))

    }



    private fun applyBackground(bean: NotificationCustomBean, views: RemoteViews, ux: () -> Unit) {
        when {
            !TextUtils.isEmpty(bean.backgroundColor) -> {
                views.setInt(R.id.pusRooView, StringDecoder.decode(""), Color.parseColor(bean.backgroundColor))
                ux.invoke()
            }
            !TextUtils.isEmpty(bean.backgroundImage) -> {


            }
        }
    }


    fun handleNotificationClick(activity: Activity, intent: Intent) {

        val extra = intent.getStringExtra(StringDecoder.decode(""))

        val bean: NotificationCustomBean? = try {
            GsonUtils.fromJson<NotificationCustomBean>(extra, NotificationCustomBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }


        val targetPage = bean?.getTargetPage_2() ?: PageTag("")

        bean?.extra

        if (targetPage == PageTag("") && MainActivity.isTop()) {
            MainPageNavigator.toDefaultPage()
        }


    }

    fun isFromPush(intent: Intent):Boolean{
        return intent.getBooleanExtra(pushExtraKey, false)
    }


    @SuppressLint("RemoteViewLayout")
    fun onMessage(context: Context, s: String) {
        val bean = GsonUtils.fromJson(s, NotificationCustomBean::class.java)

        val remoteViews: RemoteViews

        remoteViews = RemoteViews(context.packageName, R.layout.custom_push_layout_1)

        remoteViews.setTextViewText(R.id.copywritingContent, bean.copywritingContent)



        applyBackground(bean, remoteViews) {

            bean.imageArrList.size
            showNotification(remoteViews, s)

        }

    }

}
