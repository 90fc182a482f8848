package com.brimelor.base.helper

import com.brimelor.base.bean.BaseBean
import unnamed.ItemTypeProvider

class ListDataHelper {

    /** The ad slot a list position holds, if any. */
    enum class ListAdType {
        NULL,
        FIXED_AD,
        N21_AD
    }

    /**
     * The last page handed out. It is 0 until the first buildItems call, so pages count from 1.
     */
    private var page = 0

    /** Starts the page count again, for a list that reloads from its first page. */
    fun reset() {
        page = 0
    }

    /**
     * One page of items as the list shows them: each bean is stamped with its page, and an item
     * marked with a cover ad gets the ad slot [emptyItem] makes for that type just before it.
     */
    fun buildItems(list: List<ItemTypeProvider>, emptyItem: (ListAdType) -> ItemTypeProvider): MutableList<ItemTypeProvider> {
        // Bumped before stamping: the first call stamps 1, the next 2, until reset.
        page++
        val items = ArrayList<ItemTypeProvider>(list.size)
        // Items that are not a BaseBean pass through unstamped and never get an ad slot.
        list.forEach { item ->
            if (item is BaseBean) {
                item.pageNo = page
                // The slot goes before its item, so three beans with one marked make four items.
                if (item.coverAdType != ListAdType.NULL) {
                    items.add(emptyItem(item.coverAdType))
                }
            }
            items.add(item)
        }
        return items
    }
}
