package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose shown items are reported by id: the list view and the id of the item at a position.
 */
interface RecyclerDataSource {
    /**
     * Nullable: a caller must handle the case where there is no list to read.
     */
    val recyclerView: RecyclerView?

    fun getBeanIdAt(position: Int): String?
}
