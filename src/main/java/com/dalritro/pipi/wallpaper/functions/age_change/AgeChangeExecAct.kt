package com.dalritro.pipi.wallpaper.functions.age_change

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.bean.UnlockType
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.event_helper.SaveSuccessEventHelper
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.core.RequestTaskParams
import com.dalritro.pipi.wallpaper.core.VideoChangeFaceHelper
import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import com.luck.picture.lib.entity.LocalMedia
import unnamed.AnalyticsHelper
import unnamed.AppSessionManager
import com.bumptech.glide.Glide
import unnamed.MediaSaver
import unnamed.SaveCallback
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.嚫曓垜曓曓垜
import unnamed.曓垜渆渆垜

/**
 * Age change: the picked photo, the ages to turn it to, each one's unlock (VIP, or an ad unless free
 * makes are left), the make and the save of its result.
 */
class AgeChangeExecAct : BaseActivity() {

    enum class Type(val code: Int, val scene: FunctionScene) {
        CHANGE_TO_YOUNG(0, FunctionScene.AGE_CHANGE_YOUNG),
        CHANGE_TO_OLD(1, FunctionScene.AGE_CHANGE_OLD);

        companion object {
            fun fromCode(code: Int): Type = values().firstOrNull { it.code == code } ?: CHANGE_TO_YOUNG
        }
    }

    private val adapter = AgeChangeExecAdapterProvider()
    private val media by lazy { intent.getParcelableExtra<LocalMedia>(KEY_MEDIA) }
    private val type by lazy { Type.fromCode(intent.getIntExtra(KEY_TYPE, Type.CHANGE_TO_YOUNG.code)) }

    override fun getLayoutId() = R.layout.act_age_change_exec

    override fun setupViews() {
        super.setupViews()
        findViewById<RecyclerView>(R.id.ageList).let {
            it.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
        adapter.曓垜渆渆垜(ageList(type))
        showOriginal()
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.btSave).setOnClickListener { saveResult() }
        adapter.嚫曓垜曓曓垜 { _, _, position -> onAgeClick(position) }
    }

    private fun onAgeClick(position: Int) {
        val bean = adapter.data[position]
        when {
            bean.itemType == 0 -> {
                select(position)
                showOriginal()
            }
            bean.ageChangeTaskBean != null -> exec(this, bean)
            bean.isUnlock || AppSessionManager.isVip() -> make(bean)
            bean.unlockType() == UnlockType.VIP -> StatsTracker.requestVip(
                this,
                VipViewCommon.GrantParams(type.scene),
                AgeChangeExecVipCallback(AgeChangeExecUnlockAction(bean, this, position))
            )
            bean.unlockType() == UnlockType.Advertise -> SpecialEffectsModuleHelper.showAdsUnlockDialog(
                this,
                MakeEffectsExtParams().also {
                    it.bean = bean
                    it.scene = type.scene
                },
                object : SpecialEffectsModuleHelper.CompleteCallback {
                    override fun onComplete() {
                        AgeChangeExecUnlockAction(bean, this@AgeChangeExecAct, position).invoke()
                        make(bean)
                    }
                }
            )
            else -> make(bean)
        }
    }

    /** Turns the photo to the bean's age; the callback shows the result or tells the failure. */
    private fun make(bean: AgeChangeBean) {
        val photo = media ?: return
        AnalyticsHelper.showLoading()
        VideoChangeFaceHelper.submitTask(
            this,
            RequestTaskParams("", bean.age.toString(), "", ""),
            photo,
            type.scene,
            AgeChangeExecCallback(bean, this)
        )
    }

    private fun select(position: Int) {
        val old = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(old)
        adapter.notifyItemChanged(position)
    }

    private fun showOriginal() {
        Glide.with(this).load(media?.path).into(findViewById<ImageView>(R.id.imgPreView))
    }

    private fun saveResult() {
        val bean = adapter.data.getOrNull(adapter.selectedPosition)
        val url = bean?.ageChangeTaskBean?.resultUrl
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.h17_make_first)
            return
        }
        MediaSaver.saveImage(this, url, object : SaveCallback {
            override fun onSuccess() {
                SaveSuccessDialog.show(this@AgeChangeExecAct, SaveSuccessEventHelper().apply {
                    fromPage = PageTag("")
                    unlockScene = bean.unlockType().name
                    ageId = bean.age.toString()
                })
            }

            override fun onError(error: MediaSaveError) {
                ToastUtils.showShort(R.string.h17_save_failed)
            }
        })
    }

    companion object {
        private val KEY_MEDIA = StringDecoder.decode("fVpaUlp0VVZaVA==")
        private val KEY_TYPE = StringDecoder.decode("UFJcZ09JVQ==")

        fun start(context: Context, media: LocalMedia, type: Type) {
            Intent(context, AgeChangeExecAct::class.java).apply {
                putExtra(KEY_MEDIA, media)
                putExtra(KEY_TYPE, type.code)
                context.startActivity(this)
            }
        }

        /** Shows a made age's result and selects it. */
        fun exec(act: AgeChangeExecAct, bean: AgeChangeBean) {
            val position = act.adapter.data.indexOf(bean)
            if (position < 0) return
            act.select(position)
            Glide.with(act).load(bean.ageChangeTaskBean?.resultUrl)
                .into(act.findViewById<ImageView>(R.id.imgPreView))
        }

        fun refreshItem(act: AgeChangeExecAct, position: Int) {
            act.adapter.notifyItemChanged(position)
        }

        /** The original photo, then the ages of the chosen way; the nearest age is unlocked by an ad, the others by VIP. */
        fun ageList(type: Type): List<AgeChangeBean> {
            val (icon, ages) = if (type == Type.CHANGE_TO_OLD) {
                R.mipmap.img_age_change3 to listOf(50, 60, 70, 80)
            } else {
                R.mipmap.img_age_change1 to listOf(18, 12, 8, 5)
            }
            return listOf(AgeChangeBean(0, 0, "", itemType = 0)) +
                ages.mapIndexed { i, age -> AgeChangeBean(icon, age, age.toString(), vipStatus = if (i == 0) 0 else 1) }
        }
    }
}
