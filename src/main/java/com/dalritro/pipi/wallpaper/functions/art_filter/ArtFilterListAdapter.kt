package com.dalritro.pipi.wallpaper.functions.art_filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import unnamed.ArtFilterItem

class ArtFilterListAdapter : BaseMultiItemQuickAdapter<ArtFilterItem, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_art_filter_0)
        addItemType(1, R.layout.item_art_filter_1)
        addItemType(2, R.layout.item_art_filter_1)
        addItemType(3, R.layout.item_art_filter_1)
        addItemType(4, R.layout.item_art_filter_1)
    }

    private var selectedPosition: Int = 0

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: ArtFilterItem) {
        val p = holder.layoutPosition
        if (item.itemType != 0) {
            holder.itemView.findViewById<ImageView>(R.id.imgPhoto)
                .setImageResource(item.imageRes)
            holder.itemView.findViewById<TextView>(R.id.tvInfo).text = item.title
        }
        if (p == selectedPosition) {
            holder.itemView.findViewById<View>(R.id.imgSelect).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.imgSelect2).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.imgSelect).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.imgSelect2).visibility = View.GONE
        }
    }
}
