package com.dalritro.pipi.wallpaper.functions.hair_change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.GenderSelectDialog
import com.dalritro.pipi.wallpaper.functions.hair_change.exec.HairChangeExecVBAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.airbnb.lottie.LottieComposition
import unnamed.AppSessionManager
import unnamed.Callback2
import unnamed.EventTracker3
import unnamed.FeatureSwitch
import com.bumptech.glide.Glide
import unnamed.LottieCompositionLoader
import unnamed.PageTagIntentHelper
import unnamed.StringDecoder

class HairChangeDetailAct : BaseActivity() {
    private var backToMain = false

    companion object {
        private val clickDebounceKey = StringDecoder.decode("")
        private val extraBackToMain = StringDecoder.decode("")

        fun start(context: Context, tag: PageTag, backToMain: Boolean = false) {
            val intent =
                Intent(
                    context,
                    HairChangeDetailAct::class.java
                )
            PageTagIntentHelper.attach(intent, tag)
            intent.putExtra(extraBackToMain, backToMain)
            if (backToMain) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 埋点
     */
    private fun reportEvent(
        action: String,
        target: String = ""
    ) {
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildEvent(
                page = StringDecoder.decode(""),
                block = StringDecoder.decode(""),
                target = target,
                action = action,
                gender = AppSessionManager.gender.code,
                fromPageId = pageTag?.info ?: "",
                style = gender.code.toString()
            )
        )
    }

    private fun saveGender(genderEnum: GenderEnum) {
        SpecialEffectsModuleHelper.saveGender(genderEnum)
    }

    private val gender: GenderEnum
        get() {
            return SpecialEffectsModuleHelper.getGender()
        }

    private fun pickPhoto() {
        if (DebouncingUtils.isValid(clickDebounceKey, 800L)) {
            reportEvent(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            SpecialEffectsModuleHelper.showHairChangeFacePicker(
                this,
                MaterialBean(),
                FunctionScene.HAIR_CHANGE,
                1,
                object : SpecialEffectsModuleHelper.MediaSelectListener {
                    override fun onMediaSelected(media: LocalMedia) {
                        if (FeatureSwitch.isEnabled()) {
                            HairChangeExecVBAct.start(
                                this@HairChangeDetailAct,
                                media,
                                gender,
                                pageTag ?: PageTag("")
                            )
                        } else {
                            HairChangeDetectResultDialog.show(
                                this@HairChangeDetailAct,
                                gender,
                                media,
                                pageTag
                            )
                        }
                    }

                    override fun onCancel() {}
                },
            )
        }
    }

    override fun onBackPressed() {
        if (!backToMain) {
            super.onBackPressed()
        } else {
            MainActivity.openMain(this) {
                Intent(this@HairChangeDetailAct, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            finish()
        }
    }

    private fun refreshContent() {
        Glide.with(this@HairChangeDetailAct)
            .load(
                if (gender == GenderEnum.BOY) {
                    R.mipmap.img_hair_change_detail_gender_0
                } else R.mipmap.img_hair_change_detail_gender_1
            )
            .into(findViewById<ImageView>(R.id.ivChangeGender))

        var path =
            StringDecoder.decode("") + if (gender == GenderEnum.BOY) {
                StringDecoder.decode("")
            } else {
                StringDecoder.decode("")
            }
        val jsonPath = path +StringDecoder.decode("")
        val assetsFolder = path +StringDecoder.decode("")
        LottieCompositionLoader.loadComposition(this, jsonPath)
            .onLoaded { composition: LottieComposition ->
                findViewById<LottieAnimationView>(R.id.ivImage).setImageAssetsFolder(assetsFolder)
                findViewById<LottieAnimationView>(R.id.ivImage).setComposition(composition)
                // loop forever
                findViewById<LottieAnimationView>(R.id.ivImage).setRepeatCount(-1)
                findViewById<LottieAnimationView>(R.id.ivImage).setProgress(0f)
                findViewById<LottieAnimationView>(R.id.ivImage).playAnimation()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SPUtils.getInstance()
            .put(StringDecoder.decode(""), true)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_hair_change_detail
    }

    override fun setupViews() {
        backToMain = intent.getBooleanExtra(extraBackToMain, false)
        reportEvent(StringDecoder.decode(""))
    }

    override fun initArgs() {
        super.initArgs()
        if (gender == GenderEnum.UNKNOWN) {
            GenderSelectDialog.show(this, object : Callback2<GenderEnum> {
                override fun call(selected: GenderEnum) {
                    saveGender(selected)
                    refreshContent()
                }
            })
        } else refreshContent()
    }

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            reportEvent(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            onBackPressed()
        }
        findViewById<ImageView>(R.id.ivChangeGender).setOnClickListener {
            saveGender(if (gender == GenderEnum.BOY) GenderEnum.GIRL else GenderEnum.BOY)
            refreshContent()
            reportEvent(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        findViewById<ImageView>(R.id.ivSet).setOnClickListener {
            pickPhoto()
        }
        findViewById<LottieAnimationView>(R.id.ivImage).setOnClickListener {
            pickPhoto()
        }
    }
}
