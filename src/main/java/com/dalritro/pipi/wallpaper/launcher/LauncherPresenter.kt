package com.dalritro.pipi.wallpaper.launcher

import com.brimelor.base.ad.AdTag
import com.dalritro.pipi.wallpaper.dialog.OpenScreenAdDialog
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.new_user_guide.GenderSelectAct
import unnamed.AppSessionManager

/**
 * Where the launcher goes once the agreement is done and this start is counted: the first start
 * goes through the onboarding (gender, then the first make), a later one to the transition page
 * once a day, otherwise through the open-screen ad to the main screen.
 */
class LauncherPresenter(private val activity: MyLauncherActivity) {

    fun start() {
        when {
            // First launch is checked before the daily transition page. Each branch finishes the
            // launcher after starting the next screen, so back does not return to it.
            AppSessionManager.isFirstLaunch() -> {
                GenderSelectAct.start(activity)
                activity.finish()
            }
            !TransitionPageAct.isShownToday() -> {
                TransitionPageAct.start(activity)
                activity.finish()
            }
            else -> OpenScreenAdDialog.show(activity, AdTag.AD_20001, object : OpenScreenAdDialog.Callback {
                override fun onFinish() {
                    MainActivity.launch(activity)
                    activity.finish()
                }
            })
        }
    }
}
