/*
 * Shows a list of avatar material items and opens the edit screen when an item is tapped. Two
 * strings passed to newInstance are copied into the view model in initView before the list is set
 * up. The refresh callback then calls viewModel.fetchList(index) and feeds the result to addData.
 * Taps, scroll stops and item exposure are all sent through reportEvent, with the item's name as
 * the label where one applies.
 */
package com.dalritro.pipi.wallpaper.functions.last_name_avatar.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.嚫垜垜嚫垜曓渆曓
import com.drake.net.utils.垜垜嚫渆曓渆垜嚫嚫曓
import com.brimelor.wallpaper.base.BaseNatureFragment
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.FragmentLastNameAvatarListBinding
import com.dalritro.pipi.wallpaper.databinding.ItemFragmentLastNameAvatarListBinding
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.bean.LastNameAvatarMaterial
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.edit.LastNameAvatarEditActivity
import com.dalritro.pipi.wallpaper.home.ItemExposureOnScrollListener

import unnamed.DensityUtil
import unnamed.EventTracker3
import unnamed.ImageLoader
import unnamed.StringDecoder

class LastNameAvatarListFragment : BaseNatureFragment<FragmentLastNameAvatarListBinding, LastNameAvatarListFragVM>() {

    companion object {
        private val argFirst = StringDecoder.decode("UlRNVlFWQktwWlVQ")
        private val argSecond = StringDecoder.decode("UlRNVlFWQkt9VFxQ")

        /**
         * The two values are stored under argFirst and argSecond, the same keys initView reads
         * back, so both sides must use the same keys.
         */
        fun newInstance(first: String, second: String): LastNameAvatarListFragment {
            return LastNameAvatarListFragment().apply {
                arguments = Bundle().apply {
                    putString(argFirst, first)
                    putString(argSecond, second)
                }
            }
        }

    }

    /**
     * The listener's base class uses getItemCount and getExposureInfo to find items, then calls
     * onItemExposed with the name from a pair whose first value is true.
     */
    private val itemExposureOnScrollListener = object : ItemExposureOnScrollListener<String>() {
        override fun onItemExposed(index: Int, itemName: String) {
            // Failures here are printed rather than thrown, so a reporting error does not break
            // scroll handling.
            try {
                reportEvent(StringDecoder.decode("1IW42qub"), StringDecoder.decode("166k1rOw"), itemName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getExposureInfo(index: Int): Pair<Boolean, String> {
            // getModel throws if the index is out of range or the model is not a
            // LastNameAvatarMaterial; the result is then (false, "").
            return try {
                val data =
                    binding.recyclerView.bindingAdapter.getModel<LastNameAvatarMaterial>(index)
                Pair(true, data.name)
            } catch (_: Exception) {
                Pair(false, "")
            }
        }

        override fun getItemCount(): Int {
            // models is null before the first load, which counts as zero items.
            return binding.recyclerView.bindingAdapter.models?.size ?: 0
        }

    }

    override fun initView() {
        reportEvent(action = StringDecoder.decode("166k1rOw"))
        // If the fragment was built without arguments, the view model keeps its own defaults; a
        // missing key becomes an empty string.
        arguments?.let {
            viewModel.keyword = it.getString(argFirst) ?: ""
            viewModel.sortOrder = it.getString(argSecond) ?: ""
        }
        initList()
    }

    override fun initData() {
        binding.refreshLayout.垜曓渆曓嚫嚫嚫渆垜()
    }

    private fun initList() {
        // Two 8 dp dividers, one vertical and one horizontal, put equal gaps between items in both
        // directions.
        binding.recyclerView.嚫垜垜嚫垜曓渆曓(2).divider {
            setDivider(DensityUtil.dp2px(8, requireContext()))
            orientation = DividerOrientation.VERTICAL
        }.divider {
            setDivider(DensityUtil.dp2px(8, requireContext()))
            orientation = DividerOrientation.HORIZONTAL
        }.setup {
            // LastNameAvatarMaterial is the only registered type, and the casts in the click and
            // bind blocks below rely on that.
            addType<LastNameAvatarMaterial>(R.layout.item_fragment_last_name_avatar_list)
            // The tap is reported with the item's name first, then the edit activity is launched
            // with the same model.
            嚫嚫垜嚫垜(R.id.csl_item) {
                reportEvent(
                    StringDecoder.decode("1IW42qub"),
                    StringDecoder.decode("1reA1rGC"),
                    (this.渆嚫曓渆嚫垜嚫() as LastNameAvatarMaterial).name
                )
                LastNameAvatarEditActivity.launch(this.渆曓垜渆(), this.渆嚫曓渆嚫垜嚫() as LastNameAvatarMaterial)
            }
            渆嚫曓曓垜曓垜垜渆 {
                val binding = ItemFragmentLastNameAvatarListBinding.bind(itemView)
                val item = 渆嚫曓渆嚫垜嚫() as LastNameAvatarMaterial
                // The 12 dp value is converted to pixels for the current context before it is
                // passed to the loader.
                ImageLoader.loadImage(binding.ivImage, item.thumbUrl, DensityUtil.dp2px(12, requireContext()))

                /**
                 * 是否是VIP专享：0 否 1 是
                 */
                val vip = item.vipStatus == 1
                // Only vipStatus 1 shows the badge; 0 or any other value hides it with GONE, so it
                // takes no space.
                binding.tvVip.visibility = if (vip) View.VISIBLE else View.GONE
            }
        }
        binding.refreshLayout.onRefresh {
            垜垜嚫渆曓渆垜嚫嚫曓 {
                // fetchList receives the index in scope of the refresh block; the pair's first
                // element is the data added, and its second is what addData's lambda returns.
                val result = viewModel.fetchList(index)
                addData(result.first) { result.second }
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is reported, so one event is sent each time scrolling stops;
                // dragging and settling are ignored.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        reportEvent(action = StringDecoder.decode("146o1ryR"))
                    }
                }
            }

        })
        binding.recyclerView.addOnScrollListener(itemExposureOnScrollListener)
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLastNameAvatarListBinding {
        // false keeps the view unattached, because the fragment returns it for the framework to
        // attach.
        return FragmentLastNameAvatarListBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every event goes out under the same fixed names, with label passed as option; arguments left
     * out are sent as empty strings.
     */
    private fun reportEvent(
        event: String = "",
        action: String = "",
        label: String = ""
    ) {
        EventTracker3.sendEvent(
            StringDecoder.decode("UENYR1dLb0JbWkVa"),
            EventTracker3.level3Event(
                StringDecoder.decode("1JKq1Ya21ZaH0LK6"),
                StringDecoder.decode("1L2u25eR2ZOG"),
                event,
                action,
                option = label
            )
        )
    }

}
