/*
 * Lets an outside callback claim a tap on a tab before TabLayout handles it. When a finger lifts,
 * the tab whose view contains the touch point is found. Its position goes to the callback set
 * through setInterceptTabClick, and a true answer makes the layout intercept the gesture.
 */
package com.dalritro.pipi.wallpaper.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout
import unnamed.ResultCallback

class InterceptableTabLayout@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {
    /**
     * 获取当前点击的选项卡
     */
    private fun getCurrentClickedTab(x: Int, y: Int): Tab? {
        for (i in 0 until tabCount) {
            val view = getTabAt(i)?.view
            // Edges are inclusive, so a point on the border shared by two tabs matches the lower
            // index first.
            if (view != null && view.left <= x && view.right >= x && view.top <= y && view.bottom >= y) {
                return getTabAt(i)
            }
        }
        return null
    }

    /**
     * 拦截tab事件
     */
    private var interceptListener: ResultCallback<in Int, Boolean>? = null

    fun getInterceptTabClick() = interceptListener
    fun setInterceptTabClick(result: ResultCallback<in Int, Boolean>?) {
        this.interceptListener = result
    }
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                var tab = getCurrentClickedTab(event.x.toInt(), event.y.toInt())
                if (tab != null) {
                    // With no listener, or a false answer, the normal TabLayout logic decides.
                    return interceptListener?.invoke(tab.position) == true || super.onInterceptTouchEvent(event)
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
