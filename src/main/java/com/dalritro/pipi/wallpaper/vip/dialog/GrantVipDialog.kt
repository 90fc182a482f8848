package com.dalritro.pipi.wallpaper.vip.dialog

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.enum_class.PayType
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.DialogGrantVipFullBinding
import com.dalritro.pipi.wallpaper.detail.activity.MakingAct
import com.dalritro.pipi.wallpaper.functions.video_player.MyVideoPlayer
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.new_user_guide.FirstMakeAct
import com.dalritro.pipi.wallpaper.vip.PayFailScene
import com.dalritro.pipi.wallpaper.vip.PayManager
import com.dalritro.pipi.wallpaper.vip.PayViewHelper
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import com.dalritro.pipi.wallpaper.vip.VipViewCommon.GrantScene
import com.dalritro.pipi.wallpaper.vip.VipViewCommon.ViewState
import com.dalritro.pipi.wallpaper.vip.adapter.VipProductAdapter
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import unnamed.AppSessionManager
import unnamed.DensityUtil
import unnamed.EventTracker3
import unnamed.ExecutableDialog
import unnamed.FreeTrialManager
import unnamed.MediaPickCallback
import unnamed.PayResultListener
import unnamed.PaySuccessListener
import unnamed.PayTask2
import unnamed.PayTypeSelector
import unnamed.PictureSelectHelper
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VipCallback

open class GrantVipDialog private constructor(
    activity: Activity,
    var params: VipViewCommon.GrantParams,
    private var listener: VipCallback
) : BaseFullScreenPopupView(activity), ExecutableDialog {

    companion object {
        fun show(activity: Activity, params: VipViewCommon.GrantParams, listener: VipCallback) {
            PopupBuilder.Builder(activity)
                .setCustomView(GrantVipDialog(activity, params, listener))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grant_vip_full
    }

    var mActivity: Activity = activity
    private lateinit var binding: DialogGrantVipFullBinding
    private val payHelper = PayViewHelper(this.mActivity)
    private val payTypeSelector = PayTypeSelector()
    private val productAdapter = VipProductAdapter()
    private var sceneName: String = ""
    private val videoPlayer = MyVideoPlayer(this.mActivity)

    //关闭时按此状态回调
    private var viewState = VipViewCommon.ViewState.COMMON

    //取消挽留弹窗后置为 true，之后返回键不再处理
    private var isTrail = false

    private fun getBgVideoResId(): Int {
        return params.bgVideoResId
    }

    private fun isPaying(): Boolean = payHelper.isPaying()

    fun releaseVideo() {
        videoPlayer.release2()
    }

    override fun initView() {
        val scaleAm: Animation = AnimationUtils.loadAnimation(mActivity, R.anim.scale_anim)
        findViewById<View>(R.id.rlGrantVip).startAnimation(scaleAm)

        videoPlayer.playRawResource(findViewById(R.id.playerView), getBgVideoResId())

        findViewById<RecyclerView>(R.id.vipList).layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.vipList).adapter = productAdapter
        findViewById<RecyclerView>(R.id.vipList).addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtil.dpToPx(8, context)
                }
            }
        })

        payTypeSelector.bind(
            findViewById(R.id.llWxPay),
            findViewById(R.id.llAliPay),
            object : PayTypeSelector.Listener {
                override fun onSelected(type: PayType) {
                    productAdapter.selectPayType(type)
                    when (type) {
                        PayType.WX -> {
                            findViewById<ImageView>(R.id.imgPayWx).setImageResource(
                                R.mipmap.ic_pay_type_select
                            )
                            findViewById<ImageView>(R.id.imgPayAli).setImageResource(
                                R.mipmap.ic_pay_type_unselect
                            )
                        }

                        PayType.ALI -> {
                            findViewById<ImageView>(R.id.imgPayWx).setImageResource(
                                R.mipmap.ic_pay_type_unselect
                            )
                            findViewById<ImageView>(R.id.imgPayAli).setImageResource(
                                R.mipmap.ic_pay_type_select
                            )
                        }

                        else -> {}
                    }
                    //重新绑定当前选中的商品
                    try {
                        val position = productAdapter.getSelectedPosition()
                        val product = productAdapter.data[position]
                        bindProduct(product)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )

        //更新试玩按钮状态
        refreshTrialButton()
    }

    //免费试玩按钮
    private fun refreshTrialButton() {
        if (!FreeTrialManager.isTrialAvailable()) {
            binding.trialButton.visibility = View.GONE
            return
        }
        if (params.grantScene == GrantScene.FIRST_LAUNCH) {
            //首次启动不提供试玩
            binding.trialButton.visibility = View.GONE
            return
        }
        val mt = FreeTrialManager.getCurrentMaterial() ?: return
        if (FreeTrialManager.isTrialBlocked(context)) {
            binding.trialButton.visibility = View.GONE
            return
        }
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                eventPage = StringDecoder.decode(""),
                eventModule = StringDecoder.decode(""),
                eventParam = StringDecoder.decode(""),
                sex = AppSessionManager.getGender().code,
                sceneName = sceneName,
                aecId = params.bean?.extName ?: "",
                sceneCode = SceneNameMapper.getSceneCode(params.functionScene)
            )
        )
        binding.trialButton.setOnClickListener {
            EventTracker3.track(
                StringDecoder.decode(""),
                EventTracker3.buildParams(
                    eventPage = StringDecoder.decode(""),
                    eventModule = StringDecoder.decode(""),
                    eventParam = StringDecoder.decode(""),
                    sex = AppSessionManager.getGender().code,
                    sceneName = sceneName,
                    aecId = params.bean?.extName ?: "",
                    sceneCode = SceneNameMapper.getSceneCode(params.functionScene)
                )
            )
            onExecFreeTrial(mt)
        }
    }

    private fun onExecFreeTrial(materialBean: MaterialBean) {
        sceneName = StringDecoder.decode("")
        selectMedia {
            MakingAct.launch(
                context, materialBean, it,
                FunctionScene.VIP_MAKE_FREE_TRIAL,
                BusinessScene.VIP_MAKE_FREE_TRIAL
            )

            if (mActivity is FragmentActivity) {
                try {
                    (mActivity as FragmentActivity).lifecycle.addObserver(lifecycleObserver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateImpl() {
        super.onCreateImpl()
        binding = DialogGrantVipFullBinding.bind(popupImplView)
        sceneName = when (params.grantScene) {
            GrantScene.FIRST_LAUNCH -> StringDecoder.decode("")
            GrantScene.OTHER_LAUNCH -> StringDecoder.decode("")
            GrantScene.HOME_ENTRY -> StringDecoder.decode("")
            GrantScene.MINE_ENTRY -> StringDecoder.decode("")
            GrantScene.PORTRAIT_DRIVER_ENTRY -> StringDecoder.decode("")
            GrantScene.FUNCTION_UNLOCK -> {
                when (params.functionScene) {
                    FunctionScene.IMG_FACE_CHANGE -> StringDecoder.decode("")
                    FunctionScene.VIDEO_FACE_CHANGE -> StringDecoder.decode("")
                    FunctionScene.AGE_CHANGE_OLD, FunctionScene.AGE_CHANGE_YOUNG -> StringDecoder.decode("")
                    FunctionScene.PORTRAIT_DRIVER -> StringDecoder.decode("")
                    FunctionScene.HAIR_CHANGE -> StringDecoder.decode("")
                    FunctionScene.IMG_TO_VIDEO -> StringDecoder.decode("")
                    FunctionScene.DUAL_FACE_IMG -> StringDecoder.decode("")
                    FunctionScene.VIP_MAKE_FREE_TRIAL -> StringDecoder.decode("")
                    FunctionScene.LAST_NAME_AVATAR -> StringDecoder.decode("")
                    else -> ""
                }

            }

            else -> ""
        }

        execute()
    }

    override fun postData() {
        PayManager.getProductList {
            productAdapter.distributeProducts(it)
            //按商品情况设置可用的支付方式并默认选中
            payTypeSelector.updateAvailable(productAdapter.hasWxProducts(), productAdapter.hasAliProducts())
            if (productAdapter.hasAliProducts()) {
                payTypeSelector.select(PayType.ALI)
            } else if (productAdapter.hasWxProducts()) {
                payTypeSelector.select(PayType.WX)
            }
        }
    }

    override fun initEvent() {
        findViewById<View>(R.id.imgBack).setOnClickListener {
            EventTracker3.track(
                StringDecoder.decode(""),
                EventTracker3.buildParams(
                    eventPage = StringDecoder.decode(""),
                    eventSubPage = StringDecoder.decode(""),
                    eventModule = StringDecoder.decode(""),
                    eventParam = StringDecoder.decode(""),
                    sex = AppSessionManager.getGender().code,
                    sceneName = sceneName,
                    aecId = params.bean?.extName ?: "",
                    sceneCode = SceneNameMapper.getSceneCode(params.functionScene)
                )
            )
            onBackPressed()
        }

        productAdapter.setOnItemClickListener { _, _, position ->
            productAdapter.setSelectedPosition(position)
            //更新展示
            val list = productAdapter.data
            if (position < list.size) {
                bindProduct(list[position])
            }
            productAdapter.notifyDataSetChanged()
        }

        findViewById<View>(R.id.rlGrantVip).setOnClickListener {
            if (!DebouncingUtils.isValid(it, 1000)) {
                return@setOnClickListener
            }
            var vipProductBean: VipProductBean? = null
            val list = productAdapter.data
            if (productAdapter.getSelectedPosition() < list.size) {
                vipProductBean = list[productAdapter.getSelectedPosition()]
            }
            if (vipProductBean == null) {
                return@setOnClickListener
            }
            EventTracker3.track(
                StringDecoder.decode(""),
                EventTracker3.buildParams(
                    eventPage = StringDecoder.decode(""),
                    eventSubPage = StringDecoder.decode(""),
                    eventModule = StringDecoder.decode(""),
                    eventParam = StringDecoder.decode(""),
                    sex = AppSessionManager.getGender().code,
                    execId = params.bean?.execId ?: "",
                    sceneName = sceneName,
                    vipLable = payTypeSelector.selectedPayType.des,
                    aecId = params.bean?.extName ?: "",
                    goodName = vipProductBean?.showGoodsName ?: "",
                    sceneCode = SceneNameMapper.getSceneCode(params.functionScene)
                )
            )

            checkProxy(vipProductBean!!) { startPay(vipProductBean!!) }
        }

        findViewById<TextView>(R.id.tvAgreement).setOnClickListener {
            val extra = StringDecoder.decode("")
            val value = AppSessionManager.getLocalizedTitle()
            ToastUtil.show(
                mActivity,
                StringDecoder.decode("") + value +
                    StringDecoder.decode("") + extra +
                    StringDecoder.decode("")
            )
        }
        findViewById<TextView>(R.id.tvAutoRenewAgreement).setOnClickListener {
            val extra = StringDecoder.decode("")
            val value = AppSessionManager.getLocalizedName()
            ToastUtil.show(
                mActivity,
                StringDecoder.decode("") + value +
                    StringDecoder.decode("") + extra +
                    StringDecoder.decode("")
            )
        }
    }

    override fun onShow() {
        findViewById<FrameLayout>(R.id.flCover).postDelayed({
            findViewById<FrameLayout>(R.id.flCover).visibility = View.GONE
            findViewById<StyledPlayerView>(R.id.playerView).visibility = View.VISIBLE
            videoPlayer.playDefaultVideo(mActivity, findViewById<StyledPlayerView>(R.id.playerView))
        }, 0)

        //支付成功回调
        payHelper.resultCallback = (object : PaySuccessListener {
            override fun onSuccess() {
                viewState = VipViewCommon.ViewState.GRANT_SUCCESS
                dismiss()
            }
        })
    }

    private val lifecycleObserver: LifecycleEventObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            //从制作页面回来处理逻辑
            binding.root.post {
                videoPlayer.playDefaultVideo(context, findViewById<StyledPlayerView>(R.id.playerView))
                if (FreeTrialManager.isTrialBlocked(context)) {
                    binding.trialButton.visibility = View.GONE
                }
                try {
                    (mActivity as FragmentActivity).lifecycle.removeObserver(lifecycleObserver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        //支付中拦截
        if (isPaying() || isTrail) {
            return true
        }
        //首次启动时关闭并结束制作相关页面
        if (params.grantScene == GrantScene.FIRST_LAUNCH) {
            dismiss()
            ActivityUtils.finishActivity(FirstMakeAct::class.java)
            ActivityUtils.finishActivity(MakingAct::class.java)
            return true
        }

        //免费试玩不可用时直接关闭
        if (FreeTrialManager.isTrialBlocked(context)) {
            dismiss()
            return true
        }
        //判断是否显示挽留弹窗
        if (showRetainDialog()) {
            //展示了弹窗
            return true
        }
        return super.onBackPressed()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        StatsTracker.trackPageStart()
        StatsTracker.trackPageShow()

        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                eventPage = StringDecoder.decode(""),
                eventSubPage = StringDecoder.decode(""),
                eventParam = StringDecoder.decode(""),
                sex = AppSessionManager.getGender().code,
                execId = params.bean?.execId ?: "",
                sceneName = sceneName,
                aecId = params.bean?.extName ?: "",
                sceneCode = SceneNameMapper.getSceneCode(params.functionScene)
            )
        )
    }

    override fun onDetach() {
        super.onDetach()
        StatsTracker.trackPageEnd()
    }

    override fun onDismiss() {
        super.onDismiss()
        when (viewState) {
            ViewState.COMMON -> listener.close()
            ViewState.GRANT_SUCCESS -> listener.onGrantSuccess()
            else -> {}
        }
        //停止视频播放以便释放
        videoPlayer.release2()
        payHelper.detach()
    }

    //绑定商品数据展示
    private fun bindProduct(product: VipProductBean) {
        //商品描述
        val des = product.goodsExtDoc
        if (!TextUtils.isEmpty(des)) {
            findViewById<TextView>(R.id.tvProductDes).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvProductDes).text = des
        } else {
            findViewById<TextView>(R.id.tvProductDes).visibility = View.INVISIBLE
        }
        //协议支付商品展示勾选框与自动续费协议
        if (PayManager.isSignedProduct(product)) {
            findViewById<CheckBox>(R.id.cbAgree).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvVipAgreementPre).text =
                StringDecoder.decode("")
            findViewById<TextView>(R.id.tvAutoRenewAgreement).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvVipAgreementPre).text =
                StringDecoder.decode("")
            findViewById<CheckBox>(R.id.cbAgree).visibility = View.GONE
            findViewById<TextView>(R.id.tvAutoRenewAgreement).visibility = View.GONE
        }
    }

    private fun startPay(product: VipProductBean) {
        PayManager.pay(PayTask2(mActivity, product, payTypeSelector.selectedPayType).apply {
            setSceneName(this@GrantVipDialog.sceneName)
            setBean(this@GrantVipDialog.params.bean)
            setPayViewHelper(this@GrantVipDialog.payHelper)
            setSceneCode(SceneNameMapper.getSceneCode(this@GrantVipDialog.params.functionScene))
            setResultListener(object : PayResultListener {
                override fun onSuccess() {
                    viewState = ViewState.GRANT_SUCCESS
                    this@GrantVipDialog.dismiss()
                }

                override fun onFail(scene: PayFailScene) {

                }
            })
        })
    }

    private fun checkProxy(product: VipProductBean, agreeCallback: () -> Unit) {
        //非协议支付产品
        if (!PayManager.isSignedProduct(product)) {
            agreeCallback()
            return
        }
        if (findViewById<CheckBox>(R.id.cbAgree).isChecked) {
            agreeCallback()
        } else {
            MakeSureAgree4PayDialog.show(mActivity) {
                findViewById<CheckBox>(R.id.cbAgree).isChecked = true
                agreeCallback()
            }
        }
    }

    /**
     * 选择媒体资源
     * */
    private fun selectMedia(id: (LocalMedia) -> Unit) {
        PictureSelectHelper.requestPermissionAndOpen(
            mActivity,
            PictureSelectHelper.SelectorParams(
                FunctionScene.VIP_MAKE_FREE_TRIAL,
                PageTag(StringDecoder.decode(""))
            ),
            object : MediaPickCallback {
                override fun onSelected(localMedia: LocalMedia) {
                    id.invoke(localMedia)
                }

                override fun cancel() {

                }
            })
    }

    //判断是否显示挽留弹窗
    private fun showRetainDialog(): Boolean {
        val mt = FreeTrialManager.getCurrentMaterial() ?: return false
        if (FreeTrialManager.isTrialBlocked(context)) {
            return false
        }
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                eventPage = StringDecoder.decode(""),
                eventSubPage = StringDecoder.decode(""),
                eventParam = StringDecoder.decode(""),
                sex = AppSessionManager.getGender().code,
                sceneName = SceneNameMapper.getSceneName(params.functionScene),
                aecId = params.bean?.extName ?: "",
                sceneCode = SceneNameMapper.getSceneCode(params.functionScene)
            )
        )
        FreeTrialRetainDialog.show(
            context, mt.thumbUrl ?: "",
            object : FreeTrialRetainDialog.Listener {
                override fun onConfirm() {
                    EventTracker3.track(
                        StringDecoder.decode(""),
                        EventTracker3.buildParams(
                            eventPage = StringDecoder.decode(""),
                            eventSubPage = StringDecoder.decode(""),
                            eventModule = StringDecoder.decode(""),
                            eventParam = StringDecoder.decode(""),
                            sex = AppSessionManager.getGender().code,
                            sceneName = sceneName,
                            aecId = params.bean?.extName ?: "",
                            sceneCode = SceneNameMapper.getSceneCode(params.functionScene)
                        )
                    )
                    onExecFreeTrial(mt)
                }

                override fun onCancel() {
                    EventTracker3.track(
                        StringDecoder.decode(""),
                        EventTracker3.buildParams(
                            eventPage = StringDecoder.decode(""),
                            eventSubPage = StringDecoder.decode(""),
                            eventModule = StringDecoder.decode(""),
                            eventParam = StringDecoder.decode(""),
                            sex = AppSessionManager.getGender().code,
                            sceneName = sceneName,
                            aecId = params.bean?.extName ?: "",
                            sceneCode = SceneNameMapper.getSceneCode(params.functionScene)
                        )
                    )

                    this@GrantVipDialog.isTrail = true
                    this@GrantVipDialog.dismiss()
                }
            }
        )
        return true
    }

}
