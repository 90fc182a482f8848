package com.dalritro.pipi.wallpaper.functions.img2video.vm

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.MultiMediaExecuteHelper
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VImgSelectParams
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VCacheReleaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.StringDecoder

/**
 * The crop page's work: the cropped picture is written into the cache (released after the make is
 * submitted) and, when the sample asks for a face, checked again.
 */
class I2VImgCropVM : ViewModel() {

    var params: I2VImgSelectParams? = null

    /** The cropped picture as a picked media, or null when it could not be written or has no face. */
    suspend fun cropAndSave(context: Context, bitmap: Bitmap): LocalMedia? {
        // The JPEG is written on the IO dispatcher at quality 95, named by the current time.
        val file = withContext(Dispatchers.IO) {
            val file = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            file
        }
        val media = LocalMedia().apply {
            path = file.absolutePath
            realPath = file.absolutePath
            fileName = file.name
            cacheFileName = file.absolutePath
            size = file.length()
        }
        // Registered so the file is released after the make is submitted, even when the face check
        // rejects it.
        I2VCacheReleaseHelper.cacheMedia(media)
        // With no params or no face check, the written picture is returned without a check.
        if (params?.isCheckFace != true) return media
        // Suspends until the check answers. onCheckResult gives null; onMediaChecked gives the
        // written picture.
        return suspendCoroutine { cont ->
            MultiMediaExecuteHelper.execI2VMediaCheck(
                viewModelScope,
                context,
                MultiMediaExecuteHelper.MultiMediaParams(
                    listOf(media), FunctionScene.IMG_TO_VIDEO, StringDecoder.decode(""), PageTag("")
                ),
                object : MultiMediaExecuteHelper.MediaCheckCallback {
                    override fun onCheckResult(results: List<MultiMediaExecuteHelper.MediaCheckResult>) {
                        cont.resume(null)
                    }

                    override fun onMediaChecked(medias: List<LocalMedia>) {
                        cont.resume(media)
                    }
                }
            )
        }
    }
}
