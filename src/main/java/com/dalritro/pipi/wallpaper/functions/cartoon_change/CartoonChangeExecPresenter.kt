/*
 * Drives the cartoon-style screen: it keeps a two-entry list of styles and reports the list and
 * selections to an attached CartoonChangeView. For an entry that is neither default nor unlocked,
 * it uploads the chosen picture to OSS, posts the resulting URL as JSON and stores the parsed
 * result on the selected entry. attachView must come first for the view to hear anything; after
 * detachView every view call is skipped through the safe call. selectedPosition is shared by
 * selection, the network callback and saveResult.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import org.json.JSONObject
import unnamed.ActionSender
import unnamed.AnalyticsHelper
import unnamed.ApiCallbacks.JsonCallback
import unnamed.CartoonChangeView
import unnamed.MediaSaver
import unnamed.OssUploadCallback
import unnamed.OssUploader
import unnamed.SaveCallback
import unnamed.StringDecoder
import unnamed.setProgress

class CartoonChangeExecPresenter{
    /**
     * Entry 0 has no icon and type 0, and entry 1 has the cartoon image and type 1.
     * CartoonChangeBean's isDefault and isUnlock decide whether selecting an entry shows it at
     * once or starts the conversion.
     */
    private val cartoonList = arrayListOf(CartoonChangeBean(0, 0), CartoonChangeBean(R.mipmap.img_cartoon_1, 1))
    private var selectedPosition = 0
    private var view: CartoonChangeView? = null

    fun detachView() {
        view = null
    }

    fun attachView(context: CartoonChangeView) {
        view = context
    }

    fun updateList() {
        view?.setCartoonList(cartoonList)
    }

    fun selectItem(context: Context, media: LocalMedia, index: Int) {
        // An out-of-range index returns without touching selectedPosition.
        if (index < 0 || index >= cartoonList.size) return
        val bean = cartoonList[index]
        if (bean.isDefault() || bean.isUnlock()) {
            view?.onItemSelected(bean, index, bean.isDefault())
        } else {
            // No view method is called on this path until the upload or request reports back.
            changeCartoon(context, media)
        }
        // Set in both branches, so saveResult and the request callback use this index.
        this.selectedPosition = index
    }

    fun saveResult(context: Context) {
        if (selectedPosition < 0 || selectedPosition >= cartoonList.size) return
        // Index 0 only gets a toast here, and the save below still runs if that entry holds a
        // result.
        if (selectedPosition == 0) {
            ToastUtils.showShort(StringDecoder.decode("1Lum1q2H1YWB0Y6o3J6u0Y+13Im93ZaE07y427O8176Q1Z6Y1q+M0KKT"))
        }
        val item = cartoonList[selectedPosition].result
        // While the entry has no server result, nothing is saved and no message appears.
        if (item != null) {
            AnalyticsHelper.logEvent(StringDecoder.decode("1Yqk1puh1Iqe"))
            MediaSaver.saveImage(context, item.resultUrl, object : SaveCallback {
                override fun onSuccess() {
                    AnalyticsHelper.trackSaveResult()
                    SaveSuccessDialog.show(context)
                }

                override fun onError(e: MediaSaveError) {
                    // Analytics is tracked on failure as well as on success.
                    AnalyticsHelper.trackSaveResult()
                    ToastUtils.showShort(StringDecoder.decode("1Yqk1puh1ZaC3YWQ"))
                }
            })
        }
    }

    private fun changeCartoon(context: Context, media: LocalMedia) {
        uploadToOss(context, media) { url ->
            if (TextUtils.isEmpty(url)) {
                view?.setProgress(100)
                return@uploadToOss
            }
            postCartoonRequest(url)
        }
    }

    private fun uploadToOss(context: Context, media: LocalMedia, callback: (String) -> Unit) {
        val ossParameters = OssParameters().apply {
            // The remote path is the configured root followed by the media file name, and the
            // local file sent is media.cacheFileName.
            ossFilePath = OssUploader.OssSettings.rootPath + media.fileName
            contentType = OssUploader.OssSettings.name
            path = media.cacheFileName
        }
        OssUploader.upload(context, ossParameters, object : OssUploadCallback {
            override fun onFailure() {
                callback("")
            }

            override fun onSuccess(ossURL: String) {
                callback(ossURL)
            }
        })
    }

    private fun postCartoonRequest(url: String) {
        val jsonObject = JSONObject().apply {
            put(StringDecoder.decode("WFhYVFM="), url)
            put(StringDecoder.decode("WFhYVFNtSUJW"), 1)
        }
        ActionSender().postJson(jsonObject, object : JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                data?.let {
                    // The response field is read as JSON text and parsed into CartoonResultBean.
                    val result = GsonUtils.fromJson(it.optString(StringDecoder.decode("VVRNUg==")), CartoonResultBean::class.java)
                    if (result != null) {
                        // The index is read when the response arrives, not when the request was
                        // sent.
                        val item = cartoonList[selectedPosition]
                        item.result = result
                        view?.onItemSelected(item, selectedPosition, false)
                        return
                    }
                }
                // Reached on a null body or a null parse, so progress ends at 100 without a new
                // result.
                view?.setProgress(100)
            }

            override fun onFailure(data: JSONObject?) {
                view?.setProgress(100)
            }
        })
    }
}
