package unnamed

import com.dalritro.pipi.wallpaper.base.TaskError
import com.dalritro.pipi.wallpaper.core.AgeChangeTaskBean
import com.dalritro.pipi.wallpaper.core.FaceTaskVideoInfo
import com.dalritro.pipi.wallpaper.core.SubmitTaskBean

/**
 * An age-change make as its screen hears it: the result's picture, or why it failed. The make runs as a
 * face task, whose finish and failure hand on to these.
 */
interface AgeChangeTaskCallback : SubmitTaskCallback {
    fun onError(e: TaskError)

    fun onSuccess(bean: AgeChangeTaskBean)

    /**
     * A submission needs no screen update, so implementers hear only success or failure.
     */
    override fun onSubmitted(bean: SubmitTaskBean) {}

    /**
     * The finished task's video URL becomes the age-change result's picture URL.
     */
    override fun onCompleted(info: FaceTaskVideoInfo) = onSuccess(AgeChangeTaskBean().apply { resultUrl = info.videoUrl })

    override fun onFailed(error: TaskFailure) = onError(error.error)
}
