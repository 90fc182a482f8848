package unnamed

import com.dalritro.pipi.wallpaper.base.TaskError

/** Why a making task failed, with the server's message when it gave one. */
class TaskFailure(val error: TaskError, val message: String? = null)
