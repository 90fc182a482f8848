package com.dalritro.pipi.wallpaper.functions.art_filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.pphappy.show.shelf.widget.tablayoutmediator2.TabLayoutMediator2
import com.dalritro.pipi.wallpaper.R
import kotlinx.android.synthetic.main.act_art_filter.*
import unnamed.ArtFilterCategory
import unnamed.ArtFilterItem
import unnamed.ArtFilterView
import com.bumptech.glide.Glide
import unnamed.MediaPickCallback
import unnamed.PictureSelectHelper
import unnamed.StringDecoder
import unnamed.曓垜渆渆垜

class ArtFilterExecAct : BaseActivity(), ArtFilterView {

    companion object {

        fun start(context: Context, media: LocalMedia) {
            val intent = Intent(context, ArtFilterExecAct::class.java)
            intent.putExtra(StringDecoder.decode(""), media)
            context.startActivity(intent)
        }

        /** Opened from a nature home entry: picks a photo, then opens on the entry's category. */
        fun start(context: Context, openType: String) = openSelector(context, openType)

        fun openSelector(context: Context, openType: String, pageScene: String = StringDecoder.decode("")) {
            if (context !is Activity) return
            PictureSelectHelper.requestPermissionAndOpen(
                activity = context,
                param = PictureSelectHelper.SelectorParams(pageTag = PageTag(StringDecoder.decode(""))),
                callback = object : MediaPickCallback {
                    override fun onMediaPicked(media: LocalMedia) {
                        val intent = Intent(context, ArtFilterExecAct::class.java)
                        intent.putExtra(StringDecoder.decode(""), media)
                        intent.putExtra(StringDecoder.decode(""), openType)
                        context.startActivity(intent)
                    }
                    override fun cancel() {} }
            )
        }
    }

    private val adapter: ArtFilterListAdapter = ArtFilterListAdapter()

    private val presenter by lazy { ArtFilterPresenter().apply { attachView(this@ArtFilterExecAct) } }

    private val localMedia: LocalMedia? by lazy {
        intent.getParcelableExtra(StringDecoder.decode(""))
    }

    override fun getLayoutId() = R.layout.act_art_filter

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun setupViews() {
        super.setupViews()

        rvFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvFilter.adapter = adapter

        loadPreviewImage()
    }

    override fun initData() {
        super.initData()

        presenter.showFilters()
    }

    override fun initListeners() {
        super.initListeners()

        adapter.setOnItemClickListener { _, _, position ->
            localMedia?.let {
                presenter.selectFilter(this, it, position)
            }
        }

        tlCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        ivClose.setOnClickListener {
            finish()
        }

        btSave.setOnClickListener {
            presenter.saveResultImage(this)
        }
    }

    override fun showCategories(list: List<ArtFilterCategory>) {
        TabLayoutMediator2(tlCategory, rvFilter, list.size,
            tabOffset = 0, smoothScroll = false,
            configurator = object : TabLayoutMediator2.TabConfigurator {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int): IntArray {
                    val tabItem = list[position]
                    tab.customView = LayoutInflater.from(this@ArtFilterExecAct)
                        .inflate(R.layout.layout_art_filter_tab, null, false)
                    tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.text = tabItem.name
                    updateTabView(tab, position == 0)
                    return intArrayOf(tabItem.startPosition)
                }
            }).attach()

        val initSelectIndex = list.indexOfFirst { it.name == intent.getStringExtra(StringDecoder.decode("")) }

        // Select the tab of the requested category, or the first tab if none matches
        tlCategory.post {
            val initSelectTab = tlCategory.getTabAt(if (initSelectIndex < 0) 0 else initSelectIndex)
            tlCategory.selectTab(initSelectTab)
        }
    }

    override fun showFilterItems(list: List<ArtFilterItem>) {
        val data: MutableList<ArtFilterItem> = mutableListOf()
        data.addAll(list)
        adapter.曓垜渆渆垜(data)
    }

    override fun showSelection(selection: ArtFilterPresenter.FilterSelection) {
        if (selection.selected) {
            loadPreviewImage()
        } else {
            Glide.with(this)
                .load(selection.filterValue.resultBean?.resultUrl ?: "")
                .into(imgPreView)
        }
        adapter.setSelectedPosition(selection.index)
        adapter.notifyDataSetChanged()
    }

    private fun updateTabView(tab: TabLayout.Tab, selected: Boolean) {
        val tabView = tab.customView ?: return
        tabView.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(
            Color.parseColor(if (selected) StringDecoder.decode("") else StringDecoder.decode("")))
        tabView.findViewById<View>(R.id.vTabItem)?.visibility = if (selected) View.VISIBLE else View.GONE
    }

    private fun loadPreviewImage() {
        try {
            val uri = Uri.parse(localMedia?.path)
            Glide.with(this).load(uri).into(imgPreView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
