/*
 * Holds one mutable DeviceUserInfo, and @Keep stops the shrinker from removing the class.
 */
package com.brimelor.base.message

import androidx.annotation.Keep
import com.brimelor.base.bean.DeviceUserInfo

@Keep
data class DevicesLoginMessage(var deviceInfo:DeviceUserInfo)
