package com.brimelor.wallpaper.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import unnamed.StringDecoder

/**
 * Opens another installed app, the share targets of the result pages.
 */
object AppLinkHelper {

    enum class AppInfo(val appName: String, val packageName: String) {
        Wechat(StringDecoder.decode(""), StringDecoder.decode("")),
        DouYin(StringDecoder.decode(""), StringDecoder.decode("")),
        KS(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    /**
     * Returns false, and opens nothing, when the app is not installed.
     */
    fun openApp(context: Context, info: AppInfo): Boolean {
        // This is null when the package is missing or has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(info.packageName) ?: return false
        // Starting an activity from a non-Activity context needs NEW_TASK, or startActivity
        // throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun launchApp(context: Context, info: AppInfo) = openApp(context, info)

    fun jump(context: Context, info: AppInfo) = openApp(context, info)
}
