/*
 * Full-screen guide popup for dynamic effects that plays a finger animation and offers a set
 * action. Tapping the set button records an event, sets closeState to 1, dismisses, and then hands
 * the bean to OnSetListener. Tapping the root view only dismisses. Every dismissal records an
 * event and stores a preference flag, which the companion's isGuideShown reads back so callers can
 * check it before showing the guide again.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.EventTracker3
import unnamed.StringDecoder

/**
 * 动态特效的设置动画弹窗
 */
class EffectsGuideDialog(context: Context, var bean: MaterialBean, private var onSetListener: OnSetListener) :
    BaseFullScreenPopupView(context) {
    /**
     * Starts at 0 and only the set button changes it, to 1. onShow records its event only while
     * the value is 0.
     */
    var closeState = 0//0=自然消失 1=设置

    override fun onShow() {
        super.onShow()
        if (closeState == 0) {
            EventTracker3.track(
                StringDecoder.decode("V1RaVmlcVlRWVkU="),
                EventTracker3.buildEvent(
                    StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                    StringDecoder.decode("2Zqf1bW82ZOG0I2g3JyK"),
                    StringDecoder.decode("1LCK2qGU1Y6m0J6J"),
                    StringDecoder.decode("2bKT1ryR2JWV0L6k"),
                    videoId = bean.materialId.toString(),
                    videoName = bean.name.toString(),
                    orientationType = bean.faceType
                )
            )
        }
    }

    /**
     * Runs for both the set button and the root tap, so the flag is written whichever way the
     * guide closes.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventTracker3.track(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("2Zqf1bW82ZOG0I2g3JyK"),
                label = StringDecoder.decode("166k1rOw"),
                videoId = bean.materialId.toString(),
                videoName = bean.name.toString(),
                orientationType = bean.faceType,
            )
        )
        markGuideShown()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_effects_guide
    }

    override fun onCreate() {
        super.onCreate()

        // The animation is loaded from resources on each creation and started on the finger image.
        AnimationUtils.loadAnimation(context, R.anim.anim_effects_guide_dialog_finger)
            .apply {
                findViewById<ImageView>(R.id.imgFinger).startAnimation(this)
            }
        //设置
        findViewById<TextView>(R.id.tvSet).setOnClickListener {
            //埋点
            EventTracker3.track(
                StringDecoder.decode("V1RaVmlcVlRWVkU="),
                EventTracker3.buildEvent(
                    StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                    StringDecoder.decode("2Zqf1bW82ZOG0I2g3JyK"),
                    StringDecoder.decode("1Ims1pmF"),
                    StringDecoder.decode("1reA1rGC"),
                    videoId = bean.materialId.toString(),
                    videoName = bean.name.toString(),
                    orientationType = bean.faceType
                )
            )
            // closeState is updated before dismiss, and onSet runs only after dismiss has been
            // requested.
            closeState = 1
            dismiss()
            onSetListener.onSet(bean)
        }

        //关闭
        findViewById<View>(R.id.vRoot).setOnClickListener {
            // Closes the guide without calling the listener, and onDismiss still marks the guide
            // as shown.
            dismiss()
        }
    }

    /**
     * Receives the bean this dialog was built with when the user taps set.
     */
    interface OnSetListener {
        fun onSet(bean: MaterialBean)
    }

    companion object {
        /**
         * Key of the boolean preference that isGuideShown and markGuideShown share.
         */
        private val prefKey = StringDecoder.decode("dFNfVlVNQ3VGXFVQfVpXVV9VekZiXVZE")
        /**
         * Defaults to false, so the guide counts as not shown until a dismissal has stored true.
         */
        fun isGuideShown(): Boolean {
            return SPUtils.getInstance().getBoolean(prefKey, false)
        }

        fun markGuideShown() {
            SPUtils.getInstance().put(prefKey, true)

        }
    }
}
