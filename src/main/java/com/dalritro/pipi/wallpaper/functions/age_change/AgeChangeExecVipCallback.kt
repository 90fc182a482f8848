/*
 * Runs the given action when the VIP prompt is confirmed.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import unnamed.VipCallback

class AgeChangeExecVipCallback(private val action: () -> Unit) : VipCallback {
    override fun onConfirm() {
        action.invoke()
    }
}
