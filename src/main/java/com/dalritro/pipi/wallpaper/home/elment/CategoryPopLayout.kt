/*
 * Shows a dismissable overlay of category items in a flow layout and reports which one the user
 * taps. setTabs copies the list and rebuilds one clickable item per entry. Tapping an item runs
 * selectItem, which marks it selected, passes its index to onSelectListener and hides the overlay.
 * Child views are looked up through findCachedView, which stores findViewById results in viewCache
 * by id.
 */
package com.dalritro.pipi.wallpaper.home.elment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import com.nex3z.flowlayout.FlowLayout
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import unnamed.OnCategorySelectListener

class CategoryPopLayout : RelativeLayout {
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private var tabs = arrayListOf<CategoryBean>()
    var onSelectListener: OnCategorySelectListener? = null
    var position = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // The layout is inflated here, so setTabs or setSelectedPosition can be called right after
        // construction.
        initLayout()
    }

    private fun initLayout() {
        inflateLayout()
        bindCloseClick()
        bindOutsideClick()
    }

    private fun bindOutsideClick() {
        // Taps that no child handles reach this listener and hide the overlay.
        setOnClickListener {
            visibility = View.GONE
        }
    }

    private fun bindCloseClick() {
        findCachedView<ImageView>(R.id.imgHomeCategoryClose)!!.setOnClickListener {
            visibility = View.GONE
        }
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.layout_home_category_pop_list, this, true)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun setTabs(tabs: ArrayList<CategoryBean>) {
        // The entries are copied rather than kept by reference, so later changes to the caller's
        // list do not alter tabs.
        this.tabs.clear()
        this.tabs.addAll(tabs)
        val flowLayout = findCachedView<View>(R.id.listHomeCategoryPop)
        (flowLayout as FlowLayout).removeAllViews()
        // The lambda's position shadows the field, and each click listener captures its own index,
        // e.g. the third item always calls selectItem(2).
        tabs.forEachIndexed { position, cateGoryBean ->
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_home_category_pop_list, flowLayout, false)

            itemView.setOnClickListener {
                selectItem(position)
            }

            itemView.findViewById<TextView>(R.id.tvHomeCategoryListItem).let {
                it.text = cateGoryBean.categoryName
            }

            // The first item is marked with the hot icon
            if (position == 0) {
                itemView.findViewById<ImageView>(com.dramenex.show.R.id.ivPrefix).let {
                    it.setImageResource(R.mipmap.ic_home_tab_hot)
                    it.setVisibility(View.VISIBLE)
                }
            }

            (findCachedView<View>(R.id.listHomeCategoryPop) as FlowLayout)?.addView(itemView)
        }
    }

    private fun selectItem(position: Int) {
        // The selection is updated before the listener runs, so a listener reading position sees
        // the new index; the overlay is hidden last.
        setSelectedPosition(position)
        onSelectListener?.onSelect(position)
        visibility = View.GONE
    }

    fun setSelectedPosition(position: Int): CategoryPopLayout {
        // Out-of-range indexes are ignored without any change, e.g. -1, or any index before
        // setTabs has run, when childCount is 0.
        if (position < 0 || position >= (findCachedView<View>(R.id.listHomeCategoryPop) as FlowLayout).childCount) {
            return this
        }
        this.position = position
        (findCachedView<View>(R.id.listHomeCategoryPop) as FlowLayout).children.forEach { it.isSelected = false }
        (findCachedView<View>(R.id.listHomeCategoryPop) as FlowLayout).getChildAt(position).isSelected = true
        return this
    }

    /**
     * Returns this so the call can be chained with setSelectedPosition.
     */
    fun withOnSelectListener(onSelectListener: OnCategorySelectListener): CategoryPopLayout {
        this.onSelectListener = onSelectListener
        return this
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only views that are found get cached, so a missing id is searched again on each call. A
     * cached view keeps being returned until clearViewCache, even if it has left the hierarchy.
     * The cast is unchecked, so a wrong T fails only where the result is used.
     */
    fun <T : View?> findCachedView(id: Int): T? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }

        return cachedView as T?
    }
}
