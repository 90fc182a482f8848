package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.PayType
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean

/**
 * 支付方式选择器
 * 封装支付方式选择的UI逻辑和状态管理
 */
class PayTypeSelector : ExecutableDialog {

    private var payType: PayType = PayType.WX
    private lateinit var callback: PayTypeCallback
    private lateinit var wxView: View
    private lateinit var aliView: View

    /**
     * 支付方式变更回调
     */
    interface PayTypeCallback {
        fun onPayTypeChanged(payType: PayType)
    }

    /** The callback under the name the VIP page gives it. */
    interface Listener : PayTypeCallback {
        fun onSelected(type: PayType)

        override fun onPayTypeChanged(payType: PayType) = onSelected(payType)
    }

    val selectedPayType: PayType
        get() = payType

    fun select(type: PayType) = selectPayType(type)

    fun updateAvailable(showWx: Boolean, showAli: Boolean) = setButtonVisibility(showWx, showAli)

    override fun onAttached() {
        // 空实现
    }

    override fun onDetached() {
    }

    override fun bindListeners() {
        wxView.setOnClickListener { onWxClick(it) }
        aliView.setOnClickListener { onAliClick(it) }
    }

    override fun notifyListener() {
        notifyCallback()
    }

    override fun execute() {
        super.execute()
    }

    /**
     * 绑定视图和回调
     *
     * @param wx 微信支付按钮视图
     * @param ali 支付宝支付按钮视图
     * @param cb 支付方式选择回调
     */
    fun bind(wx: View, ali: View, cb: PayTypeCallback) {
        this.wxView = wx  // 微信支付按钮
        this.aliView = ali  // 支付宝支付按钮
        callback = cb
        execute()
    }

    fun selectPayType(type: PayType) {
        payType = type
        notifyListener()
    }

    private fun notifyCallback() {
        Tag.secondaryTag(StringDecoder.decode("") + payType.des)
        callback.onPayTypeChanged(payType)
    }

    /**
     * 微信支付按钮点击处理
     *
     * @param view 微信支付按钮视图
     */
    private fun onWxClick(view: View?) {
        selectPayType(PayType.WX)  // 选择微信支付
    }

    /**
     * 支付宝支付按钮点击处理
     *
     * @param view 支付宝支付按钮视图
     */
    private fun onAliClick(view: View?) {
        selectPayType(PayType.ALI)  // 选择支付宝支付
    }

    /**
     * 根据vip产品的可用支付渠道更新按钮可见性
     *
     * @param bean vip产品数据对象，包含支付渠道信息
     */
    fun updateChannels(bean: VipProductBean) {
        var wxAvailable = false
        var aliAvailable = false

        wxView.visibility = View.GONE  // 微信
        aliView.visibility = View.GONE  // 支付宝

        // 检查产品支持的支付渠道
        bean.payChannel?.forEach { item ->
            when (item.channelCode) {
                1 -> {
                    wxAvailable = true
                    wxView.visibility = View.VISIBLE  // 显示微信按钮
                }
                2 -> {
                    aliAvailable = true
                    aliView.visibility = View.VISIBLE  // 显示支付宝按钮
                }
            }
        }

        // 自动选择默认支付方式（优先微信，其次支付宝）
        payType = when {
            wxAvailable -> PayType.WX  // 优先微信支付
            aliAvailable -> PayType.ALI  // 其次支付宝支付
            else -> PayType.NONE  // 无可用渠道
        }

        notifyCallback()  // 触发支付方式变更回调
    }
    
    /**
     * 获取当前选择的支付方式
     *
     * @return 当前支付方式
     */
    fun getPayType(): PayType {
        return payType
    }

    /**
     * 设置按钮可见性
     *
     * @param showWx 是否显示微信支付按钮
     * @param showAli 是否显示支付宝支付按钮
     */
    fun setButtonVisibility(showWx: Boolean, showAli: Boolean) {
        wxView.visibility = if (showWx) View.VISIBLE else View.GONE
        aliView.visibility = if (showAli) View.VISIBLE else View.GONE

        if (showWx && !showAli) {
            // 纯微信支付，手动调整约束
            val wxLayoutParams = wxView.layoutParams as ConstraintLayout.LayoutParams
            wxLayoutParams.marginStart = SizeUtils.dp2px(20f)
            wxLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            wxLayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET
            wxView.layoutParams = wxLayoutParams
        } else if (!showWx && showAli) {
            // 纯支付宝支付，手动调整约束
            aliView.layoutParams = (aliView.layoutParams as ConstraintLayout.LayoutParams).apply {
                rightToLeft = ConstraintLayout.LayoutParams.UNSET
            }
        }
    }

    /**
     * 静默设置支付方式（不触发回调）
     *
     * @param type 支付方式类型
     */
    fun setPayTypeSilently(type: PayType) {
        payType = type
    }
}
