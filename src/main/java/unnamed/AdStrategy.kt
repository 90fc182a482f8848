package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.blankj.utilcode.util.AppUtils
import com.brimelor.base.ad.bean.AppConfigBean
import org.greenrobot.eventbus.EventBus

/**
 * The main screen's ad timing, from the app config: the home interstitial's own interval
 * ([AppConfigBean.intervalTime4FirstPageAd], seconds since it last showed) and the user-active timer
 * ([AppConfigBean.popAd4FirstPageTimeByUserActive], seconds in the foreground) that posts [ActivityEvent].
 */
object AdStrategy {

    private val handler = Handler(Looper.getMainLooper())
    private var lastShownAt = 0L

    private val activeTimer = object : Runnable {
        override fun run() {
            if (AppUtils.isAppForeground()) {
                EventBus.getDefault().post(ActivityEvent())
            }
            handler.postDelayed(this, seconds { popAd4FirstPageTimeByUserActive })
        }
    }

    private fun seconds(value: AppConfigBean.() -> Int): Long =
        (AppSessionManager.appConfig ?: AppConfigBean()).value() * 1000L

    /** Starts the home interstitial's interval and the user-active timer. */
    fun setup() {
        reset()
        handler.removeCallbacks(activeTimer)
        handler.postDelayed(activeTimer, seconds { popAd4FirstPageTimeByUserActive })
    }

    fun release() {
        handler.removeCallbacks(activeTimer)
    }

    /** Whether the home interstitial's interval has passed since it last showed. */
    fun isEnabled(): Boolean =
        SystemClock.elapsedRealtime() - lastShownAt >= seconds { intervalTime4FirstPageAd }

    /** The home interstitial showed: its interval starts again. */
    fun reset() {
        lastShownAt = SystemClock.elapsedRealtime()
    }
}
