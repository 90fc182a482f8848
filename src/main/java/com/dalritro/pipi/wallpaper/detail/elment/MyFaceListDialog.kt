/*
 * Bottom popup that lets the user pick one of their saved face pictures for a given material and
 * scene, or add a new one from the device picker, then hands the chosen LocalMedia to a
 * MediaSelectCallback and closes. The companion show keeps one instance, dismissing the previous
 * one before building and showing the next through PopupBuilder. initView wires the list view and
 * three buttons. The edit toggle's selected flag drives both the set button and the list's edit
 * mode. Each delivery goes through setSelectedMedia, so dismiss can tell a plain cancel from a
 * close after a pick, and clicks and dismissal are reported through trackEvent.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.mine.MinePictureListView
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.MediaPickCallback
import unnamed.PictureSelectHelper
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class MyFaceListDialog private constructor(
    context: Context,
    private val sceneParams: MaterialScene,
    private val callback: MediaSelectCallback
) : BaseBottomPopupView(context){

    /**
     * Set only by setSelectedMedia, so dismiss reports onCancel only on a plain cancel, not after
     * a media has already been delivered.
     */
    private var mediaChanged = false

    override fun dismiss() {
        // The cancel button and a newer show() call both reach here with the flag still false, so
        // both report onCancel.
        if (!mediaChanged){
            callback.onCancel()
        }
        super.dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Dismissal is tracked with an empty title, overriding only the position argument.
        trackEvent("", s2 = StringDecoder.decode("166k1rOw"))
    }

    override fun initView() {
        super.initView()
        findViewById<MinePictureListView>(R.id.minePicList).also {
            it.setParams(MinePictureListView.Params(MinePictureListView.SceneMode.MAKE, sceneParams.scene))
        }
        
        findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            // The click is tracked only when nothing is selected, but edit mode is toggled either
            // way.
            if (!findViewById<MinePictureListView>(R.id.minePicList).hasSelection()) {
                trackEvent(StringDecoder.decode("1puY1Ka/"))
            }
            refreshEditMode()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            trackEvent(StringDecoder.decode("1Lqv1YCx"))
            dismiss()
        }
        // Debounced so a quick double tap cannot open the picker twice or deliver the same item
        // twice.
        ClickUtils.applySingleDebouncing(findViewById<TextView>(R.id.tvSet)) {
            trackEvent(StringDecoder.decode("1Im51pGy1bqF0Yyp"))
            val selected = findViewById<MinePictureListView>(R.id.minePicList).getSelectedItem()
            if (selected == null) {
                // 未选中时：从本地相册选择图片
                val activity = context as? Activity ?: return@applySingleDebouncing
                PictureSelectHelper.requestPermissionAndOpen(
                    activity,
                    PictureSelectHelper.SelectorParams(
                        openScene = FunctionScene.VIDEO_FACE_CHANGE,
                        fromPage = PageTag(StringDecoder.decode("2ZK/2pSo1r+R3bWN"))
                    ),
                    callback = object : MediaPickCallback {
                        override fun onMediaSelected(media: LocalMedia) {
                            // 选择完成后：保存换脸图片并刷新列表
                            SpecialEffectsModuleHelper.addMyFace(media, 0)
                            refreshPictureList(media)
                        }

                        // A cancelled pick leaves the dialog open and unchanged.
                        override fun cancel() {
                        }
                    }
                )
            } else {
                setSelectedMedia(selected)
            }
        }

        findViewById<MinePictureListView>(R.id.minePicList).apply {
            setEventCallback(object : MinePictureListView.EventCallback {
                override fun onSelectionChanged() {
                    this@MyFaceListDialog.findViewById<MinePictureListView>(R.id.minePicList).let{
                        it.reload()
                        // When a change leaves every item selected and at least one selected,
                        // refreshEditMode runs. Because it flips rather than sets, this leaves
                        // edit mode if it was on.
                        if (it.isAllSelected() && it.hasSelection()) {
                            refreshEditMode()
                        }
                    }
                }

                override fun onMediaPicked(media: LocalMedia) {
                    refreshPictureList(media)
                }
            })
            bindMaterial(sceneParams.bean)
        }
    }

    private fun refreshPictureList(media: LocalMedia) {
        findViewById<MinePictureListView>(R.id.minePicList).apply {
            refresh()
            // A refreshed list that still has a selection toggles edit mode before the media is
            // delivered.
            if (hasSelection()) {
                refreshEditMode()
            }
        }
        setSelectedMedia(media)
    }

    private fun refreshEditMode() {
        findViewById<TextView>(R.id.tvEdit).apply {
            // The tvEdit selected flag is the one store of edit state. For example, false becomes
            // true, which shows the editing label, disables tvSet and puts the list in edit mode;
            // a second call reverses all three.
            isSelected = !isSelected
            text = StringDecoder.decode(if (isSelected) "1Ju11b6p" else "1puY1Ka/")
        }
        val isEditing = findViewById<TextView>(R.id.tvEdit).isSelected
        findViewById<TextView>(R.id.tvSet).isEnabled = !isEditing
        findViewById<MinePictureListView>(R.id.minePicList).setEditMode(isEditing)
    }

    /**
     * A null media is a no-op. The flag is set before dismiss so dismiss sees it and skips
     * onCancel.
     */
    private fun setSelectedMedia(media: LocalMedia?) {
        media?.let {
            callback.onMediaSelected(it)
            mediaChanged = true
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_my_face_list
    }

    /**
     * The material is bound into the list and read for tracking; the scene goes into the list
     * params and the tracked name.
     */
    data class MaterialScene(val bean: MaterialBean, val scene: FunctionScene)

    companion object {
        /**
         * Only show writes this, replacing it with each new dialog.
         */
        private var instance: MyFaceListDialog? = null
        fun show(activity: Activity, sceneParams: MaterialScene, callback: MediaSelectCallback) {
            // 先关闭已显示的弹窗，再创建新的
            try {
                // Dismissing the previous dialog fires its onCancel if it never delivered a media.
                // Any exception is printed and ignored, so the new dialog still opens.
                instance?.dismiss()
            }catch ( e:Exception){
                e.printStackTrace()
            }
            instance = null

            instance = MyFaceListDialog(activity, sceneParams, callback)

            PopupBuilder.Builder(activity)
                .asCustom(instance)
                .show()
        }
    }

    /**
     * onMediaSelected is called with the chosen media just before the dialog closes; onCancel is
     * called when it closes without one.
     */
    interface MediaSelectCallback {
        fun onMediaSelected(media: LocalMedia)
        fun onCancel()
    }

    // 埋点上报
    private fun trackEvent(
        title: String,
        s1: String = StringDecoder.decode("1Y+D27KB2bK607qc35Kw"),
        s2: String = StringDecoder.decode("1reA1rGC"),
    ) {
        // The category name falls back to empty when there is no current material list or
        // category, and videoId falls back to empty when videoNo is null. The default s1 and s2
        // serve the button clicks.
        val material = EffectsDetailAct.currentMaterialList()
        EventTracker3.track(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.buildEvent(
                eventPage = StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                eventModule = s1,
                eventName = title,
                eventPosition = s2,
                categoryName = material?.category?.categoryName.orEmpty(),
                eventScence = sceneParams.bean.unlockType().des,
                eventType = AppSessionManager.getGender().code,
                videoId = sceneParams.bean.videoNo.orEmpty(),
                videoName = SceneNameMapper.nameOf(sceneParams.scene),
            )
        )
    }
}
