package com.brimelor.wallpaper.networkv2

import android.content.Context
import com.drake.net.NetConfig
import unnamed.StringDecoder

/**
 * Sets up the requests made through Net: the app's server (a hidden address) and the context.
 */
object NetConfigHelper {

    private val host = StringDecoder.decode("")

    fun init(context: Context) {
        // Must run before any Net request. Requests then go to this host.
        NetConfig.initialize(host, context)
    }
}
