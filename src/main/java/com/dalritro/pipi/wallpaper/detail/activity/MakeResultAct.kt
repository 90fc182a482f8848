package com.dalritro.pipi.wallpaper.detail.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.elment.CustomerFeedbackDispleasureDialog
import com.dalritro.pipi.wallpaper.detail.elment.CustomerFeedbackSatisfyDialog
import com.dalritro.pipi.wallpaper.detail.elment.MakeResultSaveSuccessDialog
import com.dalritro.pipi.wallpaper.detail.elment.SaveSuccessCustomerFeedbackDialog
import com.dalritro.pipi.wallpaper.dialog.MakeSuccess4FirstDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import com.dalritro.pipi.wallpaper.new_user_guide.FirstMakeAct
import org.greenrobot.eventbus.EventBus
import unnamed.AnalyticsHelper
import unnamed.AppSessionManager
import unnamed.Callback2
import unnamed.EventTracker3
import com.google.android.exoplayer2.ExoPlayer
import unnamed.FreeTrialManager
import com.bumptech.glide.Glide
import unnamed.ResultItem as ItemBean
import unnamed.MakeResultEvent
import unnamed.MediaItem
import unnamed.MediaSaver
import unnamed.PopupBuilder
import unnamed.SaveCallback
import unnamed.SceneNameMapper
import unnamed.StringDecoder

class MakeResultAct : BaseActivity() {

    private var videoPath: String = ""
    private var functionScene: FunctionScene = FunctionScene.VIDEO_FACE_CHANGE
    private var businessScene: BusinessScene = BusinessScene.COMMON

    companion object {
        /**
         * 当前结果项，由 start 设置，页面销毁时清空
         */
        var currentItem: ResultItem? = null

        fun start(
            context: Context,
            item: ResultItem,
            videoPath: String,
            functionScene: FunctionScene,
            businessScene: BusinessScene = BusinessScene.COMMON
        ) {
            currentItem = item
            val intent = Intent(context, MakeResultAct::class.java)
            intent.putExtra(StringDecoder.decode(""), videoPath)
            intent.putExtra(StringDecoder.decode(""), functionScene)
            intent.putExtra(StringDecoder.decode(""), businessScene)
            context.startActivity(intent)
        }
    }

    class ResultItem {
        // 已制作的素材或作品
        var item: ItemBean? = null

        // 已制作的标题
        var title: String = ""

        val isMaterial: Boolean
            get() = item is MaterialBean
        val isMineWork: Boolean
            get() = item is MineWorkBean
    }

    override fun getLayoutId(): Int = R.layout.activity_make_result

    override fun initEvent() {
        super.initEvent()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { v -> onCloseClick(v) }
        findViewById<ImageView>(R.id.ivWxShared).setOnClickListener { v -> onWechatShareClick(v) }
        findViewById<ImageView>(R.id.ivDyShared).setOnClickListener { v -> onDouyinShareClick(v) }
        findViewById<ImageView>(R.id.ivKsShared).setOnClickListener { v -> onKuaishouShareClick(v) }
        findViewById<LinearLayout>(R.id.llChange).setOnClickListener { v -> onChangeClick(v) }
        findViewById<LinearLayout>(R.id.llMain).setOnClickListener { v -> onMainClick(v) }
        findViewById<LinearLayout>(R.id.llSave).setOnClickListener { v -> onSaveClick(v) }
    }

    override fun initArgs() {
        super.initArgs()
        videoPath = intent.getStringExtra(StringDecoder.decode("")) ?: ""

        functionScene =
            intent.getSerializableExtra(StringDecoder.decode("")) as? FunctionScene
                ?: FunctionScene.VIDEO_FACE_CHANGE

        // 默认 COMMON
        businessScene =
            intent.getSerializableExtra(StringDecoder.decode("")) as? BusinessScene
                ?: BusinessScene.COMMON

        if (businessScene == BusinessScene.FIRST_MAKE_GUIDE) {
            FreeTrialManager.reset()
        }

        reportEvent("", StringDecoder.decode(""))
    }

    override fun setupViews() {
        super.setupViews()
        Tag.log(
            StringDecoder.decode("") + functionScene.des
        )

        when (businessScene) {
            BusinessScene.FIRST_MAKE_GUIDE -> {
                // 首制引导：展示回主页按钮，隐藏换模板按钮
                findViewById<LinearLayout>(R.id.llMain).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llChange).visibility = View.GONE
            }
            else -> {
                if (currentItem?.isMaterial == true) {
                    // 已制作模板，保留「保存」+ 换模板
                    findViewById<LinearLayout>(R.id.llMain).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llChange).visibility = View.VISIBLE
                } else {
                    // 已作品
                    findViewById<LinearLayout>(R.id.llMain).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llChange).visibility = View.GONE
                }
            }
        }

        // 通过 functionScene 展示视频或图片
        when (functionScene) {
            FunctionScene.VIDEO_FACE_CHANGE,
            FunctionScene.PORTRAIT_DRIVER -> {
                // 视频类功能：展示播放器，隐藏 ImageView
                findViewById<StyledPlayerView>(R.id.surfaceView).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgPreView).visibility = View.GONE


                findViewById<StyledPlayerView>(R.id.surfaceView).useController = false
                findViewById<StyledPlayerView>(R.id.surfaceView).resizeMode = 4
                findViewById<StyledPlayerView>(R.id.surfaceView).player = player
                val uri = Uri.parse(videoPath)
                val mediaItem = MediaItem.fromUri(uri)
                player.setMediaItem(mediaItem)
                player.prepare()
                player.play()

            }
            FunctionScene.IMG_FACE_CHANGE,
            FunctionScene.DUAL_FACE_IMG -> {
                // 图片类功能：展示 ImageView，隐藏播放器
                findViewById<ImageView>(R.id.imgPreView).visibility = View.VISIBLE
                findViewById<StyledPlayerView>(R.id.surfaceView).visibility = View.GONE

                Glide.with(this)
                    .load(videoPath)
                    .into(findViewById<ImageView>(R.id.imgPreView))
            }

            else -> {
            }
        }

        // 模板制作完成：提示并设置首制弹窗参数
        if (currentItem?.isMaterial == true) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false)
                .show(StringDecoder.decode(""))
            SpecialEffectsModuleHelper.handleFirstDialogParams(
                MakeSuccess4FirstDialog.Params(functionScene)
            )
        }
    }

    private fun onSaveClick(v: View) {
        reportEvent(StringDecoder.decode(""))
        saveMedia()
    }

    private var saving = false

    private fun showSaveSuccessDialog() {
        MakeResultSaveSuccessDialog(this, scene = functionScene).apply {
            PopupBuilder.Builder(this@MakeResultAct)
                .asCustom(this)
                .show()
        }
    }

    private fun handleSaveResult() {
        // 判断是不是已制作的模板
        if (currentItem?.isMaterial == true) {
            reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))

            showSaveSuccessDialog()
        } else if (currentItem?.isMineWork == true) {
            showSaveSuccessDialog()
        }
    }

    private fun showFeedbackDialog(isPlatiate: Boolean) {
        SaveSuccessCustomerFeedbackDialog.start(
            context = this,
            successVisible = isPlatiate,
            scene = functionScene,
            feedbackCallback = object : Callback2<Boolean> {
                override fun call(o: Boolean) {
                    val result = o as Boolean

                    if (result) {
                        // 满意，查看好评
                        if (SpecialEffectsModuleHelper.getGoodIdeas().isNotEmpty()) {
                            CustomerFeedbackSatisfyDialog.show(
                                context = this@MakeResultAct,
                                scene = functionScene,
                                callback = object : Callback2<Boolean> {
                                    override fun call(o: Boolean) {
                                        val goodRate = o as Boolean
                                        if (goodRate && !isPlatiate) {
                                            this@MakeResultAct.finish()
                                        }
                                    }
                                }
                            )

                        } else if (!isPlatiate) {
                            this@MakeResultAct.finish()
                        }
                    } else {
                        if (SpecialEffectsModuleHelper.getBadIdeas().isNotEmpty()) {
                            // 不满意，看看有哪些问题
                            CustomerFeedbackDispleasureDialog.show(
                                context = this@MakeResultAct,
                                scene = functionScene,
                                callback = object : Callback2<Boolean> {
                                    override fun call(o: Boolean) {
                                        val isBadRate = o as Boolean
                                        if (isBadRate && !isPlatiate) {
                                            this@MakeResultAct.finish()
                                        }
                                    }
                                }
                            )
                        } else if (!isPlatiate) {
                            this@MakeResultAct.finish()
                        }
                    }

                }
            },
            confirmCallback = object : Callback2<Boolean> {
                override fun call(o: Boolean) {
                    if ((o as Boolean) && !isPlatiate) {
                        this@MakeResultAct.finish()
                    }
                }
            }
        )
    }

    private fun onDouyinShareClick(v: View) {
        reportEvent(StringDecoder.decode(""), extra2 = StringDecoder.decode(""))
        AppLinkHelper.openApp(this, AppLinkHelper.AppInfo.DouYin)
    }

    private fun onWechatShareClick(v: View) {
        reportEvent(StringDecoder.decode(""), extra2 = StringDecoder.decode(""))
        AppLinkHelper.openApp(this, AppLinkHelper.AppInfo.Wechat)
    }

    private fun onKuaishouShareClick(v: View) {
        reportEvent(StringDecoder.decode(""), extra2 = StringDecoder.decode(""))
        AppLinkHelper.openApp(this, AppLinkHelper.AppInfo.KS)
    }

    private fun onChangeClick(v: View) {
        val materialBean = currentItem?.item as? MaterialBean
        EventTracker3.trackEvent(
            eventId = StringDecoder.decode(""),
            event = EventTracker3.buildEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                currentItem?.title ?: "",
                materialBean?.unlockType()?.des ?: "",
                AppSessionManager.getGender().code,
                materialBean?.videoNo ?: "",
                SceneNameMapper.nameOf(functionScene),
                resName = materialBean?.name ?: "",
                functionCode = SceneNameMapper.codeOf(functionScene),
            ),
        )
        EventBus.getDefault().post(MakeResultEvent())
        finish()
    }

    private fun onMainClick(v: View) {
        ActivityUtils.finishActivity(FirstMakeAct::class.java)
        MainActivity.launch(
            context = this,
            intentProvider = {
                Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        )
    }

    private fun onCloseClick(v: View) {
        handleBack()
    }

    private fun handleBack() {
        if (businessScene == BusinessScene.FIRST_MAKE_GUIDE) {
            // 首制引导，直接跳转主页
            MainActivity.start(this)
            finish()
            return
        }
        // 模板结果页关闭时埋点
        if (currentItem?.isMaterial == true) {
            reportEvent(StringDecoder.decode(""))

            if (!saving) {
                showFeedbackDialog(false)
            } else {
                finish()
            }

        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        if (businessScene == BusinessScene.FIRST_MAKE_GUIDE) {
            // 首制引导中拦截返回键
            return
        }
        handleBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            player.release()  // 释放播放器资源
        } catch (e: Exception) {
            e.printStackTrace()
        }
        currentItem = null
    }

    override fun onStart() {
        super.onStart()
        player.play()  // 确保 Activity 恢复时播放
    }

    override fun onStop() {
        super.onStop()
        player.pause() // 进入后台时暂停
    }

    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build().apply {
            // 单曲循环
            repeatMode = Player.REPEAT_MODE_ONE
            // 就绪后若未在播放则开始播放
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY && !isPlaying) {
                        play()
                    }
                }
            })
        }
    }

    private fun saveMedia() {
        saving = true

        findViewById<LinearLayout>(R.id.llSave).isEnabled = false
        val callback = object : SaveCallback {
            override fun onSuccess() {
                findViewById<LinearLayout>(R.id.llSave).isEnabled = true
                AnalyticsHelper.onSaveComplete()
                handleSaveResult()
            }

            override fun onError(error: MediaSaveError) {
                findViewById<LinearLayout>(R.id.llSave).isEnabled = true
                AnalyticsHelper.onSaveComplete()


                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }

        AnalyticsHelper.trackEvent(StringDecoder.decode(""))
        when (functionScene) {
            FunctionScene.VIDEO_FACE_CHANGE,
            FunctionScene.PORTRAIT_DRIVER -> {
                MediaSaver.saveVideo(this, videoPath, callback)
            }

            FunctionScene.IMG_FACE_CHANGE,
            FunctionScene.DUAL_FACE_IMG -> {
                MediaSaver.saveImage(this, videoPath, callback)
            }

            else -> {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
    }

    /**
     * 上报统一事件方法
     *
     * @param page        页面名称
     * @param action      交互动作
     * @param label       次级交互动作
     * @param extra1      额外参数1
     * @param extra2      额外参数2
     */
    private fun reportEvent(
        page: String,
        action: String = StringDecoder.decode(""),
        label: String = "",
        extra1: String = "",
        extra2: String = ""
    ) {
        when {
            currentItem?.isMaterial == true -> reportMaterialEvent(
                page = page,
                label = action,
                extra1 = label,
                extra2 = extra1,
                extra3 = extra2
            )

            currentItem?.isMineWork == true -> reportWorkEvent(
                page = page,
                label = action,
                extra1 = label,
                extra2 = extra1,
                extra3 = extra2
            )
        }
    }

    /**
     * 上报已制作（模板类型）的事件
     */
    private fun reportMaterialEvent(
        page: String,
        action: String = StringDecoder.decode(""),
        label: String = StringDecoder.decode(""),
        extra1: String = "",
        extra2: String = "",
        extra3: String = ""
    ) {
        val materialBean = currentItem?.item as? MaterialBean ?: return
        val materialList = EffectsDetailAct.sLatestMaterialList
        EventTracker3.trackEvent(
            eventId = StringDecoder.decode(""),
            event = EventTracker3.buildEvent(
                StringDecoder.decode(""),
                action,
                page,
                label,
                materialList?.category?.categoryName ?: "",
                materialBean.unlockType().des,
                AppSessionManager.getGender().code,
                materialBean.videoNo ?: "",
                SceneNameMapper.nameOf(functionScene),
                extra3 = extra3,
                resName = materialBean.name ?: "",
                functionCode = SceneNameMapper.codeOf(functionScene),
            )
        )
    }

    /**
     * 上报已作品（作品类型）的事件
     */
    private fun reportWorkEvent(
        page: String,
        action: String = StringDecoder.decode(""),
        label: String = StringDecoder.decode(""),
        extra1: String = "",
        extra2: String = "",
        extra3: String = ""
    ) {

        val mineWorkBean = currentItem?.item as? MineWorkBean ?: return

        EventTracker3.trackEvent(
            eventId = StringDecoder.decode(""),
            event = EventTracker3.buildEvent(
                StringDecoder.decode(""),
                action,
                page,
                label,
                resid = mineWorkBean.materialId ?: "",
                function = SceneNameMapper.nameOf(functionScene),
                extra3 = extra3,
                functionCode = SceneNameMapper.codeOf(functionScene),
            )
        )
    }

}
