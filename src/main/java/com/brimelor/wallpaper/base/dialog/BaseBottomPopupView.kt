/*
 * Base for bottom sheets built on XPopup's BottomPopupView. It caches view lookups by id and calls
 * bindClicks once the content is created. It also reports itself to PopupTracker around two
 * overridden hooks: attach before the superclass runs 嚫垜曓嚫垜垜, and detach after 渆垜渆垜曓嚫 finishes.
 */
package com.brimelor.wallpaper.base.dialog

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.BottomPopupView

import unnamed.PopupTracker

open class BaseBottomPopupView(mContext: Context) : BottomPopupView(mContext) {
    // 缓存已查找过的 View
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    open fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        }
    }

    /** Where the bottom popups set their click listeners, once the content is inflated. */
    open fun bindClicks() {}

    override fun onViewCreated() {
        super.onViewCreated()
        // This runs after super.onViewCreated, so subclasses bind their listeners here without
        // overriding onViewCreated.
        bindClicks()
    }

    // 手动清空缓存
    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun 嚫垜曓嚫垜垜() {
        PopupTracker.onPopupAttached(this)
        super.嚫垜曓嚫垜垜()
    }

    override fun 渆垜渆垜曓嚫() {
        super.渆垜渆垜曓嚫()
        PopupTracker.onPopupDetached(this)
    }
}
