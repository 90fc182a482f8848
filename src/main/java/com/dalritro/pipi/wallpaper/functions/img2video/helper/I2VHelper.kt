package com.dalritro.pipi.wallpaper.functions.img2video.helper

import android.content.Context
import com.drake.net.Post
import com.drake.net.request.NetRequest
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNet
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.oss.OssParameters
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VSampleTaskResp
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VSubmitTaskResp
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResult
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VWorkItem
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VMakeRawMaterial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AppSessionManager
import unnamed.HttpParamMap
import unnamed.Logger
import unnamed.OssUploadCallback
import unnamed.OssUploader
import unnamed.StringDecoder
import unnamed.TaskState
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 描述：图片转视频业务调用工具类
 */
object I2VHelper {

  // 网络协程作用域 & 异步协程作用域（懒加载）
  private val mScopeNet: NetCoroutineScope by lazy { NetCoroutineScope() }
  private val mAsyncScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }
  private val TAG = StringDecoder.decode("")
  const val POLL_INTERVAL_MS = 10_000L

  val instance get() = this

  // 结果回调
  private var finishListener: (() -> Unit)? = null
  // 图片转视频最大并发数
  internal var maxConcurrent = 0
  // 单前任务队列数量
  internal var queueCount = 0
  // 单前是否轮训中
  internal var taskInQueue = false
  // 结果回调列表
  internal var taskCallbacks: HashMap<String, TaskCallback> = hashMapOf()
  // 队列索引表
  internal var queuePositions: HashMap<String, Int> = hashMapOf()
  // id -> materialName
  private var materialNames: HashMap<String, String> = hashMapOf()
  // 当前的任务 id
  internal var currentTaskId = ""

  /**********************************************************************************************************
   *
   * 对外公开
   **********************************************************************************************************
   */

  /**
   * 初始化调用
   */
  fun init() {
    if (AppSessionManager.isLoggedIn()) {
      return
    }
    Logger.i(TAG, StringDecoder.decode(""))
    // 需要查询任务剩余次数
    queryUserMakeTimes()
    mScopeNet.launch { getAllMaterials() }
  }

  /**
   * 图片转视频任务提交
   * @param data 需要提交的模型数据
   * @param callback 任务状态回调
   */
  fun submitTask(
    data: I2VListItem,
    imgUrl: String,
    callback: TaskCallback
  ) {
    val logTag = StringDecoder.decode("")
    Logger.i(
      TAG,
      logTag
    )
    mScopeNet.launch {
      submitTaskCoroutine(this, callback, data, imgUrl)
    }.catch(SubmitTaskErrorHandler(callback))
  }

  /**
   * 图片转视频任务提交
   * @param data 需要提交的模型数据
   */
  suspend fun submitSampleTask(
    data: I2VListItem,
    imgUrl: String
  ): String? = suspendCoroutine { continuation ->
    val logTag = StringDecoder.decode("")
    Logger.i(
      TAG,
      logTag
    )
    mScopeNet.launch {
      continuation.resume(submitSampleTaskBody(imgUrl, data))
    }.catch {
      continuation.resume(null)
    }
  }

  /**
   * 构建提交任务的素材信息
   * @param files 选择的图片
   * @param data 需要提交的模型数据
   */
  fun buildMakeRawMaterial(
    files: List<LocalMedia>,
    data: I2VListItem,
  ): I2VMakeRawMaterial {
    // 检测是否有社区样板
    var onlySample = true
    // 如果选择多个图片，则使用样板ID拼接成元素ID
    val itemIdSb = StringBuilder()

    // 检查所有图片是否都为样板
    for (file in files) {
      val isSample = file.i2VSampleOriginUrl.isNullOrEmpty().not()
      if (isSample.not()) {
        onlySample = false
        continue
      }
      if (itemIdSb.isNotEmpty()) {
        // 添加分隔符
        itemIdSb.append(StringDecoder.decode(""))
      }
      // 拼接ID
      itemIdSb.append(file.i2VSampleId)
    }
    // 全部都是模板 则提交的任务为单模板任务
    val makeType = if (onlySample) I2VMakeRawMaterial.Type.SAMPLE else I2VMakeRawMaterial.Type.CUSTOM
    // 构建提交的任务信息
    return I2VMakeRawMaterial(
      makeType,
      itemIdSb.toString(),
      files,
      data
    )
  }

  /**
   * 查询任务是否存在于队列 & 启动轮训
   */
  suspend fun checkTaskInQueue(): Boolean {
    Logger.i(
      TAG,
      StringDecoder.decode("")
    )
    if (taskInQueue.not()){
      // 没有查询是否有任务的必要
      Logger.w(
        TAG,
        StringDecoder.decode("")
      )
      return false
    }
    Logger.i(
      TAG,
      StringDecoder.decode("")
    )
    return queryTaskInQueue()
  }

  /**
   * 查询单个任务状态
   * @param index 队列索引表中的值
   * @param id 当前的任务 id
   */
  private suspend fun querySpecifyTask(
    index: Int,
    id: String
  ) : TaskState<I2VTaskResult> = suspendCoroutine { continuation ->
    Logger.i(
      TAG,
      StringDecoder.decode("") + index + StringDecoder.decode("") + id
    )
    mScopeNet.launch {
      querySpecifyTaskBody(index, id, continuation)
    }.catch(QuerySpecifyTaskErrorHandler(index, id, continuation))
  }

  /**
   * 从单个任务轮训
   */
  internal fun startPollingTaskStatus() {
    if (pollingJob?.isActive == true) {
      return
    }
    Logger.i(
      TAG,
      StringDecoder.decode("")
    )
    pollingJob = mAsyncScope.launch { startPollingTaskStatusBody() }
  }

  /**
   * 缓存模板 ID → 名字 映射
   */
  internal fun saveMaterialName(id: String, name: String) {
    materialNames[id] = name
  }

  /**
   * 根据模板 ID 获取模板名字（优先从内存缓存，未命中时请求网络）
   */
  suspend fun getMaterialNameById(id: String): String? = suspendCoroutine { continuation ->
    val cachedName = materialNames[id]
    if (!cachedName.isNullOrEmpty()) {
      continuation.resume(cachedName)
    } else {
      mScopeNet.launch {
        val name = getMaterialNameByIdBody(id)
        if (!name.isNullOrEmpty()) {
          saveMaterialName(id, name)
        }
        continuation.resume(name)
      }.catch {
        continuation.resume(null)
      }
    }
  }

  /**
   * 删除自己的回调列表
   */
  fun removeCallbacks(callback: TaskCallback) {
    // 找出所有键值等于 callback 的项
    val associate = taskCallbacks.filterValues { it == callback }
    val keysToRemove = associate.keys
    // 只有找到匹配的项才执行删除操作
    if (keysToRemove.isNotEmpty()) {
      taskCallbacks.keys.removeAll(keysToRemove)
    }
  }

  /**
   * 上传文件到OSS
   * @param context 上下文
   * @param ossFilePath OSS文件路径（不含根目录）
   * @param path 本地文件路径
   */
  suspend fun uploadFile(
    context: Context,
    ossFilePath: String,
    path: String,
  ): String? = suspendCoroutine { continuation ->
    val logTag = StringDecoder.decode("")
    Logger.i(
      TAG,
      logTag
    )
    val parameters = OssParameters().apply {
      this.ossFilePath = OssUploader.OssSettings.rootPath + ossFilePath
      this.contentType = OssUploader.OssSettings.name
      this.path = path
    }
    OssUploader.upload(
      context,
      parameters,
      object : OssUploadCallback {
        override fun onSuccess(url: String) {
          continuation.resume(url)
        }

        override fun onFailed() {
          continuation.resume(null)
        }
      }
    )
  }

  /**
   * 查询所有任务
   */
  private suspend fun queryTaskInQueue(): Boolean {
    try {
      // 查询队列数据
      val data = coroutineScope { queryTaskInQueueResult() }
      recordQueuePositions(data)
      val resultInQueue = data.isNotEmpty()
      if (taskInQueue && resultInQueue.not()){
        // 队列清空时刷新剩余次数
        queryUserMakeTimes()
      }
      Logger.w(
        TAG,
        StringDecoder.decode("") + resultInQueue
      )
      taskInQueue = resultInQueue
      if (taskInQueue){
        startPollingTaskStatus()
      }
      return taskInQueue
    }catch (exception: Exception){
      Logger.e(
        TAG,
        StringDecoder.decode("") + exception.message
      )
    }
    return false
  }

  /**
   * 单任务轮训
   */
  internal val pollingFlow: Flow<TaskState<I2VTaskResult>> = flow {
    if (!taskInQueue){
      // 当前没有任务在排队 不需要轮训
      return@flow
    }
    delay(POLL_INTERVAL_MS)
    while (true) {
      currentTaskId = if (queuePositions.containsKey(currentTaskId)) {
        currentTaskId
      } else {
        queuePositions.keys.firstOrNull().orEmpty()
      }
      if (currentTaskId.isEmpty()) {
        Logger.e(
          StringDecoder.decode(""),
          StringDecoder.decode("")
        )
        taskInQueue = false
        break
      }
      val index = queuePositions[currentTaskId]
      if (index == null) {
        Logger.e(
          StringDecoder.decode(""),
          StringDecoder.decode("")
        )
        taskInQueue = false
        break
      }
      // 调用轮训方法
      val data = querySpecifyTask(
        index,
        currentTaskId
      )
      Logger.i(
        StringDecoder.decode(""),
        StringDecoder.decode("")
      )
      emit(data)
      if (data is TaskState.Success || data is TaskState.Failure) {
        // 查询任务
        queryTaskInQueue()
      }
      if (!taskInQueue) {
        break
      }
      delay(POLL_INTERVAL_MS)
    }
  }.flowOn(Dispatchers.IO)
    .catch { e ->
      Logger.e(
        TAG,
        StringDecoder.decode("") + currentTaskId + StringDecoder.decode("") + e.message
      )
      // 异常情况通知失败
      notifyFailure(
        currentTaskId,
        e.message ?: StringDecoder.decode("")
      )
    }

  /**
   * 记录任务列表获取的数据
   * @param data 任务列表
   */
  private fun recordQueuePositions(data: List<I2VWorkItem>) {
    if (data.isEmpty()) {
      return
    }
    for (datum in data) {
      queuePositions[datum.processId] = datum.materialId.toIntOrNull() ?: -1
    }
  }

  /**
   * 任务成功索引上传
   */
  private fun trackSuccess(){
    val processId = queuePositions[currentTaskId]
    mAsyncScope.launch {
      trackSuccessTask(processId)
    }
  }

  /**
   * 任务成功逻辑处理
   * @param taskId 任务ID
   * @param result 返回数据
   */
  internal fun notifySuccess(
    taskId: String,
    result: I2VTaskResult
  ) {
    finishListener?.invoke()
    // 任务成功调取
    trackSuccess()
    Logger.i(
      TAG,
      StringDecoder.decode("") + taskId + StringDecoder.decode("") + getTaskCallback(
        taskId
      )
    )
    if (taskId.isEmpty()) {
      return
    }
    val callback = getTaskCallback(taskId) ?: return
    Logger.i(
      TAG,
      StringDecoder.decode("")
    )
    callback.onSuccess(result)
    removeTaskState()
  }

  /**
   * 任务失败逻辑处理
   * @param taskId 任务ID
   * @param message 失败信息
   */
  internal fun notifyFailure(
    taskId: String,
    message: String
  ) {
    finishListener?.invoke()
    trackFailed(message)
    Logger.i(
      TAG,
      StringDecoder.decode("") + taskId + StringDecoder.decode("") + getTaskCallback(
        taskId
      )
    )
    if (taskId.isEmpty()) {
      return
    }
    val callback = getTaskCallback(taskId) ?: return
    Logger.i(
      TAG,
      StringDecoder.decode("")
    )
    callback.onFailed(taskId, message)
    removeTaskState()
  }

  /**
   * 获取任务回调
   * @param taskId 任务ID
   * @return 返回任务回调
   */
  private fun getTaskCallback(taskId: String) = taskCallbacks[taskId]

  /**
   * 删除当前任务
   */
  private fun removeTaskState() {
    queuePositions.remove(currentTaskId)
    taskCallbacks.remove(currentTaskId)
  }

  /**
   * 任务失败纪录上传
   */
  private fun trackFailed(failedReason: String){
    val processId = queuePositions[currentTaskId]
    mAsyncScope.launch {
      trackFailedTask(processId, failedReason)
    }
  }

  private var pollingJob: Job? = null

  fun isQueueEmptyValue() = queueCount <= 0

  fun getMaxConcurrentValue() = maxConcurrent

  /**
   * 设置结果回调（任务完成、成功、失败都会回调）
   */
  fun setFinishListener(finishListener: (() -> Unit)?) {
    this.finishListener = finishListener
  }

  fun getFinishListenerValue() = finishListener

  private fun cancelPolling() {
    pollingJob?.cancel()
    pollingJob = null
  }

  /** 查询用户剩余制作次数 */
  private fun queryUserMakeTimes() {
    Logger.i(
      TAG,
      StringDecoder.decode("")
    )
    mScopeNet.launch { queryUserMakeTimesBody() }.catch { }
  }

  // Resumes with an empty string when the request fails.
  private suspend fun submitSampleTaskBody(combinedId: String, item: I2VListItem): String = suspendCoroutine { cont ->
    scopeNet {
      val result = Post<I2VSampleTaskResp>(
        StringDecoder.decode("")
      ) {
        body = HttpParamMap(
          StringDecoder.decode("") to combinedId,
          StringDecoder.decode("") to item.id
        )
      }.await()
      AppLogger.info(
        StringDecoder.decode(""),
        StringDecoder.decode("") + result.graphVideoUrl
      )
      cont.resume(result.graphVideoUrl)
    }.catch {
      AppLogger.error(
        StringDecoder.decode(""),
        StringDecoder.decode("") + it.message
      )
      cont.resume("")
    }
  }

  fun submitTask(
    api: String,
    item: I2VListItem,
    userImgUrl: String,
    onResult: (I2VSubmitTaskResp) -> Unit
  ) {
    scopeNet {
      val result = Post<I2VSubmitTaskResp>(api, block = submitTaskResult(item, userImgUrl)).await()
      onResult(result)
    }
  }

  /** The submit request's parameters. */
  internal fun submitTaskResult(item: I2VListItem, userImgUrl: String): NetRequest.() -> Unit = {
    body = HttpParamMap(
      StringDecoder.decode("") to item.id,
      StringDecoder.decode("") to userImgUrl,
      StringDecoder.decode("") to StringDecoder.decode(""),
      StringDecoder.decode("") to item.prompt
    )
  }

  /** Caches the names of all samples. */
  private suspend fun getAllMaterials() = coroutineScope {
    Post<List<I2VListItem>>(StringDecoder.decode("")).await().forEach {
      saveMaterialName(it.id.toString(), it.materialName)
    }
  }

  /** One sample's name, from the server. */
  private suspend fun getMaterialNameByIdBody(id: String): String? = coroutineScope {
    Post<I2VListItem>(StringDecoder.decode("")) {
      json(HttpParamMap(StringDecoder.decode("") to id))
    }.await().materialName
  }

  /**
   * 任务状态回调
   */
  interface TaskCallback {
    fun onFailed(taskId: String, message: String)

    fun onSuccess(result: I2VTaskResult)
  }
}
