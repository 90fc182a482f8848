package com.luck.picture.lib

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.tc.DetectResponse
import com.brimelor.base.tc.TCFuncUtils
import com.brimelor.base.tc.TCKeyBean
import com.brimelor.base.tc.TCNetServer
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.expand.executeOnCachedPool
import com.brimelor.wallpaper.base.expand.postToMain
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.CompressListener
import unnamed.DetectCallback
import unnamed.ImageCompressor
import unnamed.StringDecoder.decode
import unnamed.StringResultCallback

/**
 *<pre>
 *     desc   :多媒体执行器
 * </pre>
 */
object MultiMediaExecuteHelper {

    @Keep
    data class MultiMediaParams(
        val medias: List<LocalMedia>,
        val scene: FunctionScene,
        val getPhotoMode: String,
        val fromPage: PageTag,
        val faceCheckRequired: Boolean = true
    )

    @Keep
    data class MediaCheckResult(
        val result: Boolean,
        val failMsg: String,
    )

    interface MediaCheckCallback {
        fun onCheckResult(results: List<MediaCheckResult>)
        fun onMediaChecked(medias: List<LocalMedia>)
    }

    private fun copy2Cache(context: Context, localMedia: LocalMedia, targetFilePath: String, callBack: ResultCallback<File, Any?>) {
        executeOnCachedPool {
            try {
                val uri = Uri.parse(localMedia.smartPath)
                val inputStream = context.contentResolver.openInputStream(uri)

                val destFile = File(targetFilePath)
                val outputStream = FileOutputStream(destFile)
                val buffer = ByteArray(1024)
                var length: Int
                while (inputStream!!.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                inputStream.close()
                outputStream.close()

                postToMain { callBack.onSuccess(destFile) }
            } catch (e: Exception) {
                e.printStackTrace()
                postToMain { callBack.onError(null) }
            }
        }
    }

    private suspend fun detectFace(bean: TCKeyBean, media: LocalMedia): DetectResponse? {
        return suspendCoroutine { cont ->
            val detectPath = media.getCacheFileName()
            TCFuncUtils.encodeMediaToBase64(detectPath, object : StringResultCallback {
                override fun onSuccess(str: String) {
                    Tag.logWithDefaultTag(decode(""))
                    if (!TextUtils.isEmpty(str)) {
                        TCNetServer(bean).detectFace(str, 5, object : DetectCallback {
                            override fun onSuccess(hit: DetectResponse) {
                                Tag.logWithDefaultTag(
                                    decode("")
                                )
                                media.detectResponse = hit
                                AnalyticsTracker.trackEvent(
                                    decode(""),
                                    decode(""),
                                    "",
                                    decode(""),
                                    decode("")
                                )
                                cont.resume(hit)
                            }

                            override fun onFailed() {
                                AnalyticsTracker.trackEvent(
                                    decode(""),
                                    decode(""),
                                    "",
                                    decode(""),
                                    decode("")
                                )
                                cont.resume(null)
                            }
                        })
                    } else {
                        cont.resume(null)
                    }
                }

                override fun onFailed() {
                    ToastUtils.showShort(decode(""))
                    cont.resume(null)
                }
            })
        }
    }

    fun checkMediaFromFragment(
        fragment: Fragment,
        params: MultiMediaParams,
        callback: MediaCheckCallback
    ) {
        if (fragment.context == null) {
            callback.onCheckResult(emptyList())
            return
        }
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        val context = fragment.requireContext()
        execI2VMediaCheck(scope, context, params, callback)
    }

    fun execI2VMediaCheck(
        scope: CoroutineScope,
        context: Context,
        params: MultiMediaParams,
        callback: MediaCheckCallback
    ) {
        scope.launch {
            val mediaCache = ArrayList<MediaCheckResult>()

            val mediaList = params.medias
            if (mediaList.isEmpty()) {
                callback.onCheckResult(mediaCache)
                return@launch
            }

            val bean = TCNetServer.awaitKeyBean()
            if (bean == null) {
                mediaCache.add(MediaCheckResult(false, decode("")))
                callback.onCheckResult(mediaCache)
                return@launch
            }

            mediaList.forEach { media ->
                //如果是示例模板，则跳过
                val isTemplate = !media.i2VSampleOriginUrl.isNullOrEmpty()
                //准备基础的缓存数据
                if (!isTemplate) {
                    val cacheResult = ensureCachedMedia(context, media)
                    if (!cacheResult) {
                        mediaCache.add(MediaCheckResult(false, decode("")))
                        callback.onCheckResult(mediaCache)
                        return@launch
                    }
                }
                //人脸检测
                if (params.faceCheckRequired && !isTemplate) {
                    val detectResult = detectFace(bean, media)
                    if (detectResult == null) {
                        mediaCache.add(MediaCheckResult(false, decode("")))
                        callback.onCheckResult(mediaCache)
                        return@launch
                    }else {
                        mediaCache.add(MediaCheckResult(true, ""))
                    }
                }else {
                    mediaCache.add(MediaCheckResult(true, ""))
                }
            }
            //检测完成后回调
            callback.onMediaChecked(mediaList)
        }
    }

    private suspend fun ensureCachedMedia(context: Context, media: LocalMedia): Boolean {
        return suspendCoroutine { cont ->
            val cacheDirPath = getCacheDirPath(context)
            val cacheName = "${media.smartPath.hashCode()}_${media.size}_${media.fileName}"
            val cachePath = cacheDirPath + File.separator + cacheName
            val path = File(cachePath)

            if (path.exists()) {
                Tag.logWithDefaultTag(decode(""))
                media.cacheFileName = cachePath
                cont.resume(true)
                return@suspendCoroutine
            }

            if (!isLargeMedia(context, media)) {
                Tag.logWithDefaultTag(decode(""))
                copy2Cache(context, media, cachePath, object : ResultCallback<File, Any?> {
                    override fun onError(errBean: Any?) {
                        ToastUtils.showShort(decode(""))
                        cont.resume(false)
                    }

                    override fun onSuccess(result: File) {
                        media.cacheFileName = path.absolutePath
                        cont.resume(true)
                    }
                })
                return@suspendCoroutine
            }

            Tag.logWithDefaultTag(decode(""))
            val picturePathList = queryMediaPaths(context, media)
            if (picturePathList.size == 0) {
                ToastUtils.showShort(decode(""))
                cont.resume(false)
                return@suspendCoroutine
            }
            //压缩后写入缓存目录
            val fileName = cacheName
            ImageCompressor.with(context)
                .load(picturePathList)
                .ignoreBy(75)
                .setTargetDir(cacheDirPath)
                .filter { path ->
                    !TextUtils.isEmpty(path) &&
                            !path.lowercase(Locale.getDefault()).endsWith(decode(""))
                }
                .setRenameListener { filePath ->
                    Tag.logWithDefaultTag(decode("") + filePath)
                    fileName
                }
                .setCompressListener(object : CompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        Tag.logWithDefaultTag(decode(""))
                        media.cacheFileName = file?.absolutePath ?: ""
                        cont.resume(true)
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.showShort(decode(""))
                        cont.resume(false)
                    }
                })
                .launch()
        }
    }

    private fun getCacheDirPath(context: Context): String {
        val cacheDirPath = context.externalCacheDir?.absolutePath + File.separator +
                decode("") +
                File.separator
        File(cacheDirPath).mkdirs()
        return cacheDirPath
    }

    private fun isLargeMedia(context: Context, media: LocalMedia): Boolean {
        return media.size > 75 * 1024L
    }

    private fun queryMediaPaths(context: Context, media: LocalMedia): ArrayList<String> {
        val paths = ArrayList<String>()
        try {
            val uri = Uri.parse(media.smartPath)
            val projection = arrayOf(decode(""))
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            cursor?.moveToFirst()
            val columnIndex = cursor?.getColumnIndex(projection[0])
            val picturePath = cursor?.getString(columnIndex!!)
            cursor?.close()
            paths.add(picturePath!!)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val filePath = media.path
                val file = File(filePath)
                if (file.exists() && file.isFile) {
                    paths.add(filePath)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return paths
    }
}
