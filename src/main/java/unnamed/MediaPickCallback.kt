package unnamed

import com.luck.picture.lib.entity.LocalMedia

interface MediaPickCallback {
    fun onMediaSelected(media: LocalMedia)

    /**
     * 取消操作
     */
    fun cancel()
}
