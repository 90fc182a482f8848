/*
 * Shows four image-style entries in a two-column grid and opens the art filter screen with the
 * tapped entry's title; the grid is wired in setListeners and filled in loadData.
 */
package com.dalritro.pipi.wallpaper.nature

import androidx.recyclerview.widget.GridLayoutManager
import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.art_filter.ArtFilterExecAct
import kotlinx.android.synthetic.main.layout_fragment_home_nature.*
import unnamed.HomeItem
import unnamed.StringDecoder

/**
 * 首页 - 自然
 */
class NatureHomeFragment : BaseFragment() {


    /**
     * Each decoded title doubles as the style value sent on click.
     */
    private val items = arrayListOf<HomeItem>(
        HomeItem(R.mipmap.img_nature_home_list_item_1,StringDecoder.decode("1r2I1bW8")),
        HomeItem(R.mipmap.img_nature_home_list_item_2,StringDecoder.decode("2Ja31a+W")),
        HomeItem(R.mipmap.img_nature_home_list_item_3,StringDecoder.decode("14C425e1")),
        HomeItem(R.mipmap.img_nature_home_list_item_4,StringDecoder.decode("2J6h1Iye")),
    )

    private val adapter = HomeListAdapter()

    override fun getLayoutId() = R.layout.layout_fragment_home_nature

    override fun setListeners() {
        super.setListeners()
        rvList.layoutManager = GridLayoutManager(context,2)
        rvList.adapter = adapter
    }

    override fun loadData() {
        super.loadData()

        adapter.setNewData(items)
        adapter.setOnItemClickListener { _, _, pos ->
            val imageStyle = items[pos].title
            ArtFilterExecAct.start(requireContext(),imageStyle)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
