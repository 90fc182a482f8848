package com.dramenex.show.nature.playway

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.entity.LocalMedia
import com.quaronia.nature.enums.CommonPlayWayItemSaveState
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.dramenex.show.nature.playway.adapter.DrameNexPlayWayEditItemAdapter
import com.dramenex.show.nature.playway.vm.DrameNexPlayWayEditVM
import com.dalritro.pipi.wallpaper.databinding.DramenexActivityPlayWayEditBinding

import unnamed.DensityUtil
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.ToastUtil2

/**
 * 功能编辑页面 Activity
 */
class DrameNexPlayWayEditActivity : BaseNatureActivity<DramenexActivityPlayWayEditBinding, DrameNexPlayWayEditVM>() {

    companion object Companion {
        @JvmField
        val EXTRA_MEDIA = StringDecoder.decode("")
        @JvmField
        val EXTRA_TYPE = StringDecoder.decode("")

        fun start(
            context: Context,
            media: LocalMedia,
            type: DrameNexPlaywayItemType
        ) {
            val intent = Intent(context, DrameNexPlayWayEditActivity::class.java).apply {
                putExtra(EXTRA_MEDIA, media)
                putExtra(EXTRA_TYPE, type)
            }
            context.startActivity(intent)
        }
    }

    private var typeAdapter: DrameNexPlayWayEditItemAdapter? = null
    private var progressAnimator: ObjectAnimator? = null
    private var currentType: DrameNexPlaywayItemType? = null

    override fun initPage(saveInstanceState: Bundle?) {
        setupProgressAnimator()
        initObservers()
        initListeners()

        val media = intent.getParcelableExtra<LocalMedia>(EXTRA_MEDIA)
        val type = intent.getSerializableExtra(EXTRA_TYPE) as DrameNexPlaywayItemType
        currentType = type

        when(type.type) {
            1 -> binding.tvTitle.text =StringDecoder.decode("")
            2 -> binding.tvTitle.text =StringDecoder.decode("")
            else -> binding.tvTitle.text =StringDecoder.decode("")
        }

        viewModel.setOriginImage(currentType ?: DrameNexPlaywayItemType.PHOTO_CONVERT, media)
        viewModel.updateItemList(currentType ?: DrameNexPlaywayItemType.PHOTO_CONVERT)
    }

    private fun setupProgressAnimator() {
        progressAnimator = ObjectAnimator.ofInt(binding.pbLoading, StringDecoder.decode(""), 0, 9900).apply {
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                binding.tvLoadingProgress.text = "${progress / 100}%"
            }
            duration = 5000
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun initObservers() {
        viewModel.loading.observe(this) { isLoading ->
            setLoadingVisible(isLoading)
        }

        viewModel.message.observe(this) { message ->
            ToastUtil2.show(message, this)
        }

        viewModel.resultImage.observe(this) { result ->
            if (viewModel.isValidPath(result)) {
                Glide.with(this)
                    .asDrawable()
                    .load(result)
                    .into(binding.ivExhibit)
            } else {
                Glide.with(this)
                    .asDrawable()
                    .load(Base64.decode(result, Base64.NO_WRAP))
                    .into(binding.ivExhibit)
            }
        }

        viewModel.itemList.observe(this) { list ->
            setupTypeList(list)
        }

        viewModel.saveState.observe(this) { state ->
            when (state) {
                CommonPlayWayItemSaveState.SUCCESS -> ToastUtil2.show(StringDecoder.decode(""), this)
                CommonPlayWayItemSaveState.FAILED -> ToastUtil2.show(StringDecoder.decode(""), this)
                CommonPlayWayItemSaveState.SAVED -> ToastUtil2.show(StringDecoder.decode(""), this)
                else -> {}
            }
        }

        viewModel.selectedIndex.observe(this) { index ->
            if (index >= 0) {
                typeAdapter?.setSelectedPosition(index)
            }
        }
    }

    private fun setupTypeList(list: List<DrameNexPlaywayItemType>) {
        val layoutManager = LinearLayoutManager(
            binding.rvTypeList.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvTypeList.layoutManager = layoutManager
        binding.rvTypeList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = DensityUtil.dp2px(4, binding.rvTypeList.context)
            }
        })

        val adapter = DrameNexPlayWayEditItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (!viewModel.isSelected(item)) {
                    viewModel.selectType(item)
                    setSelectedPosition(position)
                }
            }
        }
        binding.rvTypeList.adapter = adapter
        adapter.setList(list)
        typeAdapter = adapter
    }

    private fun setLoadingVisible(isLoading: Boolean) {
        if (isLoading) {
            binding.clLoading.visibility = View.VISIBLE
            progressAnimator?.start()
        } else {
            progressAnimator?.cancel()
            binding.clLoading.visibility = View.GONE
        }
    }

    private fun initListeners() {
        binding.tvSaveBtn.setOnClickListener {
            when {
                viewModel.isLoading() -> ToastUtil2.show(StringDecoder.decode(""), this)
                viewModel.needsSave() -> {
                    ToastUtil2.show(StringDecoder.decode(""), this)
                    viewModel.save()
                }
                else -> ToastUtil2.show(StringDecoder.decode(""), this)
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
