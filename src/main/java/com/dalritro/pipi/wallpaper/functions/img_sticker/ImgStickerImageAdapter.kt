/*
 * Binds sticker thumbnails into a load-more list and highlights one row chosen by index. Rows get
 * the selected background when their layout position equals selectedPosition; otherwise their
 * background is transparent.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean

import unnamed.ImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule

class ImgStickerImageAdapter : BaseQuickAdapter<ImgStickerBean, BaseViewHolder>(R.layout.item_img_sticker_detail_image),
    LoadMoreModule {
    /**
     * Starts at 0, so the first row is highlighted until a caller changes it.
     */
    private var selectedPosition = 0
    /**
     * Only stores the index; rows already on screen keep their old background until they are bound
     * again.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
    }

    fun getSelectedPosition(): Int = selectedPosition

    override fun convert(holder: BaseViewHolder, item: ImgStickerBean) {
        if (holder.layoutPosition == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.bg_item_img_sticker_select)
        } else {
            holder.itemView.setBackgroundResource(R.color.transparent)
        }

        val mImage = holder.itemView.findViewById<ImageView>(R.id.ivCover)
        // A null thumbUrl is passed on as an empty string.
        ImageLoader.loadImage(mImage, item.thumbUrl ?: "")
    }

    /**
     * Rebinds every row, which clears the old highlight and draws the new one.
     */
    fun setSelectedPositionAndRefresh(it: Int) {
        selectedPosition = it
        notifyDataSetChanged()
    }
}
