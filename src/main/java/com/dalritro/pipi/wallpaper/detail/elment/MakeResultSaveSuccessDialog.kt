/*
 * Shows a centred popup after a result is saved, puts an ad into its flAd container, and reports
 * tracking events for the item being saved. Tapping tvKnow reports one event, runs the optional
 * callback, then dismisses. onDismiss reports a second event whenever the base popup calls it.
 * dispatchSaveEvent chooses a tracker from the static MakeResultAct.currentItem: material items go
 * to trackMaterialSave, mine-work items go to trackMineWorkSave, and any other item reports
 * nothing. Both trackers also read the mutable scene field.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.activity.MakeResultAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import unnamed.AdContainer
import unnamed.AdLoader2
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.SceneNameMapper
import unnamed.StringDecoder

/**
 * 保存成功弹框
 */
@SuppressLint("ViewConstructor")
class MakeResultSaveSuccessDialog(
    context: Context,
    var scene: FunctionScene,
    private val callback: (() -> Unit)? = null
) : BaseCenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_make_result_save_success

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            // The tap event is dispatched before the callback runs, so tracking reads currentItem
            // and scene before anything the callback does.
            dispatchSaveEvent(StringDecoder.decode("1qqc2req1Ii1"))
            callback?.invoke()
            dismiss()
        }

        // This runs after super.onCreate, so the flAd container that loadAd looks up is already in
        // the layout.
        loadAd()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The second argument replaces modelName's default. objectName, objectId and
        // destinationTab stay empty strings.
        dispatchSaveEvent(StringDecoder.decode("1Yqk1puh1rqj0Luq3I+P3pql"), StringDecoder.decode("166k1rOw"))
    }

    /**
     * 加载保存成功弹窗广告
     */
    private fun loadAd() {
        // The ad needs an Activity to show in. If the popup's context is not one, the method
        // returns quietly and no ad is loaded.
        val activity = context as? Activity ?: return
        AdLoader2.Builder(AdTag.AD_33004)
            .timeout()
            .container(AdContainer().apply {
                attachTo(findViewById<FrameLayout>(R.id.flAd))
            })
            .build()
            .show(activity)
    }

    /**
     * Material is checked first, so an item flagged as both material and mine work is tracked as
     * material. A null currentItem, or an item with neither flag, sends no event.
     */
    private fun dispatchSaveEvent(
        event: String,
        modelName: String = StringDecoder.decode("1reA1rGC"),
        objectName: String = "",
        objectId: String = "",
        destinationTab: String = "",
        source: String = ""
    ) {
        when {
            MakeResultAct.currentItem?.isMaterial == true -> {
                trackMaterialSave(
                    event = event,
                    modelName = modelName,
                    objectName = objectName,
                    objectId = objectId,
                    destinationTab = destinationTab
                )
            }
            MakeResultAct.currentItem?.isMineWork == true -> {
                trackMineWorkSave(
                    event = event,
                    modelName = modelName,
                    objectName = objectName,
                    objectId = objectId,
                    destinationTab = destinationTab
                )
            }
        }
    }

    private fun trackMaterialSave(
        event: String,
        category: String = StringDecoder.decode("1Yqk1puh1rqj0Luq3I+P3pql"),
        modelName: String = StringDecoder.decode("1reA1rGC"),
        objectName: String = "",
        objectId: String = "",
        destinationTab: String = ""
    ) {
        // The flag check above does not guarantee the type. If the item is not a MaterialBean,
        // nothing is tracked.
        val item = MakeResultAct.currentItem?.item as? MaterialBean ?: return
        // The effects detail may be null. Its category name then falls back to an empty string.
        val detail = EffectsDetailAct.getEffectsDetailLiveData()

        // The unnamed arguments to buildParams are positional, so their order must match its
        // parameter list.
        EventTracker3.sensorPointTrack(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.buildParams(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                category,
                event,
                modelName,
                detail?.category?.categoryName.orEmpty(),
                item.unlockType().des,
                AppSessionManager.getGender().code,
                item.videoNo.orEmpty(),
                SceneNameMapper.getSensorName(scene),
                destinationTab = destinationTab,
                materialName = item.name.orEmpty()
            )
        )
    }

    private fun trackMineWorkSave(
        event: String,
        category: String = StringDecoder.decode("172o1Ky91I+v0KK03oil366u2pSE"),
        modelName: String = StringDecoder.decode("1reA1rGC"),
        objectName: String = "",
        objectId: String = "",
        destinationTab: String = ""
    ) {
        // Same type guard as the material path. Only materialId, the scene's sensor name and
        // destinationTab are sent beyond the shared leading fields.
        val item = MakeResultAct.currentItem?.item as? MineWorkBean ?: return
        EventTracker3.sensorPointTrack(
            StringDecoder.decode("XFBmQ1deVQ=="),
            EventTracker3.buildParams(
                StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                category,
                event,
                modelName,
                materialId = item.materialId.orEmpty(),
                functionName = SceneNameMapper.getSensorName(scene),
                destinationTab = destinationTab
            )
        )
    }
}
