package unnamed

import com.dalritro.pipi.wallpaper.vip.PayFailScene

/** The end of one payment: paid, or failed in a [PayFailScene]. */
interface PayResultListener {
    fun onSuccess()

    fun onFail(scene: PayFailScene)
}
