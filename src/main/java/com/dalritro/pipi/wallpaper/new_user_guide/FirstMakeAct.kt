package com.dalritro.pipi.wallpaper.new_user_guide

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.MakingAct
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeDetailAct
import com.dalritro.pipi.wallpaper.functions.video_player.MyVideoPlayer
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import kotlinx.android.synthetic.main.activity_first_make.*
import org.json.JSONObject
import unnamed.ActionSender
import unnamed.AnalyticsHelper
import unnamed.ApiCallbacks
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.MediaPickCallback
import unnamed.PictureSelectHelper
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.VipCallback

class FirstMakeAct : BaseActivity() {

    private val videoPlayer = MyVideoPlayer(this, 1.0f)
    private var material: MaterialBean? = null

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, FirstMakeAct::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release2()
    }

    override fun getLayoutId(): Int = R.layout.activity_first_make

    override fun onBackPressed() {
        // 引导页屏蔽返回键
    }

    override fun setupViews() {
        super.setupViews()
        val scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale_anim)
        tvMake.startAnimation(scaleAnim)

        tvPass.visibility = View.VISIBLE
    }

    override fun initListeners() {
        super.initListeners()

        AnalyticsHelper.showLoading()

        ActionSender().sendPlainI(object : ApiCallbacks.JsonCallback{
            override fun onFailure(response: JSONObject?) {
                AnalyticsHelper.dismissLoading()
                trackEvent(type = StringDecoder.decode(""))
            }

            override fun onSuccess(response: JSONObject?) {
                AnalyticsHelper.dismissLoading()
                response?.let {
                    val resultStr = it.optString(StringDecoder.decode(""))
                    val materialBeans: ArrayList<MaterialBean>? = GsonUtils.fromJson(
                        resultStr,
                        GsonUtils.getListType(MaterialBean::class.java)
                    )

                    chooseMaterial(materialBeans.orEmpty())
                }
            }
        })
    }

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()
        tvMake.setOnClickListener {
            trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            startMake()
        }

        tvPass.setOnClickListener {
            checkVipAndProceed()
        }
    }

    private fun chooseMaterial(materialBeans: List<MaterialBean>) {
        var isSuccess = false
        if (materialBeans.isNotEmpty()) {
            // 根据性别找性别对应的首次播放视频
            val pos = materialBeans.indexOfFirst { it.gender == AppSessionManager.gender.code }
            val actualPos = if (pos < 0) 0 else pos
            material = materialBeans[actualPos]
            material?.videoUrl?.let {
                    Tag.secondaryTag(StringDecoder.decode("") + it)
                    videoPlayer.playUrl(playerView, it)
                    isSuccess = true
                    trackEvent(type = StringDecoder.decode(""))
            }
        }
        if (!isSuccess) {
            AnalyticsHelper.dismissLoading()
        }
    }

    /**
     * 检查VIP权益
     */
    private fun checkVipAndProceed() {
        trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        if (AppSessionManager.isVip) {
            // VIP用户直接进入主页
            goToMain(this@FirstMakeAct)
        } else {
            // 非VIP用户展示权益弹窗
            StatsTracker.showVipGate(
                this,
                VipViewCommon.GrantParams(VipViewCommon.GrantScene.FIRST_LAUNCH),
                object : VipCallback {
                    override fun close() {
                        // 直接进入主页
                        goToMain(this@FirstMakeAct)
                    }

                    override fun onContinue() {
                        // 进入主页
                        goToMain(this@FirstMakeAct)
                    }
                })
        }
    }

    private fun openHairChangeDetail(){
        HairChangeDetailAct.start(
            this,
            PageTag(StringDecoder.decode("")),
            true
        )
    }

    /**
     * 去主页
     */
    private fun goToMain(act: FirstMakeAct) {
        MainActivity.start(act)
        act.finish()
    }

    private fun startMake() {
        if (material == null) {
            ToastUtils.showShort(StringDecoder.decode(""))
            return
        }

        pickVideo { media ->
            MakingAct.launch(this, material!!, media, FunctionScene.VIDEO_FACE_CHANGE, BusinessScene.FIRST_MAKE_GUIDE)
        }

    }

    private fun pickVideo(onPicked: (LocalMedia) -> Unit) {
        PictureSelectHelper.requestPermissionAndOpen(this,
            PictureSelectHelper.SelectorParams(FunctionScene.VIDEO_FACE_CHANGE_FIRST_MAKE,PageTag("")) ,object: MediaPickCallback{
                override fun onMediaSelected(media: LocalMedia) {
                    onPicked(media)
                }

                override fun cancel() {

                }
            })
    }

    /**
     * 参数汇报
     */
    private fun trackEvent(eventCode: String = "", type: String) {
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                eventCode = eventCode,
                materialType = type,
                resourceName = material?.name ?: ""
            )
        )
    }
}
