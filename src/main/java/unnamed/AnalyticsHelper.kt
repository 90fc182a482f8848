package unnamed

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.brimelor.wallpaper.base.LoadingDialog
import com.lxj.xpopup.core.BasePopupView
import java.lang.ref.WeakReference

/**
 * The app's one global loading popup, shown over the top activity while an ad, a request or a save
 * runs, and hidden when its callback comes. Callers use it under several names: each "show" form
 * shows it (with an optional text), each "hide" form hides it; a second show while it is up keeps
 * the one that is up. A popup whose activity is gone no longer counts as up.
 */
object AnalyticsHelper {

    private var loading: BasePopupView? = null
    private var host: WeakReference<Activity>? = null

    fun showLoading(text: String = "") {
        // A popup whose host activity is destroyed or already collected counts as gone and is
        // replaced.
        if (loading != null && host?.get()?.isDestroyed == false) return
        val activity = ActivityUtils.getTopActivity() ?: return
        // Nothing shows over a finishing or destroyed activity.
        if (activity.isFinishing || activity.isDestroyed) return
        host = WeakReference(activity)
        loading = PopupBuilder.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(LoadingDialog(activity, text))
            .show()
    }

    fun hideLoading() {
        val popup = loading ?: return
        // Cleared before dismissing, so a second hide does nothing.
        loading = null
        popup.dismiss()
    }

    fun track(text: String = "") = showLoading(text)
    fun trackEvent(text: String = "") = showLoading(text)
    fun logEvent(text: String) = showLoading(text)
    fun 开始加载广告() = showLoading()

    fun dismissLoading() = hideLoading()
    fun trackEnd() = hideLoading()
    fun end() = hideLoading()
    fun trackAdEvent() = hideLoading()
    fun flush() = hideLoading()
    fun onSaveComplete() = hideLoading()
    fun trackSaveResult() = hideLoading()
    fun report() = hideLoading()
    fun logEvent() = hideLoading()
    fun 加载广告失败() = hideLoading()
}
