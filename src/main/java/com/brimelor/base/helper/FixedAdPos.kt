package com.brimelor.base.helper

import unnamed.AppSessionManager

object FixedAdPos : Function0<Int> {
    override fun invoke(): Int {
        return AppSessionManager.getAppConfig()?.listFixedAd_sm ?: 3
    }
}
