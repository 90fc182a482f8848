/*
 * Shows a full-screen loading popup while a hair change is being produced, and ends it only
 * through a retain dialog. The companion's show builds the popup and keeps a weak reference to the
 * newest one, so the static dismiss can close it from elsewhere. onCreate loads the chosen photo
 * and picks background and border art from the tony level, and onShow records an event and stamps
 * the start time. Back presses and the close icon both open HairChangeMakingRetainDialog. Any
 * answer from that dialog calls callback.onDone and dismisses this popup, and dismissing also
 * closes the retain dialog.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.enums.PopupAnimation
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.bean.HairChangeBean
import java.lang.ref.WeakReference
import unnamed.AppSessionManager
import unnamed.Callback2
import unnamed.EventTracker3
import com.bumptech.glide.Glide
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * 生成中弹窗
 *
 */
@SuppressLint("ViewConstructor")
class HairChangeMakingLoading(
    private val activity: Activity,
    var paramsBean: ParamsBean,
    var callback: Callback
) : BaseFullScreenPopupView(activity) {

    /**
     * Stamped in onShow and read by the close icon to report the milliseconds elapsed since the
     * popup appeared.
     */
    private var startTime: Long = 0

    companion object {
        /**
         * Holds only the most recently shown popup, and weakly, so this static field does not keep
         * the view or its activity reachable.
         */
        private var currentInstance: WeakReference<HairChangeMakingLoading>? = null

        /**
         * Clears the reference even if the popup was already collected, so calling this with
         * nothing showing does nothing.
         */
        fun dismiss() {
            currentInstance?.get()?.dismiss()
            currentInstance = null
        }

        fun show(activity: Activity, paramsBean: ParamsBean, callback: Callback) {
            val po = HairChangeMakingLoading(activity, paramsBean, callback)
            // Stored before showing so that dismiss() works at once; a second show overwrites it,
            // and the earlier popup can then no longer be closed from here.
            currentInstance = WeakReference(po)
            PopupBuilder.Builder(activity)
                .animation(PopupAnimation.NoAnimation)
                .isDestroyOnDismiss(false)
                .isDarkTheme(false)
                .hasShadowBg(true)
                .asCustom(po)
                .show()
        }
    }

    interface Callback {
        fun onDone()
    }

    /**
     * Whatever way this popup closes, an open retain dialog is closed along with it.
     */
    override fun onDismiss() {
        super.onDismiss()
        HairChangeMakingRetainDialog.dismiss()
    }

    /**
     * Returning true consumes the back press, so back never closes the popup directly and only
     * opens the retain dialog.
     */
    override fun onBackPressed(): Boolean {
        showRetainDialog()
        return true
    }

    override fun onShow() {
        super.onShow()
        EventTracker3.trackEvent(
            StringDecoder.decode("eVRQQUVNSV5aW1Y="),
            properties = EventTracker3.buildEventParams(
                page_id = StringDecoder.decode("2LWZ1qiy2JyN3Z+U"),
                dialog_id = StringDecoder.decode("15ia1qqR2JyN3Z+U3Lme36W62pSE"),
                operate_id = StringDecoder.decode("166k1rOw"),
                扩13 = paramsBean.tony.extName,
                scene_code = AppSessionManager.currentScene().code,
                来源 = paramsBean.fromPageTag.info,
                haidai_gender = paramsBean.gender.toString(),
                haidai_shape = paramsBean.faceShape.toString(),
            )
        )
        // Taken after the show event is sent, so combine_progress counts from this point.
        startTime = System.currentTimeMillis()
    }

    override fun onCreate() {
        super.onCreate()
        // With no media or no path, the preview keeps whatever the layout defines.
        paramsBean.localMedia?.path?.let {
            Glide
                .with(activity)
                .load(it)
                .into(findViewById(R.id.imgPreView))
        }
        // The close icon does not dismiss; it sends an event that carries the elapsed time, then
        // hands off to the retain dialog.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            EventTracker3.trackEvent(
                StringDecoder.decode("eVRQQUVNSV5aW1Y="),
                EventTracker3.buildEventParams(
                    page_id = StringDecoder.decode("2LWZ1qiy2JyN3Z+U"),
                    dialog_id = StringDecoder.decode("15ia1qqR2JyN3Z+U3Lme36W62pSE"),
                    button_id = StringDecoder.decode("1Lqv1YCx"),
                    operate_id = StringDecoder.decode("1reA1rGC"),

                    扩13 = paramsBean.tony.extName,
                    scene_code = AppSessionManager.currentScene().code,
                    来源 = paramsBean.fromPageTag.info,
                    combine_progress = (System.currentTimeMillis() - startTime).toString(),
                    haidai_gender = paramsBean.gender.toString(),
                    haidai_shape = paramsBean.faceShape.toString(),
                )
            )
            showRetainDialog()
        }
        // Levels 1 to 3 select matching art, and any other level, such as 0 or 4, falls back to
        // the level 1 art.
        findViewById<ConstraintLayout>(R.id.bg).setBackgroundResource(
            when (paramsBean.tony.level) {
                1 -> R.mipmap.bg_change_hair_level_1
                2 -> R.mipmap.bg_change_hair_level_2
                3 -> R.mipmap.bg_change_hair_level_3
                else -> R.mipmap.bg_change_hair_level_1
            }
        )
        // Uses the same level mapping as the background, so the two stay matched; change both
        // together.
        findViewById<ImageView>(R.id.imgBorder).setBackgroundResource(
            when (paramsBean.tony.level) {
                1 -> R.mipmap.img_change_hair_border_level_1
                2 -> R.mipmap.img_change_hair_border_level_2
                3 -> R.mipmap.img_change_hair_border_level_3
                else -> R.mipmap.img_change_hair_border_level_1
            }
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hair_change_making_loading
    }

    /**
     * faceShape is -1 when the caller does not pass it, and events report it as "-1".
     */
    @Keep
    data class ParamsBean(
        var localMedia: LocalMedia?,//用户选择的照片
        var tony: HairChangeBean,
        var isFree: Boolean,
        var fromPageTag: PageTag,
        var gender: Int,
        var faceShape: Int = -1
    )

    private fun showRetainDialog() {
        HairChangeMakingRetainDialog.show(activity, paramsBean, object : Callback2<Boolean> {
            override fun call(ok: Boolean) {
                // The value is ignored, so every answer from the retain dialog ends this popup the
                // same way.
                onResult(ok as Boolean)
            }

            // onDone runs while the popup is still showing; dismiss then triggers onDismiss, which
            // also closes the retain dialog.
            private fun onResult(ok: Boolean) {
                callback.onDone()
                dismiss()
            }
        })
    }
}
