package com.dramenex.show.nature.playway.vm

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dramenex.show.nature.playway.DrameNexPlaywayItemType
import com.luck.picture.lib.entity.LocalMedia
import com.quaronia.nature.enums.CommonPlayWayItemSaveState
import com.quaronia.nature.model.NatureImgResultUrlBean
import java.io.File
import org.json.JSONObject
import unnamed.ActionSender
import unnamed.ApiCallbacks
import unnamed.MediaSaver
import unnamed.MediaSaver2
import unnamed.SaveCallback
import unnamed.StringDecoder

/**
 * The play-way edit page's state: the picked picture, the list of play ways of its family (the
 * original first), the selected one and its result. Selecting a play way sends the picture (Base64)
 * with the style to the app's server; its answer is the result picture (a URL or Base64), which
 * [save] writes into the gallery.
 */
class DrameNexPlayWayEditVM : ViewModel() {

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = mutableLoading

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> get() = mutableMessage

    private val mutableResultImage = MutableLiveData<String>()
    val resultImage: LiveData<String> get() = mutableResultImage

    private val mutableItemList = MutableLiveData<List<DrameNexPlaywayItemType>>()
    val itemList: LiveData<List<DrameNexPlaywayItemType>> get() = mutableItemList

    private val mutableSaveState = MutableLiveData(CommonPlayWayItemSaveState.NONE)
    val saveState: LiveData<CommonPlayWayItemSaveState> get() = mutableSaveState

    private val mutableSelectedIndex = MutableLiveData(-1)
    val selectedIndex: LiveData<Int> get() = mutableSelectedIndex

    private var originPath: String? = null
    private var selected = DrameNexPlaywayItemType.ORIGINAL
    private val results = mutableMapOf<DrameNexPlaywayItemType, String>()
    private val saved = mutableSetOf<DrameNexPlaywayItemType>()

    /** Shows the picked picture as it is. */
    fun setOriginImage(type: DrameNexPlaywayItemType, media: LocalMedia?) {
        originPath = media?.realPath?.takeIf { it.isNotEmpty() } ?: media?.path
        selected = DrameNexPlaywayItemType.ORIGINAL
        results.clear()
        saved.clear()
        originPath?.let { mutableResultImage.value = it }
    }

    /** Lists the original and the play ways of [type]'s family, and applies [type]. */
    fun updateItemList(type: DrameNexPlaywayItemType) {
        val list = listOf(DrameNexPlaywayItemType.ORIGINAL) +
            DrameNexPlaywayItemType.values().filter { it.type == type.type && it != DrameNexPlaywayItemType.ORIGINAL }
        mutableItemList.value = list
        selectType(type)
        mutableSelectedIndex.value = list.indexOf(type).coerceAtLeast(0)
    }

    fun isSelected(item: DrameNexPlaywayItemType): Boolean = item == selected

    fun isLoading(): Boolean = mutableLoading.value == true

    /** A result of a play way (not the original) that is not in the gallery yet. */
    fun needsSave(): Boolean =
        selected != DrameNexPlaywayItemType.ORIGINAL && results[selected] != null && selected !in saved

    fun isValidPath(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val scheme = android.net.Uri.parse(path).scheme?.lowercase()
        return scheme == "http" || scheme == "https" || scheme == "content" || scheme == "file" || File(path).exists()
    }

    fun selectType(item: DrameNexPlaywayItemType) {
        selected = item
        if (item == DrameNexPlaywayItemType.ORIGINAL) {
            originPath?.let { mutableResultImage.value = it }
            return
        }
        val known = results[item]
        if (known != null) {
            mutableResultImage.value = known
            return
        }
        val path = originPath ?: return
        mutableLoading.value = true
        val param = JSONObject()
        param.put(StringDecoder.decode(""), encodeFileBase64(path))
        param.put(StringDecoder.decode(""), item.styleId)
        ActionSender().sendWithObjectA(param, object : ApiCallbacks.JsonCallback {
            override fun onSuccess(result: JSONObject?) {
                mutableLoading.postValue(false)
                val url = result?.let {
                    GsonUtils.fromJson(it.optString(StringDecoder.decode("")), NatureImgResultUrlBean::class.java)
                }?.resultUrl
                if (url.isNullOrEmpty() || (!isValidPath(url) && runCatching { Base64.decode(url, Base64.NO_WRAP) }.isFailure)) {
                    mutableMessage.postValue(StringDecoder.decode(""))
                    return
                }
                results[item] = url
                if (selected == item) mutableResultImage.postValue(url)
            }

            override fun onFailure(error: JSONObject?) {
                mutableLoading.postValue(false)
                mutableMessage.postValue(StringDecoder.decode(""))
            }
        })
    }

    /** Writes the selected result into the gallery; one already written answers [CommonPlayWayItemSaveState.SAVED]. */
    fun save() {
        val item = selected
        val result = results[item] ?: return
        if (item in saved) {
            mutableSaveState.value = CommonPlayWayItemSaveState.SAVED
            return
        }
        val context = Utils.getApp()
        if (isValidPath(result)) {
            MediaSaver.save(context, result, object : SaveCallback {
                override fun onSuccess() {
                    saved.add(item)
                    mutableSaveState.value = CommonPlayWayItemSaveState.SUCCESS
                }

                override fun onError(error: MediaSaveError) {
                    mutableSaveState.value = CommonPlayWayItemSaveState.FAILED
                }
            })
        } else {
            val bytes = Base64.decode(result, Base64.NO_WRAP)
            val ok = MediaSaver2.saveBitmapToGallery(context, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            if (ok) saved.add(item)
            mutableSaveState.value = if (ok) CommonPlayWayItemSaveState.SUCCESS else CommonPlayWayItemSaveState.FAILED
        }
    }

    private fun encodeFileBase64(path: String): String {
        val bytes = if (path.startsWith("content:")) {
            UriUtils.uri2Bytes(android.net.Uri.parse(path))
        } else {
            File(path).takeIf { it.exists() }?.readBytes()
        }
        return Base64.encodeToString(bytes ?: ByteArray(0), Base64.NO_WRAP)
    }
}
