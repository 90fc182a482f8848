package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dalritro.pipi.wallpaper.functions.art_filter.ArtFilterResultBean

/**
 * One art filter: its label, thumbnail, the style id sent with the request and its category (0 is
 * the original picture, which the list shows in its own layout). [result] is the server's answer
 * for the picked photo.
 */
class ArtFilterItem(
    val title: String,
    val imageRes: Int,
    val styleId: Int,
    val category: Int = 0
) : MultiItemEntity {

    var isSelected = false

    var isLocked = false

    var result: ArtFilterResultBean? = null

    /**
     * The same value as result, under the name other callers read.
     */
    val resultBean: ArtFilterResultBean?
        get() = result

    /**
     * The list picks each row's layout by this, so category 0 gets the original-picture layout.
     */
    override val itemType: Int
        get() = category
}
