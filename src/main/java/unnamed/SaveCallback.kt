package unnamed

import com.brimelor.wallpaper.utils.MediaSaveError

/**
 * The outcome of a [MediaSaver] save, on the main thread: [onSuccess], or [onError] with why it
 * failed. Some callers name the failure [onFailure]; [onError] hands it on to that form.
 */
interface SaveCallback {
    fun onSuccess() {}

    /**
     * A class that overrides onError bypasses onFailure. A class that overrides neither drops the
     * error.
     */
    fun onError(error: MediaSaveError) {
        onFailure(error)
    }

    fun onFailure(e: MediaSaveError) {}
}
