package com.brimelor.wallpaper.utils

/**
 * Why saving a picture or video to the gallery failed; handed to the save callbacks.
 */
class MediaSaveError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
