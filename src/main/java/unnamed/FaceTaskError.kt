package unnamed

/** The making screen's name for a task's failure. */
typealias FaceTaskError = TaskFailure
