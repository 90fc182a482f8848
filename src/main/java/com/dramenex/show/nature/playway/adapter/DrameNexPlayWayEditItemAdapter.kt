package com.dramenex.show.nature.playway.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.dramenex.show.R
import com.dramenex.show.nature.playway.DrameNexPlaywayItemType
import com.dalritro.pipi.wallpaper.databinding.DramenexItemPlayWayEditBinding

import unnamed.DensityUtil
import unnamed.ImageLoader
import unnamed.RoundSelectorDrawable
import unnamed.StringDecoder

class DrameNexPlayWayEditItemAdapter :
    BaseQuickAdapter<DrameNexPlaywayItemType, BaseViewHolder>(R.layout.dramenex_item_play_way_edit) {

    private var selectedPosition: Int = 0 // 当前选中的位置


    override fun convert(holder: BaseViewHolder, item: DrameNexPlaywayItemType) {
        val bindItem = DramenexItemPlayWayEditBinding.bind(holder.itemView)

        if (selectedPosition == holder.layoutPosition) {
            bindItem.viewSelect.background = RoundSelectorDrawable(true)
        } else {
            bindItem.viewSelect.background = RoundSelectorDrawable(false)
        }
        bindItem.tvEditItemName.text = item.itemName

        if (holder.layoutPosition == 0) {
            bindItem.ivNotConvertHolder.visibility = View.VISIBLE
            bindItem.ivPreviewHolder.setImageDrawable(null)
            bindItem.ivPreviewHolder.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor(StringDecoder.decode("")))
                .setCornersRadius(DensityUtil.dpToPxFloat(8, context))
                .build()
        } else {
            bindItem.ivNotConvertHolder.visibility = View.GONE
            ImageLoader.loadRoundImage(
                bindItem.ivPreviewHolder,
                getIconResId(item),
                DensityUtil.dpToPx(12, context)
            )
            bindItem.ivPreviewHolder.background = null
        }
    }

    fun setSelectedPosition(position: Int) {
        if (position == this.selectedPosition) return

        val oldSelectedPosition = selectedPosition
        this.selectedPosition = position

        notifyItemChanged(oldSelectedPosition)
        notifyItemChanged(this.selectedPosition)
    }

    private fun getIconResId(item: DrameNexPlaywayItemType): Int {
        val resId = when (item) {
            DrameNexPlaywayItemType.PHOTO_CONVERT -> R.mipmap.wc1_
            DrameNexPlaywayItemType.EARLY_SUMMER -> R.mipmap.wcbw
            DrameNexPlaywayItemType.TOKYO -> R.mipmap.wc2_
            DrameNexPlaywayItemType.ANOTHER_CLEAR -> R.mipmap.wc80
            DrameNexPlaywayItemType.LOVE -> R.mipmap.wc0j
            DrameNexPlaywayItemType.SUMMER_SUN -> R.mipmap.wcc2
            DrameNexPlaywayItemType.THROBBING -> R.mipmap.wcy4
            else -> 0
        }
        return resId
    }
}
