package com.brimelor.base.helper

object BannerAdFixedPos : Function0<Int> {
    override fun invoke(): Int {
        return -1
    }
}
