package unnamed

import android.app.Activity
import com.dalritro.pipi.wallpaper.vip.VipViewCommon

/** Opens the VIP view a gate needs: the state view for a VIP, else the grant view. */
object VipStarter {
    fun showVip(activity: Activity, params: VipViewCommon.GrantParams, listener: VipCallback) {
        // StatsTracker shows the dialog and receives the listener.
        StatsTracker.showVipDialog(activity, params, listener)
    }
}
