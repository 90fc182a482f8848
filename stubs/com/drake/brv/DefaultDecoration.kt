// Stand-in for drake BRV's DefaultDecoration: gaps of a given size between items, along one axis or both.
package com.drake.brv

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

/**
 * Gaps are only left, never painted: BRV's DefaultDecoration can also fill them with a color or
 * drawable.
 */
class DefaultDecoration : RecyclerView.ItemDecoration() {

    /** The axis the gaps separate items along; unset, the layout manager's (GRID for grids). */
    var orientation: DividerOrientation? = null

    private var size = 0
    private var includeEdges = false

    /** The gap in pixels. */
    fun setDivider(width: Int) {
        size = width
    }

    /** Whether the list's outer edges get the gap too. */
    fun 嚫嚫垜曓曓嚫渆垜渆(visible: Boolean) {
        includeEdges = visible
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val manager = parent.layoutManager
        val spanCount = when (manager) {
            is GridLayoutManager -> manager.spanCount
            is StaggeredGridLayoutManager -> manager.spanCount
            else -> 1
        }
        val spanIndex = when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            else -> 0
        }
        val axis = orientation ?: when {
            spanCount > 1 -> DividerOrientation.GRID
            (manager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL -> DividerOrientation.HORIZONTAL
            else -> DividerOrientation.VERTICAL
        }
        if (axis != DividerOrientation.VERTICAL) {
            if (spanCount > 1) {
                outRect.left = spanIndex * size / spanCount
                outRect.right = size - (spanIndex + 1) * size / spanCount
            } else {
                if (includeEdges && position == 0) outRect.left = size
                if (position < count - 1 || includeEdges) outRect.right = size
            }
        }
        if (axis != DividerOrientation.HORIZONTAL) {
            if (spanCount > 1) {
                if (position >= spanCount) outRect.top = size
            } else {
                if (includeEdges && position == 0) outRect.top = size
                if (position < count - 1 || includeEdges) outRect.bottom = size
            }
        }
    }
}
