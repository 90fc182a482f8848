// Stand-in for drake Net's NetConfig: the application context, host, converter and OkHttp client that requests use.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import okhttp3.OkHttpClient

object NetConfig {

    private var context: Context? = null

    /** The application context; until [initialize] hands one in, the running application. */
    @JvmStatic
    var app: Context
        get() = context ?: runningApplication()
        set(value) {
            context = value.applicationContext ?: value
        }

    /** The application of this process, from any thread. */
    private fun runningApplication(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    /** Prefixed to a request path that is not a full http(s) URL. */
    @JvmStatic
    var host: String = ""

    /** The converter of requests that set none. */
    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Sets the host and context, and builds the client with [config] (interceptors, timeouts). */
    @JvmStatic
    @JvmOverloads
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        context?.let { app = it }
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
