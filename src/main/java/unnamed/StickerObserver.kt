package unnamed

import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

/** A sticker strip of the detail page: hears each page of stickers the presenter loads, for any category. */
interface StickerObserver {
    /**
     * The category comes with each page because pages for any category arrive here, not only the
     * selected one's.
     */
    fun onStickersLoaded(selected: CategoryBean, stickers: ArrayList<ImgStickerBean>)

    fun onCategorySelected(selected: CategoryBean)

    fun onPageSelected(position: Int)
}
