package com.brimelor.wallpaper.base.constants

import android.util.Log

import com.blankj.utilcode.util.ToastUtils

import unnamed.AppConfig
import unnamed.StringDecoder

object Tag {
    private val defaultTag: String = StringDecoder.decode("")
    private val secondaryTag: String = StringDecoder.decode("")
    private val logTag: String = StringDecoder.decode("")
    private val tertiaryTag: String = StringDecoder.decode("")

    fun logIfEnabled(message: String, tag: String = defaultTag, showToast: Boolean = false) {
        if (AppConfig.isDebug()) {
            Log.i(tag, message)
            if (showToast) {
                ToastUtils.showShort(message)
            }
        }
    }

    fun log(message: String, tag: String = logTag, showToast: Boolean = false) {
        logIfEnabled(message, tag, showToast)
    }

    fun logWithDefaultTag(message: String, showToast: Boolean = false) {
        logIfEnabled(message, secondaryTag, showToast)
    }

    fun secondaryTag(message: String) = logWithDefaultTag(message)

    val primaryTag: Tag
        get() = this

    fun setSecondaryTag(message: String) = logWithDefaultTag(message)

    fun logWithTag(message: String, tag: String) = logIfEnabled(message, tag)
}
