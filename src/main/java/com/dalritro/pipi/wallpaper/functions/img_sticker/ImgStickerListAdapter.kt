/*
 * Binds each sticker's thumbnail into a list row and supports load-more paging through
 * LoadMoreModule.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import unnamed.loadImage

class ImgStickerListAdapter :
    BaseQuickAdapter<ImgStickerBean, BaseViewHolder>(R.layout.item_list_img_sticker), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ImgStickerBean) {
        val ivCover = holder.itemView.findViewById<ImageView>(R.id.ivCover)
        // A null thumbUrl is replaced, so loadImage always gets a non-null argument.
        ivCover.loadImage(item.thumbUrl ?: "")
    }
}
