package com.dramenex.show.nature.landscape

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.entity.LocalMedia
import com.quaronia.nature.model.NatureImgResultUrlBean
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.base.constants.Tag
import java.io.File
import org.json.JSONObject
import unnamed.ActionSender
import unnamed.ApiCallbacks
import unnamed.OssUploadCallback
import unnamed.OssUploader
import unnamed.StringDecoder

class DrameNexLandscapePortraitVM : ViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    public val loading: LiveData<Boolean>
        get() = mutableLoading

    private val mutableBitmap = MutableLiveData<Bitmap>()
    public val bitmap: LiveData<Bitmap>
        get() = mutableBitmap

    private val mutableMessage = MutableLiveData<String>()
    public val message: LiveData<String>
        get() = mutableMessage

    public var sourcePath: String? = null

    public var processing: Boolean = false

    public var enabled: Boolean = true

    private fun uploadMedia(localMedia: LocalMedia) {
        val context: Application = Utils.getApp()
        val ossParameters = OssParameters()
        ossParameters.apply {
            ossFilePath = OssUploader.OssSettings.rootPath + localMedia.fileName
            contentType = OssUploader.OssSettings.name
            path = localMedia.cacheFileName
        }
        OssUploader.upload(context, ossParameters, object : OssUploadCallback {
            override fun onFailed() {
                mutableMessage.postValue(StringDecoder.decode(""))
                mutableLoading.postValue(false)
            }

            // Receives the uploaded file's URL and forwards it for processing
            override fun onSuccess(url: String) {
                Tag.log(StringDecoder.decode("") + url)
                submitImage(url)
            }
        })
    }

    private fun submitImage(ossUrl: String?) {
        val param = JSONObject()
        param.put(StringDecoder.decode(""), ossUrl)
        param.put(StringDecoder.decode(""), 1)
        ActionSender().sendWithObjectL(param, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(jsonObject: JSONObject?) {
                jsonObject?.let {
                    val bean = GsonUtils.fromJson(
                        jsonObject.optString(StringDecoder.decode("")),
                        NatureImgResultUrlBean::class.java
                    )
                    bean.let {
                        bean?.resultUrl?.let {
                            Tag.log(StringDecoder.decode("") + it)
                            showDecoded(it)
                        }
                    } ?: run {
                        mutableMessage.postValue(StringDecoder.decode(""))
                        mutableLoading.postValue(false)
                    }
                } ?: run {
                    mutableMessage.postValue(StringDecoder.decode(""))
                    mutableLoading.postValue(false)
                }

            }

            override fun onFailure(jsonObject: JSONObject?) {
                mutableMessage.postValue(StringDecoder.decode(""))
                mutableLoading.postValue(false)
            }
        })
    }

    private fun showDecoded(resultUrl: String) {
        val bytes = try { Base64.decode(resultUrl, Base64.DEFAULT) } catch (e: IllegalArgumentException) { null }
        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        if (bitmap == null) {
            mutableMessage.postValue(StringDecoder.decode(""))
            mutableLoading.postValue(false)
            return
        }
        mutableBitmap.postValue(bitmap)
    }

    private fun encodeFileBase64(path: String?): String {
        val file = File(path)
        val src = UriUtils.uri2Bytes(UriUtils.file2Uri(file))
        return Base64.encodeToString(src, Base64.NO_WRAP)
    }

    fun submitMedia(localMedia: LocalMedia) {
        uploadMedia(localMedia)
    }

}
