/*
 * Shows a full-screen popup that offers a reward ad, and a rewarded view adds one free count.
 * onCreate wires the close and play buttons and starts two timers: one reveals the close button,
 * the other auto-loads the ad. Both the timed path and the play click go through loadRewardAd,
 * whose listener dismisses the popup and grants the count only on reward. The shared main-thread
 * handler holds the auto-ad timer, and it is cleared on play click and on dismiss.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import unnamed.AdListenerAdapter
import unnamed.AdLoader2
import unnamed.AnalyticsHelper
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * 新用户礼包弹窗
 * 用户观看激励广告后增加免费次数
 */
class NewUserGiftDialog(
    var mActivity: Activity,
    var params: GiftParams
) : BaseFullScreenPopupView(mActivity) {

    /**
     * The tag is passed to AdLoader2.Builder in loadRewardAd, so it selects which ad placement is
     * loaded.
     */
    data class GiftParams(
        var tag: AdTag = AdTag.AD_44001
    )

    companion object {
        /**
         * Touching outside does not dismiss, so the popup closes only through the close button or
         * a reward.
         */
        fun show(activity: Activity, params: GiftParams) {
            val dlg = PopupBuilder.Builder(activity)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(NewUserGiftDialog(activity, params))
            dlg.show()
        }
    }

    /**
     * Bound to the main looper so timed callbacks run on the UI thread; only the auto-ad timer is
     * posted here, which lets removeCallbacksAndMessages(null) cancel it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * 关闭按钮立即显示，或按配置的秒数延迟显示
     */
    private fun setupCloseButton() {
        val appConfig = AppSessionManager.appConfig
        // Falls back to 4 seconds when no config is loaded, which gives a 4000 ms delay.
        val closeDelaySec = appConfig?.newUserGiftCloseViewTime ?: 4
        val imgClose = findViewById<ImageView>(R.id.imgClose)
        // Logged-in users see the close button at once, others wait; the delayed post goes through
        // the view, not the handler, so clearing the handler does not cancel it.
        if(AppSessionManager.isLoggedIn()){
            imgClose?.visibility = View.VISIBLE
        }else{
            imgClose?.postDelayed(
                {
                    imgClose.visibility = View.VISIBLE
                },
                closeDelaySec * 1000L
            )
        }
    }

    /**
     * 按配置的秒数延迟自动播放激励广告
     */
    private fun scheduleShowAd() {
        val appConfig = AppSessionManager.appConfig
        // Zero or a negative value, including the fallback when config is missing, turns auto-play
        // off; a value of 3 would fire after 3000 ms.
        val showAdDelaySec = appConfig?.newUserGiftShowAdTime ?: 0
        if (showAdDelaySec > 0) {
            handler.postDelayed(
                {
                    onShowAdTimer()
                },
                showAdDelaySec * 1000L
            )
        }
    }

    private fun onShowAdTimer() {
        EventTracker3.report(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.createEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("16OJ14yD1oaI0Lud3I+P3pql"),
                StringDecoder.decode("2bKT1ryR1Y6K0LaP34y23LqD25K33Jui"),
                StringDecoder.decode("2bKT1ryR2JWV0L6k")
            )
        )
        // Reached only from the handler timer, so once that timer is cleared this path cannot run.
        loadRewardAd()
    }

    /**
     * 点击打开奖励激励广告
     */
    private fun onPlayAdClick(view: View) {
        EventTracker3.report(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.createEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("16OJ14yD1oaI0Lud3I+P3pql"),
                StringDecoder.decode("1LC024KA2ZC104GN3Yqz3Yyo1qSp"),
                StringDecoder.decode("1reA1rGC")
            )
        )
        // 停止一切延时任务
        handler.removeCallbacksAndMessages(null)
        // The pending timer was just cleared, so the click and the timer cannot both start a load.
        loadRewardAd()
    }

    /**
     * 点击关闭按钮
     */
    private fun onCloseClick(view: View) {
        EventTracker3.report(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.createEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("16OJ14yD1oaI0Lud3I+P3pql"),
                StringDecoder.decode("1LCK2qGU1r663KOb"),
                StringDecoder.decode("1reA1rGC")
            )
        )
        dismiss()
    }

    private fun showFreeCountHint() {
        // Adds exactly one free count before the hint dialog opens, so the hint appears after the
        // count has changed.
        SpecialEffectsModuleHelper.addFreeCount(1)
        FreeCountHintDialog.show(mActivity)
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
        // Cancels a still-pending auto-ad timer so no ad starts after the popup is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDialogShow() {
        super.onDialogShow()
        EventTracker3.report(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.createEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("16OJ14yD1oaI0Lud3I+P3pql"),
                actionName = StringDecoder.decode("166k1rOw")
            )
        )

    }

    override fun onCreate() {
        super.onCreate()
        setupCloseButton()
        scheduleShowAd()
        val imgClose = findViewById<ImageView>(R.id.imgClose)
        imgClose.setOnClickListener {
            onCloseClick(it)
        }
        // The layout from getImplLayoutId must contain both imgClose and vPlayAd, as they are
        // looked up by id here.
        val vPlayAd = findViewById<LottieAnimationView>(R.id.vPlayAd)
        vPlayAd.setOnClickListener {
            onPlayAdClick(vPlayAd)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_gift
    }

    /**
     * 加载奖励激励广告
     */
    private fun loadRewardAd() {
        AnalyticsHelper.track()
        // Each call builds a new loader, so every trigger starts its own load.
        AdLoader2.Builder(params.tag)
            .timeout()
            .listener(object : AdListenerAdapter() {
                // Closing the ad without a reward only tracks the event; the popup stays open.
                override fun onAdClosed(loader: AdLoader2) {
                    super.onAdClosed(loader)
                    AnalyticsHelper.trackAdEvent()
                }

                // Only the reward callback grants the count: the popup is dismissed first, then
                // the count is added and the hint is shown over mActivity.
                override fun onAdReward(loader: AdLoader2) {
                    super.onAdReward(loader)
                    dismiss()
                    showFreeCountHint()
                }

                // Failure and timeout are handled alike, tracked and shown as a short toast, while
                // the popup stays open so the play button can be tapped again.
                override fun onAdFailed(loader: AdLoader2) {
                    super.onAdFailed(loader)
                    AnalyticsHelper.trackAdEvent()
                    ToastUtils.showShort(StringDecoder.decode("1IyG1qez1biT3YyI3JeH0YSX"))
                }

                override fun onAdTimeout(loader: AdLoader2) {
                    super.onAdTimeout(loader)
                    AnalyticsHelper.trackAdEvent()
                    ToastUtils.showShort(StringDecoder.decode("1IyG1qez1biT3YyI3JeH0YSX"))
                }
            })
            .build()
            .show(mActivity)
    }



}
