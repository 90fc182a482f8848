package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.ad.AdStateEnum
import com.brimelor.base.ad.AdTag
import com.brimelor.base.ad.AdType
import com.brimelor.base.ad.bean.AppConfigBean
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.constants.Tag

/* 单个loader */
class AdLoader2 {

    private var adId: String
    private var adDes: String
    private var adType: AdType
    private var adResult: AdPlatform? = null

    fun isTimedOut(): Boolean {
        return timedOut
    }

    fun setTimedOut(timedOut: Boolean) {
        this.timedOut = timedOut
    }

    private var adContainer: AdContainer? = null

    //额外
    private var extra: Any? = null
    private var showOnLoad: Boolean = false
    private var timeoutEnabled = false
    private var listener: AdListenerAdapter? = null
    private var des: Boolean = false

    private var adWrapper: AdLoaderManager? = null;
    private var timedOut: Boolean = false//广告已超时
    private val logTag = StringDecoder.decode("")

    //用于显示成功后的toast提示语句
    private var toastMessage: String = ""

    private var activityName = ""

    fun getActivityName(): String {
        return activityName
    }

    fun setActivityName(activityName: String) {
        this.activityName = activityName
    }

    private var state: AdStateEnum =
        AdStateEnum.INITIAL//广告的加载状态

    fun getState(): AdStateEnum {
        return state
    }

    private constructor(adId: String, adDes: String, adType: AdType) {
        this.adId = adId
        this.adDes = adDes
        this.adType = adType
    }


    private val timeoutHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            setTimedOut(true)
            state = AdStateEnum.TIMEOUT
            if (listener != null) {
                listener!!.onAdFailed(this@AdLoader2)
            }
        }
    }

    fun load(activity: Activity, cb: AdContainer?=null) {
        activityName = ""
        val topActivity = BaseActivity.currentActivity()
        if (topActivity != null) {
            val tmpClass = topActivity.javaClass
            if (tmpClass != null) {
                activityName = tmpClass.name
            }
        }
        Tag.logWithTag(
            adDes.toString() + StringDecoder.decode("") + adId + StringDecoder.decode("") + activityName,
            logTag
        )
        if (adWrapper != null) {
            adWrapper!!.loadWithListener(activity,cb)
        }
    }

    fun show(activity: Activity) {
        if (canShow()) {
        } else {
            if (listener != null) {
                listener!!.onAdFailed(this)
            }
            return
        }
        //隐藏最外层的ContainerView
        if (adContainer != null && adContainer!!.getContainerView() != null) {
            adContainer!!.getContainerView()!!.setVisibility(View.GONE)
        }
        adWrapper = AdLoaderManager(
            activity, AdInfo3(
                adId
            ), adContainer, object : AdLoadListener() {
                override fun onAdClosed() {
                    state = AdStateEnum.CLOSE//广告关闭状态
                    Tag.logWithTag(
                        adDes.toString() + StringDecoder.decode("") + adId + StringDecoder.decode(""),
                        logTag
                    )
                    ViewGroupUtils.removeShowingAd(adId)
                    if (adContainer != null && adContainer!!.getContainerView() != null) {
                        adContainer!!.getContainerView()!!.setVisibility(View.GONE)
                    }
                    if (listener != null) {
                        listener!!.onAdClosed(this@AdLoader2)
                    }
                    if (null != adResult && adResult!!.isSpecial()) {
                        if (listener != null) {
                            listener!!.onSpecialAdClosed(this@AdLoader2)
                        }
                    } else {
                        if (listener != null) {
                            listener!!.onNormalAdClosed(this@AdLoader2)
                        }
                    }
                }

                override fun onAdShowed() {
                    state = AdStateEnum.SHOWED//广告显示状态
                    Tag.logWithTag(
                        adDes.toString() + StringDecoder.decode("") + adId + StringDecoder.decode(""),
                        logTag
                    )

                    if (toastMessage.length > 0) {
                        ToastUtils.showLong(toastMessage)
                    }
                    adResult = adWrapper?.loadedAdInfo
                    if (adType === AdType.FULL || adType === AdType.INSERT || adType === AdType.MOTIVATIONAL) {
                        ViewGroupUtils.putShowingAd(
                            adId,
                            this@AdLoader2
                        )
                    }
                    if (listener != null) {
                        listener!!.onAdShowed(this@AdLoader2)
                    }
                }

                override fun onAdLoaded() {
                    if (!isTimedOut()) {
                        timeoutHandler.removeCallbacksAndMessages(null)
                        state = AdStateEnum.LOADED//广告加载成功
                        Tag.logWithTag(
                            adDes.toString() + StringDecoder.decode("") + adId + StringDecoder.decode(""),
                            logTag
                        )
                        if (adContainer != null && adContainer!!.getContainerView() != null) {
                            adContainer!!.getContainerView()!!.setVisibility(View.VISIBLE)
                        }
                        if (listener != null) {
                            listener!!.onAdLoaded(this@AdLoader2)
                        }
                        if (showOnLoad) {
                            load(activity)
                        }
                    }
                }

                override fun onAdShowFailed() {
                    state = AdStateEnum.SHOW_FAILED//广告显示失败
                    Tag.logWithTag(
                        adDes.toString() + StringDecoder.decode("") + adId + StringDecoder.decode(
                            ""
                        ),
                        logTag
                    )
                    if (adContainer != null && adContainer!!.getContainerView() != null) {
                        adContainer!!.getContainerView()!!.setVisibility(View.GONE)
                    }
                    if (listener != null) {
                        listener!!.onAdShowFailed(this@AdLoader2)
                    }
                }

                override fun onAdFinished() {
                    state = AdStateEnum.FINISH//广告完成状态
                    Tag.logWithTag(
                        adDes.toString() + StringDecoder.decode("") + adId + StringDecoder.decode(
                            ""
                        ),
                        logTag
                    )
                    if (adType === AdType.FULL) {
                        ViewGroupUtils.removeShowingAd(adId)
                    }
                    if (listener != null) {
                        listener!!.onAdFinished(this@AdLoader2)
                    }
                }

                override fun onAdShowError(error: AdError2?) {
                    state = AdStateEnum.SHOW_FAILED//广告显示失败
                    Tag.logWithTag(
                        adDes.toString() + StringDecoder.decode("") + adId + StringDecoder.decode(""),
                        logTag
                    )
                    if (adContainer != null && adContainer!!.getContainerView() != null) {
                        adContainer!!.getContainerView()!!.setVisibility(View.GONE)
                    }
                    if (listener != null) {
                        listener!!.onAdShowFailed(this@AdLoader2)
                    }
                }

                override fun onAdFailed(msg: String) {
                    if (!isTimedOut()) {
                        timeoutHandler.removeCallbacksAndMessages(null)
                        state = AdStateEnum.LOAD_FAILED//广告加载失败
                        Tag.logWithTag(
                            adDes.toString() + StringDecoder.decode("") + adId + StringDecoder.decode(
                                ""
                            ),
                            logTag
                        )
                        if (listener != null) {
                            listener!!.onAdFailed(this@AdLoader2)
                        }
                    }
                }
            })
        if (!TextUtils.isEmpty(adWrapper!!.resolvedId)) {
            adWrapper!!.reload()
        }
        if (timeoutEnabled) {
            val appConfig: AppConfigBean? = AppSessionManager.getAppConfig()
            val timeoutSeconds: Int =
                if (appConfig == null) 10 else appConfig.outTime4LoadAd
            timeoutHandler.sendEmptyMessageDelayed(
                4096,
                timeoutSeconds * 1000L
            )
        }
    }

    fun removeAds() {
        if (adContainer != null && adContainer!!.getContainerView() != null) {
            adContainer!!.getContainerView()!!.removeAllViews()
        }
    }

    fun getExtra(): Any? {
        return extra
    }

    class Builder(adId: String, adDes: String, adType: AdType) {
        private var adId: String
        private var adDes: String
        private var adType: AdType
        private var showOnLoad = false
        private var timeoutEnabled = false
        private var container: AdContainer? = null
        private var listener: AdListenerAdapter? = null
        private var extra: Any? = null
        private var toast: Boolean = false
        private var toastMessage: String = ""

        init {
            this.adId = adId
            this.adDes = adDes
            this.adType = adType
        }

        constructor(adTag: AdTag) : this(adTag.adCode, adTag.adDes, adTag.adType) {}

        fun showOnLoad(): Builder {
            showOnLoad = true
            return this
        }

        fun setTag(msg: String): Builder {
            toastMessage = msg
            return this
        }

        fun container(container: AdContainer): Builder {
            this.container = container
            return this
        }

        fun timeout(): Builder {
            timeoutEnabled = true
            return this
        }

        fun extra(extra: Any?): Builder {
            this.extra = extra
            return this
        }

        fun build(): AdLoader2 {
            val ins =
                AdLoader2(adId, adDes, adType)
            ins.extra = extra
            ins.adContainer = container
            ins.listener = listener
            ins.showOnLoad = timeoutEnabled
            ins.des = showOnLoad
            ins.toastMessage = toastMessage
            ins.timeoutEnabled = toast
            return ins
        }

        fun listener(listener: AdListenerAdapter): Builder {
            this.listener = listener
            return this
        }

        fun toast(): Builder {
            toast = true
            return this
        }


    }

    private fun canShow(): Boolean {
        if (!AdManager.isAdEnabled()) return false
        if (AppSessionManager.isVip()) {
            return false
        }
        if (des) {
        }
        return true
    }
}
