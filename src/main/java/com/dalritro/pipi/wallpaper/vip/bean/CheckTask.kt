/*
 * Immutable pairing of a pay task with the order result returned for it, so both can be passed
 * around as one value.
 */
package com.dalritro.pipi.wallpaper.vip.bean

import androidx.annotation.Keep
import com.yao.guang.base.services.function.FunctionInnerBuy
import unnamed.StringDecoder
import unnamed.PayTask2

@Keep
data class CheckTask(val payTask: PayTask2, val orderResult: FunctionInnerBuy.OrderResult) {
    override fun toString(): String {
        // The text is built from two decoded labels, each followed by a field value, and ends with
        // ")".
        return StringDecoder.decode("cl1cUF1tUUFYHUFUQGdXSlsP") + payTask + StringDecoder.decode("HRVWQVJcQmBWRkRZTQ4=") +
                orderResult + ")"
    }
}
