/*
 * Binds home banner items, showing a Lottie animation or a static image depending on the thumbnail
 * URL. Each branch sets the visibility of both views and stops or starts the animation, because
 * recycled holders keep the state of the item they showed before.
 */
package com.dalritro.pipi.wallpaper.home.adapter

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.HomeBannerBean
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class HomeBannerAdapter : BaseQuickAdapter<HomeBannerBean, BaseViewHolder>(R.layout.item_home_top_banner_list, null) {

    override fun convert(holder: BaseViewHolder, bean: HomeBannerBean) {
        val url = bean.thumbUrl

        // The prefix check runs on the lowercased URL, so case does not matter. Only matching URLs
        // are loaded as Lottie animations from the network.
        if (url.lowercase().startsWith(StringDecoder.decode("H19KXFg="))) {
            val anim = holder.getView<LottieAnimationView>(R.id.animCover)
            anim.setAnimationFromUrl(url)
            anim.visibility = View.VISIBLE
            anim.playAnimation()
            holder.getView<ImageView>(com.dramenex.show.R.id.ivCover).visibility = View.GONE
        } else {
            holder.getView<LottieAnimationView>(R.id.animCover).run {
                // Stops an animation left running by an earlier item in this holder before it is
                // hidden.
                cancelAnimation()
                visibility = View.GONE
            }

            holder.getView<ImageView>(com.dramenex.show.R.id.ivCover).run {
                visibility = View.VISIBLE
                // Glide is tied to the adapter's context, so its lifecycle governs this request.
                Glide.with(this@HomeBannerAdapter.context).load(url).into(this)
            }
        }
    }
}
