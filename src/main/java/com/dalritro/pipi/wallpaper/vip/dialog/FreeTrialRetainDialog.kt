/*
 * Shows a centered retention popup with an image loaded from a URL and two buttons, and reports
 * the user's choice to a Listener. The companion builds the popup through PopupBuilder with no
 * shadow background and shows it. onCreate then binds the layout, loads the image and wires the
 * buttons. Each button dismisses the popup and notifies the listener in the dismissal callback,
 * while the back key notifies onCancel directly.
 */
package com.dalritro.pipi.wallpaper.vip.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.DialogFreeTrialRetainBinding
import unnamed.DensityUtil
import unnamed.ImageLoader
import unnamed.PopupBuilder

/**
 * 免费试用挽留弹窗
 *
 * 使用方式：
 * FreeTrialRetainDialog.create(context, imageUrl, listener)
 */
class FreeTrialRetainDialog(
    context: Context,
    private val imageUrl: String,
    private val listener: Listener
) : CenterPopupView(context) {

    /**
     * Receives the user's choice; onCancel can come from the cancel button or from the back key.
     */
    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: DialogFreeTrialRetainBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_free_trial_retain

    /**
     * Binds to getPopupImplView, the view inflated from getImplLayoutId; the image's 22 dp value
     * is converted to pixels for the current density.
     */
    override fun onCreate() {
        // 绑定布局
        binding = DialogFreeTrialRetainBinding.bind(getPopupImplView())
        // 加载图片
        ImageLoader.load(binding.imageView, imageUrl, DensityUtil.dp2px(22, context))
        // 设置按钮点击事件
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // dismissWith runs the lambda after the dismissal, so onConfirm fires once the popup is
        // closing or gone.
        dismissWith { notifyConfirm() }
    }

    private fun onCancelClick(view: View) {
        dismissWith { notifyCancel() }
    }

    /**
     * The listener is called before super and not through dismissWith; super's result decides
     * whether the back event is consumed.
     */
    override fun onBackPressed(): Boolean {
        listener.onCancel()
        return super.onBackPressed()
    }

    private fun notifyConfirm() {
        listener.onConfirm()
    }

    private fun notifyCancel() {
        listener.onCancel()
    }

    companion object {
        /**
         * Same as create, including the returned popup.
         */
        fun show(context: Context, imageUrl: String, listener: Listener) = create(context, imageUrl, listener)

        fun create(context: Context, imageUrl: String, listener: Listener): BasePopupView {
            // hasShadowBg(false) keeps the screen behind the popup undimmed; show returns the
            // displayed popup.
            return PopupBuilder.Builder(context)
                .hasShadowBg(false)
                .asCustom(FreeTrialRetainDialog(context, imageUrl, listener))
                .show()
        }
    }
}
