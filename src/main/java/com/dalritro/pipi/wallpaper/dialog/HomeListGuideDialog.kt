/*
 * Shows a full-screen guide popup that previews one material's thumbnail next to a finger
 * animation, and remembers that it has been shown. onCreate sizes the preview, loads the image and
 * sets up two click paths. Tapping the preview tracks an event, sets closeState to 1, dismisses
 * the popup and then calls the listener. Tapping the root only dismisses it. onShow tracks an
 * event and saves a flag through the companion store, which callers can read with isGuideShown.
 * onDismiss tracks a close event only while closeState is still 0, so a preview tap is not also
 * reported as a close.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.DensityUtil
import unnamed.EventTracker3
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * 首页列表引导弹窗
 * <p>
 * 展示素材预览图，预览区域带手指动画效果，
 * 点击预览图时回调监听器；展示后记录已展示状态
 */
class HomeListGuideDialog(
    context: Context,
    var bean: MaterialBean,
    private val listener: GuideListener,
) : BaseFullScreenPopupView(context) {

    /**
     * 回调接口：通知调用方用户的引导操作结果
     */
    interface GuideListener {
        /**
         * 用户点击了预览图
         */
        fun onGuideAction()
    }

    /**
     * Keeps one boolean under a decoded key in the default SPUtils preferences. isGuideShown
     * returns false until markGuideShown has run at least once.
     */
    companion object GuideStore {
        private val shownKey = StringDecoder.decode("eVpUVnpQQ0Z0QFhRXHdfWFxdVHxCZlFcQQ==")
        fun isGuideShown(): Boolean = SPUtils.getInstance().getBoolean(shownKey, false)
        fun markGuideShown() {
            SPUtils.getInstance().put(shownKey, true)
        }
    }

    /**
     * 关闭类型：0=未点击预览图关闭，1=点击预览图关闭
     */
    var closeState = 0

    /**
     * Example: a 1080px screen where 40dp is 120px gives (1080 - 120) / 2 = 480px for both the
     * card and the image. Integer division drops any odd remainder.
     */
    override fun onCreate() {
        super.onCreate()
        // 预览区域自适应宽度 = (屏幕宽度 - 40dp) / 2
        val pw = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(40, context)) / 2
        // 设置预览CardView宽度
        findViewById<CardView>(R.id.cdView).layoutParams
            .apply { width = pw; findViewById<CardView>(R.id.cdView).layoutParams = this }
        // 设置预览图片宽度
        findViewById<ImageView>(R.id.imgPreView).layoutParams
            .apply { width = pw; findViewById<ImageView>(R.id.imgPreView).layoutParams = this }
        // 加载预览缩略图
        ImageLoader.loadImage(
            findViewById(R.id.imgPreView),
            bean.thumbUrl ?: "",
            R.mipmap.img_defalut_item_placeholder,
            R.mipmap.img_defalut_item_placeholder
        )
        // 启动手指引导动画
        val anim = AnimationUtils.loadAnimation(context, R.anim.anim_home_list_guide_dialog_finger)
        findViewById<ImageView>(R.id.imgFinger).startAnimation(anim)

        // 点击预览图：上报事件 -> 标记关闭状态 -> 关闭弹窗 -> 回调监听器
        findViewById<ImageView>(R.id.imgPreView).setOnClickListener {
            EventTracker3.track(
                StringDecoder.decode("V1RaVmlcVlRWVkU="),
                EventTracker3.buildParams(
                    StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                    StringDecoder.decode("2JOv2peM1YKy3KyX3I+j3J+O"),
                    StringDecoder.decode("1Ims1pmF"),
                    StringDecoder.decode("1reA1rGC"),
                    materialId = bean.materialId.toString(),
                    materialName = bean.name.toString(),
                    faceType = bean.faceType
                )
            )
            // Set before dismiss() so that onDismiss, which reads this field, sees that the popup
            // closed through the preview.
            closeState = 1
            dismiss()
            listener.onGuideAction()
        }

        // 点击根布局：直接关闭弹窗
        findViewById<View>(R.id.vRoot).setOnClickListener {
            // Leaves closeState at 0, so onDismiss reports this as a plain close.
            dismiss()
        }
    }

    /**
     * Runs for every dismissal. Only the preview click changes closeState, so any other way of
     * closing reaches the tracking below.
     */
    override fun onDismiss() {
        super.onDismiss()
        // 如果不是点击预览图关闭的，上报关闭事件
        if (closeState == 0) {
            EventTracker3.track(
                StringDecoder.decode("V1RaVmlcVlRWVkU="),
                EventTracker3.buildParams(
                    StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                    StringDecoder.decode("2JOv2peM1YKy3KyX3I+j3J+O"),
                    StringDecoder.decode("1LCK2qGU1Y6m0J6J"),
                    StringDecoder.decode("2bKT1ryR2JWV0L6k"),
                    materialId = bean.materialId.toString(),
                    materialName = bean.name.toString(),
                    faceType = bean.faceType
                )
            )
        }
    }

    /**
     * The flag is written each time the popup is shown, after the event is tracked. It turns true
     * only once onShow runs, not when the dialog is built.
     */
    override fun onShow() {
        super.onShow()
        EventTracker3.track(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.buildParams(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("2JOv2peM1YKy3KyX3I+j3J+O"),
                actionName = StringDecoder.decode("166k1rOw"),
                materialId = bean.materialId.toString(),
                materialName = bean.name.toString(),
                faceType = bean.faceType
            )
        )
        // 标记引导已展示
        GuideStore.markGuideShown()
    }

    /**
     * This layout must contain the ids that onCreate looks up: cdView, imgPreView, imgFinger and
     * vRoot.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_list_guide
    }
}
