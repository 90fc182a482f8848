/*
 * Centered popup that gives an image-selection hint for one FunctionScene. Its layout has a single
 * button, tvSure, which dismisses it. Showing and closing each send an analytics event tagged with
 * the scene's name and code. Closing also saves a boolean preference, which the companion's
 * isHintShown reads so callers can avoid showing the hint again.
 */
package com.luck.picture.lib.dialog

import android.content.Context
import android.widget.TextView
import com.luck.picture.lib.R
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import unnamed.AnalyticsTracker
import unnamed.PreferenceHelper
import unnamed.SceneNameMapper
import unnamed.StringDecoder

// 选图提示弹窗，关闭后记录为已展示

class ImgSelectHIntDialog(
    private var mContext: Context,
    val scene: FunctionScene
) : BaseCenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_img_select_hint
    }

    /**
     * Runs the base show tracking first, then logs this popup's own show event. Empty strings are
     * passed in the third and fifth argument positions.
     */
    override fun trackOnShow() {
        super.trackOnShow()
        AnalyticsTracker.trackEvent(
            StringDecoder.decode("17qp1JKD1Y6K0puiFNazitmlng=="),
            StringDecoder.decode("1reA1rGC"),
            "",  SceneNameMapper.sceneName(scene), "",  SceneNameMapper.sceneCode(scene)
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // The flag is written here rather than in the button handler, so any path that reaches
        // onDismiss marks the hint as shown.
        PreferenceHelper.putBoolean(mContext, hintShownKey, true)
        AnalyticsTracker.trackEvent(
            StringDecoder.decode("17qp1JKD1Y6K0pui"),
            StringDecoder.decode("166k1rOw"),
            "",  SceneNameMapper.sceneName(scene), "",  SceneNameMapper.sceneCode(scene)
        )
    }

    override fun initViews() {
        super.initViews()
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            dismiss()
        }
    }

    companion object {

        @JvmField
        val hintShownKey = StringDecoder.decode("eHh+bGV8fHdwYW59cH1iZnR7cnl+cmZ6ZWZjenxidHE=")

        fun isHintShown(context: Context): Boolean {
            // Defaults to false, so the result stays false until a dismissal has stored true under
            // this key.
            return PreferenceHelper.getBoolean(context, hintShownKey, false)
        }
    }
}
