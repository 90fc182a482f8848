package com.dalritro.pipi.wallpaper.functions.hair_change

import android.app.Activity
import android.content.Context

import androidx.lifecycle.lifecycleScope

import com.drake.net.Get
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.DialogHairChangeDetectResultBinding
import com.dalritro.pipi.wallpaper.functions.hair_change.exec.HairChangeExecVBAct
import com.dalritro.pipi.wallpaper.vip.VipViewCommon

import kotlinx.coroutines.launch

import unnamed.AppSessionManager
import unnamed.ColorUtils2
import unnamed.EventTracker3
import unnamed.FaceShapeNames
import unnamed.ImageLoader
import unnamed.PopupManager
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.VipCallback

/**
 * 发型变更检测结果弹窗
 * 用途：展示检测结果，并提供进入发型变更执行页能力
 */
class HairChangeDetectResultDialog : BaseFullScreenPopupView {

    companion object Launcher {
        fun show(
            context: Context,
            gender: GenderEnum,
            detectedMedia: LocalMedia,
            pageTag: PageTag?
        ) {
            PopupManager.PopupBuilder(context)
                .dismissOnTouchOutside(false)
                .asCustom(
                    HairChangeDetectResultDialog(context, gender, detectedMedia, pageTag)
                ).show()
        }
    }

    private lateinit var binding: DialogHairChangeDetectResultBinding

    private val gender: GenderEnum

    private val detectedMedia: LocalMedia

    private val pageTag: PageTag?

    constructor(context: Context, gender: GenderEnum, detectedMedia: LocalMedia, pageTag: PageTag?) : super(context) {
        this.gender = gender
        this.detectedMedia = detectedMedia 
        this.pageTag = pageTag
    }

    override fun bindViews() {
        trackEvent(StringDecoder.decode(""))

        binding = DialogHairChangeDetectResultBinding.bind(getPopupImplView())
        ImageLoader.loadImageWithDefaultPlaceholder(binding.ivPhoto, detectedMedia.cacheFileName, 0)
        binding.ivClose.setOnClickListener {
            trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            dismiss()
        }
        binding.tvFaceShape.text = String.format(StringDecoder.decode(""), FaceShapeNames.getName(detectedMedia.faceShape))
        binding.tvStart.setOnClickListener { startHairChangeOrCheckVip() }
        setupDetectTip()
        loadHaircutRecommendations()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hair_change_detect_result
    }

    private fun setupDetectTip() {
        val detectText = StringDecoder.decode("")
        val spannableString = android.text.SpannableString(detectText)

        // 对两个标记之间的文字设置颜色并加粗
        val recognizeStart = detectText.indexOf(StringDecoder.decode(""))
        val recognizeEnd = detectText.indexOf(StringDecoder.decode("")) + 1
        spannableString.setSpan(
            android.text.style.ForegroundColorSpan(ColorUtils2.parseColor(StringDecoder.decode(""))),
            recognizeStart,
            recognizeEnd,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
            recognizeStart,
            recognizeEnd,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvDetectTip.text = spannableString
    }

    private fun startHairChangeOrCheckVip() {
        trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        val isVip = AppSessionManager.isVip()
        if (isVip) {
            openHairChangeExec()
        } else {
            // 非VIP用户，打开VIP弹窗
            StatsTracker.showVipView(
                context as Activity,
                VipViewCommon.GrantParams(scene = FunctionScene.HAIR_CHANGE),
                object : VipCallback {
                    override fun onVipUnlocked() {
                        openHairChangeExec()
                    }
                }
            )
        }
    }

    private fun loadHaircutRecommendations() {
        lifecycleScope.launch {
            try {
                val url = 
                    StringDecoder.decode("") +
                    "" + StringDecoder.decode("") + "${gender.code}" +
                        "" + StringDecoder.decode("") + "${detectedMedia.faceShape}"

                val response = Get<List<String>>(url).await()

                // 以分隔符拼接结果列表
                binding.tvHaircuts.text = response.joinToString(StringDecoder.decode(""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 发型变更埋点统一方法
     * @param eventTag 事件标签
     * @param eventName 事件名称，默认为空字符串
     */
    private fun trackEvent(eventTag: String, eventName: String = "") {
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                page = StringDecoder.decode(""),
                module = StringDecoder.decode(""),
                eventName = eventName,
                eventTag = eventTag,
                entranceCode = AppSessionManager.getCurrentTab().code,
                pageInfo = pageTag?.info ?: "",
                extra = gender.code.toString()
            )
        )
    }

    private fun openHairChangeExec() {
        HairChangeExecVBAct.启动页面(
            context,
            detectedMedia,
            gender,
            pageTag = pageTag ?: PageTag("")
        )
    }
}
