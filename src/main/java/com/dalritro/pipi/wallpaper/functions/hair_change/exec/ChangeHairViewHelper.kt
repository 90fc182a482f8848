/*
 * Drives the hair-change screen's hairstyle-tool UI through a view binding and a test-group holder
 * that owns the material list and the current selection. applyHairLevel repaints the
 * level-dependent backgrounds, tab states and icons, then stores the level. setupViewByTestGroup
 * must run first: when the haircut-panel flag is on, it builds the horizontal haircut list and
 * wires the close button; otherwise it removes both views. showPanel and hidePanel then swap the
 * list area against the wallpaper controls, track panelShown and report hiding through
 * hideCallback. A pulse animator on the callback button is cancelled when the activity is
 * destroyed.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.exec

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.ActivityHairChangeExecBinding
import com.dalritro.pipi.wallpaper.databinding.ItemActivityHairChangeExecHaircutListBinding
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.DensityUtil
import unnamed.FeatureFlags
import unnamed.ImageLoader
import unnamed.SelectionForeground
import unnamed.StringDecoder

/**
 * Holds no selection state of its own beyond the level and panel flag; which haircut is chosen is
 * always read from and written to testGroupHolder.
 */
class ChangeHairViewHelper(
    val activity: FragmentActivity,
    val binding: ActivityHairChangeExecBinding,
    val testGroupHolder: HairChangeExecTestGroupHolder
) {

    /**
     * Invoked at the end of every hidePanel call, including the one triggered by the close button.
     */
    var hideCallback: (() -> Unit)? = null

    /**
     * Holds the only running pulse so a restart or activity destruction can cancel it.
     */
    private var pulseAnimator: ValueAnimator? = null

    init {
        // Cancels and drops the infinite pulse on destroy so it stops updating the button's scale
        // once the activity is gone.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pulseAnimator?.cancel()
                pulseAnimator = null
            }
        })
    }

    /**
     * The var above already generates a JVM setter named setHideCallback taking a Function0, so
     * this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("applyHideCallback")
    fun setHideCallback(callback: () -> Unit) {
        hideCallback = callback
    }

    /** 当前选中的发型等级：1/2/3，默认为 1 */
    var currentHairStyleLevel: Int = 1

    /**
     * 应用发型等级的 UI 状态：边框/提示文本/背景/指示器/图标高亮。
     */
    fun applyHairLevel(level: Int) {
        // 计算等级提示文案，未知等级不设置
        val levelName = when(level) {
            1 -> StringDecoder.decode("16KP1oaj1r+R0L6k3Y6l0Jq+")
            2 -> {
                // Level 2 text is the first six characters of the current epoch-millisecond string
                // followed by a decoded suffix.
                val timestamp = System.currentTimeMillis().toString()
                val substring = try {
                    timestamp.substring(0, 6)
                } catch (e: Exception) {
                    // Fallback prefix used only if the substring call throws.
                    StringDecoder.decode("ABsNRA==")
                }
                substring + StringDecoder.decode("1Y+D1oGL2JWQ3KW0")
            }
            3 -> StringDecoder.decode("CAwXCxPclY/bmrU=")
            else -> null
        }

        // Both hint views are hidden for every level, known or not.
        binding.tvChangeHorHintPeople.visibility  = View.GONE
        binding.tvChangeHorHintLevel.visibility = View.GONE
        
        // 设置等级提示
        if (levelName != null) binding.tvSuppertCountNumber.text = levelName

        // Levels outside 1 to 3 match no branch, so backgrounds, tabs and icons keep their
        // previous look while the level below is still stored.
        when(level) {
            1 -> {
                // 等级1
                binding.llHorTipHintLevel.setBackgroundResource(R.mipmap.bg_change_hair_level_1)
                binding.llPutWp.setImageResource(R.mipmap.bt_change_hair_level_1)
                binding.flHairToolContainer.setBackgroundResource(R.mipmap.img_change_hair_border_level_1)
                
                // 只有在不使用功能开关时才更新背景
                if (!FeatureFlags.isHaircutPanelEnabled()) {
                    // The three tab buttons are hidden when the flag is on, so their backgrounds
                    // are only kept in sync when it is off.
                    binding.btnChangeHairStyleHaircut.setBackgroundResource(R.mipmap.icon_change_hair_sel)
                    binding.btnChangeHairStyleClothes.setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                    binding.btnChangeHairStyleBg.setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                }
                
                binding.ivChangeHorIcon1.setImageResource(R.mipmap.tony1_sel)
                binding.ivChangeHorIcon2.setImageResource(R.mipmap.tony2_un_sel)
                binding.ivChangeHorIcon3.setImageResource(R.mipmap.tony3_un_sel)
                val icon1: ImageView = binding.ivChangeHorIcon1
                val icon2: ImageView = binding.ivChangeHorIcon2
                val icon3: ImageView = binding.ivChangeHorIcon3
                // The selected icon goes first, since bounceSelection enlarges its first argument
                // and resets the other two.
                bounceSelection(icon1, icon2, icon3)
            }
            2 -> {
                // 等级2
                binding.llHorTipHintLevel.setBackgroundResource(R.mipmap.bg_change_hair_level_2)
                binding.llPutWp.setImageResource(R.mipmap.bt_change_hair_level_2)
                binding.flHairToolContainer.setBackgroundResource(R.mipmap.img_change_hair_border_level_2)
                
                // 只有在不使用功能开关时才更新背景
                if (!FeatureFlags.isHaircutPanelEnabled()) {
                    binding.btnChangeHairStyleClothes.setBackgroundResource(R.mipmap.icon_change_hair_sel)
                    binding.btnChangeHairStyleHaircut.setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                    binding.btnChangeHairStyleBg.setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                }
                
                binding.ivChangeHorIcon1.setImageResource(R.mipmap.tony1_un_sel)
                binding.ivChangeHorIcon2.setImageResource(R.mipmap.tony2_sel)
                binding.ivChangeHorIcon3.setImageResource(R.mipmap.tony3_un_sel)
                val icon1: ImageView = binding.ivChangeHorIcon1
                val icon2: ImageView = binding.ivChangeHorIcon2
                val icon3: ImageView = binding.ivChangeHorIcon3
                // For level 2 icon2 is passed first, so it grows while icon1 and icon3 return to
                // scale 1.
                bounceSelection(icon2, icon1, icon3)
            }
            3 -> {
                // 等级3
                binding.llHorTipHintLevel.setBackgroundResource(R.mipmap.bg_change_hair_level_3)
                binding.llPutWp.setImageResource(R.mipmap.bt_change_hair_level_3)
                binding.flHairToolContainer.setBackgroundResource(R.mipmap.img_change_hair_border_level_3)
                
                // 只有在不使用功能开关时才更新背景
                if (!FeatureFlags.isHaircutPanelEnabled()) {
                    binding.btnChangeHairStyleBg.setBackgroundResource(R.mipmap.icon_change_hair_sel)
                    binding.btnChangeHairStyleHaircut.setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                    binding.btnChangeHairStyleClothes.setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                }
                
                binding.ivChangeHorIcon1.setImageResource(R.mipmap.tony1_un_sel)
                binding.ivChangeHorIcon2.setImageResource(R.mipmap.tony2_un_sel)
                binding.ivChangeHorIcon3.setImageResource(R.mipmap.tony3_sel)
                // Same pattern for level 3: icon3 is passed first as the enlarged one.
                val v1: View = binding.ivChangeHorIcon3
                val v2: View = binding.ivChangeHorIcon1
                val v3: View = binding.ivChangeHorIcon2
                bounceSelection(v1, v2, v3)
            }
        }
        // Stored after the UI update and also for unknown levels.
        this.currentHairStyleLevel = level
    }

    /** 发型区面板是否展开 */
    var panelShown: Boolean = false

    /**
     * 按测试分组初始化发型工具区的可见性与监听。
     */
    fun setupViewByTestGroup() {
        // Both paths of this check must agree with the flag checks in showPanel and hidePanel,
        // which do nothing when the list has been removed here.
        if (FeatureFlags.isHaircutPanelEnabled()) {
            // 隐藏顶部切换：发型 / 衣服 / 背景
            binding.btnChangeHairStyleHaircut.visibility = View.GONE
            binding.btnChangeHairStyleClothes.visibility = View.GONE
            binding.btnChangeHairStyleBg.visibility = View.GONE
            // 关闭按钮点击：关闭发型面板
            binding.ivHairChangeClose.setOnClickListener {
                hidePanel()
            }

            // Horizontal list with an 8dp gap; rows are MaterialBean models assigned later by
            // showPanel.
            val rv = binding.rvHairChangeHaircuts
            // 横向列表，项间距 8dp
            rv.linear(RecyclerView.HORIZONTAL).divider {
                setDivider(DensityUtil.dp2px(8, binding.llHorTipHintLevel.context))
            }.setup {
                addType<MaterialBean>(R.layout.item_activity_hair_change_exec_haircut_list)
                onBind {
                    val item = getModel<MaterialBean>()
                    val b = ItemActivityHairChangeExecHaircutListBinding.bind(itemView)
                    // Selection is decided by materialId equality with the holder's current bean,
                    // not by position, so a rebind after any selection change shows the right
                    // state.
                    val curId = testGroupHolder.getCurrentMaterialBean()?.materialId
                    val selected = curId == item.materialId
                    ImageLoader.loadRoundImage(b.tvHairCutListName,
                        item.thumbUrl.orEmpty(),
                        DensityUtil.dp2px(12, context))
                    b.tvHairCutListSelectTip.visibility = if (selected) View.VISIBLE else View.GONE
                    // The selection foreground depends on the current test group; unselected rows
                    // clear it so recycled views don't keep a stale border.
                    b.tvHairCutListName.foreground = if (selected) SelectionForeground(context, testGroupHolder.getTestGroup()) else null
                }
                onClick(R.id.iv_haircut) { _ ->
                    val item = getModel<MaterialBean>()
                    // The old position must be looked up before selectMaterial changes the current
                    // bean; with no current bean or one not in the list, indexOf gives -1 and only
                    // the clicked row is refreshed.
                    val oldIndex = models?.indexOf(testGroupHolder.getCurrentMaterialBean()) ?: -1
                    testGroupHolder.selectMaterial(item, true)
                    // 刷新旧选中项与当前点击项
                    if (oldIndex != -1) notifyItemChanged(oldIndex)
                    // Rebinding just the old and new rows is enough because onBind recomputes
                    // selection from the holder.
                    notifyItemChanged(modelPosition)
                }
            }
        } else {
            // 功能关闭：移除发型列表与关闭按钮
            binding.clRootContainer.removeView(binding.rvHairChangeHaircuts)
            // Without the flag the list and close button are taken out of the layout entirely
            // rather than hidden.
            binding.clRootContainer.removeView(binding.ivHairChangeClose)
        }
    }

    /** 是否已显示发型面板 */
    fun isPanelShown(): Boolean = panelShown

    /**
     * Returns the same flag as isPanelShown.
     */
    fun isPanelOpen(): Boolean = panelShown

    fun getHairLevel(): Int = currentHairStyleLevel

    /** 显示发型面板，并切换相关 UI */
    fun showPanel() {
        // Returns early when the flag is off or the panel is already open, so repeated calls don't
        // reselect or reassign the list.
        if (!FeatureFlags.isHaircutPanelEnabled()) return
        if (panelShown) return
        panelShown = true
        binding.btnPutWp.visibility = View.GONE
        binding.flWpLayer.visibility = View.GONE
        // 显示发型区域
        binding.rvHairChangeHaircuts.visibility = View.VISIBLE
        binding.tvHairChangeBtnConfirmed.visibility = View.VISIBLE
        binding.tvHairChangeBtnCancel.visibility = View.VISIBLE


        binding.tvHairChangeHint.text = StringDecoder.decode("2LWw1b2Q1rGA3Ze03IOr0Z+n1K+10Lai06e7")
        // 显示关闭按钮
        binding.ivHairChangeClose.visibility = View.VISIBLE
        // 填充列表并选中默认
        val list = testGroupHolder.getMaterialList(testGroupHolder.getTestGroup())
        // With no current choice the first material is selected; with an empty list nothing is
        // selected and the list stays empty. Otherwise the existing choice is applied again.
        if (testGroupHolder.getCurrentMaterialBean() == null && list.isNotEmpty()) {
            testGroupHolder.selectMaterial(list.first(), false)
        } else {
            // 已有选中时重新应用一次当前选中
            testGroupHolder.getCurrentMaterialBean()?.let { testGroupHolder.selectMaterial(it, false) }
        }
        // Assigning models relies on the list having been set up by setupViewByTestGroup.
        binding.rvHairChangeHaircuts.models = list
    }

    /** 隐藏发型面板，并恢复相关视图 */
    fun hidePanel() {
        if (!FeatureFlags.isHaircutPanelEnabled()) return
        // Unlike showPanel this does not check panelShown, so each call repeats the restore and
        // invokes hideCallback again.
        panelShown = false
        // 隐藏发型区域
        binding.rvHairChangeHaircuts.visibility = View.GONE
        binding.btnPutWp.visibility = View.VISIBLE
        binding.tvHairChangeBtnCancel.visibility = View.GONE
        binding.flWpLayer.visibility = View.VISIBLE
        binding.tvHairChangeBtnConfirmed.visibility = View.GONE

        binding.tvHairChangeHint.text = StringDecoder.decode("2LWw1b2Q1b2i0K++3Iu+3YiI14iR06W+07OR")
        // 隐藏关闭按钮
        binding.ivHairChangeClose.visibility = View.GONE
        // Runs after the views are restored.
        hideCallback?.invoke()
    }

    /** 启动按钮呼吸动画（1.5s 一轮，无限循环） */
    fun startPulseAnimation() {
        pulseAnimator?.cancel()
        // Values 100, 105, 100 divided by 100 give a scale of 1.0 up to 1.05 and back within each
        // 1500 ms cycle.
        pulseAnimator = ValueAnimator.ofFloat(100f, 105f, 100f).apply {
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                val scaleX = progress / 100f
                val scaleY = progress / 100f
                
                // 缩放动画
                binding.tvHairChangeBtnCallback.scaleX = scaleX
                binding.tvHairChangeBtnCallback.scaleY = scaleY
            }
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            // The animator is kept so that a later call or the activity's destruction cancels it.
            start()
        }
    }

    /**
     * 选择项点击回弹效果：放大第一个视图，复原其余两个。
     */
    private fun bounceSelection(v1: View, v2: View, v3: View) {
        // The chain's last targets are 1.2 on both axes over 150 ms. The other two views are set
        // to 1 at once without animation.
        v1.animate().scaleXBy(1f).scaleYBy(1f).scaleX(1.2f).scaleY(1.2f).setDuration(150).start()
        v2.scaleX = 1f
        v2.scaleY = 1f
        v3.scaleX = 1f
        v3.scaleY = 1f
    }

}
