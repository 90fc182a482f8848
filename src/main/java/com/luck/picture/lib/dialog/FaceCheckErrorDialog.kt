/*
 * Shows a centered popup after a face check error that offers two actions. It records an analytics
 * event for each tap and another when the popup is detached. The chosen action is handed to the
 * caller's listener. Each click handler tracks with the scene's name and id, dismisses the popup,
 * and then calls the matching listener method, so the listener runs after dismissal has begun.
 */
package com.luck.picture.lib.dialog

import android.content.Context
import android.widget.TextView

import com.luck.picture.lib.R
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene

import unnamed.AnalyticsTracker
import unnamed.SceneNameMapper
import unnamed.StringDecoder

class FaceCheckErrorDialog(
    context: Context,
    val scene: FunctionScene,
    private var listener: OnErrorActionListener
) : BaseCenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_face_check_error
    }

    /**
     * Detaching from the window tracks an event with the scene name only. It therefore fires on
     * every way the popup closes, including after either button has been tapped.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AnalyticsTracker.track(
            StringDecoder.decode("166k1rOw"),
            "",
            SceneNameMapper.getSceneName(scene)
        )
    }

    override fun onViewCreated() {
        super.onViewCreated()
        findViewById<TextView>(R.id.tvChangeImg).setOnClickListener {
            AnalyticsTracker.track(
                StringDecoder.decode("17ib1LOe17u0"),
                StringDecoder.decode("1reA1rGC"),
                SceneNameMapper.getSceneName(scene),
                SceneNameMapper.getSceneId(scene)
            )
            dismiss()
            listener.onChangeImg()
        }

        findViewById<TextView>(R.id.tvPlay).setOnClickListener{
            AnalyticsTracker.track(
                StringDecoder.decode("1LuC1b2017eU"),
                StringDecoder.decode("1reA1rGC"),
                SceneNameMapper.getSceneName(scene),
                SceneNameMapper.getSceneId(scene)
            )
            dismiss()
            listener.onPlay()
        }
    }

    interface OnErrorActionListener {
        fun onChangeImg()
        fun onPlay()
    }
}
