package com.dalritro.pipi.wallpaper.base

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ActivityUtils
import com.brimelor.base.ad.AdTag
import com.brimelor.base.ad.bean.AppConfigBean
import com.brimelor.base.message.CloseImgSelectMessage
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.dialog.ExitDialog
import com.dalritro.pipi.wallpaper.dialog.NewUserGiftDialog
import com.dalritro.pipi.wallpaper.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityEvent
import unnamed.AdContainer
import unnamed.AdListenerAdapter
import unnamed.AdLoader2
import unnamed.AdStrategy
import unnamed.AnalyticsHelper
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.PopupBuilder
import unnamed.StringDecoder
import unnamed.TagHolder

/**
 * @description 首页弹窗
 */
class MainPopHelper(activity: MainActivity) : LifecycleObserver {
    var activity: MainActivity
    private val TAG = StringDecoder.decode("")

    init {
        this.activity = activity
        this.activity.lifecycle.addObserver(this)
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        Tag.log(TAG + StringDecoder.decode(""))
        AdStrategy.setup()
        popAllowed = false
        if (AppSessionManager.launchCount > 1) {
            showLaunchAd()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        Tag.log(TAG + StringDecoder.decode(""))
        showStartupAd()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        Tag.log(TAG + StringDecoder.decode(""))
        release()
    }

    private fun release() {
        EventBus.getDefault().unregister(this)
        AdStrategy.release()
    }

    private fun placeholder() {
        // 占位
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ActivityEvent) {
        Tag.log(TAG + StringDecoder.decode(""))
        showTopActivityAd()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(closeImgSelectMessage: CloseImgSelectMessage) {
        Tag.log(TAG + StringDecoder.decode(""))
        showCloseImgSelectAd()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(newUserAdShow: TagHolder) {
        Tag.log(TAG + StringDecoder.decode(""))
        val adTag = if (newUserAdShow.tag == 1) AdTag.AD_44015 else AdTag.AD_44001
        val param = NewUserGiftDialog.GiftParams(adTag)
        NewUserGiftDialog.show(activity, param)
    }

    /**
     * 当前不在首页时，按配置概率（默认50%）展示广告
     */
    private fun showCloseImgSelectAd() {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity == activity) {
            return
        }
        val config: AppConfigBean? = AppSessionManager.appConfig
        val ad = config?.close4ImgSelectProbability_sm ?: 50
        val rand = (Math.random() * 100).toInt()
        Tag.log(StringDecoder.decode("") +
                rand + StringDecoder.decode("") + ad)
        if (rand < ad) {
            AdLoader2.Builder(AdTag.AD_22005)
                .timeout()
                .build()
                .show(activity)
        }
    }

    fun showMainPop(activity: Activity) {
        if (AppSessionManager.isLoggedIn()) {
            showExitDialog(activity)
        } else {
            if (AppSessionManager.launchCount == 1 && !SpecialEffectsModuleHelper.hasMyFace()) {
                showAdThenExitDialog(activity)
            } else {
                showRewardAd(activity)
            }
        }
    }

    private fun showLaunchAd() {
        Tag.log(TAG + StringDecoder.decode(""))
        val adLoader = AdLoader2.Builder(AdTag.AD_22001)
                .timeout()
                .build()
        adLoader.show(activity)
    }

    /**
     * 在当前顶部 Activity 上展示广告
     */
    private fun showTopActivityAd() {
        val topActivity = ActivityUtils.getTopActivity()
        Tag.log(StringDecoder.decode(""))
        val adLoader = AdLoader2.Builder(AdTag.AD_22002)
                .timeout()
                .build()
        adLoader.show(topActivity)
    }

    /**
     * 启动弹窗广告
     */
    private fun showStartupAd() {
        if (activity.isFinishing) return
        if (!popAllowed) {
            Tag.log(TAG + StringDecoder.decode(""))
            popAllowed = true
            return
        }
        placeholder()

        // VIP 用户不弹广告
        if (AppSessionManager.isVip()) {
            return
        }
        if (!AdStrategy.isEnabled()) return

        Tag.log(TAG + StringDecoder.decode(""))
        EventTracker3.track(StringDecoder.decode(""),
            EventTracker3.buildEvent(
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
            ))
        AdLoader2.Builder(AdTag.AD_22003)
            .timeout()
            .container(AdContainer())
            .listener(object : AdListenerAdapter() {
                override fun onAdShown(adLoader: AdLoader2) {
                    EventTracker3.track(StringDecoder.decode(""),
                        EventTracker3.buildEvent(
                            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
                        ))
                    AdStrategy.reset()
                }
            })
            .build()
            .show(activity)
    }

    private fun showAdThenExitDialog(activity: Activity) {
        AnalyticsHelper.track()
        AdLoader2.Builder(AdTag.AD_44012)
            .timeout()
            .showOnLoad()
            .listener(object : AdListenerAdapter() {
                override fun onAdFailed(adLoader: AdLoader2) {
                    showExitDialog(activity)
                }

                override fun onAdClosed(adLoader: AdLoader2) {
                    AnalyticsHelper.trackEnd()
                    showExitDialog(activity)
                }

                override fun onAdError(adLoader: AdLoader2) {
                    AnalyticsHelper.trackEnd()
                    showExitDialog(activity)
                }

                override fun onAdShown(adLoader: AdLoader2) {
                    AnalyticsHelper.trackEnd()
                }
            })
            .build()
            .show(activity)
    }

    private fun showRewardAd(activity: Activity) {
        AnalyticsHelper.track()
        AdLoader2.Builder(AdTag.AD_22009)
            .timeout()
            .showOnLoad()
            .container(AdContainer())
            .listener(object : AdListenerAdapter() {
                override fun onAdFailed(adLoader: AdLoader2) {
                    showExitDialog(activity)
                }

                override fun onAdClosed(adLoader: AdLoader2) {
                    AnalyticsHelper.trackEnd()
                    showExitDialog(activity)
                }

                override fun onAdError(adLoader: AdLoader2) {
                    AnalyticsHelper.trackEnd()
                    showExitDialog(activity)
                }

                override fun onAdShown(adLoader: AdLoader2) {
                    AnalyticsHelper.trackEnd()
                }
            })
            .build()
            .show(activity)
    }

    /**
     * 退出弹窗
     */
    fun showExitDialog(activity: Activity) {
        val exitDialog = ExitDialog(activity)
        PopupBuilder.Builder(activity)
            .dialog(exitDialog) // 弹出弹窗
            .show()
    }

    private fun showNewUserAd(activity: Activity) {
        if (AppSessionManager.launchCount == 1 && !SpecialEffectsModuleHelper.hasMyFace()) {
            AnalyticsHelper.track()
            AdLoader2.Builder(AdTag.AD_22010)
                .timeout()
                .showOnLoad()
                .container(AdContainer())
                .listener(object : AdListenerAdapter() {
                    override fun onAdFailed(adLoader: AdLoader2) {
                        showExitDialog(activity)
                    }

                    override fun onAdClosed(adLoader: AdLoader2) {
                        AnalyticsHelper.trackEnd()
                        showExitDialog(activity)
                    }

                    override fun onAdError(adLoader: AdLoader2) {
                        AnalyticsHelper.trackEnd()
                        showExitDialog(activity)
                    }

                    override fun onAdShown(adLoader: AdLoader2) {
                        AnalyticsHelper.trackEnd()
                    }
                })
                .build()
                .show(activity)
        } else {
            showExitDialog(activity)
        }
    }

    companion object {
        /**
         * 为 false 时跳过下一次 onStart 的启动弹窗
         */
        var popAllowed = true
    }
}
