/*
 * Shows the wallpaper list layout and provides the cached view lookup that BaseFragment declares.
 * findCachedView stores each view it finds by id in viewCache, and onDestroyView empties that
 * cache so a new view hierarchy is searched afresh.
 */
package com.dalritro.pipi.wallpaper.home.fragment

import android.view.View
import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R

class WallpaperListFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_list
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun <T : View> findCachedView(id: Int): T? {
        val cachedView = viewCache[id]

        if (cachedView == null) {
            // Misses are not cached, so absent ids are searched again on every call.
            val existingView = view?.findViewById<T>(id)

            return if (existingView != null) {
                viewCache[id] = existingView

                existingView
            } else {
                null
            }
        }

        return cachedView as T
    }
}
