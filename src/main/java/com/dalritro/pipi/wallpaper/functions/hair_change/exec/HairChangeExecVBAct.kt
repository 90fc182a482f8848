package com.dalritro.pipi.wallpaper.functions.hair_change.exec

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.expand.setThrottledClickListener
import com.dalritro.pipi.wallpaper.databinding.ActivityHairChangeExecBinding
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.HairChangeMakingLoading
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.SaveSuccessDialog
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.manual.HairChangeManualDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import unnamed.AnalyticsHelper
import unnamed.AppSessionManager
import unnamed.ImageLoader
import unnamed.IntentTagHelper
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.TextChecks
import unnamed.VipCallback

/**
 * 换发型执行页面
 */
class HairChangeExecVBAct : BaseNatureActivity<ActivityHairChangeExecBinding, HairChangeExecVM>() {

    private var manualDialogCount = 0
    private lateinit var viewHelper: ChangeHairViewHelper

    companion object Launcher {
        private val clickDebounceKey = StringDecoder.decode("")
        val genderExtraKey = StringDecoder.decode("")

        fun start(context: Context, media: LocalMedia, ge: GenderEnum, tag: PageTag) {
            val intent = Intent(context, HairChangeExecVBAct::class.java)
            IntentTagHelper.attachTag(intent, tag)
            intent.putExtra(
                StringDecoder.decode(""),
                media
            )
            intent.putExtra(genderExtraKey, ge)
            context.startActivity(intent)
        }

        fun 启动页面(context: Context, media: LocalMedia, gender: GenderEnum, pageTag: PageTag) = start(context, media, gender, pageTag)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initPage(savedInstanceState: Bundle?) {
        val vm = getViewModel()
        vm.loadFromIntent(intent)
        vm.trackEvent(StringDecoder.decode(""), actionType = StringDecoder.decode(""))

        viewHelper = ChangeHairViewHelper(this, getBinding(), getViewModel().testGroupHolder())
        viewHelper.setupViewByTestGroup()
        viewHelper.startPulseAnimation()
        viewHelper.setHideCallback { resetPanels() }

        getBinding().let { v ->
            val media = getViewModel().selectedMedia()
            val s = media?.cacheFileName ?: ""
            ImageLoader.loadLocal(v.originalImage, s, 0)
            applyOption(1)
            viewHelper.applyHairLevel(1)

            v.backButton.setOnClickListener { onBackPressed() }
            v.optionOneButton.setOnClickListener { onOptionOneClick() }
            v.optionTwoButton.setOnClickListener { onOptionTwoClick() }
            v.optionThreeButton.setOnClickListener { onOptionThreeClick() }
            v.previewTouch.setOnTouchListener { _, event -> onPreviewTouch(event) }
            v.hairButton.setThrottledClickListener {
                val vmNow = getViewModel()
                vmNow.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                if (vmNow.isTestGroup()) {
                    if (viewHelper.isPanelOpen()) {
                        if (!AppSessionManager.isVip()) {
                            StatsTracker.requestVip(this@HairChangeExecVBAct,
                                VipViewCommon.GrantParams(
                                    VipViewCommon.GrantScene.FUNCTION_UNLOCK,
                                    FunctionScene.HAIR_CHANGE,
                                    getViewModel().testGroupHolder().bean()
                                ),
                                object : VipCallback {
                                    override fun onConfirm() {
                                        val bean = getViewModel().testGroupHolder().selectedMaterial()
                                        if (bean != null) getViewModel().applyMaterial(bean)
                                    }
                                })
                            return@setThrottledClickListener
                        }
                        val bean = getViewModel().testGroupHolder().selectedMaterial()
                        if (bean != null) getViewModel().applyMaterial(bean)
                    } else {
                        viewHelper.showPanel()
                    }
                } else {
                    if (TextChecks.hasText(vmNow.normalHolder().url())) applyOption(vmNow.normalHolder().selectedIndex())
                    else vmNow.selectMaterial(vmNow.normalHolder().selectedIndex())
                }
            }
            v.saveButton.setOnClickListener { onSaveClick() }
        }

        getViewModel().loadingState().observe(this) { onLoadingChanged(it) }
        getViewModel().resultState().observe(this) { bindResult() }
        getViewModel().saveResult().observe(this) { onSaveResult(it) }
        getViewModel().materialSelection().observe(this) { onMaterialSelected(it) }
    }

    private fun showResultPanel() {
        getBinding().saveButton.visibility = View.VISIBLE
        getBinding().progressView.visibility = View.GONE
        getBinding().optionPanel.visibility = View.VISIBLE
        getBinding().guideOneTest.visibility = View.GONE
        getBinding().guideTwoTest.visibility = View.GONE
        getBinding().guideOneDefault.visibility = View.GONE
        getBinding().guideTwoDefault.visibility = View.GONE
    }

    private fun resetPanels() {
        getBinding().saveButton.visibility = View.GONE
        getBinding().progressView.visibility = View.VISIBLE
        getBinding().optionPanel.visibility = View.GONE
        getBinding().guideOneTest.visibility = View.GONE
        getBinding().guideTwoTest.visibility = View.GONE
        getBinding().guideOneDefault.visibility = View.GONE
        getBinding().guideTwoDefault.visibility = View.GONE
    }

    private fun showGuideIfNeeded() {
        val vm = getViewModel()
        if (!vm.isTestGroup()) {
            if (vm.normalHolder().selectedIndex() == 1 && !vm.isGuideOneShown()) {
                getBinding().guideOneDefault.visibility = View.VISIBLE
                vm.setGuideOneShown(true)
            } else if (vm.normalHolder().selectedIndex() == 2 && !vm.isGuideTwoShown()) {
                getBinding().guideTwoDefault.visibility = View.VISIBLE
                vm.setGuideTwoShown(true)
            }
            return
        }
        if (!viewHelper.isPanelShown()) return
        if (vm.testGroupHolder().selectedIndex() > 2) return
        if (vm.testGroupHolder().selectedIndex() == 1 && !vm.isGuideOneShown()) {
            getBinding().guideOneTest.visibility = View.VISIBLE
            vm.setGuideOneShown(true)
        } else if (vm.testGroupHolder().selectedIndex() == 2 && !vm.isGuideTwoShown()) {
            getBinding().guideTwoTest.visibility = View.VISIBLE
            vm.setGuideTwoShown(true)
        }
    }

    private fun isManualMode() = getBinding().optionPanel.visibility == View.VISIBLE

    private fun bindResult() {
        showResultPanel()
        val vm = getViewModel()
        if (vm.isTestGroup()) {
            val bean = vm.testGroupHolder().selectedResult()
            if (bean != null) {
                vm.trackEvent(StringDecoder.decode(""), actionType = StringDecoder.decode(""), materialName = bean.name)
                if (bean.resultUrl.isEmpty()) {
                    ImageLoader.loadLocal(getBinding().resultImage, vm.selectedMedia()?.realPath ?: "", 0)
                } else {
                    ImageLoader.loadUrl(getBinding().resultImage, bean.resultUrl, 0)
                }
            }
        } else {
            val s = vm.normalHolder().url()
            ImageLoader.loadUrl(getBinding().resultImage, s ?: "", 0)
            val bean = vm.normalHolder().resultAt(vm.normalHolder().selectedIndex())
            val name = bean?.name ?: ""
            vm.trackEvent(StringDecoder.decode(""), actionType = StringDecoder.decode(""), materialName = name)
        }
        showGuideIfNeeded()
    }

    private fun applyOption(i: Int) {
        val vm = getViewModel()
        if (vm.isTestGroup()) {
            if (vm.testGroupHolder().resultAt(i) == null) {
                resetPanels()
            } else {
                val url = vm.testGroupHolder().resultAt(i)?.resultUrl
                if (url != null) {
                    if (url.isEmpty()) {
                        ImageLoader.loadLocal(getBinding().resultImage, vm.selectedMedia()?.realPath ?: "", 0)
                    } else {
                        ImageLoader.loadUrl(getBinding().resultImage, url, 0)
                    }
                }
                showResultPanel()
            }
        } else {
            if (vm.normalHolder().hasOption(i)) {
                showResultPanel()
                val s2 = vm.normalHolder().getUrlAt(i, StringDecoder.decode(""))
                if (s2 != null) {
                    if (s2.isEmpty()) {
                        ImageLoader.loadLocal(getBinding().resultImage, vm.selectedMedia()?.realPath ?: "", 0)
                    } else {
                        ImageLoader.loadUrl(getBinding().resultImage, s2, 0)
                    }
                }
            } else {
                resetPanels()
            }
            vm.normalHolder().setSelectedIndex(i)
        }
    }

    private fun handleOption(index: Int) {
        val vm = getViewModel()
        val manual = isManualMode()
        val name: String
        val s: String
        if (vm.isTestGroup()) {
            val holder = vm.testGroupHolder()
            val bean = holder.resultAt(viewHelper.getHairLevel())
            name = bean?.name ?: ""
            val bean2 = vm.testGroupHolder().resultAt(index)
            s = bean2?.name ?: ""
            vm.trackEvent(
                if (manual) StringDecoder.decode("") else StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), name,
                if (TextChecks.hasText(s)) StringDecoder.decode("") else StringDecoder.decode(""))
            vm.testGroupHolder().setSelectedIndex(index)
            resetPanels()
        } else {
            val bean = vm.normalHolder().resultAt(viewHelper.getHairLevel())
            name = bean?.name ?: ""
            val bean2 = vm.normalHolder().resultAt(index)
            s = bean2?.name ?: ""
            vm.trackEvent(
                if (manual) StringDecoder.decode("") else StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), name,
                if (TextChecks.hasText(s)) StringDecoder.decode("") else StringDecoder.decode(""))
            applyOption(index)
        }
        viewHelper.applyHairLevel(index)
    }

    private fun onOptionOneClick() {
        if (!DebouncingUtils.isValid(clickDebounceKey, 300L)) return
        handleOption(1)
    }

    private fun onOptionTwoClick() {
        if (!DebouncingUtils.isValid(clickDebounceKey, 300L)) return
        handleOption(2)
    }

    private fun onOptionThreeClick() {
        if (!DebouncingUtils.isValid(clickDebounceKey, 300L)) return
        handleOption(3)
    }

    private fun onSaveResult(result: HairChangeSaveResult) {
        AnalyticsHelper.flush()
        if (result is HairChangeSaveResult.Success) {
            val vm = getViewModel()
            SaveSuccessDialog.show(this, SaveSuccessDialog.ParamsBean(
                vm.normalHolder().bean(), false, PageTag(""), vm.gender().code))
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    private fun onSaveClick() {
        AnalyticsHelper.track(StringDecoder.decode(""))
        getViewModel().submitSave(this)
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (!loading) {
            HairChangeMakingLoading.dismiss()
        } else {
            val vm = getViewModel()
            val bean = if (vm.isTestGroup()) vm.testGroupHolder().bean() else vm.normalHolder().bean()
            HairChangeMakingLoading.show(this, HairChangeMakingLoading.ParamsBean(
                vm.selectedMedia(), bean, false, PageTag(""), vm.gender().code),
                object : HairChangeMakingLoading.Callback {
                    override fun onDone() { getViewModel().onLoadingFinished() }
                })
        }
    }

    private fun onPreviewTouch(event: MotionEvent): Boolean {
        val action = event.action
        var s = ""
        val vm = getViewModel()
        if (action == MotionEvent.ACTION_DOWN) {
            val view = getBinding().resultImage
            s = vm.selectedMedia()?.cacheFileName ?: ""
            ImageLoader.loadLocal(view, s, 0)
        } else if (action == MotionEvent.ACTION_UP) {
            if (vm.isTestGroup()) {
                val bean = vm.testGroupHolder().selectedResult()
                if (bean != null) {
                    val resultUrl = bean.resultUrl
                    if (resultUrl != null) {
                        if (resultUrl.isEmpty()) {
                            ImageLoader.loadLocal(getBinding().resultImage, vm.selectedMedia()?.realPath ?: "", 0)
                        } else {
                            ImageLoader.loadUrl(getBinding().resultImage, resultUrl, 0)
                        }
                    }
                }
            } else {
                val s2 = vm.normalHolder().url()
                ImageLoader.loadUrl(getBinding().resultImage, s2 ?: s, 0)
            }
        }
        return true
    }

    private fun onMaterialSelected(pair: Pair<MaterialBean, Boolean>) {
        if (pair.second) {
            val vm = getViewModel()
            val s = if (isManualMode()) StringDecoder.decode("") else StringDecoder.decode("")
            val name = pair.first.name ?: ""
            vm.trackEvent(s, StringDecoder.decode(""), StringDecoder.decode(""), name)
        }
        applyOption(getViewModel().testGroupHolder().selectedIndex())
    }

    override fun onBackPressed() {
        val vm = getViewModel()
        val name: String
        if (vm.isTestGroup()) {
            val bean = vm.testGroupHolder().selectedMaterial()
            name = bean?.name ?: ""
        } else {
            val bean = vm.normalHolder().resultAt(viewHelper.getHairLevel())
            name = bean?.name ?: ""
        }
        vm.trackEvent(
            if (isManualMode()) StringDecoder.decode("") else StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), name)
        if (manualDialogCount >= 2 || !isManualMode()) {
            super.onBackPressed()
            return
        }
        manualDialogCount++
        val ge = getViewModel().gender()
        val media = getViewModel().selectedMedia()
        HairChangeManualDialog.show(this, ge, media?.faceShape ?: -1, object : HairChangeManualDialog.HairChangeListener {
            override fun onClose() { super@HairChangeExecVBAct.onBackPressed() }
            override fun onSelect(bean: MaterialBean) {
                if (getViewModel().isTestGroup()) viewHelper.hidePanel()
                getViewModel().applyMaterial(bean)
            }
        })
    }
}
