/*
 * Runs a one-time guide screen for video face change. It plays a gender-specific guide video under
 * an animated finger hint and loads a material list in the background. When the make button is
 * tapped, it opens a face picker and sends the chosen face to making, either directly or through a
 * VIP or rewarded-ad unlock. The background load sets `currentMaterial`, and the picker reads it,
 * so tapping before the load finishes, or when no material fits the user's gender, only shows a
 * toast.
 */
package com.dalritro.pipi.wallpaper.functions.first_make_guide

import android.content.Context
import android.content.Intent
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.activity.MakingAct
import com.dalritro.pipi.wallpaper.functions.video_face_change.EffectsFaceChangeAdUnlockDialog
import com.dalritro.pipi.wallpaper.functions.video_player.MyVideoPlayer
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import org.json.JSONObject
import unnamed.ActionSender
import unnamed.AnalyticsHelper
import unnamed.ApiCallbacks
import unnamed.AppSessionManager
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.VipCallback
import unnamed.VipStarter

class FirstMakeGuide4VideoFaceChangeAct : BaseActivity() {

    /** 视频播放器 */
    private val videoPlayer = MyVideoPlayer(this)

    /** 选中的素材 */
    private var currentMaterial: MaterialBean? = null

    companion object {
        /**
         * Takes no extras: the screen picks its material and video on its own.
         */
        fun start(context: Context) {
            val intent = Intent(context, FirstMakeGuide4VideoFaceChangeAct::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_first_make_guide_video_face_change
    }

    override fun setupViews() {
        super.setupViews()
        //加载动画
        val fingerAnim = AnimationUtils.loadAnimation(this, R.anim.anim_effects_guide_dialog_finger)
        findViewById<ImageView>(R.id.imgFinger).startAnimation(fingerAnim)
        //播放视频
        val resId = if (AppSessionManager.getGender() == GenderEnum.BOY) {
            R.raw.guide_video_boy
        } else {
            R.raw.guide_video_girl
        }
        videoPlayer.playRawResource(findViewById<StyledPlayerView>(R.id.surfaceView), resId)
    }

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()
        //返回按钮点击事件
        findViewById<RelativeLayout>(R.id.rlBack).setOnClickListener {
            onBackPressed()
        }
        //制作按钮点击事件
        findViewById<TextView>(R.id.tvMake).setOnClickListener {
            //事件
            StatsTracker.track(
                StringDecoder.decode("V1RaVmlcVlRWVkU="),
                StatsTracker.buildParams(
                    StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                    StringDecoder.decode("16OJ1KKR1rqE0I2g3JyK0JGH"),
                    StringDecoder.decode("1L2P14ul1r663KOb"),
                    StringDecoder.decode("1reA1rGC"),
                    gender = AppSessionManager.getGender().code
                )
            )
            //选择我的脸
            pickMyFace()
        }
    }

    override fun initListeners() {
        super.initListeners()
        //获取素材列表
        ActionSender().sendPlainB(object : ApiCallbacks.JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                AnalyticsHelper.report()
                // A null payload is skipped, which leaves `currentMaterial` unchanged.
                data?.let { data ->
                    val list: ArrayList<MaterialBean> = GsonUtils.fromJson(
                        data.optString(StringDecoder.decode("VVRNUg==")),
                        GsonUtils.getListType(MaterialBean::class.java)
                    )
                    selectMaterial(list)
                }
            }

            // A failure is only reported. `currentMaterial` stays null, so later taps show the
            // toast in `pickMyFace`.
            override fun onFailure(data: JSONObject?) {
                AnalyticsHelper.report()
            }
        })
    }

    /**
     * Each match overwrites the previous one, so the last match wins. For example, with item
     * genders [1, 2, 1] and a user code of 1, the third item is kept. With no match, the field is
     * not changed.
     */
    private fun selectMaterial(list: List<MaterialBean>) {
        val gender = AppSessionManager.getGender().code
        // 取最后一个与用户性别一致的素材
        list.forEach { material ->
            if (material.gender == gender) {
                currentMaterial = material
            }
        }
    }

    /**
     * 我的脸picker
     */
    private fun pickMyFace() {
        /** 选中的素材 */
        val material = currentMaterial
        if (material == null) {
            ToastUtils.showShort(StringDecoder.decode("16CJ1buX1Y6x0ImN"))
            return
        }
        //拾取我的脸
        SpecialEffectsModuleHelper.showMyFacePicker(
            this,
            material,
            FunctionScene.VIDEO_FACE_CHANGE,
            1,
            object : SpecialEffectsModuleHelper.MediaSelectListener {
                override fun onCancel() {}

                // Cancelling does nothing, so the user stays on the guide and can tap make again.
                override fun onMediaSelected(media: LocalMedia) {
                    routeMake(currentMaterial!!, media)
                }
            }
        )
    }

    /**
     * 根据会员、免费次数等状态选择直接制作、会员解锁或广告解锁
     */
    private fun routeMake(material: MaterialBean, media: LocalMedia) {
        //免费次数
        if (AppSessionManager.isVip() || SpecialEffectsModuleHelper.hasFreeCount()) {
            startMaking(material, media)
            return
        }
        // 判断用户是否登录
        if (AppSessionManager.isLoggedIn()) {
            showAdUnlock(material, media)
            return
        }
        //判断是否是使用过我的脸
        if (SpecialEffectsModuleHelper.countFaceChangeUsage() == 0) {
            showVipGate(material, media)
            return
        }

        showAdUnlock(material, media)
    }




    /**
     * vip使用流程
     */
    private fun showVipGate(material: MaterialBean, media: LocalMedia) {
        // Uses the function-unlock grant scene tied to this material, so the VIP page can grant
        // this one use.
        VipStarter.showVip(this,
            VipViewCommon.GrantParams(
                VipViewCommon.GrantScene.FUNCTION_UNLOCK,//权益场景
                FunctionScene.VIDEO_FACE_CHANGE,
                material
            ),
            object : VipCallback {
                // Closing the VIP page without a grant falls through to the ad dialog instead of
                // ending the flow.
                override fun close() {
                    super.close()
                    showAdUnlock(material, media)
                }

                /**
                 * 权益使用成功
                 */
                override fun onGranted() {
                    //开始制作
                    startMaking(material, media)
                }


            }
        )
    }

    /**
     * 广告观看
     */
    private fun showAdUnlock(material: MaterialBean, media: LocalMedia) {
        //分类名
        val categoryName = EffectsDetailAct.currentMaterialList()?.category?.categoryName.orEmpty()
        //观看激励广告
        EffectsFaceChangeAdUnlockDialog.show(
            this,
            EffectsFaceChangeAdUnlockDialog.Params(
                material,
                media,
                categoryName,
                FunctionScene.VIDEO_FACE_CHANGE
            ),
            object : EffectsFaceChangeAdUnlockDialog.AdUnlockCallback {

                //关闭
                override fun close() {
                    // Dismissing the ad dialog without unlocking closes the guide screen.
                    finish()
                }

                override fun onUnlocked() {
                    // Finishes right after launching making, so the guide is not on the back stack
                    // once the user returns.
                    startMaking(material, media)
                    finish()
                }
            }
        )
    }

    /**
     * 开始制作
     */
    private fun startMaking(material: MaterialBean, media: LocalMedia) {
        MakingAct.start(
            this,
            material,
            media,
            FunctionScene.VIDEO_FACE_CHANGE,
            BusinessScene.FIRST_MAKE_GUIDE,
        )
    }

    /**
     * Sends a tracking event each time the screen becomes visible, including when it returns from
     * the picker or the VIP page.
     */
    override fun onStart() {
        super.onStart()
        //事件
        StatsTracker.track(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            StatsTracker.buildParams(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("16OJ1KKR1rqE0I2g3JyK0JGH"),
                actionType = StringDecoder.decode("166k1rOw"),
                gender = AppSessionManager.getGender().code
            )
        )
    }

    /**
     * The event is sent before `super`, so it goes out both from the back button and from
     * `rlBack`, which calls this method.
     */
    override fun onBackPressed() {
        //事件
        StatsTracker.track(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            StatsTracker.buildParams(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("16OJ1KKR1rqE0I2g3JyK0JGH"),
                StringDecoder.decode("2LW51rGD1Y6m0J6J"),
                StringDecoder.decode("1reA1rGC"),
                gender = AppSessionManager.getGender().code
            )
        )
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after `super.onDestroy()` to free the player that `setupViews` started.
        videoPlayer.release2()
    }
}
