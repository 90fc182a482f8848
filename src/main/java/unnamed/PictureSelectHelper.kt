/*
 * Wraps image picking in a permission gate: a granted permission opens a gallery selector, the
 * single picked image is routed by function scene, and the outcome goes to a caller-supplied
 * callback. requestPermissionAndOpen chooses camera or storage permission from the params'
 * open-type string. On grant it passes that same string to openImageSelector as the selector tag,
 * and on denial it starts an ad chain instead. For the two face scenes, handleSelectedMedia checks
 * the detected face count and may show a dialog that either confirms the image or reopens the
 * selector. openImgToVideoWithPermission is a separate path that asks only for storage permission
 * and returns every non-null pick through a multi-select callback.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.ad.AdTag
import com.brimelor.base.helper.PermissionHelper
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.dialog.ImgFaceSelectDialog
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VImgSelectParams
import com.bumptech.glide.Glide

/**
 * 图片选择器帮助类
 * 封装了权限请求、图片选择、多人脸选择等流程
 */
object PictureSelectHelper {
    
    /**
     * 图片选择参数
     * @property openScene 功能场景
     * @property fromPage 来源页面
     * @property selectorOpenType 选择器打开类型
     */
    class SelectorParams(
        var openScene: FunctionScene = FunctionScene.UNKNOWN,
        val fromPage: PageTag,
        var selectorOpenType: String = StringDecoder.decode("fkVcXXFYXF5WR0g="),
    ) {
        /** The cartoonise page names the source page `pageTag`. */
        constructor(pageTag: PageTag) : this(fromPage = pageTag)
    }
    
    /**
     * 请求权限并打开选择器
     */
    fun requestPermissionAndOpen(
        activity: Activity,
        param: SelectorParams,
        callback: MediaPickCallback
    ) {
        // The open type is read once and reused for both the permission choice and the selector
        // tag, so the two always agree for this call.
        val selectorOpenType = getSelectorOpenType(param)
        // Only an exact match with this decoded constant requests camera permission. Every other
        // value, including the default set in SelectorParams, takes the storage-permission branch.
        if (selectorOpenType == StringDecoder.decode("fkVcXXVYXVdBVA==")) {
            PermissionHelper.requestCameraPermission(
                activity,
                PermissionHelper.Params(param.openScene, param.fromPage),
                object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        openImageSelector(activity, param, callback, selectorOpenType)
                    }
                    
                    // A denial never reaches the callback, so the caller gets neither a media nor
                    // a cancel; only the ad chain runs.
                    override fun onDenied() {
                        showInterstitialAd(activity)
                    }
                }
            )
        } else {
            PermissionHelper.requestStoragePermission(
                activity,
                PermissionHelper.Params(param.openScene, param.fromPage),
                object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        openImageSelector(activity, param, callback, selectorOpenType)
                    }
                    
                    override fun onDenied() {
                        showInterstitialAd(activity)
                    }
                }
            )
        }
    }
    
    /**
     * 获取选择器打开类型
     */
    private fun getSelectorOpenType(params: SelectorParams): String {
        return params.selectorOpenType
    }
    
    /**
     * 打开图片选择器
     */
    private fun openImageSelector(
        activity: Activity,
        param: SelectorParams,
        callback: MediaPickCallback,
        selectorOpenType: String = StringDecoder.decode("fkVcXXFYXF5WR0g=")
    ) {
        // Both this builder and the fragment picker below cap selection at one item, so onResult
        // is expected to carry at most one image.
        SelectorFactory.create(activity).openGallery(MimeTypes.image())
            .setImageEngine(EngineFactory.create())
            .setSelectorConfig(SelectorConfig(param.openScene, param.fromPage))
            .setFunctionScene(param.openScene)
            .setMaxSelectNum(1)
            .setEnableCamera(true)
            .setGridColumns(3)
            .setEnablePreview(true)
            .setTag(selectorOpenType)
            .setFragmentConfigurator { fragment, selectorConfig, setBackListener ->
                val picker = FragmentPicker.create()
                // Editing is enabled only in this picker; the image-to-video picker never sets it.
                picker.setAllowEdit(true)
                picker.setMaxSelectNum(1)
                picker.setEnableCamera(true)
                picker.setSelectorConfig(SelectorConfig(param.openScene, param.fromPage))
                // Thumbnails are loaded by Glide straight from the url into the view the picker
                // supplies.
                picker.setImageLoader { context, url, imageView ->
                    Glide.with(context).load(url).into(imageView)
                }
                picker.showInFragment(
                    fragment.requireActivity(),
                    fragment,
                    setBackListener
                )
            }
            .forResult(object : OnResultCallback<LocalMedia> {
                override fun onCancel() {
                    callback.cancel()
                }
                
                // A null list returns without touching the callback, unlike the image-to-video
                // path, which reports cancel. An empty list also ends with no callback.
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result == null) {
                        return
                    }
                    if (result.size > 0) {
                        // Only the first entry is used; any further entries would be ignored.
                        val image = result[0] as LocalMedia
                        handleSelectedMedia(activity, image, param, callback)
                    }
                }
            })
    }
    
    /**
     * 处理选中的图片（包括多人脸选择逻辑）
     */
    private fun handleSelectedMedia(
        activity: Activity,
        media: LocalMedia,
        param: SelectorParams,
        callback: MediaPickCallback
    ) {
        when (param.openScene) {
            FunctionScene.VIDEO_FACE_CHANGE,
            FunctionScene.DUAL_FACE_IMG -> {
                // Null faceInfos falls back to 1, so an image without detection data passes
                // straight through as single-face. For example, three faces open the dialog, while
                // zero faces show a toast and leave the callback uncalled.
                val faceInfoSize = media.getDetectResponse().faceInfos?.size ?: 1
                when {
                    faceInfoSize == 1 -> {
                        // 只有一张人脸，直接使用
                        callback.onMediaSelected(media)
                    }
                    faceInfoSize > 1 -> {
                        // 多张人脸，弹出选择弹窗
                        ImgFaceSelectDialog.show(
                            activity,
                            ImgFaceSelectDialog.Params(
                                media,
                                param.openScene
                            ),
                            object : ImgFaceSelectDialog.SelectCallback {
                                override fun onConfirm() {
                                    callback.onMediaSelected(media)
                                }
                                
                                // Reopening omits the selectorOpenType argument, so the new
                                // selector gets the default tag rather than the one from param.
                                // Permission is not requested again.
                                override fun onCancel() {
                                    // 重新选择
                                    openImageSelector(activity, param, callback)
                                }
                                
                                // Handled exactly like cancel: the same image is dropped and a
                                // fresh selector opens with the default tag.
                                override fun onChange() {
                                    // 重新选择
                                    openImageSelector(activity, param, callback)
                                }
                            }
                        )
                    }
                    else -> {
                        // 人脸数为 0
                        ToastUtils.showShort(StringDecoder.decode("2LWw1rmv16i30KqL3rqx36WC1bif0IWx04GI"))
                    }
                }
            }
            else -> {
                // 其他场景直接回调
                callback.onMediaSelected(media)
            }
        }
    }
    
    /**
     * 展示 AD_44002 广告，回调后接着展示 AD_22004 广告
     */
    private fun showInterstitialAd(activity: Activity) {
        // The listener reacts only to a successful load. Other outcomes, including the timeout,
        // end the chain here.
        AdLoader2.Builder(AdTag.AD_44002)
            .timeout()
            .listener(object : AdListenerAdapter() {
                // The second ad is requested only once this one reports loaded, so the two are
                // shown back to back.
                override fun onAdLoaded(adRequest: AdLoader2) {
                    super.onAdLoaded(adRequest)
                    showRewardAd(activity)
                }
            }).build().show(activity)
    }
    
    /**
     * 展示 AD_22004 广告
     */
    private fun showRewardAd(activity: Activity) {
        // No listener is attached, so this ad's result is not observed by anything in this helper.
        AdLoader2.Builder(AdTag.AD_22004)
            .timeout()
            .build()
            .show(activity)
    }
    
    /**
     * 请求权限后打开图生视频图片选择器
     * @param activity Activity实例
     * @param imgSelectParams 图生视频选择参数
     * @param isShowGifAbroad 决定选择器打开类型
     * @param callback 结果回调
     */
    fun openImgToVideoWithPermission(
        activity: Activity,
        imgSelectParams: I2VImgSelectParams,
        isShowGifAbroad: Boolean,
        callback: MultiSelectCallback
    ) {
        // The scene is fixed to IMG_TO_VIDEO. The SelectorParams default open type goes unused
        // here, because the tag is computed from isShowGifAbroad instead.
        val params = SelectorParams(
            FunctionScene.IMG_TO_VIDEO,
            PageTag("")
        )
        // Only storage permission is requested, whatever value isShowGifAbroad has.
        PermissionHelper.requestStoragePermission(
            activity,
            PermissionHelper.Params(params.openScene, params.fromPage),
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    openImgToVideoSelectorImpl(activity, params, imgSelectParams, isShowGifAbroad, callback)
                }
                
                // Denial is silent: no cancel callback and no ads, unlike
                // requestPermissionAndOpen.
                override fun onDenied() {
                    // 不做处理
                }
            }
        )
    }
    
    /**
     * 打开图生视频选择器的真正实现（内部方法）
     * @param activity Activity实例
     * @param param 选择参数
     * @param imgSelectParams 图生视频选择参数
     * @param isShowGifAbroad 决定选择器打开类型
     * @param callback 结果回调
     */
    private fun openImgToVideoSelectorImpl(
        activity: Activity,
        param: SelectorParams,
        imgSelectParams: I2VImgSelectParams,
        isShowGifAbroad: Boolean,
        callback: MultiSelectCallback
    ) {
        // The tag is chosen from isShowGifAbroad. True yields the same encoded constant that
        // triggers camera permission in requestPermissionAndOpen, and false yields the
        // SelectorParams default. Face checking, single-image type and the sample list are copied
        // from imgSelectParams.
        SelectorFactory.create(activity).openGallery(MimeTypes.image())
            .setImageEngine(EngineFactory.create())
            .setSelectorConfig(SelectorConfig(param.openScene, param.fromPage))
            .setFunctionScene(FunctionScene.IMG_TO_VIDEO) // 设置功能场景
            .setCheckFace(imgSelectParams.isCheckFace) // 设置是否检测人脸
            .setSingleImgType(imgSelectParams.isSingleImgType) // 设置单图视频类型
            .setSampleList(imgSelectParams.sampleList) // 设置样例列表
            .setMaxSelectNum(1)
            .setTag(
                StringDecoder.decode(
                    if (isShowGifAbroad) {
                        "fkVcXXVYXVdBVA=="
                    } else {
                        "fkVcXXFYXF5WR0g="
                    }
                )
            )
            .setEnableCamera(true)
            .setGridColumns(3)
            .setShowPreview(true)
            .setEnablePreview(true)
            .setFragmentConfigurator { fragment, selectorConfig, setBackListener ->
                val picker = FragmentPicker.create()
                picker.setMaxSelectNum(1)
                picker.setEnableCamera(true)
                picker.setSelectorConfig(SelectorConfig(param.openScene, param.fromPage))
                picker.setImageLoader { context, url, imageView ->
                    Glide.with(context).load(url).into(imageView)
                }
                picker.showInFragment(
                    fragment.requireActivity(),
                    fragment,
                    setBackListener
                )
            }
            .forResult(object : OnResultCallback<LocalMedia> {
                override fun onCancel() {
                    callback.cancel()
                }

                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // A null result is reported as a cancel, so the caller always hears back once
                    // the selector returns.
                    if (result == null) {
                        callback.cancel()
                        return
                    }
                    // filterNotNull drops null entries, so the list may be shorter than the raw
                    // result. An empty raw list is still delivered as an empty result, not as a
                    // cancel.
                    callback.onResult(result.filterNotNull())
                }
            })
    }
}
