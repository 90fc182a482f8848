/*
 * Binds saved works to list cells showing a cover image and a delete marker, and sends each tap
 * either to selection or to a result screen. One editMode flag decides what a tap does and whether
 * the marker shows; each wrapper's delete flag holds its own selection. Taps reach onItemClick
 * through the listener set in init, and getSelectedWorks reads the marks back. Every change
 * redraws the whole list.
 */
package com.dalritro.pipi.wallpaper.mine.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeMakeResultAct
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper
import unnamed.EventTracker3
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.StringDecoder

@SuppressLint("NotifyDataSetChanged")
class MineStyleAdapter :
    BaseQuickAdapter<MineWorkBeanWrapper, BaseViewHolder>(R.layout.item_mine_work_list),
    LoadMoreModule {

    /**
     * Read by both onItemClick and convert, so it must only change through setEditMode, which also
     * redraws the list.
     */
    private var editMode = false

    init {
        bindClickListener()
    }

    /**
     * 上报打点
     * @param action 操作
     * @param page 页面
     * @param pageTag 页面标识
     */
    private fun reportEvent(
        action: String,
        page: String = StringDecoder.decode("172o1Ky92bKT0K++"),
        pageTag: String = StringDecoder.decode("1reA1rGC")
    ) {
        // Only the action changes between calls here, so every report carries the same decoded
        // page and page tag.
        EventTracker3.report(
            StringDecoder.decode("XFBmQ1deVQ=="), EventTracker3.buildEvent(
                StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"), page, action, pageTag
            )
        )
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // In edit mode a tap only flips the wrapper's delete flag, from false to true and back on
        // the next tap, and reports nothing.
        if (isEditMode()) {
            val data = data[position]
            data.delete = !data.delete
            notifyDataSetChanged()
        } else {
            // The event is reported before the URL check, so a tap on a work whose worksUrl is
            // null is still counted but opens nothing.
            reportEvent(StringDecoder.decode("1IW42qub"))
            val item = data[position]
            item.mineWorkBean.worksUrl?.let { url ->
                val work = HairChangeMakeResultAct.WorkHolder()
                work.setWork(item.mineWorkBean)
                HairChangeMakeResultAct.start(
                    context = context,
                    work = work,
                    targetUrl = url
                )
            }
        }
    }

    private fun bindClickListener() {
        setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    fun isEditMode() = editMode

    public override fun convert(
        holder: BaseViewHolder,
        item: MineWorkBeanWrapper
    ) {
        val mineWork = item.mineWorkBean

        // A null worksUrl is passed to load as an empty string, so the model is never null.
        holder.getView<ImageView>(com.dramenex.show.R.id.ivCover).run {
            Glide.with(this@MineStyleAdapter.context)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.img_defalut_item_placeholder)
                        .error(R.mipmap.img_defalut_item_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .load(mineWork.worksUrl ?: "")
                .into(this)

        }

        holder.getView<ImageView>(R.id.ivDelete).run {
            visibility = if (isEditMode()) View.VISIBLE else View.GONE
            setImageResource(
                if (item.delete)
                    R.mipmap.ic_mine_work_delete_s
                else
                    R.mipmap.ic_mine_work_delete
            )
        }
    }

    fun setEditMode(editMode: Boolean) {
        // Entering edit mode clears every mark first. Leaving it keeps the marks, so
        // getSelectedWorks still returns them afterwards.
        if (editMode) {
            data.forEach {
                it.delete = false
            }
        }
        notifyDataSetChanged()
        this.editMode = editMode
    }

    /**
     * Keeps adapter order, and gives an empty list when nothing is marked.
     */
    fun getSelectedWorks(): List<MineWorkBean> {
        return data.filter {
            it.delete
        }.map { it.mineWorkBean }
    }

}
