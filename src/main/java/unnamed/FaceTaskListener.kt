package unnamed

import com.dalritro.pipi.wallpaper.core.FaceTaskVideoInfo

/** The making screen's form of [SubmitTaskCallback]: the finish and the failure under its own names. */
interface FaceTaskListener : SubmitTaskCallback {
    fun onTaskSuccess(videoInfo: FaceTaskVideoInfo)

    fun onTaskError(error: FaceTaskError)

    /**
     * Implementers override only the two named methods. These two forward the base callbacks to
     * them.
     */
    override fun onCompleted(info: FaceTaskVideoInfo) = onTaskSuccess(info)

    override fun onFailed(error: TaskFailure) = onTaskError(error)
}
