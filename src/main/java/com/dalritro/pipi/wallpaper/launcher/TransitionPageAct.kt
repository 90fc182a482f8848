/*
 * Shows a countdown page that ends in an interstitial ad and then opens the main screen. initArgs
 * checks whether a date was stored before, writes today's date, starts the timer and preloads the
 * AD_44009 ad. When the timer finishes, it hides the countdown and calls showInterstitialAd. A
 * continue tap cancels the timer and takes the same path, and adFlowStarted lets only the first of
 * the two start the ad. Failure, close and dismissal all lead to openMainScreen, and each step is
 * tracked with a label chosen by isFirstTime.
 */
package com.dalritro.pipi.wallpaper.launcher

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import unnamed.AdListenerAdapter
import unnamed.AdLoader2
import unnamed.AnalyticsHelper
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.decode

/**
 * 过渡页，可能会出现预加载广告
 */
class TransitionPageAct : BaseActivity() {
    companion object {
        /**
         * Preference key for the formatted date string read by isShownToday and isDateMissing and
         * written by initArgs.
         */
        private val dateKey = "eGZmY3lpb3R8Z252bGFpfXFr".decode()
        fun start(context: Context) {
            context.startActivity(Intent(context, TransitionPageAct::class.java))
        }

        /**
         * True only when a stored date exists and equals today's string from getTodayDate. An
         * empty value, or a date from an earlier day, gives false.
         */
        fun isShownToday(): Boolean {
            val fetchDate = SPUtils.getInstance().getString(dateKey)
            if (TextUtils.isEmpty(fetchDate)) {
                return false
            }
            val printDate = getTodayDate()
            return if (fetchDate == printDate) {
                true
            } else false
        }

        private fun isDateMissing(): Boolean {
            val date = SPUtils.getInstance().getString(dateKey)
            return if (TextUtils.isEmpty(date)) {
                true
            } else false
        }

        /**
         * The stored value and the comparison in isShownToday both come from this method, so they
         * always share one pattern and locale.
         */
        fun getTodayDate(): String {
            val format = "SExASht0fR9XUQ==".decode()
            return SimpleDateFormat(format, Locale.CHINA).format(Date())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_transition_page
    }

    /**
     * Built in init, before the views exist, so its callbacks look up tvCountTime only when they
     * run.
     */
    private val countDownTimer: CountDownTimer
    private var isFirstTime: Boolean = false
    private var adFlowStarted: Boolean = false

    init {
        val appConfig = AppSessionManager.getAppConfig()
        // Falls back to 5 seconds when the config or its value is null. For example, 5 gives a
        // 5000 ms timer that ticks every 1000 ms.
        val showTimes = appConfig?.timeForAdTransitionPage ?: 5
        countDownTimer =
            object : CountDownTimer(showTimes * 1000L, 1000L) {
                override fun onFinish() {
                    EventTracker3.track(
                        "UEVJbFpYRVxQXQ==".decode(),
                        EventTracker3.buildEvent(
                            pageTitle = "16OJ1KKR1rqE0KGa3LmeCB4C".decode(),
                            parentPage = "1KWW1ryR1oaI0Lud0JKD".decode(),
                            pageId = "2bKT1ryR1Y6K0LaP34y23LqD25K33Jui".decode(),
                            pageType = "2bKT1ryR2JWV0L6k".decode(),
                            trackLabel = getTrackLabel(),
                        ),
                    )
                    findViewById<TextView>(R.id.tvCountTime).visibility = View.GONE
                    showInterstitialAd()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Rounds up so the label never shows 0 while time remains: 4200 ms left gives
                    // ceil(4.2) = 5, and 800 ms gives 1.
                    val sec = ceil(millisUntilFinished.toDouble() / 1000).toInt()
                    val text = sec.toString() + "QtCpvd6+mte5ndmKotaznNWLjNCgvw==".decode()
                    findViewById<TextView>(R.id.tvCountTime).text = text
                }
            }
    }

    override fun initArgs() {
        super.initArgs()
        // Must run before the date is written below; otherwise isDateMissing would always find
        // today's date and isFirstTime would be false on every visit.
        this.isFirstTime = isDateMissing()

        val date = getTodayDate()
        SPUtils.getInstance().put(dateKey, date)

        countDownTimer.start()

        //广告预加载
        AdLoader2.Builder(
            adTag = AdTag.AD_44009,
        ).build().show(this)

    }

    private fun openMainScreen() {
        EventTracker3.track(
            "UEVJbFpYRVxQXQ==".decode(),
            EventTracker3.buildEvent(
                pageTitle = "16OJ1KKR1rqE0KGa3LmeCB4C".decode(),
                parentPage = "1KWW1ryR1oaI0Lud0JKD".decode(),
                pageId = "14q51ryI1YuM0KC/3Jey3qC01pu907Gj".decode(),
                pageType = "2bKT1ryR2JWV0L6k".decode(),
                trackLabel = getTrackLabel(),
            ),
        )
        MainActivity.openMain(this)
    }

    private fun showInterstitialAd() {
        // The timer's end and the continue tap can both reach this method, so this flag allows
        // only one ad request and one report call.
        if (adFlowStarted) {
            return
        }
        adFlowStarted = true

        AnalyticsHelper.report()

        //拉取广告并展示
        AdLoader2.Builder(AdTag.AD_44009)
            .timeout()
            .toast()
            .listener(object : AdListenerAdapter() {
                // A failed load still opens the main screen, so the user is not left on this page.
                override fun onAdFailed(adLoader: AdLoader2) {
                    super.onAdFailed(adLoader)
                    openMainScreen()
                }

                override fun onAdClosed(adLoader: AdLoader2) {
                    super.onAdClosed(adLoader)

                    AnalyticsHelper.logEvent()

                    openMainScreen()
                }

                override fun onAdShown(adLoader: AdLoader2) {
                    super.onAdShown(adLoader)
                }

                override fun onAdDismissed(adLoader: AdLoader2) {
                    super.onAdDismissed(adLoader)

                    AnalyticsHelper.logEvent()

                    openMainScreen()
                }

                // A click only tracks and logs; leaving the page is handled by the close and
                // dismiss callbacks.
                override fun onAdClicked(adLoader: AdLoader2) {
                    super.onAdClicked(adLoader)
                    EventTracker3.track(
                        "UEVJbFpYRVxQXQ==".decode(),
                        EventTracker3.buildEvent(
                            pageTitle = "16OJ1KKR1rqE0KGa3LmeCB4C".decode(),
                            parentPage = "1KWW1ryR1oaI0Lud0JKD".decode(),
                            pageId = "14q51ryI1YuM0KC/".decode(),
                            pageType = "1ISs1JKD".decode(),
                            trackLabel = getTrackLabel(),
                        ),
                    )
                    AnalyticsHelper.logEvent()
                }
            })
            .build()
            .show(this@TransitionPageAct)
    }

    /**
     * Chooses one of two encoded labels by isFirstTime and decodes it on each call; every event on
     * this page takes its label from here.
     */
    private fun getTrackLabel(): String {
        val trackTitleId = if (isFirstTime) {
            "2JOv1ZqY"
        } else {
            "2Kin2pCv1p6S"
        }
        return trackTitleId.decode()
    }

    private fun onContinueClick(mainBtn: View) {
        EventTracker3.track(
            "UEVJbFpYRVxQXQ==".decode(),
            EventTracker3.buildEvent(
                pageTitle = "16OJ1KKR1rqE0KGa3LmeCB4C".decode(),
                parentPage = "1KWW1ryR1oaI0Lud0JKD".decode(),
                pageId = "17mw2qSX".decode(),
                pageType = "1reA1rGC".decode(),
                trackLabel = getTrackLabel(),
            ),
        )
        // Cancelling first stops a later onFinish from hiding the countdown or reaching
        // showInterstitialAd again.
        countDownTimer.cancel()
        //显示插屏广告
        showInterstitialAd()
    }

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()
        // Taps reach onContinueClick only after this override has run.
        findViewById<ConstraintLayout>(R.id.clContinue).setOnClickListener {
            onContinueClick(it)
        }
    }

    /**
     * Tracks on every onStart, so coming back to this page reports it again.
     */
    override fun onStart() {
        super.onStart()
        EventTracker3.track(
            "UEVJbFpYRVxQXQ==".decode(),
            EventTracker3.buildEvent(
                pageTitle = "16OJ1KKR1rqE0KGa3LmeCB4C".decode(),
                parentPage = "1KWW1ryR1oaI0Lud0JKD".decode(),
                pageType = "166k1rOw".decode(),
                trackLabel = getTrackLabel(),
            ),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops onFinish from running after the activity is destroyed and then touching its views
        // or starting the ad.
        countDownTimer.cancel()
    }

}
