package com.luck.picture.lib

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.Keep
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
import unnamed.AnalyticsTracker
import unnamed.CompressListener
import unnamed.DetectCallback
import unnamed.EncodeCallback
import unnamed.EventTracker
import unnamed.ImageCompressor
import unnamed.MediaExecuteCallback
import unnamed.SceneNameMapper
import unnamed.StringDecoder

object MediaExecuteHelper {

    /**
     * @param localMedia 需要处理的选中图片
     * @param scene 使用的功能场景
     * @param getPhotoMode 图片获取方式
     * @param fromPage 跳转来自哪个页面
     * */
    @Keep
    data class Params(
        val localMedia: LocalMedia,
        val scene: FunctionScene,
        val getPhotoMode: String,
        val fromPage: PageTag
    )

    /**
     * 接口向上抛出结果内容
     * */
    fun execMedia(context: Context, params: Params, mediaExecCallback: MediaExecuteCallback) {
        EventTracker.trackEvent(StringDecoder.decode(""))
        prepareMedia(context, params, object : MediaExecuteCallback {
            override fun onSuccess(detectResponse: DetectResponse) {
                postToMain {
                    EventTracker.endSession()
                    AnalyticsTracker.report(
                        eventId = StringDecoder.decode(""),
                        eventLabel = StringDecoder.decode(""),
                        type = params.getPhotoMode,
                        selectScene = SceneNameMapper.nameOf(params.scene),
                        result = StringDecoder.decode("")
                    )
                    mediaExecCallback.onSuccess(detectResponse)
                }
            }

            override fun onFailed(mediaExecError: MediaExecError) {
                postToMain {
                    EventTracker.endSession()
                    AnalyticsTracker.report(
                        eventId = StringDecoder.decode(""),
                        eventLabel = StringDecoder.decode(""),
                        type = params.getPhotoMode,
                        selectScene = SceneNameMapper.nameOf(params.scene),
                        result = StringDecoder.decode("")
                    )
                    mediaExecCallback.onFailed(mediaExecError)
                }
            }
        })
    }

    /**
     * Determines if the given [LocalMedia] exceeds the size limit.
     *
     * @param context Application context
     * @param localMedia Media item to check
     * @return `true` if the media size is greater than 76800 bytes
     */
    private fun isOverSizeLimit(context: Context, localMedia: LocalMedia): Boolean {
        return localMedia.size > 76800L
    }

    /**
     * Copies a media file to the specified cache path.
     *
     * @param context Application context
     * @param localMedia Source media
     * @param targetFilePath Target cache file path
     * @param callBack Callback for success or failure
     */
    private fun copy2Cache(
        context: Context,
        localMedia: LocalMedia,
        targetFilePath: String,
        callBack: ResultCallback<File, Any?>
    ) {
        executeOnCachedPool {
            try {
                val uri = Uri.parse(localMedia.smartPath)
                val inputStream = context.contentResolver.openInputStream(uri)
                val destFile = File(targetFilePath)

                val fileOutputStream = FileOutputStream(destFile)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream!!.read(buffer).also { bytesRead = it } != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead)
                }
                inputStream.close()
                fileOutputStream.close()

                postToMain {
                    callBack.onSuccess(destFile)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                postToMain {
                    callBack.onError(null)
                }
            }
        }
    }

    /**
     * Returns the original file name and logs the source path.
     *
     * @param originalName The original file name
     * @param srcPath Source file path
     * @return The original file name (unchanged)
     */
    private fun logAndReturnFileName(originalName: String?, srcPath: String?): String? {
        Tag.secondaryTag(
            StringDecoder.decode("") + srcPath
        )
        return originalName
    }

    /**
     * Determines whether the given path should be compressed.
     * A valid path must not be null/empty and must not contain the excluded marker.
     *
     * @param path File path to check
     * @return `true` if the path is a valid, processable image path
     */
    private fun isValidPath(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault())
            .contains(StringDecoder.decode(""))
    }

    /**
     * Prepares the media file for processing.
     * Compresses large media or copies the media into the cache directory, then requests key info.
     *
     * @param context Application context
     * @param param MediaExecuteHelper params
     * @param callback Result callback (success/failure)
     */
    private fun prepareMedia(
        context: Context,
        param: Params,
        callback: MediaExecuteCallback
    ) {
        val cacheDirPath = getCacheDirPath(context)
        val cacheName = "${param.localMedia.smartPath.hashCode()}_${param.localMedia.size}_${param.localMedia.fileName}"
        val cachePath = cacheDirPath + File.separator + cacheName
        val file = File(cachePath)

        if (!file.exists()) {
            if (isOverSizeLimit(context, param.localMedia)) {
                Tag.secondaryTag(
                    StringDecoder.decode("")
                )
                val paths: ArrayList<String> = queryMediaPaths(context, param.localMedia)
                if (paths.size == 0) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    callback.onFailed()
                    return
                }

                val originalName = cacheName
                ImageCompressor.with(context)
                    .load(paths)
                    .quality(75)
                    .setTargetDir(cacheDirPath)
                    .filter { path -> return@filter isValidPath(path)}
                    .rename { srcPath -> return@rename logAndReturnFileName(originalName, srcPath)}
                    .setCompressListener(object : CompressListener {
                        override fun onStart() {}

                        override fun onSuccess(path: File?) {
                            Tag.secondaryTag(
                                StringDecoder.decode("")
                            )
                            param.localMedia.cacheFileName = path?.absolutePath ?: ""
                            execKeyInfo(context, param, callback)
                        }

                        override fun onError(e: Throwable) {
                            ToastUtils.showShort(StringDecoder.decode(""))
                            callback.onFailed()
                        }
                    })
                    .launch()
            } else {
                Tag.secondaryTag(
                    StringDecoder.decode("")
                )
                copy2Cache(
                    context,
                    param.localMedia,
                    cachePath,
                    object : ResultCallback<File, Any?> {
                        override fun onSuccess(result: File) {
                            param.localMedia.cacheFileName = file.absolutePath
                            execKeyInfo(context, param, callback)
                        }

                        override fun onError(error: Any?) {
                            ToastUtils.showShort(StringDecoder.decode(""))
                            callback.onFailed()
                        }
                    })
            }
        } else {
            Tag.secondaryTag(
                StringDecoder.decode("")
            )
            param.localMedia.cacheFileName = cachePath
            execKeyInfo(context, param, callback)
        }
    }

    /**
     * Requests key info, then triggers detection.
     *
     * @param context Application context
     * @param params MediaExecuteHelper params
     */
    private fun execKeyInfo(
        context: Context,
        params: Params,
        mediaExecCallback: MediaExecuteCallback
    ) {
        TCNetServer.requestKeyBean { keyBean ->
            if (keyBean != null && keyBean.isOk()) {
                Tag.secondaryTag(
                    StringDecoder.decode("")
                )
                uploadForDetect(context, keyBean, params, mediaExecCallback)
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
                mediaExecCallback.onFailed()
            }
        }
    }

    /**
     * Looks up the file path of the media through its content uri,
     * falling back to the media's own path if the lookup fails.
     *
     * @param context Application context
     * @param localMedia Media file
     * @return List containing a single media path, or empty if not found
     */
    private fun queryMediaPaths(context: Context, localMedia: LocalMedia): ArrayList<String> {
        val paths = ArrayList<String>()
        try {
            val uri = Uri.parse(localMedia.smartPath)
            val columns = arrayOf<String>(StringDecoder.decode(""))
            val cursor = context.contentResolver.query(uri, columns, null, null, null)
            cursor?.moveToFirst()
            val columnIndex = cursor?.getColumnIndex(columns[0])
            val path = cursor?.getString(columnIndex!!)
            cursor?.close()
            paths.add(path!!)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val androidPath: String = localMedia.path
                val file = File(androidPath)
                if (file.exists() && file.isFile) {
                    paths.add(androidPath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return paths
    }

    /**
     * Returns the cache directory path used for processed media.
     * Creates the directory if it does not exist.
     *
     * @param context Application context
     * @return Directory path as a string
     */
    private fun getCacheDirPath(context: Context): String {
        val dirPath = StringBuilder()
            .append(context.externalCacheDir?.absolutePath)
            .append(File.separator)
            .append(StringDecoder.decode(""))
            .append(File.separator)
            .toString()
        File(dirPath).mkdirs()
        return dirPath
    }

    /**
     * Encodes the cached media and sends it for detection.
     *
     * @param context Application context
     * @param keyBean Credentials for detection
     * @param param MediaExecuteHelper params
     */
    private fun uploadForDetect(
        context: Context,
        keyBean: TCKeyBean,
        param: Params,
        callback: MediaExecuteCallback
    ) {
        val cacheFileName = param.localMedia.cacheFileName
        TCFuncUtils.encodeMediaToBase64(cacheFileName, object : EncodeCallback {
            override fun onSuccess(result: String) {
                Tag.secondaryTag(
                    StringDecoder.decode("")
                )
                if (!TextUtils.isEmpty(result)) {
                    val netServer = TCNetServer(keyBean)
                    netServer.detectFace(result, 5, object : DetectCallback {
                        override fun onSuccess(detectResponse: DetectResponse) {
                            Tag.secondaryTag(
                                StringDecoder.decode(""))
                            callback.onSuccess(detectResponse)
                        }

                        override fun onFailed() {
                            callback.onFailed()
                        }
                    })
                } else {
                    callback.onFailed()
                }
            }

            override fun onFailed() {
                ToastUtils.showShort(StringDecoder.decode(""))
                callback.onFailed()
            }

        })
    }
}
