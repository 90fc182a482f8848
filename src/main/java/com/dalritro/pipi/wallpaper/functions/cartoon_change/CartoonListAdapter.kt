/*
 * Binds the style list to two layouts by item type. It draws the icon only for type 1 and shows
 * the selection mark only on the row whose layout position equals selectedPosition.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R

class CartoonListAdapter : BaseMultiItemQuickAdapter<CartoonChangeBean, BaseViewHolder>() {
    var selectedPosition = 0

    /**
     * This does not redraw rows; bound rows keep their old mark until they are rebound.
     */
    fun setSelectPosition(position: Int) {
        selectedPosition = position
    }

    init {
        addItemType(0, R.layout.item_cartoon_list_adapter_0)
        addItemType(1, R.layout.item_cartoon_list_adapter)
    }

    override fun convert(holder: BaseViewHolder, item: CartoonChangeBean) {
        val position = holder.layoutPosition
        if (item.itemType == 1) {
            holder.itemView.findViewById<ImageView>(R.id.imgPhoto).setImageResource(item.icon)
        }
        if (position == selectedPosition) {
            holder.itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.GONE
        }
    }
}
