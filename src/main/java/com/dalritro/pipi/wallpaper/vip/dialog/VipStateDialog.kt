/*
 * Shows a full-screen membership status popup. onCreateContent runs execute(), then turns the
 * grant scene into a prompt string. The show-tracking event and the back-button event both carry
 * that prompt. On show, the cover frame is swapped for the player view and the default video
 * starts. Both ways of leaving the popup, back press and the back image, release the player.
 * Because the constructor is private, instances are built only through the companion Launcher.
 */
package com.dalritro.pipi.wallpaper.vip.dialog

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.video_player.MyVideoPlayer
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.ExecutableDialog
import unnamed.PopupBuilder
import unnamed.StatsTracker
import unnamed.StringDecoder

/**
 * 会员状态页
 */
class VipStateDialog private constructor(activity: Activity, var params: VipViewCommon.GrantParams) :
    BaseFullScreenPopupView(activity), ExecutableDialog {

    /**
     * Kept so showPlayer can pass the activity to playDefaultVideo.
     */
    var mActivity: Activity = activity
    private val videoPlayer: MyVideoPlayer = MyVideoPlayer(activity)
    /**
     * Stays empty until onCreateContent assigns it. Scenes the when does not match leave it empty.
     */
    private var scenePrompt: String = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_vip_state

    override fun onCreateContent() {
        super.onCreateContent()
        execute()

        scenePrompt = when (params.grantScene()) {
            VipViewCommon.GrantScene.FIRST_LAUNCH -> StringDecoder.decode("2JOv1ZqY1aKc0Lud")
            VipViewCommon.GrantScene.OTHER_LAUNCH -> StringDecoder.decode("2Kin2pCv1p6S0KGa3Lme")
            VipViewCommon.GrantScene.MINE_ENTRY -> StringDecoder.decode("172o1Ky91beW0L6W")
            VipViewCommon.GrantScene.HOME_ENTRY -> StringDecoder.decode("2JOv2peM1beW0L6W")
            VipViewCommon.GrantScene.PORTRAIT_DRIVER_ENTRY -> StringDecoder.decode("1rCe1L++1aaC05y53qa60K2Q1rCU0LaQ")
            // For FUNCTION_UNLOCK the prompt depends on the function scene. Any function scene
            // other than the three listed gives an empty prompt.
            VipViewCommon.GrantScene.FUNCTION_UNLOCK -> {
                when (params.functionScene()) {
                    FunctionScene.IMG_FACE_CHANGE -> StringDecoder.decode("1rCe1L++1r+R3bWN")
                    FunctionScene.VIDEO_FACE_CHANGE -> StringDecoder.decode("2ZK/2pSo1r+R3bWN")
                    FunctionScene.PORTRAIT_DRIVER -> StringDecoder.decode("1rCe1L++1aaC05y5")
                    else -> ""
                }
            }
            else -> ""
        }
    }

    override fun trackPageShow() {
        super.trackPageShow()
        // Begins a stats session, then records the show in it.
        StatsTracker.beginSession()
        StatsTracker.trackShow()
        // execId and extName come from params.item(), falling back to empty strings when item() is
        // null.
        EventTracker3.track(
            StringDecoder.decode("QVRA"),
            EventTracker3.buildEvent(
                StringDecoder.decode("16GW142hARwD"),
                StringDecoder.decode("Z3xp142h2IaK3JCA0K6U"),
                behavior_type = StringDecoder.decode("166k1rOw"),
                gender = AppSessionManager.getGender().code,
                execId = params.item()?.execId ?: "",
                prompt = scenePrompt,
                extName = params.item()?.extName ?: ""
            )
        )
    }

    override fun trackPageDismiss() {
        super.trackPageDismiss()
        StatsTracker.trackDismiss()
    }

    override fun onShow() {
        // A zero-delay post queues showPlayer on the view's message queue instead of running it
        // within onShow.
        findViewById<FrameLayout>(R.id.flCover).postDelayed({
            showPlayer()
        }, 0)
    }

    private fun showPlayer() {
        // The cover is hidden and the player view made visible before playback is started into
        // that view.
        findViewById<FrameLayout>(R.id.flCover).visibility = GONE
        findViewById<StyledPlayerView>(R.id.playerView).visibility = VISIBLE
        videoPlayer.playDefaultVideo(mActivity, findViewById(R.id.playerView))
    }

    /**
     * Releases the player on back press; closing via imgBack releases it before dismiss().
     */
    override fun onBackPressedHook() {
        super.onBackPressedHook()
        // Releases the player after the base hook has handled the back press.
        videoPlayer.release2()
    }

    override fun bindListeners() {
        // Unlike the show event, the click event adds item_type, uses a different behavior_type
        // and leaves out execId.
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            //返回按钮点击
            EventTracker3.track(
                StringDecoder.decode("QVRA"),
                EventTracker3.buildEvent(
                    StringDecoder.decode("16GW142hARwD"),
                    StringDecoder.decode("Z3xp142h2IaK3JCA0K6U"),
                    item_type = StringDecoder.decode("2Yqt1q2n"),
                    behavior_type = StringDecoder.decode("1reA1rGC"),
                    gender = AppSessionManager.getGender().code,
                    prompt = scenePrompt,
                    extName = params.item()?.extName ?: ""
                )
            )
            videoPlayer.release2()
            dismiss()
        }
    }

    override fun execute() {
        super.execute()
    }

    override fun loadVipDate() {
        // The callback ignores code, so the date text is updated on every result. It shows vipDate
        // from loadAccountInfo, or a fixed decoded string when the account info or its vipDate is
        // null.
        AppSessionManager.fetchDeviceLogin(object : AppSessionManager.LoginResultCallback {
            override fun onResult(code: Int) {
                findViewById<TextView>(R.id.tvVipDate).text =
                    AppSessionManager.loadAccountInfo()?.vipDate ?: StringDecoder.decode("1qC814yS1ruz062836613qu4")
            }
        })
    }

    override fun playBackground() {
        // Plays the raw resource from params.bgVideoResId() into the same player view that
        // showPlayer uses.
        videoPlayer.playRawResource(findViewById(R.id.playerView), getBgVideoResId())
    }

    private fun getBgVideoResId(): Int {
        return params.bgVideoResId()
    }

    //region Launcher

    companion object Launcher {
        /**
         * Wraps a new dialog built from the given params in PopupBuilder and shows it.
         */
        fun show(activity: Activity, bean: VipViewCommon.GrantParams) {
            PopupBuilder.Builder(activity)
                .setContent(VipStateDialog(activity, bean))
                .show()
        }
    }

    //endregion
}
