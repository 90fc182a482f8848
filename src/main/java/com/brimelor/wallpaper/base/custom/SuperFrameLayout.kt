/*
 * A FrameLayout that stops its ancestors from intercepting its touches. It also remembers
 * findViewById results by id in a map, which callers empty with clearViewCache when the content
 * changes.
 */
package com.brimelor.wallpaper.base.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import kotlin.jvm.JvmOverloads

class SuperFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 请求父容器不要拦截触摸事件
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // This runs on every event of a gesture, not only the down event, because a ViewGroup
        // resets this flag when a new gesture starts.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            // Returning null here leaves the function without storing anything, so a missing id is
            // looked up again on the next call.
            findViewById(id) ?: return null
        }
    }
}
