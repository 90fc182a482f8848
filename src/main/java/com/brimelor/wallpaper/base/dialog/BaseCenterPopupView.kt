/*
 * Applies the same id cache to CenterPopupView. Here PopupTracker.onPopupAttached is called after
 * the superclass 嚫垜曓嚫垜垜 rather than before it, and detachment is reported after 渆垜渆垜曓嚫.
 */
package com.brimelor.wallpaper.base.dialog

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.CenterPopupView

import unnamed.PopupTracker

open class BaseCenterPopupView(mContext: Context) : CenterPopupView(mContext) {
    // 缓存已查找过的 View
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    // 手动清空缓存
    open fun clearViewCache() {
        // Cached views stay in the map through content changes until this is called.
        viewCache.clear()
    }

    open fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        }
    }

    override fun 嚫垜曓嚫垜垜() {
        super.嚫垜曓嚫垜垜()
        PopupTracker.onPopupAttached(this)
    }

    override fun 渆垜渆垜曓嚫() {
        super.渆垜渆垜曓嚫()
        PopupTracker.onPopupDetached(this)
    }
}
