/*
 * Binds MaterialBean items to video pages in a play list and reports viewing events. The base
 * adapter drives playback through createItem, onPlayStart, onPlayResume and onPlayStop. These look
 * up the page at currentPosition in playerMap, hide or show its cover image, and stamp the times
 * used for durations. playStartTime is set only on start, while lastResumeTime is also reset on
 * each resume. So reportCurrentPlay measures from the start, and the set-button report measures
 * from the last resume. Every event goes through reportEvent, which adds the fields shared by all
 * reports.
 */
package com.dalritro.pipi.wallpaper.detail.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.ImageLoader
import unnamed.PlayItem
import unnamed.SceneNameMapper
import unnamed.StringDecoder
import unnamed.UnlockPresenter

class EffectsDetailAdapter(mActivity: AppCompatActivity, scene: FunctionScene) :
    BaseDetailAdapter(activity = mActivity, R.layout.item_detail_face_change_video) , UnlockPresenter {
    /**
     * The same activity as the constructor argument. It is the host passed to the close-ad dialog.
     */
    var hostActivity: AppCompatActivity = mActivity
    /**
     * Turned into a name by SceneNameMapper for every event, and passed to the close-ad dialog.
     */
    var scene: FunctionScene = scene
    /**
     * Millis of the last start or resume. A value of 0 means no play has started yet, and
     * reportPlayDuration then sends nothing.
     */
    private var lastResumeTime = 0L
    private var currentBean: MaterialBean? = null // 用于记录当前播放的bean
    /**
     * Unlike lastResumeTime, this is not reset by onPlayResume.
     */
    private var playStartTime = 0L // 用于记录播放开始时间
    
    /**
     * 上报播放时长事件
     */
    private fun reportPlayDuration(bean: MaterialBean) {
        val currentTime = System.currentTimeMillis()
        // Counts whole seconds from the last start or resume, truncated. For example, a resume at
        // 10,000 ms and a click at 14,500 ms gives "4".
        if (lastResumeTime != 0L && currentTime > lastResumeTime) {
            val duration = ((currentTime - lastResumeTime) / 1000).toString()
            reportEvent(
                eventType = StringDecoder.decode("1L2P14ul1r663KOb"),
                unlockType = bean.unlockType().des,
                objectId = bean.videoNo ?: "",
                duration = duration,
                materialName = bean.name ?: ""
            )
        }
    }
    

    
    /**
     * 处理设置按钮点击
     */
    private fun handleSetClick(activity: EffectsDetailAdapter, bean: MaterialBean, it: View?) {
        // The duration is reported before the dialog opens, so it covers viewing up to the click.
        activity.reportPlayDuration(bean)
        activity.showCloseAdDialog(activity.hostActivity, bean, scene)
    }

    /**
     * 统一上报事件（提取公共参数）
     */
    private fun reportEvent(
        eventType: String,
        activityEnter: String = StringDecoder.decode("17ib27KB17uK06S90ZyQ37O32pSE"),
        algExpName: String = StringDecoder.decode("1reA1rGC"),
        unlockType: String = "",
        objectId: String = "",
        duration: String = "",
        materialName: String = ""
    ) {
        // The material list from EffectsDetailAct supplies only the category name. The name is
        // empty when the list or its category is null.
        val bean = EffectsDetailAct.getMaterialList()
        // Page, gender and scene name are filled here for every event. Callers set only the fields
        // that change per event, and activityEnter and algExpName fall back to defaults.
        EventTracker3.reportEvent(StringDecoder.decode("V1RaVmlcVlRWVkU="), EventTracker3.buildParams(
            eventPage = StringDecoder.decode("17ib27KB17uK06S9CB0G"),
            activityEnter = activityEnter,
            eventType = eventType,
            algExpName = algExpName,
            cate = bean?.category?.categoryName ?: "",
            unlockType = unlockType,
            genderSel = AppSessionManager.getGender().code,
            objectId = objectId,
            nicePayType = SceneNameMapper.sceneName(this.scene),
            duration = duration,
            materialName = materialName
        ))
    }

    /**
     * 上报当前播放的bean
     */
    fun reportCurrentPlay() {
        // Nothing is reported until onPlayStart has recorded a bean.
        val bean = currentBean ?: return
        val currentTime = System.currentTimeMillis()
        // Counts from the original start, so pauses are included. For example, a start at 5,000 ms
        // and a call at 65,900 ms gives "60".
        if (playStartTime != 0L && currentTime > playStartTime) {
            val duration = ((currentTime - playStartTime) / 1000).toString()
            reportEvent(
                eventType = StringDecoder.decode("16eU1aKH"),
                unlockType = bean.unlockType().des,
                objectId = bean.videoNo ?: "",
                duration = duration
            )
        }
    }

    override fun createItem(holder: BaseViewHolder, bean: MaterialBean): PlayItem {
        // Each item plays its videoUrl, or an empty string if that is null, with a cache path that
        // SpecialEffectsModuleHelper builds from the adapter context.
        val cachePath = SpecialEffectsModuleHelper.getMaterialCachePath(context, bean)
        return PlayItem(holder, bean.videoUrl ?: "", cachePath)
    }

    override fun convert(holder: BaseViewHolder, bean: MaterialBean) {
        super.convert(holder, bean)
        // The placeholder color is set first, so the holder's old cover is cleared before the
        // thumbnail loads. The same color also serves as the loading and error image.
        holder.itemView.findViewById<ImageView>(R.id.imgCover).setImageResource(R.color.color_888888)
        ImageLoader.loadImage(holder.itemView.findViewById<ImageView>(R.id.imgCover), bean.thumbUrl ?: "", R.color.color_888888, R.color.color_888888)
        // Zoom mode fills the view and crops as needed. The controller is turned off, so no
        // playback controls appear.
        holder.itemView.findViewById<StyledPlayerView>(R.id.surfaceView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        holder.itemView.findViewById<StyledPlayerView>(R.id.surfaceView).useController = false

        // Debounced, so quick repeated taps on the set button neither report nor open the dialog
        // more than once.
        ClickUtils.applySingleDebouncing(holder.itemView.findViewById<TextView>(R.id.tvSet)) {
            this.handleSetClick(this, bean, it)
        }
    }

    override fun currentPosition(): Int {
        // Returns -1 without a RecyclerView, and 0 for any layout manager that is not a
        // LinearLayoutManager. The first completely visible position is -1
        // (RecyclerView.NO_POSITION) while no item is fully visible.
        val recycler = recyclerView() ?: return -1
        val layoutManager = recycler.layoutManager
        return if (layoutManager is LinearLayoutManager) {
            val currentPositiona: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
            currentPositiona
        } else
            0
    }

    override fun onPlayStart() {
        val position = currentPosition()
        val map = playerMap()
        // If no PlayItem is mapped at this position, nothing changes: the cover stays and no times
        // are stamped.
        if (map.containsKey(position)) {
            val playItem = map[position]
            
            if (playItem != null) {
                playItem.viewHolder.itemView.findViewById<ImageView>(R.id.imgCover)?.setVisibility(View.GONE)
                // Both times are stamped together, so reportPlayDuration and reportCurrentPlay
                // start counting from the same moment.
                val bean = findCurrentBean()
                if (bean != null) {
                    // 记录播放开始时间
                    lastResumeTime = System.currentTimeMillis()
                    playStartTime = System.currentTimeMillis()
                    // 记录当前播放的bean
                    currentBean = bean
                }
            }
        }
    }
    
    override fun findCurrentBean(): MaterialBean? {
        val position = currentPosition()
        return findBeanAt(position)
    }
    
    override fun showUnlockAd(activity: Activity, bean: MaterialBean, scene: FunctionScene, nativeErrCount: Int) {
        // Runs the UnlockPresenter implementation unchanged.
        super<UnlockPresenter>.showUnlockAd(activity, bean, scene, nativeErrCount)
    }
    
    override fun showCloseAdDialog(activity: Activity, bean: MaterialBean, scene: FunctionScene) {
        super<UnlockPresenter>.showCloseAdDialog(activity, bean, scene)
    }
    

    
    override fun onPlayStop() {
        // Covers are shown again on the neighbours at position - 1 and position + 1. The cover of
        // the current page is left as it is.
        val position = currentPosition()
        val map = playerMap()
        if (map.containsKey(position - 1)) {
            val playItem = map[position - 1]
            
            if (playItem != null) {
                playItem.viewHolder?.itemView?.findViewById<ImageView>(R.id.imgCover)?.setVisibility(View.VISIBLE)
            }
        }

        if (map.containsKey(position + 1)) {
            val playItem = map[position + 1]
            if (playItem != null) {
                playItem.viewHolder?.itemView?.findViewById<ImageView>(R.id.imgCover)?.setVisibility(View.VISIBLE)
            }
        }
        
        // 播放停止时上报播放事件
        val bean = findCurrentBean()
        if (bean != null) {
            reportEvent(
                eventType = StringDecoder.decode("2ZK/2pSo1r+R3bWN"),
                algExpName = StringDecoder.decode("16eU1aKH"),
                unlockType = bean.unlockType().des,
                objectId = bean.videoNo ?: "",
                materialName = bean.name ?: ""
            )
        }
    }

    /**
     * Only lastResumeTime is reset here. playStartTime keeps the first start, so reportCurrentPlay
     * still counts the time before a pause.
     */
    override fun onPlayResume() {
        // 播放继续时重置播放开始时间
        lastResumeTime = System.currentTimeMillis()
    }
}
