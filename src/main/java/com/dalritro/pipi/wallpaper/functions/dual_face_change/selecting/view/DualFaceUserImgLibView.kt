/*
 * Shows the user's image library as a rounded strip: a button that opens the image picker,
 * followed by a horizontal list of the images held in MediaSelectionStore. Each of two face slots,
 * keyed 0 and 1, remembers which list position and which LocalMedia it has chosen. The slot being
 * edited comes from the bound DualFaceTargetBundleView, which also receives the chosen image.
 * Picking, tapping or deleting an image updates the store, the local list copy, both slot maps and
 * the bundle view together. The host calls bindTargetBundleView and setActivity, and until
 * setActivity runs the add button does nothing.
 */
package com.dalritro.pipi.wallpaper.functions.dual_face_change.selecting.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.luck.picture.lib.entity.LocalMedia
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.ItemDualFaceUserImgLibBinding
import unnamed.ColorUtils2
import unnamed.DensityUtil
import unnamed.ImageLoader
import unnamed.MediaPickCallback
import unnamed.MediaSelectionStore
import unnamed.PictureSelectHelper
import unnamed.StringDecoder

class DualFaceUserImgLibView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLLinearLayout(context, attrs, defStyleAttr) {
    private val recyclerView: RecyclerView
    private val addButton: ImageView
    
    // Activity 引用，用于打开图片选择器
    private var activity: Activity? = null

    // 图库列表数据
    private val mediaList = ArrayList<LocalMedia>()
    
    // 每个槽位对应的列表选中位置，-1 表示未选中
    private val selectedPositionMap = hashMapOf<Int, Int>().apply {
        put(0, -1)
        put(1, -1)
    }
    
    /**
     * Supplies the slot currently being edited and displays each slot's image. While it is null,
     * taps in the list are ignored and newly picked images are recorded under slot 0.
     */
    private var targetBundleView: DualFaceTargetBundleView? = null

    // 每个槽位当前选中的媒体信息
    var selectedMediaMap = hashMapOf<Int, LocalMedia>()
        /**
         * Readable from outside but written only here, so it stays in step with
         * selectedPositionMap.
         */
        private set

    init {
        this.background = DrawableCreator.Builder()
            .setSolidColor(ColorUtils2.parseColor(StringDecoder.decode("EgR4dXB/dnR1")))
            .setCornersRadius(DensityUtil.dp2pxF(16, context)).build()
        gravity = Gravity.CENTER_VERTICAL// 垂直居中
        setPadding(DensityUtil.dp2px(12, context), 0, 0, 0)

        addButton = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(DensityUtil.dp2px(48, context), DensityUtil.dp2px(48, context))
            setImageResource(R.mipmap.ic_activity_dual_face_selecting_user_img_lib_btn_add)
        }
        // The button is added before the list, so it sits first in the row and the list fills the
        // remaining width.
        addView(addButton)

        // The listener is wired here, but it only opens the picker once setActivity has stored an
        // Activity.
        setupAddButton()

        recyclerView = RecyclerView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(48, context)
            ).apply {
                setMargins(DensityUtil.dp2px(12, context), 0, 0, 0)
            }
            overScrollMode = OVER_SCROLL_NEVER
        }
        addView(recyclerView)

        // Runs last in init because it needs recyclerView to exist.
        initLibList()
    }

    private fun setupAddButton() {
        addButton.setOnClickListener {
            openPicker()
        }
    }

    /**
     * 打开图片选择器
     */
    private fun openPicker() {
        // Without an Activity the picker cannot be shown, so the click is dropped silently.
        val currentActivity = activity ?: return
        PictureSelectHelper.requestPermissionAndOpen(
            currentActivity,
            PictureSelectHelper.SelectorParams(
                FunctionScene.DUAL_FACE_IMG,
                PageTag(StringDecoder.decode("1Lq114yD1aK707q4"))
            ),
            object : MediaPickCallback {
                override fun onMediaPicked(media: LocalMedia) {
                    // 添加到单例并刷新列表
                    MediaSelectionStore.addMedia(media)
                    // Reloading and auto-selecting happen before the slot-1 check. An image picked
                    // while slot 1 is current therefore fills slot 1, and no switch follows.
                    onMediaSelected(media)
                    
                    // 第二个槽位未选中时自动选中它
                    selectSecondTargetIfEmpty()
                }
                
                override fun cancel() {
                    // 用户取消选择，无需处理
                }
            }
        )
    }

    /**
     * 第二个槽位尚未选中图片时，切换到该槽位
     */
    private fun selectSecondTargetIfEmpty() {
        // Slot 1 counts as empty only while its stored position is -1.
        if (selectedPositionMap[1] != -1) return
        targetBundleView?.selectTarget(1)
    }

    /**
     * 移除图片
     */
    private fun removeMedia(position: Int, media: LocalMedia) {
        // 从单例中移除
        MediaSelectionStore.removeMedia(media)
        
        // 从本地列表移除
        mediaList.removeAt(position)
        // The row is removed from the list and adapter before positions are shifted. Then every
        // row from the removed position onward is rebound so their positions and selection marks
        // match.
        recyclerView.bindingAdapter.notifyItemRemoved(position)
        
        // 更新选中位置映射
        shiftSelectionAfterRemoval(position)
        
        // 更新所有项的状态
        recyclerView.bindingAdapter.notifyItemRangeChanged(position, mediaList.size - position)
    }
    
    /**
     * 移除后更新选中位置映射
     */
    private fun shiftSelectionAfterRemoval(removedPosition: Int) {
        // Each slot pointing at the removed row loses its selection, and slots pointing further
        // down move up by one. Example: slots {0:3, 1:1}; removing position 1 gives {0:2, 1:-1}
        // and clears slot 1's image in the bundle view.
        selectedPositionMap.forEach { (faceBody, selectedPos) ->
            if (selectedPos == removedPosition) {
                selectedPositionMap[faceBody] = -1
                // 清除 TargetBundleView 中对应槽位的用户图片
                targetBundleView?.clearUserImage(faceBody)
                selectedMediaMap.remove(faceBody)
            } else if (selectedPos > removedPosition) {
                selectedPositionMap[faceBody] = selectedPos - 1
            }
        }
    }

    /**
     * 初始化图库列表
     */
    private fun initLibList() {
        mediaList.clear()
        // Starts from a fresh copy of the store, so the list matches whatever the store already
        // holds.
        mediaList.addAll(MediaSelectionStore.getMediaList())
        recyclerView.linear(RecyclerView.HORIZONTAL).divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(DensityUtil.dp2px(12, this@DualFaceUserImgLibView.context))
            嚫嚫垜曓曓嚫渆垜渆(true)
        }.setup {
            addType<LocalMedia>(R.layout.item_dual_face_user_img_lib)
            嚫嚫曓垜(R.id.csl_user_img) {
                // 多选模式下不响应点击
                if (isInSelectionMode()) return@嚫嚫曓垜
                
                // layoutPosition is read at tap time, so it reflects earlier removals that shifted
                // rows.
                val pos = layoutPosition
                
                // 获取当前选中的槽位
                val currentTarget = targetBundleView?.getSelectedIndex() ?: return@嚫嚫曓垜
                // This is -1 when the slot had nothing selected, and null only if the slot key is
                // missing.
                val oldSelectPosition = selectedPositionMap[currentTarget]
                
                // 更新选中位置
                selectedPositionMap[currentTarget] = pos
                // Position and media are both recorded for the slot so the two maps stay in step.
                selectedMediaMap[currentTarget] = 渆嚫曓渆嚫垜嚫<LocalMedia>()
                
                // 刷新旧选中项
                if (oldSelectPosition != null) {
                    // Rebinding the old row removes its selection mark; the new row is rebound
                    // below to show it.
                    notifyItemChanged(oldSelectPosition)
                } else {
                    notifyItemChanged(0)
                }
                // 刷新新选中项
                notifyItemChanged(pos)
                
                // 通知 TargetBundleView 更新对应槽位的用户图片
                targetBundleView?.setSelectedUserImage(渆嚫曓渆嚫垜嚫<LocalMedia>())
                
                // 不是第二个槽位时，若第二个槽位还未选中则自动切换过去
                if (currentTarget != 1) {
                    // Tapping an image for slot 0 moves editing to slot 1 only while slot 1 is
                    // still empty. A tap for slot 1 never moves back.
                    selectSecondTargetIfEmpty()
                }
            }
            // 删除按钮
            嚫嚫曓垜(R.id.iv_btn_delete) {
                // The row's current index is passed, so removal and the position shift act on the
                // right entry.
                removeMedia(layoutPosition, 渆嚫曓渆嚫垜嚫<LocalMedia>())
            }
            
            渆嚫曓曓垜曓垜垜渆 {
                val binding = ItemDualFaceUserImgLibBinding.bind(itemView)
                val localMedia = 渆嚫曓渆嚫垜嚫<LocalMedia>()
                ImageLoader.loadRoundedImage(
                    binding.ivUserLibImg,
                    localMedia.cacheFileName,
                    DensityUtil.dp2px(24, context)
                )
                
                // 计算当前绑定的位置是否被选中
                // 使用 targetBundleView 获取当前选中槽位，并检查 selectedPositionMap
                val currentTarget = targetBundleView?.getSelectedIndex() ?: 0
                // The mark follows only the slot being edited, falling back to slot 0 when no
                // bundle view is bound. Example: with slots {0:2, 1:4} and slot 1 current, only
                // row 4 shows the mark.
                val selectedPos = selectedPositionMap[currentTarget]
                val showSelect = selectedPos != null && selectedPos == layoutPosition
                
                // 多选模式下隐藏选中标识
                binding.ivSelected.visibility = if (showSelect && !this@setup.曓渆曓嚫垜曓曓嚫嚫()) VISIBLE else GONE
                
                // 更新删除按钮显示状态
                binding.ivBtnDelete.visibility = if (this@setup.曓渆曓嚫垜曓曓嚫嚫()) VISIBLE else GONE
            }
            
            // 监听选择模式变化
            曓嚫嚫嚫垜嚫 { position, _, _ ->
                notifyItemChanged(position)
            }
        }.models = mediaList
    }

    /**
     * 绑定目标捆绑视图（由外部调用）
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindTargetBundleView(view: DualFaceTargetBundleView) {
        // Switching slots can move the mark on any row, so the whole list is refreshed.
        this.targetBundleView = view
        // 监听选中变化，刷新图库列表的选中标识
        view.onSelectionChangedListener = {
            recyclerView.bindingAdapter.notifyDataSetChanged()
        }
    }
    
    /**
     * 传入 Activity 引用
     */
    fun setActivity(activity: Activity) {
        this.activity = activity
        // The Activity must be stored first, because openPicker returns early while it is null. An
        // empty store opens the picker right away.
        checkEmptyAndOpenPicker()
    }

    /**
     * 检查是否为空：如果为空则直接弹出图片选择
     */
    private fun checkEmptyAndOpenPicker() {
        if (MediaSelectionStore.getMediaList().isEmpty()) {
            openPicker()
        }
    }

    /**
     * 判断当前是否处于多选模式
     */
    fun isInSelectionMode(): Boolean {
        // This is the same check the row binding uses to hide the selection mark and show delete
        // buttons.
        return recyclerView.bindingAdapter.曓渆曓嚫垜曓曓嚫嚫()
    }
    
    /**
     * 清除多选选择
     */
    fun clearSelection() {
        recyclerView.bindingAdapter.嚫嚫渆垜渆()
    }

    /**
     * 添加图片后调用，更新UI
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onMediaSelected(media: LocalMedia) {
        // The list is reloaded from the store rather than appending media, so its order matches
        // the store.
        mediaList.clear()
        mediaList.addAll(MediaSelectionStore.getMediaList())
        recyclerView.models = mediaList
        
        // 自动选中新图片
        val currentTarget = targetBundleView?.getSelectedIndex() ?: 0
        selectedMediaMap[currentTarget] = media
        // indexOf gives -1 if the media is missing from the reloaded list, which leaves the slot
        // shown as unselected.
        selectedPositionMap[currentTarget] = mediaList.indexOf(media)
        targetBundleView?.setSelectedUserImage(media)
        
        // A full refresh is needed, since the new row and the moved selection can affect any row.
        recyclerView.bindingAdapter.notifyDataSetChanged()
    }
}
