package com.brimelor.base.helper

import unnamed.AppSessionManager

object N21AdPos : Function0<Int> {
    override fun invoke(): Int {
        return AppSessionManager.getAppConfig()?.listN21Ad_sm ?: 7
    }

}
