package unnamed

import com.luck.picture.lib.entity.LocalMedia

/**
 * The image-to-video selector's result. Its callers receive the list as `onResult` or as
 * `onMediaSelected`: the first hands on to the second.
 */
interface MultiSelectCallback {
    fun onResult(result: List<LocalMedia>) = onMediaSelected(result)

    fun onMediaSelected(list: List<LocalMedia>) {}

    /**
     * No default here: every implementation must handle the user backing out.
     */
    fun cancel()
}

/**
 * Same interface under the names its callers use.
 */
typealias SelectCallback = MultiSelectCallback

typealias MediaSelectCallback = MultiSelectCallback

typealias ImgSelectListener = MultiSelectCallback
