/*
 * Previews a picked media item beside a horizontal list of entries supplied by the presenter.
 * Tapping an entry shows a loading indicator and passes the media and position to
 * presenter.selectItem. The presenter answers through showList, updateItem or onErrorCode. The
 * activity attaches itself in setupViews, requests the list in initListeners and detaches in
 * onDestroy.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.R

import kotlinx.android.synthetic.main.act_cartoon_change_execute.*

import unnamed.AnalyticsHelper
import unnamed.CartoonChangeView
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.嚫曓垜曓曓垜
import unnamed.曓垜渆渆垜

class CartoonChangeExecAct : BaseActivity(), CartoonChangeView {
    override fun getLayoutId() = R.layout.act_cartoon_change_execute
    private val adapter = CartoonListAdapter()
    private val presenter = CartoonChangeExecPresenter()
    /**
     * Read lazily from the launch intent with the same decoded key that start writes; when it is
     * null, taps on entries do nothing.
     */
    private val localMedia by lazy { intent.getParcelableExtra<LocalMedia>(StringDecoder.decode("fVpaUlp0VVZaVA==")) }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun loadPreviewImage() {
        try {
            // Any exception from parsing or loading is only printed, and the preview stays
            // unchanged.
            val uri = Uri.parse(localMedia?.path)
            Glide.with(this)
                .load(uri)
                .into(imgPreView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun start(context: Context, media: LocalMedia) {
            val intent = Intent(context, CartoonChangeExecAct::class.java)
            intent.putExtra(StringDecoder.decode("fVpaUlp0VVZaVA=="), media)
            context.startActivity(intent)
        }
    }

    override fun initListeners() {
        super.initListeners()
        presenter.updateList()
    }

    override fun setupViews() {
        super.setupViews()
        // Attached here and detached in onDestroy, so presenter callbacks reach this view only
        // between those calls.
        presenter.attachView(this)
        cartoonList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        cartoonList.adapter = adapter
        loadPreviewImage()
    }

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()
        ivClose.setOnClickListener {
            finish()
        }
        btSave.setOnClickListener {
            presenter.saveResult(this)
        }
        // The third lambda argument is used as the tapped entry's position.
        adapter.嚫曓垜曓曓垜 { _, _, position ->
            localMedia?.let {
                AnalyticsHelper.showLoading()
                presenter.selectItem(this, it, position)
            }
        }
    }

    override fun showList(list: ArrayList<CartoonChangeBean>) {
        adapter.曓垜渆渆垜(list)
    }

    override fun updateItem(bean: CartoonChangeBean, position: Int, isDefault: Boolean) {
        AnalyticsHelper.hideLoading()

        // The default entry restores the original media; otherwise the result URL is loaded, or an
        // empty string when result is null.
        if (isDefault) {
            loadPreviewImage()
        } else {
            Glide.with(this)
                .load(bean.result?.resultUrl ?: "")
                .into(imgPreView)
        }
        // notifyDataSetChanged redraws every row, which refreshes both the old and the new
        // selected positions.
        adapter.setSelectPosition(position)
        adapter.notifyDataSetChanged()
    }

    override fun onErrorCode(code: Int) {
        // Only code 100 hides loading and shows a short toast; other codes do nothing here.
        when (code) {
            100 -> {
                AnalyticsHelper.hideLoading()
                ToastUtils.showShort(StringDecoder.decode("1L2P14ul1Y6x0ImN"))
            }
        }
    }


}
