package unnamed

import com.luck.picture.lib.entity.LocalMedia

/** Its implementers receive the picked image as `onMediaSelected`, `onMediaPicked`, `onResult` or `onSelected`: each hands on to the next. */
interface MediaPickCallback {
    fun onMediaSelected(media: LocalMedia) = onMediaPicked(media)

    fun onMediaPicked(media: LocalMedia) = onResult(media)

    fun onResult(media: LocalMedia) = onSelected(media)

    fun onSelected(media: LocalMedia) {}

    /**
     * 取消操作
     */
    fun cancel()
}
