package com.dalritro.pipi.wallpaper.functions.dual_face_change.making

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.luck.picture.lib.entity.LocalMedia
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HttpParamMap
import unnamed.ResponseConverter
import unnamed.StringDecoder

/**
 * The two-person swap make: each user picture goes with the template face it replaces (the first
 * picture on the template's first face), the task is submitted, then queried until its picture is
 * ready, the tries run out, or a request fails.
 */
class DualFaceMakingVM : ViewModel() {

    sealed class UiState {
        class Success(val imgUrl: String) : UiState()

        /** [message] is the failure's own text when it has one. */
        class Failure(val message: String?) : UiState()
    }

    var material: MaterialBean? = null

    /** The users' pictures, in the order of the template's faces. */
    val mediaList = ArrayList<LocalMedia>()

    /** When the last submit started. */
    var lastSubmitTime = 0L
        private set

    private val result = MutableLiveData<UiState>()
    val resultLiveData: LiveData<UiState> = result

    /** Seconds left of the expected wait, counted down once a second while the task runs. */
    private val countdown = MutableLiveData<Int>()
    val countdownLiveData: LiveData<Int> = countdown

    private var task: AndroidScope? = null
    private var countdownJob: Job? = null

    fun submitTask(context: Context) {
        // Any earlier task and its countdown stop first, so only the latest submit reports a
        // result.
        cancelPolling()
        lastSubmitTime = System.currentTimeMillis()
        startCountdown()
        task = scopeNetLife {
            val faces = material?.parsedTemplateInfoList.orEmpty()
            // The pictures are read and Base64-encoded off the main thread; a file that cannot be
            // read throws and ends as a Failure with its message.
            val images = withContext(Dispatchers.IO) { mediaList.map { encode(it) } }
            val taskId = Post<String>(SUBMIT_PATH) {
                converter = ResponseConverter()
                json(
                    HttpParamMap(
                        StringDecoder.decode("") to material?.materialId.orEmpty(),
                        StringDecoder.decode("") to material?.activityId.orEmpty(),
                        StringDecoder.decode("") to material?.modelCode.orEmpty(),
                        StringDecoder.decode("") to images.mapIndexed { index, image ->
                            HttpParamMap(
                                StringDecoder.decode("") to faces.getOrNull(index)?.FaceId.orEmpty(),
                                StringDecoder.decode("") to image
                            )
                        }
                    )
                )
            }.await()
            // At most 30 queries, 2 s apart, so about 60 s pass before Failure(null), twice the 30
            // s countdown.
            repeat(MAX_QUERIES) {
                delay(QUERY_INTERVAL_MS)
                val imgUrl = Post<String>(QUERY_PATH) {
                    converter = ResponseConverter()
                    json(HttpParamMap(StringDecoder.decode("") to taskId))
                }.await()
                // An empty reply means the picture is not ready yet.
                if (imgUrl.isNotEmpty()) {
                    finish(UiState.Success(imgUrl))
                    return@scopeNetLife
                }
            }
            // Tries used up: the failure has no message of its own.
            finish(UiState.Failure(null))
        }.catch { finish(UiState.Failure(it.message)) }
    }

    /** Stops the task and its countdown; nothing more is reported. */
    fun cancelPolling() {
        task?.cancel()
        task = null
        // The countdown's last posted value stays in countdownLiveData.
        countdownJob?.cancel()
    }

    private fun finish(state: UiState) {
        countdownJob?.cancel()
        // postValue may be called from any thread; only the latest value posted before the main
        // thread runs is delivered.
        result.postValue(state)
    }

    private fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // Counts 30 down to 1, one per second, and never posts 0; it stops after about 30 s
            // even if the task is still running.
            for (seconds in EXPECTED_SECONDS downTo 1) {
                // viewModelScope runs on the main thread, where setting value directly is allowed.
                countdown.value = seconds
                delay(1000)
            }
        }
    }

    private fun encode(media: LocalMedia): String =
        Base64.encodeToString(File(media.availablePath.orEmpty()).readBytes(), Base64.NO_WRAP)

    companion object {
        private val SUBMIT_PATH = StringDecoder.decode("")
        private val QUERY_PATH = StringDecoder.decode("")
        private const val MAX_QUERIES = 30
        private const val QUERY_INTERVAL_MS = 2000L
        private const val EXPECTED_SECONDS = 30
    }
}
