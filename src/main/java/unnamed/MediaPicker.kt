package unnamed

import android.app.Activity
import com.brimelor.wallpaper.base.bean.PageTag

/** Picks one image for a screen that has no effect scene of its own: the storage prompt, then the selector. */
object MediaPicker {
    fun pickMedia(activity: Activity, callback: MediaPickCallback) {
        PictureSelectHelper.requestPermissionAndOpen(
            activity,
            PictureSelectHelper.SelectorParams(fromPage = PageTag(activity.javaClass.simpleName)),
            callback
        )
    }

    /**
     * Both of these names behave exactly like pickMedia.
     */
    fun pick(activity: Activity, callback: MediaPickCallback) = pickMedia(activity, callback)

    fun selectMedia(activity: Activity, callback: MediaPickCallback) = pickMedia(activity, callback)
}
