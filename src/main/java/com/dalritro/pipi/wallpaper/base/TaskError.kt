package com.dalritro.pipi.wallpaper.base

/**
 * How a server-side making task failed.
 */
enum class TaskError {
    OSS_UPLOAD_ERROR,
    TASK_SUBMIT_FAILED,
    TASK_EXECUTE_FAILED,
    TASK_TIME_OUT
}
