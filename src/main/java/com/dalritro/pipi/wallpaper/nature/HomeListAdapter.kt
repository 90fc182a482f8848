/*
 * Binds each home entry to a row built from the item layout, loading its image resource into the
 * cover and setting its title.
 */
package com.dalritro.pipi.wallpaper.nature

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import unnamed.HomeItem
import com.bumptech.glide.Glide

class HomeListAdapter : BaseQuickAdapter<HomeItem,BaseViewHolder>(
    R.layout.item_nature_home_list_1
) {

    override fun convert(
        helper: BaseViewHolder,
        item: HomeItem
    ) {
        // If either view is missing from the row layout, the row is left unbound.
        val ivCover = helper.getViewOrNull<ImageView>(com.dramenex.show.R.id.ivCover)?:return
        val tvTitle = helper.getViewOrNull<TextView>(com.dramenex.show.R.id.tvTitle)?:return
        Glide.with(context)
            .load(item.imageRes)
            .into(ivCover)
        tvTitle.text = item.title
    }
}
