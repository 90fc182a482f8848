package unnamed

/** `ScreenUtils` under the name the camera views call it by. */
typealias ScreenUtils2 = ScreenUtils
