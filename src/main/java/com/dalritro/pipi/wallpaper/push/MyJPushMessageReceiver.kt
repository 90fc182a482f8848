package com.dalritro.pipi.wallpaper.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.brimelor.wallpaper.base.constants.Tag

import unnamed.StringDecoder

/**
 * 极光推送的一些自提示操作
 */
class MyJPushMessageReceiver : JPushMessageReceiver() {
    
    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        Tag.secondaryTag(StringDecoder.decode("") + cmdMessage?.cmd)
    }


    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        if (context == null) {
            return
        }
        if (customMessage == null) {
            return
        }
        Tag.secondaryTag(StringDecoder.decode("") + customMessage)
        PushNotificationCustomManager.onMessage(context, customMessage.message ?: return)

    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        Tag.secondaryTag(StringDecoder.decode(""))
    }

    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
        Tag.secondaryTag(StringDecoder.decode(""))
    }

    /**
     * 点击通知栏
     */
    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        Tag.secondaryTag(StringDecoder.decode(""))
    }

    /**
     * android注册返回
     */
    override fun onRegister(context: Context?, registrationId: String?) {
        if (!TextUtils.isEmpty(registrationId)) {
            Tag.secondaryTag(StringDecoder.decode("") + registrationId)
        }
    }

    

}
