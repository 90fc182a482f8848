package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.base.TaskError
import com.dalritro.pipi.wallpaper.dialog.SaveSuccessDialog
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import org.json.JSONObject
import unnamed.ActionSender
import unnamed.ApiCallbacks
import unnamed.ApiClient
import unnamed.MediaPickCallback
import unnamed.MediaSaver2
import unnamed.OssUploadCallback
import unnamed.OssUploader
import unnamed.PictureSelectHelper
import unnamed.PresenterView
import unnamed.ProgressHelper
import unnamed.StickerObserver
import unnamed.StringDecoder

class ImgStickerDetailPresenter {

    interface ResultCallback {
        fun onSuccess(bitmap: Bitmap)
        fun onError(error: TaskError)
    }

    @Keep
    data class CaptureImgResultBean(
        var resultUrl: String = ""
    )

    data class SceneHolder(
        var scene: FunctionScene = FunctionScene.IMG_STICKER
    )

    private var listener: PresenterView? = null
    var selectedSticker: ImgStickerBean? = null

    val selectedCategory = MutableLiveData<CategoryBean>()
    private val categories = mutableListOf<CategoryBean>()
    private var observers = mutableListOf<StickerObserver>()

    fun bindListener(view: PresenterView) { listener = view }
    fun addObserver(ob: StickerObserver) { observers.add(ob) }
    fun removeObserver(ob: StickerObserver) { observers.remove(ob) }
    fun clearListener() { listener = null }// 分类
    fun setListener(view: PresenterView) = bindListener(view)
    fun release() = clearListener()

    fun loadCategories() {
        val requestBody = JSONObject()
        requestBody.put(StringDecoder.decode(""), StringDecoder.decode(""))
        ApiClient.fetchCategories(requestBody, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(response: JSONObject?) {
                val list: List<CategoryBean> = if (response == null) {
                    emptyList()
                } else {
                    // 1️⃣ 取出 JSON
                    val json = response.optString(StringDecoder.decode(""))
                    // 2️⃣ 用 GsonUtils 泛型解析成 List<CategoryBean>
                    val  type=GsonUtils.getListType(CategoryBean::class.java)
                    GsonUtils.fromJson<ArrayList<CategoryBean>>(json,type)
                }
                categories.clear()
                categories.addAll(list)
                listener?.showCategories(list)
            }

            override fun onFailure(response: JSONObject?) {
                listener?.showEmptyState()
            }
        })
    }

    // 选择分类：更新 liveData
    fun selectCategory(index: Int) {
        val category = categories[index]
        selectedCategory.value = category
    }

    // 保存本地
    fun saveBitmap(activity: Activity, view: View) {
        val bitmap = ConvertUtils.view2Bitmap(view)
        if (MediaSaver2.saveBitmapToGallery(activity, bitmap)) {
            SaveSuccessDialog.show(activity)
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    // 贴图
    fun loadStickers(category: CategoryBean, pageIndex: Int, pageSize: Int=10,
                     type: Int) {
        val body = JSONObject()
        body.put(StringDecoder.decode(""), category.modelCode ?: "")
        body.put(StringDecoder.decode(""), category.categoryCode ?: "")
        // 分页
        body.put(StringDecoder.decode(""), pageIndex)
        body.put(StringDecoder.decode(""), pageSize)
        selectedSticker?.let {
            body.put(
                StringDecoder.decode(""),
                it.materialId
            )
        }
        ApiClient.fetchStickers(body, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(response: JSONObject?) {
                val coverList:ArrayList<ImgStickerBean> = if (response == null) {
                    ArrayList()
                } else {
                    val json = response.optString(StringDecoder.decode(""))
                    val listType=GsonUtils.getListType(ImgStickerBean::class.java)
                    GsonUtils.fromJson(json, listType)
                }
                // 通知所有贴图观察者
                for (observer in observers) {
                    observer.onStickersLoaded(category,coverList)
                }
                if (type == 0 && pageIndex == 1) {
                    val tem = coverList.firstOrNull()
                    if (tem != null) { listener?.onStickerSelected(category, tem) }
                }
            }

            override fun onFailure(response: JSONObject?) {}
        })
    }

    fun notifyStickerClicked(category: CategoryBean, st: ImgStickerBean) {
        listener?.onStickerSelected(category, st)
    }

    fun pickMedia(activity: Activity, sceneHolder: SceneHolder, resultCallback: ResultCallback) {

        val callback = object : ResultCallback {
            override fun onSuccess(bitmap: Bitmap) {
                ProgressHelper.dismissProgress()
                resultCallback.onSuccess(bitmap)
            }
            override fun onError(error: TaskError) {
                ProgressHelper.dismissProgress()
                resultCallback.onError(error)
            }
        }
        val params = PictureSelectHelper.SelectorParams(
            FunctionScene.IMG_STICKER,
            PageTag("")
        )

        PictureSelectHelper.requestPermissionAndOpen(
            activity, params,
            object : MediaPickCallback {
                override fun onMediaPicked(media: LocalMedia) {
                    uploadMedia(activity, sceneHolder, media, callback)
                }
                override fun cancel() {

                }
            }
        )
    }

    private fun uploadMedia(activity: Activity, sceneHolder: SceneHolder, media: LocalMedia,
                            callback: ResultCallback) {
        ProgressHelper.showProgress(StringDecoder.decode(""), activity)
        val ossParam = OssParameters().apply {
            val ossSetting=OssUploader.OssSettings
            ossFilePath = ossSetting.rootPath + media.fileName
            contentType = ossSetting.name
            path = media.cacheFileName
        }
        OssUploader.upload(activity, ossParam, object : OssUploadCallback {
            override fun onSuccess(url: String) {
                Tag.primaryTag.setSecondaryTag(StringDecoder.decode("") + url)
                requestCapture(activity, sceneHolder, media, url, callback)
            }

            override fun onError() {
                callback.onError(TaskError.OSS_UPLOAD_ERROR)
            }
        })
    }

    private fun requestCapture(activity: Activity, sceneHolder: SceneHolder, media: LocalMedia,
                               url: String, callback: ResultCallback) {
        val body = JSONObject()
        body.put(StringDecoder.decode(""), url)
        body.put(StringDecoder.decode(""), 1)
        ActionSender()
            .sendWithObjectL(body, object : ApiCallbacks.JsonCallback {
                override fun onSuccess(response: JSONObject?) {
                    val result = if (response == null) null else {
                        val json = response.optString(StringDecoder.decode(""))
                        GsonUtils.fromJson(json, CaptureImgResultBean::class.java)
                    }
                    result?.let {
                        result.resultUrl?.let { re ->
                            Tag.primaryTag.setSecondaryTag(StringDecoder.decode("") + re)
                            decodeBase64Image(activity, re, callback)
                        }
                    } ?: run {
                        ToastUtils.showShort(StringDecoder.decode(""))
                        callback.onError(TaskError.TASK_EXECUTE_FAILED)
                    }
                }

                override fun onFailure(response: JSONObject?) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    callback.onError(TaskError.TASK_EXECUTE_FAILED)
                }
            })
    }

    private fun decodeBase64Image(activity: Activity, data: String, callback: ResultCallback) {
        val realData = try { Base64.decode(data, Base64.DEFAULT) } catch (e: IllegalArgumentException) { null }
        val bitmap = realData?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        if (bitmap == null) {
            callback.onError(TaskError.TASK_EXECUTE_FAILED)
            return
        }
        callback.onSuccess(bitmap)
    }
}
