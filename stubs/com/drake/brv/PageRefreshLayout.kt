// Stand-in for drake BRV's PageRefreshLayout: a container that loads its list page by page into a BindingAdapter,
// the next page when the list is scrolled to its end. (A FrameLayout, not a SmartRefreshLayout: there is no
// pull gesture.)
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The page being loaded; the first is 1. */
    var index = 1

    private var onPage: (PageRefreshLayout.() -> Unit)? = null
    private var loading = false
    private var hasMore = true
    private var watched: RecyclerView? = null

    private val atEnd = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (loading || !hasMore || index == 1) return
            if (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollHorizontally(1)) loadPage(true)
        }
    }

    /** [block] loads the page [index] (the first, then each next one) and hands it to [addData]. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onPage = block
        return this
    }

    /** Loads the list again from the first page. */
    fun 垜曓渆曓嚫嚫嚫渆垜() = loadPage(false)

    private fun loadPage(more: Boolean) {
        if (!more) {
            index = 1
            hasMore = true
        }
        loading = true
        onPage?.invoke(this)
    }

    /** Shows [data] as the first page or appends it, ends the load, and moves to the next page. */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val list = findList(this) ?: throw IllegalStateException("No list in the refresh layout")
        val adapter = list.bindingAdapter
        // An empty first page only empties the list here; BRV's addData can show the layout's
        // empty state instead.
        if (index == 1) adapter.models = data else adapter.addModels(data)
        if (watched !== list) {
            watched?.removeOnScrollListener(atEnd)
            list.addOnScrollListener(atEnd)
            watched = list
        }
        index++
        finish(true, adapter.hasMore())
    }

    /** Ends the running load; [more] says whether another page may follow. */
    fun finish(success: Boolean = true, more: Boolean = true) {
        loading = false
        if (success) hasMore = more
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
