package unnamed

/**
 * 壁纸交互状态：点赞、收藏、取消收藏、取消点赞
 */
data class WallpaperInteraction(
    var wallpaperId: Int = 0,
    var isClickLike: Boolean = false,
    var isClickCol: Boolean = false,
    var isClickCancelCol: Boolean = false,
    var isClickCancelLike: Boolean = false
)
