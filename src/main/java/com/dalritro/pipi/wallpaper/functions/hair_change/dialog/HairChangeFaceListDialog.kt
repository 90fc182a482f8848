/*
 * Shows a bottom popup where the user picks a face picture for a hair-change scene, either from a
 * saved picture list or from the picture selector. Item taps in the list and pictures picked in
 * the selector both go through handleMedia, which refreshes the list and then hands the media to
 * setSelectedMedia. setSelectedMedia and dismiss share the hasSelection flag, which decides
 * whether the caller is told about a selection or a cancel. The companion keeps the most recent
 * dialog so a new show first closes the earlier one.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.luck.picture.lib.entity.LocalMedia
import com.noober.background.view.BLTextView
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangePictureListView
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.MediaPickCallback
import unnamed.PictureSelectHelper
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder

/**
 * The constructor is private, so dialogs are created only through Launcher.show.
 */
@SuppressLint("ViewConstructor")
class HairChangeFaceListDialog private constructor(
    context: Context,
    private val params: SceneParams,
    private val callback: SelectionCallback,
) : BaseBottomPopupView(context) {

    /**
     * item feeds the list's setScene and several tracking fields, while scene configures the list
     * and is mapped to a name for tracking.
     */
    data class SceneParams(
        val item: MaterialBean,
        val scene: FunctionScene,
    )

    interface SelectionCallback {
        fun onMediaSelected(media: LocalMedia)
        fun onCancel()
    }

    /**
     * Turns true only after onMediaSelected has run, and it never resets within one dialog.
     */
    private var hasSelection = false

    override fun getImplLayoutId() = R.layout.dialog_hair_change_face_list

    override fun initViews() {
        super.initViews()

        // The list is configured before the listeners are set and before setScene at the end of
        // initViews.
        findViewById<HairChangePictureListView>(R.id.minePicList).setConfig(
            HairChangePictureListView.Config(
                mode = HairChangePictureListView.SceneMode.MAKE,
                scene = params.scene,
            ),
        )
        findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            // Each tap toggles edit mode, but the click is reported only while the list reports no
            // selection.
            if (!findViewById<HairChangePictureListView>(R.id.minePicList).hasSelection()) {
                reportClick(StringDecoder.decode("1puY1Ka/"))
            }
            refreshEditMode()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            reportClick(StringDecoder.decode("1Lqv1YCx"))
            dismiss()
        }
        // Debounced so that a quick double tap triggers this handler only once.
        ClickUtils.applySingleDebouncing(findViewById<BLTextView>(R.id.tvSet)) {
            reportClick(StringDecoder.decode("1Im51pGy1bqF0Yyp"))
            findViewById<HairChangePictureListView>(R.id.minePicList)
                .getSelectedItem()
                ?.let {
                    // A chosen list item is delivered directly, without the list refresh that
                    // handleMedia does.
                    setSelectedMedia(it)
                } ?: run {
                // Nothing picked from the list yet: let the user choose a new picture
                val activity = context as? Activity ?: return@applySingleDebouncing
                // Permission is requested before the selector opens, and the selector is opened
                // with the VIDEO_FACE_CHANGE scene rather than params.scene.
                PictureSelectHelper.requestPermissionAndOpen(
                    activity,
                    PictureSelectHelper.SelectorParams(
                        openScene = FunctionScene.VIDEO_FACE_CHANGE,
                        fromPage = PageTag(StringDecoder.decode("2ZK/2pSo1r+R3bWN")),
                    ),
                    callback = object : MediaPickCallback {
                        override fun onMediaPicked(media: LocalMedia) {
                            // A new picture is saved first and then handled the same way as a
                            // tapped list item.
                            SpecialEffectsModuleHelper.saveMyFace(media)
                            handleMedia(media)
                        }

                        // Cancelling the selector leaves this dialog open and unchanged.
                        override fun cancel() {
                        }
                    },
                )
            }
        }

        findViewById<HairChangePictureListView>(R.id.minePicList).run {
            setEventCallback(
                object : HairChangePictureListView.EventCallback {
                    override fun onDataChanged() {
                        scrollToTop()
                        // Edit mode is toggled here only when the list is both ready and holding a
                        // selection, so a data change can flip the editing state.
                        if (isReady() && hasSelection()) {
                            refreshEditMode()
                        }
                    }

                    override fun onItemSelected(media: LocalMedia) {
                        handleMedia(media)
                    }
                },
            )
            // The event callback is registered before setScene, so any data change that setScene
            // causes reaches onDataChanged.
            setScene(params.item)
        }
    }

    /**
     * The onCancel callback runs only when no media item was delivered through onMediaSelected,
     * so a plain close or the cancel button reaches it.
     */
    override fun dismiss() {
        if (!hasSelection) {
            callback.onCancel()
        }
        super.dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Every close path, whether a selection, the cancel button or an outside dismiss, sends
        // this event with an empty position.
        reportClick("", target = StringDecoder.decode("166k1rOw"))
    }

    /**
     * The flag is set before dismiss() because dismiss() reads it; swapping those two lines would
     * report onCancel for a real selection.
     */
    private fun setSelectedMedia(media: LocalMedia?) {
        media?.let {
            callback.onMediaSelected(it)
            hasSelection = true
            dismiss()
        }
    }

    private fun refreshEditMode() {
        // The selected state of tvEdit stands for edit mode. Starting unselected, the first call
        // enters edit mode, disables tvSet and puts the list in edit mode, and the next call
        // reverses all three.
        findViewById<TextView>(R.id.tvEdit).isSelected = !findViewById<TextView>(R.id.tvEdit).isSelected
        if (findViewById<TextView>(R.id.tvEdit).isSelected) {
            findViewById<TextView>(R.id.tvEdit).text = StringDecoder.decode("1Ju11b6p")
            findViewById<BLTextView>(R.id.tvSet).isEnabled = false
            findViewById<HairChangePictureListView>(R.id.minePicList).setEditMode(true)
        } else {
            findViewById<TextView>(R.id.tvEdit).text = StringDecoder.decode("1puY1Ka/")
            findViewById<BLTextView>(R.id.tvSet).isEnabled = true
            findViewById<HairChangePictureListView>(R.id.minePicList).setEditMode(false)
        }
    }

    private fun handleMedia(media: LocalMedia) {
        findViewById<HairChangePictureListView>(R.id.minePicList).refresh()
        // The refresh runs first, so this checks the list's selection after the refresh.
        if (findViewById<HairChangePictureListView>(R.id.minePicList).hasSelection()) {
            refreshEditMode()
        }
        // This always ends by delivering the media and closing the dialog.
        setSelectedMedia(media)
    }

    // Sends a click event carrying the current material's details
    private fun reportClick(
        position: String,
        action: String = StringDecoder.decode("1Y+D27KB2bK607qc35Kw"),
        target: String = StringDecoder.decode("1reA1rGC"),
    ) {
        val materialBean = EffectsDetailAct.getMaterialListBean()
        // Falls back to an empty category name when there is no material bean or no category.
        val categoryName = materialBean?.category?.categoryName ?: ""
        EventTracker3.trackEvent(
            eventId = StringDecoder.decode("V1RaVmlcVlRWVkU="),
            params = EventTracker3.buildParams(
                page = StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                action = action,
                position = position,
                target = target,
                categoryName = categoryName,
                description = params.item.unlockType().des,
                videoNo = params.item.videoNo.orEmpty(),
                gender = AppSessionManager.getGender().code,
                scene = SceneNameMapper.toName(params.scene),
            ),
        )
    }

    companion object Launcher {

        /**
         * Holds the most recently created dialog, and each show replaces it.
         */
        private var instance: HairChangeFaceListDialog? = null

        // Dismisses a dialog that is still open before showing a new one
        fun show(
            activity: Activity,
            params: SceneParams,
            callback: SelectionCallback,
        ) {
            try {
                // Dismissing the earlier dialog runs its own dismiss, so its caller gets onCancel
                // if it never delivered a selection. Exceptions are printed and ignored so the new
                // dialog is still shown.
                instance?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            instance = null
            instance = HairChangeFaceListDialog(
                context = activity,
                params = params,
                callback = callback,
            )
            // The new dialog is shown as a custom popup attached to the given activity.
            PopupBuilder.Builder(activity).asCustom(instance).show()
        }
    }
}
