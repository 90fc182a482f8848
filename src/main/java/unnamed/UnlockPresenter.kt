package unnamed

import android.app.Activity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

/**
 * The detail lists' make button: the unlock rules (VIP, free makes, reward ad) run before the face
 * is picked and the make starts.
 */
interface UnlockPresenter {

    fun getCurrentBean(): MaterialBean? = null

    fun markShowTime() {}

    fun showCloseAdDialog(activity: Activity, bean: MaterialBean, scene: FunctionScene) {
        showUnlockAd(activity, bean, scene, 0)
    }

    fun showUnlockAd(activity: Activity, bean: MaterialBean, scene: FunctionScene, nativeErrCount: Int) {
        onUnlockDone(activity, bean, scene)
    }

    fun onUnlockDone(activity: Activity, bean: MaterialBean, scene: FunctionScene) {}
}
