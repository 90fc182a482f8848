package com.dalritro.pipi.wallpaper.detail.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.utils.渆嚫曓渆嚫垜嚫
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.core.FaceTaskVideoInfo
import com.dalritro.pipi.wallpaper.core.RequestTaskParams
import com.dalritro.pipi.wallpaper.core.SubmitTaskBean
import com.dalritro.pipi.wallpaper.core.VideoChangeFaceHelper
import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.elment.MakingProgressBar
import com.dalritro.pipi.wallpaper.detail.elment.MakingRetainDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.new_user_guide.FirstMakeAct
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import java.io.File
import kotlin.random.Random
import unnamed.AdContainer
import unnamed.AdLoader2 as AdLoader
import unnamed.AppSessionManager as AppSession
import unnamed.DownloadConverter
import unnamed.EventTracker3 as EventTracker
import unnamed.FaceTaskError
import unnamed.FaceTaskListener
import unnamed.FaceTaskTypes
import unnamed.SceneNameMapper as FunctionSceneHelper
import unnamed.MakeRecordHelper
import unnamed.PopupBuilder as PopupFactory
import unnamed.StringDecoder
import unnamed.VipHelper
import unnamed.VipResultListener
import unnamed.loadImage

/**
 * 制作中
 */
class MakingAct : BaseActivity() {

    data class MakingParams(val materialBean: MaterialBean, val pictureBean: LocalMedia)

    private var makingParams: MakingParams? = null
    private var startTime: Long = 0

    private var functionScene: FunctionScene = FunctionScene.UNKNOWN
    private var businessScene: BusinessScene = BusinessScene.COMMON

    // 用户确认退出后不再处理任务结果
    private var retainConfirmed = false

    companion object {
        fun start(context: Context, info: MaterialBean, media: LocalMedia, functionScene: FunctionScene,
                  businessScene: BusinessScene = BusinessScene.COMMON) {
            val prams = MakingParams(info, media)
            val json = GsonUtils.toJson(prams)
            val intent = Intent(context, MakingAct::class.java)
            intent.putExtra(StringDecoder.decode(""), json)
            intent.putExtra(StringDecoder.decode(""), functionScene)
            intent.putExtra(StringDecoder.decode(""), businessScene)
            context.startActivity(intent)
        }

        /** The form the first-make guide and the VIP free trial call. */
        fun launch(context: Context, info: MaterialBean, media: LocalMedia, functionScene: FunctionScene,
                   businessScene: BusinessScene = BusinessScene.COMMON) = start(context, info, media, functionScene, businessScene)
    }

    override fun initArgs() {
        super.initArgs()
        functionScene = intent.getSerializableExtra(StringDecoder.decode("")) as? FunctionScene
            ?: FunctionScene.UNKNOWN
        businessScene = intent.getSerializableExtra(StringDecoder.decode("")) as? BusinessScene
            ?: BusinessScene.COMMON
        val params = intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        try {
            val makingParams = GsonUtils.fromJson(params, MakingParams::class.java)
            this.makingParams = makingParams
            (findCachedView(R.id.ivImage) as ImageView).loadImage(makingParams.materialBean.thumbUrl ?: "",
                R.mipmap.img_defalut_item_placeholder, R.mipmap.img_defalut_item_placeholder)
            submitFaceTask(makingParams)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun initListeners() {
        super.initListeners()
        (findCachedView(R.id.ivClose) as ImageView).setOnClickListener(this::onCloseClicked)
        (findCachedView(R.id.tvPass) as TextView).setOnClickListener(this::onPassClicked)
    }


    override fun setupViews() {
        super.setupViews()
        if (businessScene == BusinessScene.FIRST_MAKE_GUIDE) {
            (findCachedView(R.id.tvPass) as TextView).visibility = View.VISIBLE
            (findCachedView(R.id.ivClose) as ImageView).visibility = View.GONE
        } else {
            (findCachedView(R.id.tvPass) as TextView).visibility = View.GONE
            (findCachedView(R.id.ivClose) as ImageView).visibility = View.VISIBLE
        }
    }


    override fun getLayoutId() = R.layout.activity_making

    private fun submitFaceTask(prams: MakingParams) {
        startTime = System.currentTimeMillis()
        VideoChangeFaceHelper.submitFaceTask(
            context = this@MakingAct,
            params = RequestTaskParams(
                activityId = prams.materialBean.activityId ?: "",
                videoNo = prams.materialBean.videoNo ?: "",
                materialId = prams.materialBean.materialId ?: "",
                eventType = when (functionScene) {
                    FunctionScene.VIDEO_FACE_CHANGE -> FaceTaskTypes.Types.VIDEO_FACE_CHANGE
                    FunctionScene.IMG_FACE_CHANGE -> FaceTaskTypes.Types.IMG_FACE_CHANGE
                    FunctionScene.PORTRAIT_DRIVER -> FaceTaskTypes.Types.PORTRAIT_DRIVER
                    else -> FaceTaskTypes.Types.VIDEO_FACE_CHANGE
                },
            ),
            materialInfo = prams.pictureBean,
            functionScene = functionScene,
            listener = object : FaceTaskListener {
                override fun onSubmitted(info: SubmitTaskBean) {
                    val percent = Random.nextInt(100, 300)
                    (findCachedView(R.id.makingProgressBar) as MakingProgressBar).startProgressAnimation(info.processTime * percent)//开启动画
                    createTrackMakingClickEvent(
                        elementName = StringDecoder.decode(""),
                        unlockType = prams.materialBean.unlockType().des,
                        videoId = prams.materialBean.videoNo ?: "",
                        consumeTime = info.processTime.toString(),
                        avName = prams.materialBean.name ?: "",
                    )
                }

                override fun onTaskSuccess(videoInfo: FaceTaskVideoInfo) {
                    doAfter4Complete(prams, videoInfo)
                }

                override fun onTaskError(error: FaceTaskError) {
                    val message = error.message
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showShort(message)
                    } else {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                    finish()
                }
            })
    }

    private fun doAfter4Complete(prams: MakingParams, videoInfo: FaceTaskVideoInfo) {
        if (retainConfirmed) return
        Tag.logWithDefaultTag(StringDecoder.decode(""))
        reportEffectParams(prams.materialBean)

        SpecialEffectsModuleHelper.consumeFreeCount()

        if (!AppSession.isVip && businessScene == BusinessScene.FIRST_MAKE_GUIDE) {
            MakeRecordHelper.markShown()
            Tag.logWithDefaultTag(StringDecoder.decode(""))
            downloadVideo(prams, videoInfo)
        } else if (businessScene == BusinessScene.VIP_MAKE_FREE_TRIAL) {
            渆嚫曓渆嚫垜嚫 {
                val saveParentFile = getExternalFilesDir(StringDecoder.decode(""))
                val targetFilePath =
                    saveParentFile?.absolutePath + File.separator + StringDecoder.decode("")
                val file = File(targetFilePath)
                if (file.exists()) {
                    file.delete()
                }
                val videoUrl = videoInfo.videoUrl
                Get<File>(videoUrl) {
                    曓垜曓渆嚫嚫渆渆嚫(DownloadConverter())
                    曓嚫垜曓嚫嚫曓曓(StringDecoder.decode(""))
                    渆渆渆嚫垜渆嚫嚫曓渆(targetFilePath)
                }.await()
                MakeRecordHelper.recordFinished()
                finish()
            }.catch {
                ToastUtils.showShort(StringDecoder.decode(""))
                Tag.logWithDefaultTag(StringDecoder.decode(""))
            }

        } else {
            Tag.logWithDefaultTag(StringDecoder.decode(""))
            openResultPage(prams, videoInfo)
            finish()
        }
    }

    private fun reportEffectParams(material: MaterialBean) {
        SpecialEffectsModuleHelper.saveGender(functionScene)

        val extParams = MakeEffectsExtParams().apply {
            bean = material
            objectId = EffectsDetailAct.materialListBean?.category?.categoryName ?: ""
            activityEnter = material.videoNo ?: ""
            eventType = FunctionSceneHelper.getSceneName(functionScene)
            scene = functionScene
            algExpName = material.name ?: ""
        }
        SpecialEffectsModuleHelper.reportEffectParams(extParams)
    }

    private fun openResultPage(prams: MakingParams, info: FaceTaskVideoInfo) {
        val item = MakeResultAct.ResultItem().apply {
            this.item = prams.materialBean
            this.title = EffectsDetailAct.materialListBean?.category?.categoryName ?: ""
        }
        MakeResultAct.start(
            context = this@MakingAct,
            item = item,
            videoPath = info.videoUrl,
            functionScene = functionScene,
            businessScene = businessScene
        )
    }

    private fun downloadVideo(data: MakingParams, videoInfo: FaceTaskVideoInfo) {
        渆嚫曓渆嚫垜嚫 {
            val saveParentFile = getExternalFilesDir(StringDecoder.decode(""))
            val targetFilePath =
                saveParentFile?.absolutePath + File.separator + StringDecoder.decode("")
            val file = File(targetFilePath)
            if (file.exists()) {
                file.delete()
            }
            val videoUrl = videoInfo.videoUrl
            Get<File>(videoUrl) {
                曓嚫垜曓嚫嚫曓曓(StringDecoder.decode(""))
                渆渆渆嚫垜渆嚫嚫曓渆(targetFilePath)
            }.await()
            showVipGate(data, videoInfo)
        }.catch {
            ToastUtils.showShort(StringDecoder.decode(""))
            Tag.logWithDefaultTag(StringDecoder.decode(""))
            finish()
        }
    }

    private fun loadAd() {
        AdLoader.Builder(AdTag.AD_55001)
            .container(AdContainer().apply {
                attachTo(findCachedView(R.id.flAd) as FrameLayout)
            })
            .build().show(this)
    }

    private fun showVipGate(prams: MakingParams, info: FaceTaskVideoInfo) {
        VipHelper.showVip(activity = this,
            params = VipViewCommon.GrantParams(
                when (businessScene) {
                    BusinessScene.FIRST_MAKE_GUIDE -> VipViewCommon.GrantScene.FIRST_LAUNCH
                    else -> VipViewCommon.GrantScene.UNKNOWN
                },
                functionScene = FunctionScene.UNKNOWN,
                material = prams.materialBean,
            ),
            listener = object : VipResultListener {
                override fun onVipSuccess() {
                    openResultPage(prams, info)
                    finish()
                }

                override fun close() {
                    MainActivity.launch(this@MakingAct)
                    finish()
                }

            })
    }

    private fun onCloseClicked(view: View) {
        // 跟制作中返回一致
        onBackPressed()
    }

    private fun onPassClicked(view: View) {
        createTrackMakingClickEvent(
            elementId = StringDecoder.decode(""),
            elementName = StringDecoder.decode(""),
            avName = makingParams?.materialBean?.name ?: "")
        onBackPressed()
    }

    //当前按钮事件
    override fun onBackPressed() {
        when (businessScene) {
            BusinessScene.FIRST_MAKE_GUIDE -> {

            }

            else -> {
                val params = makingParams
                if (params != null) {
                    val consumeTime =
                        ((System.currentTimeMillis() - startTime) / 1000).toString()//消耗时间
                    createTrackMakingClickEvent(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        params.materialBean.unlockType().des,
                        params.materialBean.videoNo ?: "",
                        consumeTime, params.materialBean.name ?: "")
                }
            }
        }
        val dialog = MakingRetainDialog(
            context = this@MakingAct,
            functionScene = functionScene,
            businessScene = businessScene,
            pageSource = makingParams?.materialBean?.name ?: "",
            resultCallback = { ok ->
                if (!ok) {
                    return@MakingRetainDialog
                }
                retainConfirmed = true
                when (businessScene) {
                    BusinessScene.FIRST_MAKE_GUIDE -> {
                        MainActivity.launch(this@MakingAct)
                        ActivityUtils.finishActivity(FirstMakeAct::class.java)
                        super.onBackPressed()
                    }

                    else -> {
                        VideoChangeFaceHelper.cancel()
                        super.onBackPressed()
                    }
                }
            }
        )
        PopupFactory.Builder(this).asCustom(dialog).show()
    }

    private fun createTrackMakingClickEvent(
        elementId: String = "",
        elementName: String = "",
        unlockType: String = "",
        videoId: String = "",
        consumeTime: String = "",
        avName: String = "",
    ) {
        val elementContent = if (businessScene == BusinessScene.FIRST_MAKE_GUIDE) StringDecoder.decode(
            "") else StringDecoder.decode("")
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.createGestureClickEvent(
                pageName = StringDecoder.decode(""),
                elementContent = elementContent,
                elementId = elementId,
                elementName = elementName,
                clickObjectCategoryName = EffectsDetailAct.materialListBean?.category?.categoryName
                    ?: "",//点击内容所属分类名称
                unlockType = unlockType,//解锁类型
                userState = AppSession.gender.code,
                avId = videoId,//视频ID
                eventType = FunctionSceneHelper.getSceneName(functionScene),
                consumeTime = consumeTime,//消耗时间
                avName = avName,//主视频名称
                sceneId = FunctionSceneHelper.getSceneId(functionScene),
            )
        )
    }


    var viewCache16: MutableMap<Int, View> = LinkedHashMap()

    override fun findCachedView(id: Int): View? {
        return viewCache16[id] ?: findViewById<View>(id)?.also {
            viewCache16[id] = it
        }
    }

    override fun clearViewCache() = viewCache16.clear()
}
