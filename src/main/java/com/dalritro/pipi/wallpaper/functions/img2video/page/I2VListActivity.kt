/*
 * Shows a paged, refreshable list of I2VListItem entries, each with a thumbnail, title and
 * optional vip tag. Tapping an item's image logs an event and opens I2VDetailActivity with that
 * item. Pages come from the view model's fetchList, which the refresh layout calls with its
 * current page index before appending the results. Item binds and each scroll stop are also
 * reported through AppLog under the view model's tag.
 */
package com.dalritro.pipi.wallpaper.functions.img2video.page

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.ActivityI2vListBinding
import com.dalritro.pipi.wallpaper.databinding.ItemActivityI2vListBinding
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem
import com.dalritro.pipi.wallpaper.functions.img2video.vm.I2VListVM
import unnamed.AppLog
import unnamed.DensityUtil
import unnamed.ImageLoader
import unnamed.StringDecoder

class I2VListActivity : BaseNatureActivity<ActivityI2vListBinding, I2VListVM>() {

    private fun setupList() {
        // Items are laid out in a vertical list with 8dp dividers between them.
        binding.rvList.linear()
            .divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(DensityUtil.dpToPx(8, this@I2VListActivity))
            }
            .setup {
                // Only I2VListItem models are registered, and all of them use the same item
                // layout.
                addType<I2VListItem>(R.layout.item_activity_i2v_list)

                R.id.iv_img.嚫嚫曓垜 {
                    // The model at the tapped position is logged by its materialName before the
                    // detail screen opens with it.
                    val data = getModel<I2VListItem>()
                    AppLog.trackEvent(viewModel.tag, StringDecoder.decode("1IW42qub"), data.materialName)
                    I2VDetailActivity.start(context, data)
                }
                onBind {
                    val data = getModel<I2VListItem>()
                    // This runs on every bind, so an item that is recycled and scrolled back into
                    // view is reported again.
                    AppLog.trackShow(viewModel.tag, data.materialName)
                    getBinding<ItemActivityI2vListBinding>().apply {
                        // The image loads with 12dp rounded corners, but the outline below clips
                        // the view at 24dp using its size at the moment the outline is computed.
                        ImageLoader.loadRound(ivImg, data.thumbUrl.trim(), DensityUtil.dpToPx(12, context))
                        ivImg.outlineProvider = object : ViewOutlineProvider() {
                            override fun getOutline(view: View, outline: Outline) {
                                outline.setRoundRect(
                                    0,
                                    0,
                                    view.width,
                                    view.height,
                                    DensityUtil.dpToPxFloat(24, view.context)
                                )
                            }
                        }
                        ivImg.clipToOutline = true
                        tvTitle.text = data.materialName
                        // The tag shows only when vipStatus equals exactly 1, and any other value
                        // hides it.
                        vipTag.isVisible = data.vipStatus == 1
                    }
                }
            }
        binding.refreshLayout.onRefresh {
            scope {
                // The page index is read before the suspending fetch.
                val index = index
                val result = viewModel.fetchList(index)
                // The pair's first part is the page of items, and its second part is returned from
                // the block given to addData.
                addData(result.first) { result.second }
            }
        }

    }

    override fun initViews() {
        binding.refreshLayout.垜曓渆曓嚫嚫嚫渆垜()
    }

    override fun initPage(bundle: Bundle?) {
        // The tag is registered with an empty second argument before the list can send events
        // under it.
        AppLog.initTag(viewModel.tag, "")
        setupList()

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Report the page once scrolling has stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Every return to the idle state reports the page again, not only the first
                    // one.
                    AppLog.trackPage(viewModel.tag)
                }
            }
        })
    }

    override fun isStatusBarLightMode() = false

    companion object {
        /**
         * No extras are put on the intent, so the screen always starts from its first page.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, I2VListActivity::class.java))
        }
    }
}
