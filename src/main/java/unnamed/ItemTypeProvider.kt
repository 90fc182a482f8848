package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list item that tells a multi-type list which view type shows it. */
interface ItemTypeProvider : MultiItemEntity {
    /**
     * BRVAH's multi-type adapters choose an item's layout by this value.
     */
    override val itemType: Int
}
