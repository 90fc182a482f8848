/*
 * Shows a waiting screen while a dual-face image is made from a material and the picked media,
 * then either opens the result screen or closes. start packs the material and a JSON form of the
 * media list into the Intent, initPage unpacks them into the view model, and initViews asks the
 * view model to submit the task. The activity watches the view model's result and countdown
 * LiveData. A back press reports an event and asks through a retain dialog before it cancels
 * polling and leaves.
 */
package com.dalritro.pipi.wallpaper.functions.dual_face_change.making

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.databinding.ActivityDualFaceMakingBinding
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.activity.MakeResultAct
import com.dalritro.pipi.wallpaper.detail.elment.MakingRetainDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.AppSessionManager
import unnamed.DensityUtil
import unnamed.EventTracker3
import unnamed.ImageLoader
import unnamed.MediaListSerializer
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder

class DualFaceMakingActivity : BaseNatureActivity<ActivityDualFaceMakingBinding, DualFaceMakingVM>() {

    companion object {
        /**
         * 启动制作页
         * */
        fun start(activity: Activity, bean: MaterialBean, list: List<LocalMedia>) {
            val intent = Intent(activity, DualFaceMakingActivity::class.java)
            intent.putExtra(EXTRA_BEAN_KEY, bean)
            intent.putExtra(EXTRA_MEDIA_LIST_KEY, MediaListSerializer.toJson(list))
            // Started for a result under REQUEST_CODE, so the caller gets RESULT_OK after a
            // success and RESULT_CANCELED after a failure.
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
        private val EXTRA_BEAN_KEY = StringDecoder.decode("WlBAfldNVUBaVF13XFJY")
        private val EXTRA_MEDIA_LIST_KEY = StringDecoder.decode("WlBAflNdWVN/XEJBc0BZVw==")
        const val REQUEST_CODE = 10086
    }

    override fun initViews() {
        viewModel.submitTask(this)
    }

    //region 事件上报

    /**
     * 事件上报
     */
    private fun reportEvent(
        vStyleNo: String = "",
        vStyleName: String = "",
        iIsVip: String = "",
        vVideoNo: String = "",
        cSpendDuration: String = "",
        vErrorMsg: String = ""
    ) {
        // When there is no current material list or no category, the category name is sent as an
        // empty string.
        val list = EffectsDetailAct.currentMaterialList()
        EventTracker3.track(
            event = StringDecoder.decode("V1RaVmlcVlRWVkU="),
            params = EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("15ia1qqR1bqF0Yyp3Yub0JGH2qiT"),
                vStyleNo,
                vStyleName,
                list?.category?.categoryName ?: "",
                iIsVip,
                AppSessionManager.getGender().code,
                vVideoNo,
                SceneNameMapper.sceneName(FunctionScene.DUAL_FACE_IMG),
                cSpendDuration = cSpendDuration,
                vErrorMsg = vErrorMsg,
                iChapterId = SceneNameMapper.sceneId(FunctionScene.DUAL_FACE_IMG)
            )
        )
    }

    /**
     * 界面跳转
     */
    private fun jump(imgUrl: String) {
        // The item is the view model's material, which stays null if the launching Intent had no
        // bean.
        val resultItem = MakeResultAct.ResultItem().apply {
            item = viewModel.material
            title = ""
        }
        MakeResultAct.start(this@DualFaceMakingActivity, resultItem, imgUrl, FunctionScene.DUAL_FACE_IMG, BusinessScene.COMMON)

        // Here -1 is Activity.RESULT_OK. It is set before finish so that the result reaches the
        // caller.
        setResult(-1)
        finish()
    }

    //endregion 事件上报

    override fun onBackPressed() {
        // Elapsed whole seconds since the last submit, sent as text: for example, 12,000 ms gives
        // "12".
        val spendDuration = ((System.currentTimeMillis() - viewModel.lastSubmitTime) / 1000).toString()
        val videoNo = viewModel.material?.videoNo ?: ""
        val isVip = viewModel.material?.unlockType()?.des ?: ""
        reportEvent(
            vStyleNo = StringDecoder.decode("1Lqv1YCx"),
            vStyleName = StringDecoder.decode("1reA1rGC"),
            iIsVip = isVip,
            vVideoNo = videoNo,
            // 耗时，单位秒
            cSpendDuration = spendDuration
        )

        // The callback result is cast to Boolean. Only true cancels polling and performs the
        // normal back action, and otherwise the user stays on this screen.
        val dialog = MakingRetainDialog(this@DualFaceMakingActivity, FunctionScene.DUAL_FACE_IMG, BusinessScene.COMMON, resultCallback = { o ->
            val result = o as Boolean

            if (result) {
                // Polling stops before the activity closes, so no result arrives for a screen that
                // has already gone.
                viewModel.cancelPolling()
                super.onBackPressed()
            }
        })
        PopupBuilder.Builder(this@DualFaceMakingActivity).setPopup(dialog).show()
    }

    override fun initPage(savedInstanceState: Bundle?) {
        // The entry event fills only the style name, and every other field keeps its empty
        // default.
        reportEvent(vStyleName = StringDecoder.decode("166k1rOw"))

        val intent = intent
        // When the extra is missing, a decoded default string is parsed in its place.
        val str1 = intent.getStringExtra(EXTRA_MEDIA_LIST_KEY) ?: StringDecoder.decode("amg=")
        // The parsed entries are appended to whatever mediaList already holds, not put in its
        // place.
        viewModel.mediaList.addAll(MediaListSerializer.parse(str1))

        // The nullable cast means a missing bean leaves material null, and the later uses fall
        // back to empty strings.
        viewModel.material = intent.getSerializableExtra(EXTRA_BEAN_KEY) as MaterialBean?
        viewModel.material?.thumbUrl?.let {
            // The last argument is 16 dp converted to pixels for this screen's density.
            ImageLoader.loadImage(binding.thumbImage, it, DensityUtil.dpToPx(16, this))
        }

        binding.backButton.setOnClickListener { onBackPressed() }
        // Every state that is not Success counts as a failure, so it shows a toast and closes.
        viewModel.resultLiveData.observe(this@DualFaceMakingActivity) {
            if (it is DualFaceMakingVM.UiState.Success) {
                jump(it.imgUrl)
            } else {
                ToastUtils.showShort(
                    StringDecoder.decode(
                        "1L2P14ul1ZaC3YWQ"
                    )
                )
                // Here 0 is Activity.RESULT_CANCELED, which tells the caller that no image was
                // made.
                setResult(0)
                finish()
            }
        }
        // 更新进度
        viewModel.countdownLiveData.observe(this@DualFaceMakingActivity) {
            // The countdown value is shown as emitted, so a value of 30 shows as 30.
            binding.countdownView.setCountdown(it)
        }
    }

}
