package unnamed

import com.blankj.utilcode.util.SPUtils

/**
 * The switch that picks the app's UI mode (on: the nature tabs; off: the face-swap tabs). Its flag
 * is stored in a preferences file of its own and read at the app's start ([init]).
 */
object SdkSwitch {

    private val flagKey = StringDecoder.decode("")

    /**
     * Null until the file is read. isEnabled reads it on first use if init was not called.
     */
    private var enabled: Boolean? = null

    fun init() {
        // A flag that was never stored reads as false, the face-swap mode.
        enabled = SPUtils.getInstance(SdkSwitch::class.java.simpleName).getBoolean(flagKey, false)
    }

    fun isEnabled(): Boolean {
        if (enabled == null) init()
        return enabled == true
    }

    fun isSdkEnabled(): Boolean = isEnabled()

    fun isSessionEnabled(): Boolean = isEnabled()
}
