package com.dalritro.pipi.wallpaper.detail

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.ad.AdTag
import com.brimelor.base.bean.BaseBean
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.detail.elment.AdsUnlockedDialog
import com.dalritro.pipi.wallpaper.detail.elment.FreeGiftDialog
import com.dalritro.pipi.wallpaper.detail.elment.MyFaceListDialog
import com.dalritro.pipi.wallpaper.dialog.MakeSuccess4FirstDialog
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.HairChangeFaceListDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.mine.bean.FeedbackConfig
import com.dalritro.pipi.wallpaper.mine.bean.MinePictureBeanWrapper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import unnamed.AdContainer
import unnamed.AdListenerAdapter
import unnamed.AdLoader2
import unnamed.AdManager
import unnamed.ApiCallbacks
import unnamed.ApiClient
import unnamed.AnalyticsHelper
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.FileStore
import unnamed.MediaPickCallback
import unnamed.MinePictureChangeMessage
import unnamed.PictureSelectHelper
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder

object SpecialEffectsModuleHelper {

    interface MediaSelectListener {
        fun onCancel()
        fun onMediaSelected(media: LocalMedia)
    }

    interface CompleteCallback {
        fun onComplete()
    }

    private fun showUnlockAd(
        activity: Activity,
        shouldCount: Boolean,
        params: MakeEffectsExtParams,
        callback: CompleteCallback
    ) {
        AnalyticsHelper.开始加载广告()
        AdLoader2.Builder(AdTag.AD_44005)
            .timeout()
            .container(AdContainer())
            .listener(object : AdListenerAdapter() {
                override fun onRewardVerified(loader: AdLoader2) {
                    if (shouldCount) {
                        addFreeCount(1)
                    }
                    reportAgeChangeEvent(params)
                    showAdNoUnlock(activity, params, callback)
                }

                override fun onAdLoadFailed(loader: AdLoader2) {
                    AnalyticsHelper.加载广告失败()
                    reportAgeChangeEvent(params)
                    showAdNoUnlock(activity, params, callback)
                }

                override fun onAdShowFailed(loader: AdLoader2) {
                    AnalyticsHelper.加载广告失败()
                    reportAgeChangeEvent(params)
                    showAdNoUnlock(activity, params, callback)
                }

                override fun onAdLoaded(loader: AdLoader2) {
                    AnalyticsHelper.加载广告失败()
                    EventTracker3.track(
                        StringDecoder.decode(""),
                        EventTracker3.buildProperties(
                            pageId = StringDecoder.decode(""),
                            activityId = StringDecoder.decode(""),
                            elementId = StringDecoder.decode(""),
                            source = StringDecoder.decode(""),
                            sourceObjectType = params.eventType
                        )
                    )
                }

                override fun onVideoFinished(loader: AdLoader2) {
                }
            })
            .build()
            .show(activity)
    }

    fun registerFeedbackCallback() {
        ApiClient.fetchFeedbackConfig(object : ApiCallbacks.JsonCallback {
            override fun onSuccess(responseBody: JSONObject?) {
                val config = responseBody?.optString(StringDecoder.decode(""))?.let {
                    GsonUtils.fromJson(it, FeedbackConfig::class.java)
                } ?: return
                feedbackConfig = config
            }

            override fun onFailure(errorBody: JSONObject?) {
                Tag.log(StringDecoder.decode(""))
            }
        })
    }

    private fun getFreeCount(): Int {
        return SPUtils.getInstance().getInt(StringDecoder.decode(""), 0)
    }

    fun addFreeCount(count: Int) {
        val current = getFreeCount()
        val newCount = current + count
        Tag.log(
            StringDecoder.decode("") + current +
                StringDecoder.decode("") + count +
                StringDecoder.decode("") + newCount
        )
        SPUtils.getInstance().put(StringDecoder.decode(""), newCount)
    }

    fun consumeFreeCount() {
        val current = getFreeCount()
        if (current > 0) {
            SPUtils.getInstance().put(StringDecoder.decode(""), current - 1)
        }
    }

    fun hasFreeCount(): Boolean = getFreeCount() != 0

    fun showAdsUnlockDialog(
        activity: Activity,
        params: MakeEffectsExtParams,
        completeCallback: CompleteCallback
    ) {
        if (params.adUnlock() && shouldShowAd()) {
            val dialog = AdsUnlockedDialog(activity, params, object : AdsUnlockedDialog.UnlockCallback {
                override fun onClose() {
                    if (hasGuideShown()) {
                        showCloseAdDialog(activity, params, completeCallback)
                    } else {
                        markGuideShown()
                        val freeDialog = FreeGiftDialog(
                            activity,
                            params,
                            object : FreeGiftDialog.UnlockCallback {
                                override fun onUnlocked() {
                                    showUnlockAd(activity, true, params, completeCallback)
                                }
                            }
                        )
                        PopupBuilder.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .asCustom(freeDialog)
                            .show()
                    }
                }

                override fun onUnlocked() {
                    showAgeChangeAd(activity, params, completeCallback)
                }
            })
            PopupBuilder.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        } else {
            completeCallback.onComplete()
        }
    }

    private fun hasGuideShown(): Boolean {
        return SPUtils.getInstance().getBoolean(KEY_FREE_GIFT_SHOWN, false)
    }

    private fun markGuideShown() {
        SPUtils.getInstance().put(KEY_FREE_GIFT_SHOWN, true)
    }

    fun shouldShowAd(): Boolean {
        return AdManager.isAdEnabled() && !hasFreeCount()
    }

    private fun showAgeChangeAd(
        activity: Activity,
        params: MakeEffectsExtParams,
        completeCallback: CompleteCallback
    ) {
        val adTag = when (params.scene) {
            FunctionScene.VIDEO_FACE_CHANGE -> AdTag.AD_44003
            FunctionScene.IMG_FACE_CHANGE -> AdTag.AD_44011
            FunctionScene.AGE_CHANGE_YOUNG, FunctionScene.AGE_CHANGE_OLD -> AdTag.AD_44004
            else -> AdTag.AD_44003
        }

        AnalyticsHelper.开始加载广告()
        AdLoader2.Builder(adTag)
            .timeout()
            .setTag(StringDecoder.decode(""))
            .container(AdContainer())
            .listener(object : AdListenerAdapter() {
                override fun onAdLoadFailed(loader: AdLoader2) {
                    AnalyticsHelper.加载广告失败()
                    reportFaceChangeEvent(params)
                    completeCallback.onComplete()
                }

                override fun onAdShowFailed(loader: AdLoader2) {
                    AnalyticsHelper.加载广告失败()
                    reportFaceChangeEvent(params)
                    completeCallback.onComplete()
                }

                override fun onAdShowed(loader: AdLoader2) {
                    super.onAdShowed(loader)
                    reportFaceChangeEvent(params)
                    AdManager.markAdShown()
                }

                override fun onAdLoaded(loader: AdLoader2) {
                    AnalyticsHelper.加载广告失败()
                    EventTracker3.track(
                        StringDecoder.decode(""),
                        EventTracker3.buildProperties(
                            pageId = StringDecoder.decode(""),
                            activityId = StringDecoder.decode(""),
                            elementId = StringDecoder.decode(""),
                            source = StringDecoder.decode(""),
                            sourceObjectType = params.eventType
                        )
                    )
                }

                override fun onAdClosed(loader: AdLoader2) {
                    super.onAdClosed(loader)
                    reportFaceChangeEvent(params)
                    completeCallback.onComplete()
                }
            })
            .build()
            .show(activity)
    }

    private fun reportFaceChangeEvent(params: MakeEffectsExtParams) {
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildProperties(
                pageId = StringDecoder.decode(""),
                activityId = StringDecoder.decode(""),
                elementId = StringDecoder.decode(""),
                source = StringDecoder.decode(""),
                sourceObjectType = params.eventType
            )
        )
    }

    private fun reportAgeChangeEvent(params: MakeEffectsExtParams) {
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildProperties(
                pageId = StringDecoder.decode(""),
                activityId = StringDecoder.decode(""),
                elementId = StringDecoder.decode(""),
                source = StringDecoder.decode(""),
                sourceObjectType = params.eventType
            )
        )
    }

    fun saveMyFace(media: LocalMedia) {
        val wrapper = MinePictureBeanWrapper(media)
        val list = getMyFaceListFromFile()
        list.add(0, wrapper)
        val json = GsonUtils.toJson(list)
        FileStore.putString(KEY_HAIR_FACE_LIST, json)
    }

    fun addMyFace(media: LocalMedia, selected: Int) {
        if (selected == 0) {
            val faceCount = media.detectResponse?.faceInfos?.size ?: 0
            if (faceCount > 1) return
        }

        val list = getMyFaceList()
        list.add(0, MinePictureBeanWrapper(media))
        val json = GsonUtils.toJson(list)
        SPUtils.getInstance().put(KEY_MY_FACE_LIST, json)
        EventBus.getDefault().post(MinePictureChangeMessage(true))
    }

    fun getMyFaceListFromFile(): ArrayList<MinePictureBeanWrapper> {
        val json = FileStore.getString(KEY_HAIR_FACE_LIST, StringDecoder.decode(""))
        val type = object : com.google.gson.reflect.TypeToken<ArrayList<MinePictureBeanWrapper>>() {}.type
        return GsonUtils.fromJson<ArrayList<MinePictureBeanWrapper>>(json, type)
    }

    fun hasMyFace(): Boolean {
        val json = SPUtils.getInstance().getString(KEY_MY_FACE_LIST)
        return !json.isNullOrEmpty()
    }

    // Usage counts are stored as a JSON map keyed by scene code.
    fun recordSceneUsage(scene: FunctionScene) {
        val json = SPUtils.getInstance().getString(KEY_SCENE_USAGE)
        val counts: HashMap<Int, Int> = try {
            if (json.isNullOrEmpty()) {
                HashMap()
            } else {
                val type = object : com.google.gson.reflect.TypeToken<HashMap<Int, Int>>() {}.type
                GsonUtils.fromJson<HashMap<Int, Int>>(json, type)
            }
        } catch (e: Exception) {
            HashMap()
        }

        val key = scene.code
        if (!counts.keys.contains(key)) {
            counts[key] = 1
        } else {
            counts[key] = (counts[key] ?: 0) + 1
        }

        Tag.log(StringDecoder.decode("") + counts)
        SPUtils.getInstance().put(KEY_SCENE_USAGE, GsonUtils.toJson(counts))
    }

    fun getGoodIdeas(): List<String> = feedbackConfig?.goodIdeas.orEmpty()

    fun getBadIdeas(): List<String> = feedbackConfig?.badIdeas.orEmpty()

    fun isFeedbackConfigMissing(): Boolean = feedbackConfig == null

    private fun countAllScenes(): Int {
        val json = SPUtils.getInstance().getString(KEY_SCENE_USAGE)
        return try {
            if (json.isNullOrEmpty()) 0 else {
                val type = object : com.google.gson.reflect.TypeToken<Map<Int, Int>>() {}.type
                var total = 0
                val counts = GsonUtils.fromJson<Map<Int, Int>>(json, type)
                for (value in counts.values) {
                    total += value
                }
                total
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun countFaceChangeUsage(): Int {
        val json = SPUtils.getInstance().getString(KEY_SCENE_USAGE)
        return try {
            if (json.isNullOrEmpty()) 0 else {
                val type = object : com.google.gson.reflect.TypeToken<Map<Int, Int>>() {}.type
                var total = 0
                val counts = GsonUtils.fromJson<Map<Int, Int>>(json, type)
                counts.keys.forEach { key ->
                    if (key == FunctionScene.VIDEO_FACE_CHANGE.code || key == FunctionScene.IMG_FACE_CHANGE.code) {
                        total += counts[key] ?: 0
                    }
                }
                total
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun showMyFacePicker(
        activity: Activity,
        material: MaterialBean,
        scene: FunctionScene,
        maxSelection: Int = 1,
        listener: MediaSelectListener
    ) {
        val faceList = getMyFaceList()
        if (faceList.isEmpty() || faceList.size < maxSelection) {
            PictureSelectHelper.requestPermissionAndOpen(
                activity,
                PictureSelectHelper.SelectorParams(scene, PageTag(StringDecoder.decode(""))),
                object : MediaPickCallback {
                    override fun cancel() {
                        listener.onCancel()
                    }

                    override fun onMediaSelected(media: LocalMedia) {
                        addMyFace(media, 0)
                        listener.onMediaSelected(media)
                    }
                }
            )
        } else {
            MyFaceListDialog.show(
                activity,
                MyFaceListDialog.MaterialScene(material, scene),
                object : MyFaceListDialog.MediaSelectCallback {
                    override fun onCancel() {
                        listener.onCancel()
                    }

                    override fun onMediaSelected(media: LocalMedia) {
                        listener.onMediaSelected(media)
                    }
                }
            )
        }
    }

    fun showHairChangeFacePicker(
        activity: Activity,
        material: MaterialBean,
        scene: FunctionScene,
        maxSelection: Int = 1,
        listener: MediaSelectListener
    ) {
        val faceList = getMyFaceListFromFile()
        if (faceList.isEmpty() || faceList.size < maxSelection) {
            PictureSelectHelper.requestPermissionAndOpen(
                activity,
                PictureSelectHelper.SelectorParams(scene, PageTag(StringDecoder.decode(""))),
                object : MediaPickCallback {
                    override fun cancel() {
                        listener.onCancel()
                    }

                    override fun onMediaSelected(media: LocalMedia) {
                        saveMyFace(media)
                        listener.onMediaSelected(media)
                    }
                }
            )
        } else {
            HairChangeFaceListDialog.show(
                activity,
                HairChangeFaceListDialog.SceneParams(material, scene),
                object : HairChangeFaceListDialog.SelectionCallback {
                    override fun onCancel() {
                        listener.onCancel()
                    }

                    override fun onMediaSelected(media: LocalMedia) {
                        listener.onMediaSelected(media)
                    }
                }
            )
        }
    }

    fun removeMyFace(index: Int) {
        val faceList = getMyFaceList()
        faceList.removeAt(index)
        val json = GsonUtils.toJson(faceList)
        SPUtils.getInstance().put(KEY_MY_FACE_LIST, json)
        EventBus.getDefault().post(MinePictureChangeMessage())
    }

    fun selectMyFace(index: Int) {
        val faceList = getMyFaceList()
        faceList.forEachIndexed { position, item ->
            item.selected = position == index
        }
        val json = GsonUtils.toJson(faceList)
        SPUtils.getInstance().put(KEY_MY_FACE_LIST, json)
    }

    fun removeMyFaceAt(index: Int) {
        val list = getMyFaceListFromFile()
        list.removeAt(index)
        val json = GsonUtils.toJson(list)
        FileStore.putString(KEY_HAIR_FACE_LIST, json)
    }

    fun getMyFaceList(): ArrayList<MinePictureBeanWrapper> {
        val json = SPUtils.getInstance().getString(KEY_MY_FACE_LIST, StringDecoder.decode(""))
        val type = object : com.google.gson.reflect.TypeToken<ArrayList<MinePictureBeanWrapper>>() {}.type
        return GsonUtils.fromJson<ArrayList<MinePictureBeanWrapper>>(json, type)
    }

    fun getMaterialCachePath(context: Context, material: MaterialBean): String {
        return context.externalCacheDir?.absolutePath + File.separator + StringDecoder.decode("") +
            File.separator + material.materialId + StringDecoder.decode("")
    }

    fun saveGender(gender: GenderEnum) {
        SPUtils.getInstance().put(KEY_GENDER, gender.code)
    }

    /** The making screen records a finished make's scene under this name. */
    fun saveGender(scene: FunctionScene) = recordSceneUsage(scene)

    private fun showCloseAdDialog(
        activity: Activity,
        params: MakeEffectsExtParams,
        completeCallback: CompleteCallback
    ) {
        val config = AppSessionManager.getAppConfig()
        val probability = config?.close4UnlockDialogProbability_sm ?: 50

        AdManager.runWithProbability(probability) {
            AdLoader2.Builder(AdTag.AD_22007)
                .timeout()
                .container(AdContainer())
                .build()
                .show(activity)
        }
    }

    private fun showAdNoUnlock(
        activity: Activity,
        params: MakeEffectsExtParams,
        completeCallback: CompleteCallback
    ) {
        AdLoader2.Builder(AdTag.AD_22008)
            .timeout()
            .container(AdContainer())
            .build()
            .show(activity)
    }

    fun getGender(): GenderEnum {
        var rawGender = SPUtils.getInstance().getInt(KEY_GENDER)
        if (rawGender == -1) {
            // Fall back to the legacy key and migrate its value.
            rawGender = SPUtils.getInstance().getInt(KEY_GENDER_LEGACY)
            if (rawGender != -1) {
                SPUtils.getInstance().put(KEY_GENDER, rawGender)
            }
        }
        return when (rawGender) {
            GenderEnum.BOY.code -> GenderEnum.BOY
            GenderEnum.GIRL.code -> GenderEnum.GIRL
            else -> GenderEnum.UNKNOWN
        }
    }

    private var feedbackConfig: FeedbackConfig? = null

    private val KEY_MY_FACE_LIST = StringDecoder.decode("")

    private val KEY_HAIR_FACE_LIST = StringDecoder.decode("")

    private val KEY_FREE_GIFT_SHOWN = StringDecoder.decode("")

    private val KEY_GENDER_LEGACY = StringDecoder.decode("")

    private val KEY_GENDER = StringDecoder.decode("")

    private val KEY_SCENE_USAGE = StringDecoder.decode("")

    fun handleFirstDialogParams(params: MakeSuccess4FirstDialog.Params) {
        // Nothing to do for the first-success dialog.
    }

    fun reportEffectParams(params: MakeEffectsExtParams) {
        var moduleId = params.objectState
        if (moduleId.isEmpty()) {
            moduleId = (params.bean as? BaseBean)?.unlockType()?.des.orEmpty()
        }

        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.buildProperties(
                pageId = StringDecoder.decode(""),
                activityId = StringDecoder.decode(""),
                source = StringDecoder.decode(""),
                objectId = params.objectId,
                moduleId = moduleId,
                sourceObjectType = SceneNameMapper.getSceneName(params.scene),
                activityEnter = params.activityEnter,
                algExpName = params.algExpName,
                scene = AppSessionManager.getGender().code,
                nicePayType = params.nicePayType,
                method = SceneNameMapper.getMethodType(params.scene)
            )
        )
    }
}
