package com.dalritro.pipi.wallpaper.functions.video_face_change

import android.app.Activity
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams
import com.dalritro.pipi.wallpaper.detail.elment.AdsUnlockedDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.luck.picture.lib.entity.LocalMedia
import unnamed.AdContainer
import unnamed.AdListenerAdapter
import unnamed.AdLoader2
import unnamed.PopupBuilder

/**
 * The face swap's reward-ad unlock: the ad-unlock dialog ([AdsUnlockedDialog]) for the picked
 * material; closing it ends in [AdUnlockCallback.close], choosing it plays the reward ad, and once
 * the ad is closed (or fails to load or show) the make is unlocked.
 */
object EffectsFaceChangeAdUnlockDialog {

    class Params(
        val material: MaterialBean,
        val media: LocalMedia,
        val categoryName: String,
        val scene: FunctionScene
    )

    interface AdUnlockCallback {
        fun close()
        fun onUnlocked()
    }

    fun show(activity: Activity, params: Params, callback: AdUnlockCallback) {
        val extParams = MakeEffectsExtParams().apply {
            bean = params.material
            objectId = params.categoryName
            // A material without a videoNo sends an empty activityEnter.
            activityEnter = params.material.videoNo ?: ""
            scene = params.scene
        }
        val dialog = AdsUnlockedDialog(activity, extParams, object : AdsUnlockedDialog.UnlockCallback {
            override fun onClose() = callback.close()

            override fun onUnlocked() = showRewardAd(activity, params.scene, callback)
        })
        // Touching outside does not dismiss, so the dialog ends only through its close or unlock
        // callback.
        PopupBuilder.Builder(activity)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()
    }

    private fun showRewardAd(activity: Activity, scene: FunctionScene, callback: AdUnlockCallback) {
        // Load failure, show failure and close can each fire, and more than one may. The flag lets
        // only the first reach onUnlocked, so the make is unlocked once.
        var done = false
        val unlock = {
            if (!done) {
                done = true
                callback.onUnlocked()
            }
        }
        // Image face swap plays AD_44011; every other scene plays AD_44003.
        AdLoader2.Builder(if (scene == FunctionScene.IMG_FACE_CHANGE) AdTag.AD_44011 else AdTag.AD_44003)
            .timeout()
            .container(AdContainer())
            .listener(object : AdListenerAdapter() {
                // A failed ad still unlocks the make, as a closed one does.
                override fun onAdLoadFailed(loader: AdLoader2) = unlock()

                override fun onAdShowFailed(loader: AdLoader2) = unlock()

                override fun onAdClosed(loader: AdLoader2) = unlock()
            })
            .build()
            .show(activity)
    }
}
