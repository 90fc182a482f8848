package unnamed

import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean

/**
 * A sticker list page: takes each page of stickers ([onListLoaded]; the presenter calls it
 * [onStickersLoaded]). A failed load leaves the list as it is.
 */
interface StickerListObserver {
    fun onListLoaded(stickers: ArrayList<ImgStickerBean>)

    fun onPageSelected(position: Int)

    /**
     * This passes straight through, so implementers override only onListLoaded.
     */
    fun onStickersLoaded(stickers: ArrayList<ImgStickerBean>) = onListLoaded(stickers)

    /**
     * Empty by default: a failure changes nothing unless it is overridden.
     */
    fun onRequestFailed() {}
}

/** The list page under the name the presenter gives it. */
typealias ImgStickerListView = StickerListObserver
