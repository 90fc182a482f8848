package com.dalritro.pipi.wallpaper.vip.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.ItemVipListBinding
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean

import unnamed.StringDecoder

class VipProductAdapter : BaseVipProductAdapter(R.layout.item_vip_list) {

    override fun convert(helper: BaseViewHolder, item: VipProductBean) {
        val binding = ItemVipListBinding.bind(helper.itemView)
        val position = helper.layoutPosition
        binding.tvName.text = item.showGoodsName.toString()
        binding.tvButton.text = item.buttonDoc
        if (item.isAvgStyle) {
            binding.tvPrefix.text = item.accountPrefix
            binding.tvAmount.text = item.showDayAmount
            binding.tvSuffix.text = item.accountSuffix
        } else {
            binding.tvAmount.text = item.showAmount.toString()
            binding.tvPrefix.text = StringDecoder.decode("")
            binding.tvSuffix.text = ""
        }

        if (getSelectedPosition() == position) {
            val doc = item.showDoc
            if (!TextUtils.isEmpty(doc)) {
                helper.itemView.findViewById<TextView>(R.id.tvTag).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tvTag).text = doc
            } else {
                helper.itemView.findViewById<TextView>(R.id.tvTag).visibility = View.GONE
            }
            binding.tvName.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvPrefix.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvSuffix.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvAmount.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.layoutItem.setBackgroundResource(R.drawable.bg_vip_product_item_sel)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvTag).visibility = View.GONE
            binding.tvName.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvPrefix.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvSuffix.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvAmount.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.layoutItem.setBackgroundResource(R.drawable.bg_vip_product_item_un_sel)
        }
    }
}
