package unnamed

/** The kinds of face task a make submits. */
object FaceTaskTypes {
    object Types {
        /**
         * Compile-time constants, inlined where used, so callers must be rebuilt after a change.
         */
        const val VIDEO_FACE_CHANGE = 1
        const val IMG_FACE_CHANGE = 2
        const val PORTRAIT_DRIVER = 3
    }
}
