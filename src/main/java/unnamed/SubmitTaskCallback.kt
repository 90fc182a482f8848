package unnamed

import com.dalritro.pipi.wallpaper.core.FaceTaskVideoInfo
import com.dalritro.pipi.wallpaper.core.SubmitTaskBean

/** A server-side making task: submitted, then finished with its video, or failed. */
interface SubmitTaskCallback {
    fun onSubmitted(bean: SubmitTaskBean)

    /**
     * After onSubmitted, one of onCompleted or onFailed ends the task.
     */
    fun onCompleted(info: FaceTaskVideoInfo)

    fun onFailed(error: TaskFailure)
}
