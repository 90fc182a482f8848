package com.dalritro.pipi.wallpaper.functions.img2video.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.luck.picture.lib.entity.LocalMedia
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VSubmitTaskResp
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResult
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResultVideo
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VMakeRawMaterial
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VCacheReleaseHelper
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VHelper
import com.dalritro.pipi.wallpaper.functions.img2video.helper.ImgCombiner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import unnamed.AppLogger
import unnamed.StringDecoder
import unnamed.TimeFormatter

class I2VMakingVM : ViewModel() {

    companion object {
        private val TAG = StringDecoder.decode("")
    }

    /**
     * 视频生成结果
     */
    private val _videoLiveData = MutableLiveData<I2VTaskResultVideo>()
    val videoLiveData: LiveData<I2VTaskResultVideo>
        get() = _videoLiveData

    /**
     * 消息结果
     */
    private val _messageLiveData = MutableLiveData<String>()
    val messageLiveData: LiveData<String>
        get() = _messageLiveData

    /**
     * 生成段门，标题
     */
    val itemTitle
        get() = item?.materialName.orEmpty()

    /**
     * 选中的基础段子
     */
    var item: I2VListItem? = null

    /**
     * 是否在执行任务提交
     */
    var isSubmitting = false

    /**
     * 任务开始时间
     */
    private var startTime: Long = 0L

    /**
     * 轮询请求任务状态的回调
     */
    private var callback: I2VHelper.TaskCallback? = null

    /**
     * 任务提交相应结果
     */
    private var submitResp: I2VSubmitTaskResp? = null

    /**
     * 生成示例段子任务的提示
     */
    val sampleTip = StringDecoder.decode("")

    /**
     * 正常任务的提示
     */
    val normalTip = StringDecoder.decode("")

    /**
     * 任务执行素材
     */
    var material: I2VMakeRawMaterial? = null

    /**
     * 通知任务地失败
     */
    private fun onTaskFailed(result: I2VTaskResult?, errorMsg: String?) {
        isSubmitting = false
        AppLogger.instance.error(
            TAG,
            StringDecoder.decode("") + material!!.item.id + StringDecoder.decode(
                ""
            ) + result?.model + StringDecoder.decode("") + errorMsg
        )
        _messageLiveData.postValue(StringDecoder.decode(""))
    }

    /**
     * 任务生成成功的回调
     */
    private fun onTaskSucceeded(result: I2VTaskResult) {
        isSubmitting = false
        AppLogger.instance.info(
            TAG,
            StringDecoder.decode("") + material!!.item.id + StringDecoder.decode(
                ""
            ) + TimeFormatter.format(System.currentTimeMillis() - startTime) + StringDecoder.decode(
                ""
            ) + result.id + StringDecoder.decode("") + result.videoResult.first().url
        )
        _videoLiveData.postValue(result.videoResult.first())
    }


    /**
     * 提交示例视频任务
     */
    private fun submitSampleTask() {
        viewModelScope.launch {
            val url = I2VHelper.instance.submitSampleTask(material!!.item, material!!.materialName)
            delay(5000)

            if (!url.isNullOrEmpty()) {
                onTaskSucceeded(
                    I2VTaskResult(
                        videoResult = listOf(
                            I2VTaskResultVideo(
                                url = url
                            )
                        )
                    )
                )
            } else {
                onTaskFailed(null, StringDecoder.decode(""))
            }
        }
    }

    /**
     * 提交常规的任务，需要轮询查询任务结果
     */
    private fun submitNormalTask(context: Context) {
        AppLogger.instance.debug(TAG, StringDecoder.decode(""))

        viewModelScope.launch {
            val imgPath = try {
                preProcessingUserImg(context)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                onTaskFailed(null, e.message)
                return@launch
            }
            callback = object : I2VHelper.TaskCallback {
                override fun onFailed(taskId: String, message: String) {
                    onTaskFailed(null, message)
                    AppLogger.instance.info(
                        TAG,
                        StringDecoder.decode("") + taskId + StringDecoder.decode(
                            ""
                        ) + message
                    )
                }

                override fun onSuccess(result: I2VTaskResult) {
                    onTaskSucceeded(result)
                    AppLogger.instance.info(
                        TAG,
                        StringDecoder.decode("") + result.id + StringDecoder.decode(
                            ""
                        ) + result.videoResult.first().url
                    )
                }
            }

            callback?.let {
                I2VHelper.instance.submitTask(material!!.item, imgPath, it)
                I2VCacheReleaseHelper.instance.releaseCache()
            }
        }
    }

    /**
     * 流失时间
     */
    private fun elapsedTimeText(): String {
        return StringDecoder.decode("") + TimeFormatter.format(
            System.currentTimeMillis() - startTime
        )
    }

    /**
     * 下载图片
     */
    private suspend fun downloadImg(context: Context, imgUrl: String): String {
        return withContext(Dispatchers.IO) {
            val file = Get<File>(imgUrl) {
                setDownloadDir(context.cacheDir)
            }.await()
            file.absolutePath
        }
    }

    /**
     * 预处理用户图片：多张时先取得本地文件并合并，再上传
     */
    private suspend fun preProcessingUserImg(context: Context): String {
        val media = if (material!!.localMedias.size <= 1) {
            material!!.localMedias.first()
        } else {
            val media1 = material!!.localMedias.first()
            val media2 = material!!.localMedias[1]
            val img1 = material!!.localMedias.first().cacheFileName?.ifEmpty { downloadImg(context, media1.path) }
                ?: downloadImg(context, media1.path)
            val img2 = material!!.localMedias[1].cacheFileName?.ifEmpty { downloadImg(context, media2.path) }
                ?: downloadImg(context, media2.path)

            // 合并图片
            val file = ImgCombiner.instance.combineBitmaps(context, img1, img2)
            LocalMedia().also {
                it.fileName = file.name
                it.cacheFileName = file.absolutePath
            }
        }

        return I2VHelper.instance.uploadFile(context, media.fileName, media.cacheFileName).orEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        callback?.run { I2VHelper.instance.removeCallbacks(this) }
    }

    /**
     * 任务提交
     */
    fun submitTask(context: Context) {
        isSubmitting = true

        if (material == null) return
        viewModelScope.launch {
            if (material!!.type == I2VMakeRawMaterial.Type.SAMPLE) {
                startTime = System.currentTimeMillis()
                AppLogger.instance.debug(TAG, StringDecoder.decode(""))
                submitSampleTask()
            } else {
                submitNormalTask(context)
            }
        }
    }
}
