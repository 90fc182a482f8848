/*
 * Shows a full-screen popup for a scene that counts down from a configured number of seconds and
 * updates a text view each second, then requests an ad for AdTag.AD_44010 on its own. Tapping
 * clPlayAd skips the wait and requests the ad at once. onShow starts the timer and tracks an
 * event, onCreate wires the tap, and both paths end in showAd, whose listener dismisses the popup
 * when the ad loads, fails or times out. onDismiss cancels the timer, so a countdown cannot finish
 * after the popup is gone, and the scene in params is mapped into every tracked event.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.enums.PopupAnimation
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R

import kotlin.math.ceil

import unnamed.AdListenerAdapter
import unnamed.AdLoader2
import unnamed.AnalyticsHelper
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder

/**
 * params is a var and each event reads params.scene when it is built, so a changed scene shows up
 * in later events.
 */
class MakeSuccess4FirstDialog(mActivity: Activity, var params: Params) :
    BaseFullScreenPopupView(mActivity) {
    private val activity: Activity = mActivity

    @Keep
    data class Params(var scene: FunctionScene)

    companion object {
        /**
         * The popup ignores outside touches and the back button, and in this class dismiss is
         * called only from the ad listener, so it stays open until an ad request ends.
         */
        fun show(activity: Activity, params: Params) {
            val builder =
                PopupBuilder.Builder(activity)
                    .setPopupAnimation(PopupAnimation.NoAnimation)
                    .setDismissOnTouchOutside(false)
                    .setDismissOnBackPressed(false)
            builder.asCustom(
                MakeSuccess4FirstDialog(
                    activity,
                    params
                )
            )
                .show()
        }
    }

    // Counts down and then shows the ad on its own
    private val countDownTimer = object : CountDownTimer(
        (AppSessionManager.getAppConfig()?.timeForAdFirstMakeSuccess ?: 5) * 1000L,
        1000L
    ) {
        // Fires once when the configured time runs out, unless cancel ran first:
        // timeForAdFirstMakeSuccess seconds, or 5 when the config or that field is null, so 5
        // gives 5000 ms.
        override fun onFinish() {
            EventTracker3.track(
                StringDecoder.decode("QkBaUFNKQ21QR1RUTVZS"),
                EventTracker3.buildEvent(
                    StringDecoder.decode("1L2P14ul1rqj0Luq"),
                    StringDecoder.decode("2JOv1ZqY1bqF0Yyp3J2637ii1r+Z0q2I"),
                    StringDecoder.decode("2bKT1ryR1Y6K0LaP34y23LqD25K33Jui"),
                    StringDecoder.decode("2bKT1ryR2JWV0L6k"),
                    功能场景5它 = SceneNameMapper.mapScene(params.scene),
                    功能场景id它 = SceneNameMapper.mapSceneId(params.scene),
                )
            )
            // The label is hidden before the ad request so that a stale last value such as 1 does
            // not stay on screen.
            findViewById<TextView>(R.id.tvTimeInfo).visibility = View.GONE
            showAd()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Rounds up so the label never reads 0 while time remains: 4300 ms left gives 4.3,
            // shown as 5, and 800 ms gives 1.
            val timeStr = "${ceil(millisUntilFinished.toDouble() / 1000).toInt()}" +
                StringDecoder.decode("QtCpvd6+mte5ndmKotaznNWLjNCgvw==")
            findViewById<TextView>(R.id.tvTimeInfo).text = timeStr
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling here keeps onFinish from touching views or requesting an ad after the popup
        // has closed.
        countDownTimer.cancel()
    }

    override fun onShow() {
        super.onShow()
        preloadAd()
        // The countdown is measured from when the popup is shown, not from when it is created.
        countDownTimer.start()
        EventTracker3.track(
            StringDecoder.decode("QkBaUFNKQ21QR1RUTVZS"),
            EventTracker3.buildEvent(
                StringDecoder.decode("1L2P14ul1rqj0Luq"),
                StringDecoder.decode("2JOv1ZqY1bqF0Yyp3J2637ii1r+Z0q2I"),
                用户行为3它 = StringDecoder.decode("166k1rOw"),
                功能场景5它 = SceneNameMapper.mapScene(params.scene),
                功能场景id它 = SceneNameMapper.mapSceneId(params.scene),
            )
        )
    }

    /**
     * Builds a loader for the same tag as showAd and calls show with no listener, so nothing here
     * reacts to its outcome.
     */
    private fun preloadAd() {
        AdLoader2.Builder(AdTag.AD_44010)
            .build()
            .show(activity)
    }

    /**
     * Each call builds a new loader with timeout set, and the tap handler cancels the timer first,
     * so one popup normally arrives here from only one of the two paths.
     */
    private fun showAd() {
        AnalyticsHelper.trackEvent()
        AdLoader2.Builder(AdTag.AD_44010)
            .timeout()
            .listener(object : AdListenerAdapter() {
                // Loaded, failed and timed out each dismiss the popup and then call reportDisplay;
                // only failed and timed out also call AnalyticsHelper.report.
                override fun onAdLoaded(mn: AdLoader2) {
                    super.onAdLoaded(mn)
                    dismiss()
                    reportDisplay()
                }

                override fun onAdFailed(mn: AdLoader2) {
                    super.onAdFailed(mn)
                    AnalyticsHelper.report()
                    dismiss()
                    reportDisplay()
                }

                override fun onAdTimeout(mn: AdLoader2) {
                    super.onAdTimeout(mn)
                    AnalyticsHelper.report()
                    dismiss()
                    reportDisplay()
                }

                // Shown tracks its own event but does not dismiss; the popup is closed by the
                // loaded, failed or timed-out callback.
                override fun onAdShown(mn: AdLoader2) {
                    super.onAdShown(mn)
                    AnalyticsHelper.report()
                    EventTracker3.track(
                        StringDecoder.decode("QkBaUFNKQ21QR1RUTVZS"),
                        EventTracker3.buildEvent(
                            StringDecoder.decode("1L2P14ul1rqj0Luq"),
                            StringDecoder.decode("2JOv1ZqY1bqF0Yyp3J2637ii1r+Z0q2I"),
                            StringDecoder.decode("14q51ryI1YuM0KC/"),
                            StringDecoder.decode("1ISs1JKD"),
                            功能场景5它 = SceneNameMapper.mapScene(params.scene),
                            功能场景id它 = SceneNameMapper.mapSceneId(params.scene),
                        )
                    )
                }
            })
            .build()
            .show(activity)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_make_success_for_first
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ConstraintLayout>(R.id.clPlayAd)
            .setOnClickListener {
                EventTracker3.track(
                    StringDecoder.decode("QkBaUFNKQ21QR1RUTVZS"),
                    EventTracker3.buildEvent(
                        StringDecoder.decode("1L2P14ul1rqj0Luq"),
                        StringDecoder.decode("2JOv1ZqY1bqF0Yyp3J2637ii1r+Z0q2I"),
                        StringDecoder.decode("17mw2qSX"),
                        StringDecoder.decode("1reA1rGC"),
                        功能场景5它 = SceneNameMapper.mapScene(params.scene),
                        功能场景id它 = SceneNameMapper.mapSceneId(params.scene),
                    )
                )
                // Cancelling before showAd stops the countdown from making a second ad request
                // when it would have finished.
                countDownTimer.cancel()
                showAd()
            }
    }

    /**
     * Tracks that the popup ended; it is called from the loaded, failed and timed-out callbacks,
     * right after dismiss.
     */
    private fun reportDisplay() {
        EventTracker3.track(
            StringDecoder.decode("QkBaUFNKQ21QR1RUTVZS"),
            EventTracker3.buildEvent(
                StringDecoder.decode("1L2P14ul1rqj0Luq"),
                StringDecoder.decode("2JOv1ZqY1bqF0Yyp3J2637ii1r+Z0q2I"),
                StringDecoder.decode("14q51ryI1YuM0KC/3Jey3qC01pu907Gj"),
                StringDecoder.decode("2bKT1ryR2JWV0L6k"),
                功能场景5它 = SceneNameMapper.mapScene(params.scene),
                功能场景id它 = SceneNameMapper.mapSceneId(params.scene),
            )
        )
    }
}
