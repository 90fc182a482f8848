/*
 * Binds a paged home list that mixes material cards with two kinds of ad slots.
 * BaseMultiItemQuickAdapter picks a layout from each item's itemType, and convert sends each
 * holder to the binder for that type. Type 0 uses a layout chosen from the scene at construction.
 * Types 1 and 2 share one ad layout but load different ad tags.
 */
package com.dalritro.pipi.wallpaper.home.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.AdLoader2
import unnamed.ImageLoader
import unnamed.ItemTypeProvider
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.ViewGroupUtils

/**
 * The layout is chosen only in init, so assigning scene later does not change which layout type 0
 * uses.
 */
class EffectListAdapter(private var mActivity: Activity, var scene: FunctionScene = FunctionScene.UNKNOWN) :
    BaseMultiItemQuickAdapter<ItemTypeProvider, BaseViewHolder>(null), LoadMoreModule {

    init {
        when (scene) {
            FunctionScene.PORTRAIT_DRIVER -> {
                addItemType(0, R.layout.item_home_tab_list_for_portrait_driver)
            }
            else -> {
                addItemType(0, R.layout.item_home_tab_list)
            }
        }
        // The two ad types share a layout and differ only by the AdTag passed in convert.
        addItemType(1, R.layout.item_home_tab_list_type_ad)
        addItemType(2, R.layout.item_home_tab_list_type_ad)
    }

    private fun bindMaterial(holder: BaseViewHolder, bean: MaterialBean) {
        val ivCover = holder.getView<ImageView>(com.dramenex.show.R.id.ivCover)
        // A null thumbUrl is passed as an empty string, and the same placeholder drawable is given
        // for both image arguments.
        ImageLoader.load(ivCover, bean.thumbUrl ?: "", R.mipmap.img_defalut_item_placeholder, R.mipmap.img_defalut_item_placeholder)

        // Only vipStatus 1 shows the tag, and any other value hides it. Both states are set
        // because holders are recycled.
        holder.itemView.findViewById<ImageView>(R.id.imgVipTag).visibility = if (bean.vipStatus == 1) View.VISIBLE else View.GONE
    }

    private fun bindAd(holder: BaseViewHolder, ad: AdTag) {
        val container = holder.itemView.findViewById<FrameLayout>(R.id.adContainer)
        // Clears any ad left in a recycled holder before the next one is loaded.
        container.removeAllViews()
        // Loading is posted to the container's queue, and holder.layoutPosition is read when the
        // post runs, not at bind time.
        container.post {
            AdLoader2.Builder(ad)
                .extra(holder.layoutPosition)
                .container(ViewGroupUtils.toAdContainer(container))
                .timeout()
                .build()
                .show(mActivity)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ItemTypeProvider) {
        when (item.itemType) {
            // Assumes every type-0 item is a MaterialBean. Any other class throws
            // ClassCastException. An itemType outside 0 to 2 gets no binding.
            0 -> bindMaterial(holder, item as MaterialBean)

            1 -> bindAd(holder, AdTag.AD_33002)
            2 -> bindAd(holder, AdTag.AD_33003)
        }
    }
}
