/*
 * A centered popup that logs an event when shown and offers two buttons, each of which logs its
 * own event and dismisses the dialog. Only the exit button calls resultCallback, passing true, and
 * the retain button never calls it. All events go through trackEvent, which combines the scenes,
 * pageSource and the current material's category.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import unnamed.EventTracker3 as EventTracker
import unnamed.ResultCallback
import unnamed.SceneNameMapper
import unnamed.StringDecoder

/**
 * The dialog takes extra constructor arguments beyond Context, so the lint check for standard view
 * constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class MakingRetainDialog(
    context: Context,
    private val functionScene: FunctionScene,
    private val businessScene: BusinessScene,
    private val pageSource: String = "",
    private val resultCallback: ResultCallback<Boolean, Unit>
) : BaseCenterPopupView(context) {

    /**
     * This layout must contain the TextViews tvExit and tvRetain, or the listener setup in
     * onCreate fails.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_making_retain

    override fun onShow() {
        // The base popup finishes its show handling before the event is logged.
        super.onShow()
        trackEvent(
            action = StringDecoder.decode("1pSX25id15SI0I213I+P3pql"),
            element = StringDecoder.decode("166k1rOw")
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Listeners are attached in onCreate, after the layout is inflated, so the views can be
        // found.
        findViewById<TextView>(R.id.tvExit).setOnClickListener {
            trackEvent(action = StringDecoder.decode("1pOC1oq5"))
            // The callback runs before dismiss, so the caller gets true while the dialog is still
            // attached.
            resultCallback(true)
            dismiss()
        }

        findViewById<TextView>(R.id.tvRetain).setOnClickListener {
            // Retaining only closes the dialog and sends no result.
            trackEvent(action = StringDecoder.decode("1LO01Kqy1664"))
            dismiss()
        }
    }

    // Sends a tracking event for this dialog, tagged with the current material's category
    private fun trackEvent(
        action: String = "",
        element: String = StringDecoder.decode("1reA1rGC"),
        pageHref: String = "",
        pagePara: String = "",
        eventPara: String = ""
    ) {
        // FIRST_MAKE_GUIDE selects the first page value, and every other scene selects the second.
        val isFirstMake = businessScene == BusinessScene.FIRST_MAKE_GUIDE

        val page = if (isFirstMake) StringDecoder.decode("2JOv1ZqY1aKc0LudFNa+j9SPr9yQgA==") else StringDecoder.decode("15ia1qqR1bqF0Yyp3Yub0JGH2qiT")
        val currentBean = EffectsDetailAct.currentMaterial()
        // If there is no current material or category, the title is empty and logging still goes
        // ahead.
        val title = currentBean?.category?.categoryName ?: ""
        EventTracker.track(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker.buildParams(
                moduleId = StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                page = page,
                action = action,
                element = element,
                title = title,
                sceneName = SceneNameMapper.getSceneName(functionScene),
                sceneCode = SceneNameMapper.getSceneCode(functionScene),
                pageHref = pageHref,
                pagePara = pagePara,
                pageSource = pageSource,
                eventPara = eventPara
            )
        )
    }

}
