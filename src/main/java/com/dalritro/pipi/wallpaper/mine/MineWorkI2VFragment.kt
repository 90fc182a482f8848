/*
 * Shows the user's image-to-video works in a list inside a refresh layout, lets items be selected
 * and deleted, and opens finished works on a result page. Each refresh calls
 * viewModel.fetchPage(index) and appends the returned items to the adapter. Selection state is
 * kept in the view model by item id; click handlers and onBind both read it from there. The delete
 * dialog and the view model's dataChanged stream both end in refreshLayout.垜曓渆曓嚫嚫嚫渆垜().
 * I2VHelper's finish listener is set in initData and cleared in onDestroy, so the two calls must
 * stay paired.
 */
package com.dalritro.pipi.wallpaper.mine

import android.graphics.Color
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.嚫垜垜嚫垜曓渆曓
import com.drake.net.utils.scope
import com.brimelor.wallpaper.base.BaseNatureFragment
import com.brimelor.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.FragmentMineWorkI2vBinding
import com.dalritro.pipi.wallpaper.databinding.ItemMineWorkListI2vBinding
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResultVideo
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VWorkItem
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VHelper
import com.dalritro.pipi.wallpaper.functions.img2video.page.I2VResultActivity
import com.dalritro.pipi.wallpaper.mine.dialog.MineWorkDeleteDialog
import com.dalritro.pipi.wallpaper.mine.vm.MineWorkI2VVM
import kotlinx.coroutines.launch
import unnamed.DensityUtil
import unnamed.EventTracker3 as EventTracker
import unnamed.ImageLoader
import unnamed.PopupBuilder
import unnamed.StringDecoder

class MineWorkI2VFragment : BaseNatureFragment<FragmentMineWorkI2vBinding, MineWorkI2VVM>() {

    /**
     * The listener registered in initData captures this fragment's binding, so it is set to null
     * here so that later finish events from I2VHelper no longer reach a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        I2VHelper.setFinishListener(null)
    }

    override fun initView() {
        setupList()
        binding.btnBack.setOnClickListener { onBackClick() }
        binding.btnDelete.setOnClickListener { onDeleteClick() }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; the Boolean
        // is passed on but onDataChanged does not read it.
        viewModel.dataChanged().observe(viewLifecycleOwner) { dataChanged ->
            onDataChanged(dataChanged)
        }
    }

    override fun initData() {
        I2VHelper.setFinishListener {
            // post puts the call on the refresh layout's message queue, so it runs on the UI
            // thread whichever thread the helper calls the listener from.
            binding.refreshLayout.post {
                binding.refreshLayout.垜曓渆曓嚫嚫嚫渆垜()
            }
        }
        // Called directly once here, not only when the helper reports a finished task.
        binding.refreshLayout.垜曓渆曓嚫嚫嚫渆垜()
    }

    private fun onBackClick() {
        EventTracker.track(
            StringDecoder.decode("XFBmQ1deVQ=="),
            EventTracker.buildEvent(
                StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                StringDecoder.decode("172o1Ky91I+v0KK0"),
                StringDecoder.decode("1Im51pGy1bqF0Yyp"),
                StringDecoder.decode("1reA1rGC"),
                source = StringDecoder.decode("1K6H1KKm2JW13JOk")
            )
        )
        // Finishes the whole host activity instead of just removing this fragment.
        requireActivity().finish()
    }

    private fun onDeleteClick() {
        EventTracker.track(
            StringDecoder.decode("XFBmQ1deVQ=="),
            EventTracker.buildEvent(
                StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                StringDecoder.decode("172o1Ky91I+v0KK0"),
                StringDecoder.decode("1pSX25id1bqT3KiR"),
                StringDecoder.decode("1reA1rGC"),
                source = StringDecoder.decode("1K6H1KKm2JW13JOk")
            )
        )
        
        // The click is tracked even when nothing is selected; the dialog only opens when the view
        // model reports at least one selected item.
        if (!viewModel.isAnySelected()) return

        MineWorkDeleteDialog(
            requireContext(),
            PageTag(StringDecoder.decode("172o1Ky91I+v0KK0"))
        ) { result ->
            when (result) {
                // Only a result of 0 deletes the selection; any other value closes the dialog and
                // changes nothing.
                0 -> viewModel.deleteSelected()
                else -> {}
            }
        }.also { dialog ->
            PopupBuilder.Builder(requireContext()).asCustom(dialog).show()
        }
    }

    private fun onDataChanged(dataChanged: Boolean) {
        binding.refreshLayout.垜曓渆曓嚫嚫嚫渆垜()
    }

    private fun setupList() {
        // Two dividers are stacked: 8dp for the horizontal orientation and 12dp for the vertical
        // one, both converted to pixels with the list's context.
        binding.recyclerView.嚫垜垜嚫垜曓渆曓(2).divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(DensityUtil.dpToPx(8, binding.recyclerView.context))
        }.divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(DensityUtil.dpToPx(12, binding.recyclerView.context))
        }.setup {
            addType<I2VWorkItem>(R.layout.item_mine_work_list_i2v)

            // Clicks on the cover branch on 曓渆曓嚫垜曓曓嚫嚫(), the same check that isEditMode reads from
            // the adapter.
            嚫嚫曓垜(R.id.iv_cover) {
                val item = getModel<I2VWorkItem>()
                if (曓渆曓嚫垜曓曓嚫嚫()) {
                    viewModel.toggleSelect(item.id)
                    // The view model is toggled first and setChecked is then given the view
                    // model's new state, so the adapter's checked state cannot drift from the
                    // selection used for deletion.
                    setChecked(layoutPosition, viewModel.isSelected(item.id))
                } else {
                    EventTracker.track(
                        StringDecoder.decode("XFBmQ1deVQ=="),
                        EventTracker.buildEvent(
                            StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                            StringDecoder.decode("172o1Ky91I+v0KK0"),
                            StringDecoder.decode("1IW42qub"),
                            StringDecoder.decode("1reA1rGC"),
                            source = StringDecoder.decode("1K6H1KKm2JW13JOk")
                        )
                    )
                    // Only finished works (status 1) open the result page
                    if (item.status != 1) return@嚫嚫曓垜
                    launchResultPage(item)
                }
            }

            // Rebinding only the changed position lets onBind redraw that row's ivSelect from the
            // view model.
            垜嚫嚫嚫嚫嚫曓 { position, _, _ ->
                notifyItemChanged(position)
            }

            onBind {
                val item = getModel<I2VWorkItem>()
                val itemBinding = ItemMineWorkListI2vBinding.bind(itemView)
                
                val cover = itemBinding.ivCover
                // Rows are recycled, so the previous item's cover is cleared before the status
                // branch; a processing item (status 0) would otherwise keep another work's image.
                cover.setImageDrawable(null)
                cover.scaleType = ImageView.ScaleType.CENTER_CROP
                // The outline is computed from the view's current size on each call, so the 12dp
                // rounded corners still fit after resizing; clipToOutline below is what applies it
                // to the drawn image.
                cover.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, DensityUtil.dpToPxF(12, view.context))
                    }
                }
                cover.clipToOutline = true

                // Example: status 0 shows the processing icon with white text, 1 hides both state
                // views and loads thumbUrl, 2 shows the fail icon with coloured text; any other
                // status only clears the cover.
                when (item.status) {
                    0 -> {
                        itemBinding.ivState.visibility = View.VISIBLE
                        itemBinding.tvState.visibility = View.VISIBLE
                        itemBinding.ivState.setImageResource(R.mipmap.img_fragment_mine_work_i2v_state_processing)
                        itemBinding.tvState.text = StringDecoder.decode("1qGm1b6p1Iqe")
                        itemBinding.tvState.setTextColor(Color.WHITE)
                    }
                    1 -> {
                        itemBinding.ivState.visibility = View.GONE
                        itemBinding.tvState.visibility = View.GONE
                        // The request is sized to 160 by 120 dp in pixels.
                        ImageLoader.with(context)
                            .load(item.thumbUrl)
                            .override(DensityUtil.dpToPx(160, context), DensityUtil.dpToPx(120, context))
                            .into(itemBinding.ivCover)
                    }
                    2 -> {
                        itemBinding.ivCover.setImageDrawable(null)
                        itemBinding.ivState.visibility = View.VISIBLE
                        itemBinding.tvState.visibility = View.VISIBLE
                        itemBinding.ivState.setImageResource(R.mipmap.img_fragment_mine_work_i2v_state_fail)
                        itemBinding.tvState.text = StringDecoder.decode("1qGm1b6p1ZaC3YWQ")
                        itemBinding.tvState.setTextColor(Color.parseColor(StringDecoder.decode("EgMPdXB/dnR1")))
                    }
                    else -> {
                        itemBinding.ivCover.setImageDrawable(null)
                    }
                }

                // The select mark is only visible under the same check used for cover clicks, and
                // its selected state always comes from the view model.
                itemBinding.ivSelect.visibility =
                    if (曓渆曓嚫垜曓曓嚫嚫()) View.VISIBLE else View.GONE
                itemBinding.ivSelect.isSelected = viewModel.isSelected(item.id)
            }

            // Same single-position rebind as the other callback above.
            曓嚫嚫嚫垜嚫 { position, _, _ ->
                notifyItemChanged(position)
            }
        }

        binding.refreshLayout.onRefresh {
            scope {
                // fetchPage returns a pair: first holds the page's items and second is returned to
                // addData through its lambda.
                val result = viewModel.fetchPage(index)
                // The empty view is only shown when the first page has no items
                binding.emptyView.visibility =
                    if (result.first.isEmpty() && index == 1) View.VISIBLE else View.GONE
                addData(result.first) { result.second }
            }
        }
    }

    private fun launchResultPage(item: I2VWorkItem) {
        try {
            // The coroutine runs in the view's lifecycle scope, so the material lookup and the
            // start of the result page end if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                val materialName = I2VHelper.getMaterialNameById(item.materialId)
                // Passes the work's thumbnail and video URLs with the material name looked up from
                // item.materialId.
                I2VResultActivity.startWithoutAutoSave(
                    requireContext(),
                    I2VTaskResultVideo(coverImageUrl = item.thumbUrl, url = item.worksUrl),
                    materialName
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMineWorkI2vBinding.inflate(inflater, container, false)

    fun isEditMode(): Boolean {
        // Reads the mode from the adapter rather than from the view model.
        return binding.recyclerView.bindingAdapter.曓渆曓嚫垜曓曓嚫嚫()
    }

    fun refreshList() {
        // The view model's page state is reset before 嚫嚫渆垜渆() is called on the adapter, and the
        // delete button is then shown only when isEditMode() returns true.
        viewModel.resetPage()
        binding.recyclerView.bindingAdapter.嚫嚫渆垜渆()
        binding.btnDelete.visibility = if (isEditMode()) View.VISIBLE else View.GONE
    }

}
