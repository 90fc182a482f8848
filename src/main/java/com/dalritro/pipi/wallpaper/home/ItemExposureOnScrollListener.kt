/*
 * Tracks which items in a RecyclerView have been shown in full, and reports each item key only
 * once as exposed. Every scroll callback, and any call to refreshDelayed, runs
 * refreshItemExposure. That method walks the visible positions, keeps those whose whole height is
 * on screen, and asks the subclass for a flag and a key for each one. Keys already in exposedItems
 * are skipped until clearExposed empties the set.
 */
package com.dalritro.pipi.wallpaper.home

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 1. recyclerview的item有曝光事件
 * 2. item完整显示才算曝光
 * 3. 已曝光过的item不再触发曝光
 */
abstract class ItemExposureOnScrollListener<T> : RecyclerView.OnScrollListener() {
    /**
     * Duplicates are decided by the key's equals and hashCode, so two positions that return equal
     * keys are reported only once.
     */
    private val exposedItems: MutableSet<T> = HashSet()

    private fun isItemVisible(i: Int, recyclerView: RecyclerView, lm: LinearLayoutManager): Boolean {
        // A position with no attached view, such as the -1 returned when nothing is visible,
        // counts as not visible.
        val view = lm.findViewByPosition(i) ?: return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) {
            return false
        }
        //visible in full height
        return (rect.bottom - rect.top) >= view.height
    }

    /**
     * Does nothing unless the layout manager is a LinearLayoutManager, which includes grid
     * layouts.
     */
    private fun refreshItemExposure(recyclerView: RecyclerView) {
        val lm =
                (recyclerView.layoutManager as? LinearLayoutManager)
                        ?: return
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        // The sequence is lazy, so isItemVisible runs during forEach. Positions at or past
        // getItemCount are dropped before any view lookup.
        val visibleIndexList = (firstVisible..lastVisible)
                .asSequence()
                .filter { it < getItemCount() }
                .filter { isItemVisible(it, recyclerView, lm) }
        visibleIndexList.forEach { i ->
            val exposureInfo = getExposureInfo(i)
            val isExposure = exposureInfo.first
            onItemHidden(i)
            if (isExposure) {
                // A true flag with a null key is skipped and nothing is recorded, so that position
                // is checked again on the next refresh.
                val itemKey = exposureInfo.second ?: return@forEach
                if (exposedItems.contains(itemKey)) {
                    return@forEach
                }
                onItemExposed(i, itemKey)
                // The key is added only after onItemExposed returns, so an exception in the
                // callback leaves the item open to be reported again.
                exposedItems.add(itemKey)
            }
        }
    }


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        refreshItemExposure(recyclerView)
    }

    /**
     * 每个完整显示的item在判断曝光前都会回调
     */
    open fun onItemHidden(position: Int) {

    }

    abstract fun onItemExposed(position: Int, item: T)
    abstract fun getItemCount(): Int

    //根据position判断是否触发并返回所属item
    abstract fun getExposureInfo(position: Int): Pair<Boolean, T?>

    fun clearExposed() {
        exposedItems.clear()
    }

    fun refreshDelayed(recyclerView: RecyclerView) {
        // Runs the check after 16 ms on the view's message queue, so it sees the layout present at
        // that time rather than the current one.
        recyclerView.postDelayed({ refreshItemExposure(recyclerView) }, 16)
    }
}
