package unnamed

import android.app.Activity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.MakingAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import com.luck.picture.lib.entity.LocalMedia

/**
 * The detail lists' make button: the unlock rules (VIP, free makes, reward ad) run before the face
 * is picked and the make starts.
 */
interface UnlockPresenter {

    /**
     * No bean by default; an implementer that tracks its current item overrides this.
     */
    fun getCurrentBean(): MaterialBean? = null

    /**
     * Does nothing by default; an implementer overrides it to record when the dialog shows.
     */
    fun markShowTime() {}

    /** The make button: a VIP goes straight to the face pick; a VIP-only effect waits behind the VIP gate. */
    fun showCloseAdDialog(activity: Activity, bean: MaterialBean, scene: FunctionScene) {
        // Order matters: a VIP skips every gate, so the VIP check comes before the effect's
        // VIP-only flag.
        when {
            AppSessionManager.isVip() -> onUnlockDone(activity, bean, scene)
            // Only execVipFeatures 1 sends a non-VIP to the purchase gate; any other value goes to
            // the ad unlock.
            bean.execVipFeatures == 1 -> showVipGate(activity, bean, scene)
            else -> showUnlockAd(activity, bean, scene, 0)
        }
    }

    /** The VIP purchase gate (VipStarter) before a VIP-only effect; nothing passes it unpaid. */
    fun showVipGate(activity: Activity, bean: MaterialBean, scene: FunctionScene) {
        VipStarter.showVip(activity, VipViewCommon.GrantParams(VipViewCommon.GrantScene.FUNCTION_UNLOCK, scene, bean),
            object : VipCallback {
                // Only a grant goes on to the face pick; closing the gate without one ends the
                // flow, since close keeps its default.
                override fun onGranted() {
                    onUnlockDone(activity, bean, scene)
                }
            })
    }

    /** A free make left goes on; else the reward-ad unlock dialog (an ad-unlock effect). */
    fun showUnlockAd(activity: Activity, bean: MaterialBean, scene: FunctionScene, nativeErrCount: Int) {
        val params = MakeEffectsExtParams().apply {
            this.bean = bean
            this.scene = scene
            // A null videoNo becomes an empty id, not null.
            objectId = bean.videoNo.orEmpty()
        }
        SpecialEffectsModuleHelper.showAdsUnlockDialog(activity, params, object : SpecialEffectsModuleHelper.CompleteCallback {
            override fun onComplete() {
                // Runs only when the unlock dialog reports completion.
                onUnlockDone(activity, bean, scene)
            }
        })
    }

    /** Unlocked: the face is picked (saved faces, or the album) and the make starts. */
    fun onUnlockDone(activity: Activity, bean: MaterialBean, scene: FunctionScene) {
        SpecialEffectsModuleHelper.showMyFacePicker(activity, bean, scene, 1, object : SpecialEffectsModuleHelper.MediaSelectListener {
            // Cancelling the pick starts nothing.
            override fun onCancel() {}

            override fun onMediaSelected(media: LocalMedia) {
                startMaking(activity, bean, media, scene)
            }
        })
    }

    /** MakingAct.start with the picked face. */
    fun startMaking(activity: Activity, bean: MaterialBean, media: LocalMedia, scene: FunctionScene) {
        MakingAct.start(activity, bean, media, scene)
    }
}
