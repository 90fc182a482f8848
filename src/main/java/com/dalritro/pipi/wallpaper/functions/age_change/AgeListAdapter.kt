/*
 * Binds AgeChangeBean items to one of two row layouts chosen by their item type and marks the row
 * at selectedPosition as selected. Only type-1 rows get an icon and text. Every row, whatever its
 * type, gets its selection background and check mark set on each bind.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import unnamed.StringDecoder

class AgeListAdapter :
    BaseMultiItemQuickAdapter<AgeChangeBean, BaseViewHolder>() {

    /**
     * Holds the layout position of the highlighted row. Setting it does not rebind anything, so
     * callers must refresh the affected rows for the highlight to move.
     */
    var selectedPosition = 0

    init {
        // Type 0 is only registered here, and convert fills no content for it.
        addItemType(0, R.layout.item_age_list_adapter_0)
        addItemType(1, R.layout.item_age_list_adapter)
    }

    override fun convert(holder: BaseViewHolder, bean: AgeChangeBean) {
        val position = holder.layoutPosition
        when (bean.itemType) {
            1 -> {
                holder.itemView.findViewById<ImageView>(R.id.imgPhoto).setImageResource(bean.icon)
                holder.itemView.findViewById<TextView>(R.id.tvInfo).text = bean.des
            }
        }
        // These lookups run for both item types, so both layouts need tvInfo and imgSelect. Each
        // branch resets background and visibility, so a recycled holder never keeps another row's
        // selection state.
        if (position == selectedPosition) {
            holder.itemView.findViewById<TextView>(R.id.tvInfo).setBackgroundColor(Color.parseColor(StringDecoder.decode("EnMBBgV4cQ==")))
            holder.itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvInfo).setBackgroundColor(Color.parseColor(StringDecoder.decode("EnN/cQZ9cQ==")))
            holder.itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.GONE
        }
    }
}
