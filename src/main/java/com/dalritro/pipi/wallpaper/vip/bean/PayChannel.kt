package com.dalritro.pipi.wallpaper.vip.bean

import androidx.annotation.Keep

/** A pay channel a product can be bought through; [channelCode] matches PayType.code. */
@Keep
class PayChannel {
    /**
     * 0 until it is set.
     */
    var channelCode: Int = 0
}
