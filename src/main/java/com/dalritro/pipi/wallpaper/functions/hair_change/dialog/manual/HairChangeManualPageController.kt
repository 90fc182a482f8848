package com.dalritro.pipi.wallpaper.functions.hair_change.dialog.manual

/**
 * Pages through a list that the loader fetches page by page (pages count from 1). A full page means
 * a next one may follow; an empty later page ends the paging and keeps the current page shown.
 */
class HairChangeManualPageController<T>(
    private val pageSize: Int,
    private val loader: suspend (page: Int) -> List<T>
) {
    private var page = 0
    private var current: List<T> = emptyList()
    private var lastPageFull = false

    fun hasNext(): Boolean = lastPageFull

    fun hasPrev(): Boolean = page > 1

    suspend fun reload(): List<T> = load(1)

    suspend fun loadNext(): List<T> = load(page + 1)

    suspend fun loadPrev(): List<T> = load(page - 1)

    private suspend fun load(target: Int): List<T> {
        val list = loader(target)
        // Only a forward step past a shown page can be refused. An empty first load (page 0) or an
        // empty earlier page still becomes the current page.
        if (list.isEmpty() && target > page && page > 0) {
            lastPageFull = false
            return current
        }
        page = target
        current = list
        // A page of exactly pageSize items counts as full, so hasNext stays true even if the next
        // fetch then comes back empty.
        lastPageFull = list.size >= pageSize
        return list
    }
}
