/*
 * Mutable discount option for a product; every string field is non-null and starts empty, and
 * discountId starts at 0.
 */
package com.dalritro.pipi.wallpaper.vip.bean

import androidx.annotation.Keep

@Keep
class VipRealBean {
    /** * 折扣ID */
    var discountId: Int = 0

    /** * 实际金额 */
    var actualAmount: String = ""

    /** * 实际商品ID */
    var actualGoodsId: String = ""

    /** * 折扣金额 */
    var discountAmount: String = ""

    /** * 折扣文案 */
    var discountDoc: String = ""
}
