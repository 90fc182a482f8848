/*
 * Full-screen variant on FullScreenPopupView with the same id cache. Attachment is reported after
 * the superclass 曓嚫嚫渆渆嚫曓 instead of 嚫垜曓嚫垜垜, and detachment after 渆垜渆垜曓嚫. In both cases
 * PopupTracker is told only once the library step has run.
 */
package com.brimelor.wallpaper.base.dialog

import android.content.Context
import android.view.View

import com.lxj.xpopup.impl.FullScreenPopupView

import unnamed.PopupTracker

open class BaseFullScreenPopupView(mContext: Context) : FullScreenPopupView(mContext) {

    // 缓存已查找过的 View
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    // 手动清空缓存
    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        }
    }

    override fun 曓嚫嚫渆渆嚫曓() {
        super.曓嚫嚫渆渆嚫曓()
        PopupTracker.onPopupAttached(this)
    }

    override fun 渆垜渆垜曓嚫() {
        super.渆垜渆垜曓嚫()
        PopupTracker.onPopupDetached(this)
    }
}
