/*
 * Shows one picked photo through the matting view over a chosen background, and saves the composed
 * preview to the gallery. The media comes from the launch intent or from the picker and goes to
 * the view model through submitMedia. The view model answers through three LiveData streams:
 * loading toggles the spinner, message shows a toast, and bitmap goes to postBitmap for the
 * matting view. A row of six items sets the background image, and the save button captures
 * ivPreview as a bitmap. The processing flag is shared with the view model: the add callback sets
 * it before picking, and postBitmap clears it.
 */
package com.dramenex.show.nature.landscape

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.annotation.Keep

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.luck.picture.lib.entity.LocalMedia
import com.quaronia.nature.imagematting.stickerview.NatureImageMattingView
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.brimelor.wallpaper.base.expand.setThrottledClickListener
import com.dramenex.show.R
import com.dalritro.pipi.wallpaper.databinding.DramenexActivityLandscapePortraitBinding
import com.dalritro.pipi.wallpaper.databinding.DramenexItemPlayWayEditBinding

import unnamed.DecorationInitializer
import unnamed.DensityUtil
import unnamed.ImageLoader
import unnamed.MattingRequest
import unnamed.MediaPickCallback
import unnamed.MediaPicker
import unnamed.MediaSaver2
import unnamed.RoundSelectorDrawable
import unnamed.StringDecoder
import unnamed.ToastUtil2

class DrameNexLandscapePortraitActivity :
    BaseNatureActivity<DramenexActivityLandscapePortraitBinding, DrameNexLandscapePortraitVM>() {

    companion object Launcher {
        /**
         * start and initPage must use this same key, or initPage finds no extra and submits
         * nothing.
         */
        private val mediaExtraKey = StringDecoder.decode("XVpaUlp0VVZaVA==")

        fun start(context: Context, media: LocalMedia) {
            val intent = Intent(context, DrameNexLandscapePortraitActivity::class.java)
            intent.putExtra(mediaExtraKey, media)
            context.startActivity(intent)
        }
    }

    /**
     * Each item pairs a thumbnail resource for its row with the background resource that fills
     * ivBgPreview when the row is chosen.
     */
    @Keep
    data class Item(
        val previewId: Int,
        val bgId: Int,
    )

    /**
     * Index into the list models. It starts at 0 to match the first item's background, which
     * setupTypeList loads at the end.
     */
    private var selectedPosition = 0

    private fun showLoading() {
        // The running animation is cleared first, so a second call restarts the spin instead of
        // stacking animations.
        binding.ivLoading.clearAnimation()

        val rotate = AnimationUtils.loadAnimation(this, R.anim.kpis)
        rotate.interpolator = LinearInterpolator()
        binding.ivLoading.startAnimation(rotate)

        binding.loadingLayout.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.ivLoading.clearAnimation()
        binding.loadingLayout.visibility = View.GONE
    }

    private fun setupTypeList() {
        binding.rvTypes.linear().divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(DensityUtil.dp(12, this@DrameNexLandscapePortraitActivity))
        }.setup {
            addType<Item>(R.layout.dramenex_item_play_way_edit)
            onClick(R.id.iv_preview_holder) {
                // A tap on the row that is already selected does nothing, which avoids needless
                // rebinds and reloads.
                if (this@DrameNexLandscapePortraitActivity.selectedPosition == layoutPosition) return@onClick
                val oldPos = this@DrameNexLandscapePortraitActivity.selectedPosition
                this@DrameNexLandscapePortraitActivity.selectedPosition = layoutPosition
                // Both rows are rebound so that onBind redraws the highlight. Moving from 0 to 2,
                // for example, rebinds row 0 without the highlight and row 2 with it.
                this@setup.notifyItemChanged(oldPos)
                this@setup.notifyItemChanged(layoutPosition)
                val item = getModel<Item>()
                ImageLoader.load(binding.ivBgPreview, item.bgId, DensityUtil.dp(16, context))
            }
            onBind {
                val itemBinding =
                    DramenexItemPlayWayEditBinding.bind(itemView)
                itemBinding.tvEditItemName.visibility = View.GONE
                val item = getModel<Item>()
                ImageLoader.load(
                    itemBinding.ivPreviewHolder,
                    item.previewId,
                    DensityUtil.dp(12, context)
                )
                // The highlight comes from comparing the shared selectedPosition with this row's
                // position, so it stays right after rows are recycled.
                val isSelected = this@DrameNexLandscapePortraitActivity.selectedPosition == layoutPosition
                itemBinding.viewSelect.visibility = if (isSelected) View.VISIBLE else View.GONE
                itemBinding.viewSelect.background = RoundSelectorDrawable(isSelected)
            }
        }.models =
            mutableListOf(
                Item(R.mipmap.pjgw, R.mipmap.pjns),
                Item(R.mipmap.pjh_, R.mipmap.pjw3),
                Item(R.mipmap.pjis, R.mipmap.pj_3),
                Item(R.mipmap.pj33, R.mipmap.pjss),
                Item(R.mipmap.wcp6, R.mipmap.wceu),
                Item(R.mipmap.wcl9, R.mipmap.wcon),
            )
        // Show the background of the first type initially
        val firstItem = binding.rvTypes.models?.first() as Item
        ImageLoader.load(binding.ivBgPreview, firstItem.bgId, DensityUtil.dp(16, this))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showResultBitmap(bitmap: Bitmap?) {
        // A null bitmap is ignored, so the spinner and placeholder keep their current state.
        bitmap?.let {
            binding.viewPlaceholder.visibility = View.GONE
            hideLoading()
            postBitmap(it)
            viewModel.enabled = false
        }
    }

    private fun onLoadingChanged(value: Boolean) {
        if (value) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun postBitmap(bitmap: Bitmap, action: Boolean = false) {
        // post runs the block from the view's message queue, after work already queued on the UI
        // thread.
        binding.imageMattingView.post {
            val mattingRequest = MattingRequest(
                this,
                bitmap,
                bitmap.width,
                bitmap.height,
                action,
            )
            // processing is true only after the replace callback's onAddClick. That picked image
            // clears the selection, and the flag is reset. Any other image resets the selection
            // instead.
            if (viewModel.processing) {
                binding.imageMattingView.clearSelection()
                binding.imageMattingView.renderMatting(
                    mattingRequest
                )
                viewModel.processing = false
            } else {
                binding.imageMattingView.resetSelection()
                binding.imageMattingView.renderMatting(
                    mattingRequest
                )
            }
        }
    }

    private fun onMessage(text: String) {
        ToastUtil2.show(text, this)
        // When no elements remain, the placeholder comes back so a tap on it can start a new pick.
        if (binding.imageMattingView.elementList.isEmpty()) {
            binding.viewPlaceholder.visibility = View.VISIBLE
        }
    }

    private fun onAddClick(view: View) {
        pickMedia()
    }

    private fun pickMedia() {
        MediaPicker.pick(this, object : MediaPickCallback {
            // A cancelled pick changes nothing, and the spinner is not shown.
            override fun cancel() {}

            override fun onResult(media: LocalMedia) {
                // The spinner starts here, and the view model's loading and bitmap updates later
                // hide it.
                showLoading()
                viewModel.submitMedia(media)
            }
        })
    }

    private fun onSaveClick(view: View) {
        saveResult()
    }

    private fun saveResult() {
        val elements = binding.imageMattingView.elementList
        // With no elements there is nothing to save, so a toast is shown and no capture is made.
        if (elements.isEmpty()) {
            ToastUtils.showShort(StringDecoder.decode("2ZqO1rOx1oWI0LuV3YmM3LO91qW/0Yau05So"))
            return
        }
        // Clearing the selection before capture means the saved image is taken with no element
        // selected.
        binding.imageMattingView.resetSelection()
        val bitmap = ConvertUtils.view2Bitmap(binding.ivPreview)
        // One of two toasts is shown, depending on the boolean from saveResultBitmapToGallery.
        if (MediaSaver2.saveBitmapToGallery(
                this,
                bitmap
            )
        ) {
            ToastUtils.showShort(StringDecoder.decode("1Yqk1puh1rqj0Luq"))
        } else {
            ToastUtils.showShort(StringDecoder.decode("1Yqk1puh1ZaC3YWQ"))
        }
    }

    override fun initPage(bundle: Bundle?) {
        DecorationInitializer.setup(this, false)
        // The extra may be absent. Then nothing loads, and the user starts from the placeholder.
        val localMedia = intent.getParcelableExtra<LocalMedia>(mediaExtraKey)
        localMedia?.let {
            showLoading()
            viewModel.submitMedia(it)
        }

        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvSave.setThrottledClickListener { onSaveClick(it) }
        binding.viewPlaceholder.setOnClickListener { onAddClick(it) }
        binding.imageMattingView.setNeedAutoUnSelect(false)

        binding.imageMattingView.setOnReplaceClickCallBack(object :
            NatureImageMattingView.OnReplaceClickCallBack {
            override fun onItemRemoved() {

            }

            override fun onItemMoved() {

            }

            override fun onItemSelected() {

            }

            // When number is above 1, every element is cleared. Otherwise only a toast is shown,
            // and the view is left unchanged.
            override fun onReplaceClick(number: Int) {
                if (number > 1) {
                    binding.imageMattingView.clearAll()
                } else {
                    ToastUtil2.show(
                        StringDecoder.decode("2bKK1oao1I2u0qSs3Yu23YiY14+L0Lq806CSTA=="),
                        this@DrameNexLandscapePortraitActivity
                    )
                }
            }

            override fun onAddClick() {
                // The flag must be set before the picker opens, so that the bitmap this pick
                // yields takes the clearSelection branch in postBitmap.
                viewModel.processing = true
                pickMedia()
            }
        })


        // The three observers are tied to this activity's lifecycle and drive the spinner, the
        // toasts and the rendered result.
        viewModel.loading.observe(this) {
            onLoadingChanged(it)
        }

        viewModel.message.observe(this) {
            onMessage(it)
        }

        viewModel.bitmap.observe(this) {
            showResultBitmap(it)
        }
        // The list is built last, after the listeners and observers are registered. It loads the
        // first background itself.
        setupTypeList()
    }
}
