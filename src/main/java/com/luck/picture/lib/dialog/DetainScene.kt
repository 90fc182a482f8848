package com.luck.picture.lib.dialog

/** Which permission the user refused: the camera's or the images'. */
enum class DetainScene {
    /**
     * Chosen when the camera permission is missing; IMAGE is chosen when it is granted.
     */
    CAMARE,
    IMAGE
}
