package unnamed

import android.app.Activity

/** The global loading popup ([AnalyticsHelper]) under the names the sticker page calls. */
object ProgressHelper {
    fun showProgress(text: String, activity: Activity) {
        // A finishing activity gets no popup, so none is left over a closing screen.
        if (!activity.isFinishing) AnalyticsHelper.showLoading(text)
    }

    fun dismissProgress() = AnalyticsHelper.hideLoading()
}
