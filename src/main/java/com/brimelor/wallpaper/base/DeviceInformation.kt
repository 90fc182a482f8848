package com.brimelor.wallpaper.base

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * The device facts the requests and reports carry.
 */
object DeviceInformation {

    fun getDeviceId(): String = DeviceUtils.getUniqueDeviceId()

    fun deviceId(): String = getDeviceId()

    fun getAndroidId(): String = DeviceUtils.getAndroidID()

    /**
     * Each Build value falls back to "", so these getters never return null.
     */
    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    fun getBrand(): String = Build.BRAND ?: ""

    fun getModel(): String = Build.MODEL ?: ""

    /**
     * Width before height, in pixels, e.g. "1080x2400".
     */
    fun getScreenResolution(): String = "${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}"

    /** 1 on a tablet, 0 on a phone. */
    fun getDeviceType(): Int = if (DeviceUtils.isTablet()) 1 else 0
}
