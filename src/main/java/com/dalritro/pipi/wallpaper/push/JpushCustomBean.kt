package com.dalritro.pipi.wallpaper.push

import androidx.annotation.Keep

import java.io.Serializable

import unnamed.StringDecoder

/**
 * 极光推送 自定义消息bean
 */
@Keep
open class JpushCustomBean: Serializable {
    /**
     * 消息id
     */
    var messageId:String = ""

    /**
     * 背景图片
     */
    var backgroundImage:String = ""

    /**
     * 背景色
     */
    var backgroundColor:String = ""

    /**
     * 文案id
     */
    var copywritingId:String = ""

    /**
     * 目标页
     */
    var targetPage:Int = 0

    /**
     * 图片列表
     */
    var imageArrList: ArrayList<String> = arrayListOf()

    override fun toString(): String {
        return StringDecoder.decode("") + messageId +
                StringDecoder.decode("") + backgroundImage + StringDecoder.decode("") + backgroundColor +
                StringDecoder.decode("") + copywritingId + StringDecoder.decode("") + imageArrList + StringDecoder.decode("")+targetPage+")"
    }
}
