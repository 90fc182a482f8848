package com.pphappy.show.shelf.widget.tablayoutmediator2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * Links a TabLayout to sections of one RecyclerView: each tab stands for the items from the first
 * adapter position its configurator returns. Picking a tab scrolls the list there; the user's
 * scrolling selects the tab of the first visible item.
 */
class TabLayoutMediator2(
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val tabCount: Int,
    private val tabOffset: Int = 0,
    private val smoothScroll: Boolean = true,
    private val configurator: TabConfigurator
) {

    interface TabConfigurator {
        /** Sets up the tab and returns the adapter positions it stands for, the first one first. */
        fun onConfigureTab(tab: TabLayout.Tab, position: Int): IntArray
    }

    /**
     * Entry i is tab i's first adapter position. indexOfLast below needs these in ascending order.
     */
    private var startPositions = IntArray(0)
    private var userScrolling = false
    private var selectingFromScroll = false

    fun attach() {
        // Each call rebuilds the tabs and adds another pair of listeners.
        tabLayout.removeAllTabs()
        startPositions = IntArray(tabCount) { index ->
            val tab = tabLayout.newTab()
            val positions = configurator.onConfigureTab(tab, index)
            tabLayout.addTab(tab)
            // A tab whose configurator returns no positions starts at 0.
            positions.firstOrNull() ?: 0
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selections made by the scroll listener must not scroll the list back to the
                // tab's start.
                if (!selectingFromScroll) scrollToTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
                scrollToTab(tab.position)
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only drags set the flag, so scrolls started by a tab pick leave the picked tab
                // alone. It stays set through the fling that follows a drag, until the list is
                // idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) userScrolling = true
                if (newState == RecyclerView.SCROLL_STATE_IDLE) userScrolling = false
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (userScrolling) selectTabOfFirstVisibleItem()
            }
        })
    }

    private fun scrollToTab(index: Int) {
        val position = startPositions.getOrNull(index) ?: return
        val layoutManager = recyclerView.layoutManager
        when {
            // Smooth scrolling ignores tabOffset.
            smoothScroll -> recyclerView.smoothScrollToPosition(position)
            // The tab's first item lands tabOffset pixels from the list's start.
            layoutManager is LinearLayoutManager -> layoutManager.scrollToPositionWithOffset(position, tabOffset)
            else -> recyclerView.scrollToPosition(position)
        }
    }

    private fun selectTabOfFirstVisibleItem() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        // With starts [0, 5, 12], a first visible item of 7 gives tab 1 and 3 gives tab 0. The
        // flag around selectTab stops onTabSelected from scrolling.
        val index = startPositions.indexOfLast { it <= first }
        if (index < 0 || index == tabLayout.selectedTabPosition) return
        selectingFromScroll = true
        tabLayout.selectTab(tabLayout.getTabAt(index))
        selectingFromScroll = false
    }
}
