/*
 * Mutable VIP product entry holding display text, prices, discount and pay-channel lists, and a
 * selection flag; its constructor type doubles as the list item type.
 */
package com.dalritro.pipi.wallpaper.vip.bean

import androidx.annotation.Keep
import unnamed.ItemTypeProvider

@Keep
class VipProductBean(var type: Int = 0) : ItemTypeProvider {
    /**
     * Always reads the current type, so reassigning type changes the reported item type.
     */
    override val itemType: Int get() = type

    /** * 购买标识 */
    var signType: Int = 0

    /** * transferUnit 非空且非 0 */
    val isAvgStyle: Boolean
        get() = transferUnit != null && transferUnit != 0

    var supperGood: Boolean = false

    /** * 商品属性 */
    var commodityProperty: String? = ""

    var showDoc: String? = ""

    /** * 商品名称 */
    var showGoodsName: String? = ""

    /** * 金额 */
    var showAmount: String? = ""

    /** * 标识ID */
    var showGoodsId: String = ""

    /** * 日分摊金额 */
    var showDayAmount: String? = ""

    /** * 日分摊文案 */
    var showDayAmountStr: String? = ""

    /** * 金额前缀 */
    var accountPrefix: String? = ""

    /** * 金额后缀 */
    var accountSuffix: String? = ""

    /**
     * Defaults to 0, so isAvgStyle stays false until a non-zero value is set; null also gives
     * false.
     */
    var transferUnit: Int? = 0

    /** * 按钮文案 */
    var buttonDoc: String? = ""

    /** * 折扣券列表 */
    var discountList: ArrayList<VipRealBean>? = null

    /** * 折扣金额 */
    var discountAmount: DiscountBean? = null

    /** * 原价文案 */
    var originAmountDoc: String? = ""

    /** * 原价金额 */
    var originAmount: String? = ""

    /** * 商品扩展信息 */
    var goodsExtDoc: String? = ""

    var commodityAttention: String? = ""

    var freeDayType: Int = 1

    var isPay4Second: Boolean = false

    /** * 支付渠道列表 */
    var payChannel: ArrayList<PayChannel>? = null

    /** * 免费天数 */
    var freeDay: Int = 0

    /** * 选中状态 */
    var checkStatus: Boolean = false
}
