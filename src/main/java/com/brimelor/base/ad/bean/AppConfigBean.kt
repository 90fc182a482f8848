package com.brimelor.base.ad.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
class AppConfigBean {
    /**
     * 悬浮按钮“通用次数”
     */
    var listN21Ad_sm: Int = 7

    /**
     * 首页第二个tab内“通用次数”
     */
    var listFixedAd_sm: Int = 3

    /**
     * 详情页滑动广告次数
     */
    var detailListScrollN21Ad_sm: Int = 8

    /**
     * 宫格界面4秒关闭按钮出现概率，0-100取值
     */
    var close4ImgSelectProbability_sm: Int = 30

    /**
     * 解锁弹窗4秒关闭按钮出现概率，0-100取值
     */
    var close4UnlockDialogProbability_sm: Int = 30

    /**
     * 用户活跃时间到
     */
    var popAd4FirstPageTimeByUserActive: Int = 30

    /**
     * 首页广告插屏独立计时 单位秒
     */
    var intervalTime4FirstPageAd: Int = 30

    /**
     * 广告比如是弹窗，首页广告
     */
    var timeForAdVideoFaceChange: Int = 5

    /**
     * 广告比如是页面切换时机
     */
    var timeForAdTransitionPage: Int = 5

    /**
     * 广告比如是第一次制作开屏广告
     */
    var timeForAdFirstMakeSuccess: Int = 5

    /**
     * 新用户礼包自动关闭的时间
     */
    var newUserGiftCloseViewTime: Int = 4

    /**
     * 新用户礼包显示广告的时间时间  单位 天
     */
    var newUserGiftShowAdTime: Int = 0

    /**
     * 加载广告超时时间 单位秒
     */
    var outTime4LoadAd: Int = 10

    override fun toString() = StringDecoder.decode("") + listN21Ad_sm +
            StringDecoder.decode("") + listFixedAd_sm +
            StringDecoder.decode("") + detailListScrollN21Ad_sm +
            StringDecoder.decode("") + close4ImgSelectProbability_sm +
            StringDecoder.decode("") +
            close4UnlockDialogProbability_sm + ")"

}
