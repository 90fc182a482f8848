// Stand-in for drake Net's PageCoroutineScope: a page load of a PageRefreshLayout; a failure ends the refresh or load-more as failed.
package com.drake.net.scope

import android.view.View
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class PageCoroutineScope(val page: PageRefreshLayout) : NetCoroutineScope(dispatcher = Dispatchers.Main) {

    private val detach = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) = cancel()
    }

    init {
        page.addOnAttachStateChangeListener(detach)
    }

    override fun handleError(e: Throwable) {
        page.finish(false)
        super.handleError(e)
    }

    override fun finished(e: Throwable?) {
        super.finished(e)
        page.post { page.removeOnAttachStateChangeListener(detach) }
    }
}
