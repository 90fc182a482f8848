package com.dalritro.pipi.wallpaper.functions.img2video.page

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.Group
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.luck.picture.lib.entity.I2VSampleItem
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.expand.slideOutLeft
import com.dalritro.pipi.wallpaper.databinding.ActivityI2vMakingBinding
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResultVideo
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VImgSelectParams
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VMakeRawMaterial
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VUploadImgType
import com.dalritro.pipi.wallpaper.functions.img2video.dialog.I2VUnFinishTipDialog
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VHelper
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VPlayerMgr
import com.dalritro.pipi.wallpaper.functions.img2video.vm.I2VMakingVM
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import razerdp.basepopup.BasePopupWindow
import unnamed.AppSessionManager
import unnamed.DensityUtil
import unnamed.EventTracker3 as EventTracker
import unnamed.ImageLoader
import unnamed.ImgSelectListener
import unnamed.PictureSelectHelper
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.VipCallback
import java.lang.ref.WeakReference
import java.util.Locale

class I2VMakingActivity : BaseNatureActivity<ActivityI2vMakingBinding, I2VMakingVM>() {

    private var playerMgr: I2VPlayerMgr? = null
    private var progressAnimator: Animator? = null

    companion object {
        private val EXTRA_MATERIAL = StringDecoder.decode("")
        const val REQUEST_CODE = 10000
        val EXTRA_RESULT = StringDecoder.decode("")

        fun start(context: Activity, material: I2VMakeRawMaterial) {
            val intent = Intent(context, I2VMakingActivity::class.java).apply {
                putExtra(EXTRA_MATERIAL, material)
            }
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        viewModel.material = intent.getParcelableExtra(EXTRA_MATERIAL)
        viewModel.item = viewModel.material?.listItem
        // 上报进页tips
        EventTracker.trackPageEnter(viewModel.normalTip, viewModel.itemTitle)

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.makeButton.setOnClickListener {
            EventTracker.trackClick(viewModel.normalTip, StringDecoder.decode(""), viewModel.itemTitle)
            checkVipAndStart()
        }

        viewModel.videoLiveData.observe(this) { result ->
            openResultPage(result)
        }
        viewModel.messageLiveData.observe(this) { result ->
            finishWithResult(result)
        }

        // ---------- 初始状态 ----------
        viewModel.item?.let { item ->
            if (item.imgType == I2VUploadImgType.TWO.type) {
                startMaking()
            } else {
                bindMaterialPreview()
            }
        }
    }

    private fun checkVipAndStart() {
        if (AppSessionManager.isVip()) {
            startMaking()
            return
        }

        StatsTracker.requestGrant(this, VipViewCommon.GrantParams(
            VipViewCommon.GrantScene.FUNCTION_UNLOCK,
            FunctionScene.IMG_TO_VIDEO
        ), object : VipCallback {
            override fun onGranted() {
                startMaking()
            }

            override fun close() {

            }
        })
    }

    override fun onBackPressed() {
        if (viewModel.isSubmitting) {
            EventTracker.trackClick(viewModel.sampleTip, StringDecoder.decode(""), viewModel.itemTitle)
            showUnfinishedDialog()
        } else {
            EventTracker.trackClick(viewModel.normalTip, StringDecoder.decode(""), viewModel.itemTitle)
            // 弱引用 Activity
            val weakActivity = WeakReference(this)

            viewModel.item?.let { listItem ->
                val isMultiSelect = listItem.imgType == I2VUploadImgType.GROUP.type  // 是否多张图片合成是多选照片，否则单选
                val isNeedFace = listItem.checkFace == 1 //是否检测人像

                //过滤与合成类型匹配的素材样例
                val matchedMaterials = listItem.phToVodGraphDtos.filter {
                    (if (listItem.imgType == 0) 0 else 1) == it.combinType
                }
                val i2VSampleItems = matchedMaterials.map { dto ->
                    I2VSampleItem(dto.graphUrl, dto.id, dto.combinType) }

                val params = I2VImgSelectParams(
                    isNeedFace,
                    isMultiSelect,
                    i2VSampleItems
                )

                PictureSelectHelper.openImgToVideoWithPermission(
                    this,
                    params,
                    false,
                    object : ImgSelectListener {
                        override fun onResult(result: List<LocalMedia>) {
                            weakActivity.get()?.let { activity ->
                                viewModel.item?.let {
                                    val material = I2VHelper.buildMakeRawMaterial(result, it)
                                    I2VMakingActivity.start(activity, material)
                                    activity.finish()
                                }
                            }
                        }

                        override fun cancel() {
                            weakActivity.get()?.finish()
                        }
                    })
            }
        }
    }

    /**
     * 绑定素材预览（单张/多张样式）
     */
    private fun bindMaterialPreview() {
        val material = viewModel.material ?: return
        if (material.medias.isEmpty()) return

        //展示预计等待时间
        val item = material.listItem
        binding.durationText.text = String.format(
            Locale.CHINA,
            StringDecoder.decode(""),
            item.waitTime / 60
        )

        //如果是多张要合成的图片
        if (item.imgType == I2VUploadImgType.GROUP.type) {
            // 多张样式：仅显示第一张素材图（不拼接）
            binding.groupMaskOne.visibility = View.GONE
            binding.imgSecond.visibility = View.GONE
            val media = material.medias.first()
            val url = media.i2VSampleOriginUrl?.ifEmpty { media.cacheFileName } ?: media.cacheFileName
            ImageLoader.load(binding.imgFirst, url, DensityUtil.dp2px(24, this))
        } else {
            // 显示第一张素材
            val media = material.medias.first()
            val url = media.i2VSampleOriginUrl?.ifEmpty { media.cacheFileName } ?: media.cacheFileName
            ImageLoader.load(binding.imgFirst, url, DensityUtil.dp2px(24, this))
            //两张时显示第二张
            if (material.medias.size > 1) {
                val secondMedia = material.medias[1]
                val secondUrl = secondMedia.i2VSampleOriginUrl?.ifEmpty { secondMedia.cacheFileName }
                    ?: secondMedia.cacheFileName
                ImageLoader.load(binding.imgSecond, secondUrl, DensityUtil.dp2px(24, this))
            }
        }
    }

    /**
     * 绑定动效样例视频
     */
    private fun bindSampleVideo() {
        //展示当前功能的蒙层动画、提示、动画样例
        viewModel.item?.apply {
            //设置动画初始帧的图地址
            binding.thumbView.run {
                if (thumbUrl.isNotEmpty()) {
                    visibility = View.VISIBLE
                    //thumbUrl 不为空时加载图片
                    ImageLoader.load(this, thumbUrl.trim(), DensityUtil.dp2px(24, context))

                    outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            val width = view.width
                            val height = view.height
                            val radius = DensityUtil.dp2pxFloat(24, view.context)
                            outline.setRoundRect(0, 0, width, height, radius)
                        }
                    }
                    clipToOutline = true
                }
            }

            //设置预览播放地址
            val resultItem = videoUrl
            if (resultItem.isNotEmpty() && resultItem.startsWith(StringDecoder.decode(""))) {
                //播放样例视频
                playResultVideo(resultItem)
            } else {
                //样例视频不可用，直接显示预览图
                binding.playerView.visibility = View.GONE
            }
        }
    }

    /**
     * 开始制作
     */
    private fun startMaking() {
        //切换到loading页面
        switchToMakingUI()
        // 提交任务并监听
        viewModel.submitTask(this)
    }

    /**
     * 切换到制作界面并开始模拟进度
     */
    private fun switchToMakingUI() {
        // 上报制作页进页tips
        EventTracker.trackPageEnter(viewModel.sampleTip, viewModel.itemTitle)

        // 为 makingGroup 组内的每一个View创建滑出动画
        hideViewsWithAnimation(binding.makingGroup) {
            binding.makingGroup.visibility = View.GONE
            binding.placeholderView.visibility = View.INVISIBLE

            // 显示 makingContent 并开始其他逻辑
            binding.makingContent.visibility = View.VISIBLE
            binding.makingAnimView.playAnimation()
        }

        // 创建一个 SpannableString 来处理颜色
        val fullText = StringDecoder.decode("")
        val colorText = StringDecoder.decode("")
        val spannable = SpannableString(fullText)
        val startIndex = fullText.indexOf(colorText)
        val endIndex = startIndex + colorText.length

        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
            startIndex,
            endIndex,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.makingHint.text = spannable

        // 开始进度条动画
        startProgressAnimation()
        //拉取当前功能的已知样例素材给用户预览
        bindSampleVideo()
    }

    /**
     * 播放结果视频
     */
    private fun playResultVideo(videoUrl: String) {
        playerMgr = playerMgr ?: I2VPlayerMgr(this@I2VMakingActivity, lifecycle)
        playerMgr?.errorListener = object : I2VPlayerMgr.PlaybackErrorListener {
            override fun onError() {
                // 播放失败时隐藏视频画面，显示预览图
                binding.playerView.visibility = View.GONE
            }
        }

        binding.playerView.run {
            // 设置 PlayerView 本身的裁切外轮廓
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val width = view.width
                    val height = view.height
                    val radius = DensityUtil.dp2pxFloat(24, view.context)
                    outline.setRoundRect(0, 0, width, height, radius)
                }
            }
            clipToOutline = true

            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM // 自动放大裁剪，填满 View
            useController = false // 确保没有默认控制器
            playerMgr?.playVideo(this, videoUrl)
        }
    }

    /**
     * 隐藏一组 Views 的动画
     * 接收一个回调函数，所有动画执行完毕后调用。
     */
    private fun hideViewsWithAnimation(group: Group, onAllAnimationsEnd: () -> Unit) {
        val referencedIds = group.referencedIds
        var completedAnimations = 0
        val totalAnimations = referencedIds.size

        for (id in referencedIds) {
            val view = findViewById<View>(id)

            // 将动画的结束处理逻辑化为一个内部函数
            val onThisViewAnimationEnd = {
                completedAnimations++
                // 只有当所有动画都完成时，才调用最终的回调函数
                if (completedAnimations == totalAnimations) {
                    onAllAnimationsEnd()
                }
            }

            view.slideOutLeft(onThisViewAnimationEnd)
        }
    }

    /**
     * 开始进度条动画
     */
    private fun startProgressAnimation() {
        // 停止之前的动画（如果有）
        progressAnimator?.cancel()

        // 创建主要的进度条 (progress)
        progressAnimator = ValueAnimator.ofInt(30, binding.progressBar.max).apply {
            duration = 5 * 60 * 1000L // 5分钟
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Int
                binding.progressBar.progress = progress
            }
        }
        progressAnimator?.start()

        // 创建次要进度条动画作为背景 (secondaryProgress) 向右填充，填充速度快一些，每5秒执行一次效果，循环增加
        ValueAnimator.ofInt(0, binding.progressBar.max).apply {
            duration = 5 * 1000L // 5秒
            repeatMode = ValueAnimator.RESTART // 每次重新从0开始
            repeatCount = ValueAnimator.INFINITE // 无限循环
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                val secondaryProgress = animator.animatedValue as Int
                binding.progressBar.secondaryProgress = secondaryProgress
            }
            // 添加监听器，在动画循环结束时检查主进度条是否已完成
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // 动画重复时检查主进度条状态
                    if (progressAnimator?.isRunning != true) {
                        cancel() // 如果主进度条已不在运行，则停止次要进度条动画
                    }
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * 显示未完成制作的弹窗提示
     */
    private fun showUnfinishedDialog() {
        I2VUnFinishTipDialog.show(this, object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    /**
     * 打开结果页
     */
    private fun openResultPage(video: I2VTaskResultVideo) {
        I2VResultActivity.start(this@I2VMakingActivity, video, viewModel.itemTitle)
        finish()
    }

    /**
     * 回传结果
     */
    private fun finishWithResult(result: String) {
        val intent = Intent()
        intent.putExtra(EXTRA_RESULT, result)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }
}
