package com.dalritro.pipi.wallpaper.core

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.expand.executeOnCachedPool
import com.brimelor.wallpaper.base.expand.postToMain
import com.dalritro.pipi.wallpaper.base.TaskError
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ActionSender
import unnamed.ApiCallbacks
import unnamed.FaceTaskListener
import unnamed.OssUploadCallback
import unnamed.OssUploader
import unnamed.StringDecoder
import unnamed.SubmitTaskCallback
import unnamed.TaskFailure

/********************************************************************************
 * 视频换脸
 */
object VideoChangeFaceHelper {

    var retryCount = 15

    private var isCancelled: Boolean = false

    private var activeCallback: SubmitTaskCallback? = null

    var pendingBean: SubmitTaskBean? = null

    private fun queryTaskStatus(
        context: Context,
        scene: FunctionScene,
        bean: SubmitTaskBean,
        d: SubmitTaskCallback
    ) {
        if (isCancelled || d !== activeCallback) return
        if (retryCount == 0) {
            Tag.log(StringDecoder.decode(""))
            d.onFailed(TaskFailure(TaskError.TASK_TIME_OUT))
            return
        }
        JSONObject().apply {
            put(StringDecoder.decode(""), bean.jobId)
            put(StringDecoder.decode(""), bean.processId)
        }.let { obj ->
            ActionSender().queryFaceTask(obj, object : ApiCallbacks.JsonCallback {
                override fun onSuccess(response: JSONObject?) {
                    response?.let {
                        val voiceTaskBean = GsonUtils.fromJson<FaceTaskResultBean>(
                            it.optString(StringDecoder.decode("")),
                            FaceTaskResultBean::class.java
                        )
                        voiceTaskBean?.let { taskBean ->
                            Tag.log(
                                StringDecoder.decode("") + taskBean.jobStatusCode +
                                        StringDecoder.decode("") + taskBean.videoInfo
                            )
                            val videoInfo = taskBean.videoInfo
                            if (taskBean.jobStatusCode == 2 && videoInfo != null) {
                                d.onCompleted(videoInfo)
                            } else if (taskBean.jobStatusCode == 3) {
                                Tag.log(StringDecoder.decode("") + taskBean.jobStatus)
                                d.onFailed(TaskFailure(TaskError.TASK_EXECUTE_FAILED))
                            } else {
                                scheduleCheck(context, scene, bean, d)
                            }
                        }
                    }
                }

                override fun onFailure(response: JSONObject?) {
                    scheduleCheck(context, scene, bean, d)
                }
            })
        }
    }

    private fun scheduleCheck(
        context: Context,
        scene: FunctionScene,
        bean: SubmitTaskBean,
        d: SubmitTaskCallback
    ) {
        if (d !== activeCallback) return
        retryCount--
        executeOnCachedPool {
            Thread.sleep(2000)
            postToMain {
                Tag.log(StringDecoder.decode(""))
                queryTaskStatus(context, scene, bean, d)
            }
        }
    }

    private fun cancelJob(bean: SubmitTaskBean) {
        JSONObject().apply {
            put(StringDecoder.decode(""), bean.jobId)
            put(StringDecoder.decode(""), bean.processId)
        }.let {
            ActionSender().cancelFaceTask(it, object : ApiCallbacks.JsonCallback {
                override fun onSuccess(response: JSONObject?) {
                    Tag.log(
                        StringDecoder.decode("") + bean.jobId +
                                StringDecoder.decode("")
                    )
                }

                override fun onFailure(response: JSONObject?) {
                    Tag.log(
                        StringDecoder.decode("") + bean.jobId +
                                StringDecoder.decode("")
                    )
                }
            })
        }
        pendingBean = null
    }

    private fun submitFaceTask(
        context: Context,
        params: RequestTaskParams,
        ossUrl: String,
        media: LocalMedia,
        scene: FunctionScene,
        d: SubmitTaskCallback
    ) {
        JSONObject().apply {
            put(StringDecoder.decode(""), params.activityId)
            put(StringDecoder.decode(""), params.materialId)
            put(StringDecoder.decode(""), params.innerMaterialId)
            put(StringDecoder.decode(""), params.modelCode)
            val jsonArray = JSONArray().apply {
                put(
                    JSONObject().apply {
                        put(StringDecoder.decode(""), ossUrl)
                        put(StringDecoder.decode(""), StringDecoder.decode(""))
                        media.detectResponse?.selectFaceInfo?.let { faceInfo ->
                            Tag.log(
                                StringDecoder.decode("") +
                                        faceInfo
                            )
                            JSONObject().apply {
                                put(StringDecoder.decode(""), faceInfo.height)
                                put(StringDecoder.decode(""), faceInfo.width)
                                put(StringDecoder.decode(""), faceInfo.x)
                                put(StringDecoder.decode(""), faceInfo.y)
                            }.let {
                                put(StringDecoder.decode(""), it)
                            }
                        }
                    }
                )
            }
            put(StringDecoder.decode(""), jsonArray)
        }.let { obj ->
            ActionSender().submitFaceTask(obj, object : ApiCallbacks.JsonCallback {
                override fun onSuccess(response: JSONObject?) {
                    response?.let { obj ->
                        val submitTaskBean = GsonUtils.fromJson<SubmitTaskBean>(
                            obj.optString(StringDecoder.decode("")),
                            SubmitTaskBean::class.java
                        )
                        submitTaskBean?.let { bean ->
                            Tag.log(StringDecoder.decode(""))
                            pendingBean = bean
                            retryCount = 15
                            d.onSubmitted(bean)
                            queryTaskStatus(context, scene, bean, d)
                        }
                    }
                }

                override fun onFailure(response: JSONObject?) {
                    if (scene == FunctionScene.PORTRAIT_DRIVER) {
                        val errorMsg = response?.optString(StringDecoder.decode(""))
                        d.onFailed(TaskFailure(TaskError.TASK_SUBMIT_FAILED, errorMsg))
                    } else {
                        d.onFailed(TaskFailure(TaskError.TASK_SUBMIT_FAILED))
                    }
                }
            })
        }
    }

    private fun uploadMedia(
        context: Context,
        params: RequestTaskParams,
        media: LocalMedia,
        scene: FunctionScene,
        d: SubmitTaskCallback
    ) {
        OssUploader.upload(
            context,
            OssParameters().apply {
                this.ossFilePath = OssUploader.OssSettings.rootPath + media.fileName
                this.contentType = OssUploader.OssSettings.name
                this.path = media.cacheFileName
            },
            object : OssUploadCallback {
                override fun onFailure() {
                    d.onFailed(TaskFailure(TaskError.OSS_UPLOAD_ERROR))
                }

                override fun onSuccess(url: String) {
                    Tag.log(StringDecoder.decode("") + url)
                    submitFaceTask(context, params, url, media, scene, d)
                }
            }
        )
    }

    /********************************************************************************
     * 提交视频换脸任务
     * [context]上下文
     * [params]视频和素材信息
     * [d]回调
     */
    fun submitTask(
        context: Context,
        params: RequestTaskParams,
        media: LocalMedia,
        scene: FunctionScene,
        d: SubmitTaskCallback
    ) {
        isCancelled = false
        uploadMedia(context, params, media, scene, object : SubmitTaskCallback {
            override fun onSubmitted(bean: SubmitTaskBean) {
                if (!isCancelled && this === activeCallback) d.onSubmitted(bean)
            }

            override fun onCompleted(info: FaceTaskVideoInfo) {
                if (this !== activeCallback) return
                pendingBean = null
                if (!isCancelled) d.onCompleted(info)
            }

            override fun onFailed(error: TaskFailure) {
                if (this !== activeCallback) return
                pendingBean = null
                if (!isCancelled) d.onFailed(error)
            }
        }.also { activeCallback = it })
    }

    fun submitFaceTask(
        context: Context,
        params: RequestTaskParams,
        materialInfo: LocalMedia,
        functionScene: FunctionScene,
        listener: FaceTaskListener
    ) = submitTask(context, params, materialInfo, functionScene, listener)

    /********************************************************************************
     * 取消任务
     * 清除待处理的任务
     */
    fun cancel() {
        isCancelled = true
        pendingBean?.let { bean -> cancelJob(bean) }
    }
}
