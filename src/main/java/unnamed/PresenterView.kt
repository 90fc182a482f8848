package unnamed

import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

/**
 * The sticker detail page as its presenter drives it. The presenter hands the categories on as
 * [showCategories], which the page takes as [onCategoriesLoaded]; a failed load shows nothing new.
 */
interface PresenterView {
    fun onCategoriesLoaded(categories: List<CategoryBean>)

    fun onPageSelected(position: Int)

    fun onStickerSelected(category: CategoryBean, sticker: ImgStickerBean)

    fun showCategories(categories: List<CategoryBean>) = onCategoriesLoaded(categories)

    /**
     * Empty by default, so a failed load leaves the page as it was.
     */
    fun showEmptyState() {}
}
