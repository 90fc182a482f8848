/*
 * Binds each material item to a face-change cover card with a debounced set button, and reports
 * tracking events for it. A tap on the set button first reports how long the page was shown, then
 * hands the item to the unlock flow from UnlockPresenter. markShowTime stores the start timestamp
 * that reportDuration later subtracts from, so it has to be called before a tap for any duration
 * to be reported. getCurrentBean resolves the item at the first completely visible position of the
 * attached RecyclerView.
 */
package com.dalritro.pipi.wallpaper.detail.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialListBean
import kotlinx.android.synthetic.main.item_detail_face_change_video.view.*
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.SceneNameMapper
import unnamed.StringDecoder
import unnamed.UnlockPresenter
import unnamed.loadImage

class ImgChangeFaceDetailAdapter constructor(mActivity: AppCompatActivity) :
    BaseQuickAdapter<MaterialBean, BaseViewHolder>(R.layout.item_detail_face_change_video), UnlockPresenter {

    var activity: AppCompatActivity = mActivity

    /** 埋点事件 */
    private fun trackEvent(
        eventName: String,
        pageName: String = StringDecoder.decode("17ib27KB17uK06S90ZyQ37O32pSE"),
        entranceName: String = StringDecoder.decode("1reA1rGC"),
        toolName: String = "",
        vidioNO: String = "",
        stayTime: String = "",
        materialName: String = ""
    ) {
        // The list bean can be null; its category name then falls back to an empty string for
        // objectId.
        val bean: MaterialListBean? = EffectsDetailAct.currentListBean()
        val typeName = bean?.category?.categoryName.orEmpty()
        EventTracker3.track(
            event = StringDecoder.decode("V1RaVmlcVlRWVkU="),
            data = EventTracker3.build(
                action = StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                page = pageName,
                eventName = eventName,
                source = entranceName,
                objectId = typeName,
                code = AppSessionManager.getGender().code,
                activityEnter = vidioNO,
                toolName = toolName,
                duration = stayTime,
                name = materialName,
                sceneName = SceneNameMapper.nameOf(FunctionScene.IMG_FACE_CHANGE),
                sceneId = SceneNameMapper.idOf(FunctionScene.IMG_FACE_CHANGE)
            )
        )
    }

    /** 页面停留时长记录 */
    private var lastShowTime: Long = 0

    /** 当前顶部可见 Item 索引 */
    private fun getFirstVisiblePosition(): Int {
        // -1 when no RecyclerView is attached, which makes getItemOrNull return null in
        // getCurrentBean.
        val rv = recyclerViewOrNull ?: return -1
        return if (rv.layoutManager is LinearLayoutManager) {
            (rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        } else {
            // Layout managers other than LinearLayoutManager always resolve to the first item.
            0
        }
    }

    /** 上报停留时长 */
    private fun reportDuration(bean: MaterialBean) {
        val now = System.currentTimeMillis()
        // Skipped when markShowTime was never called (still 0) or the clock has not moved past the
        // stored time.
        if (lastShowTime == 0L || now <= lastShowTime) return

        // Integer division drops the fraction, so 2500 ms is reported as "2".
        val seconds = (now - lastShowTime) / 1000
        trackEvent(
            StringDecoder.decode("1L2P14ul1r663KOb"),
            toolName = bean.unlockType().des,
            vidioNO = bean.videoNo.orEmpty(),
            stayTime = seconds.toString(),
            materialName = bean.name.orEmpty()
        )
    }

    override fun convert(holder: BaseViewHolder, item: MaterialBean) {
        // The placeholder colour is set first so a recycled view does not keep showing the
        // previous item's cover while the new image loads.
        holder.itemView.imgCover.setImageResource(R.color.color_888888)
        holder.itemView.imgCover.loadImage(item.thumbUrl.orEmpty(), R.color.color_888888, R.color.color_888888)

        // Debouncing stops a fast double tap from reporting twice and starting the unlock twice.
        ClickUtils.applySingleDebouncing(holder.itemView.tvSet) {
            reportDuration(item)
            onUnlockDone(activity, item, FunctionScene.IMG_FACE_CHANGE)
        }
    }

    override fun getCurrentBean(): MaterialBean? {
        return getItemOrNull(getFirstVisiblePosition())
    }

    override fun markShowTime() {
        // Nothing resets this after a report, so every later tap measures from the same start
        // time.
        lastShowTime = System.currentTimeMillis()
    }
}
