package com.brimelor.base.helper

object BannerAdN21Pos : Function0<Int> {
    override fun invoke(): Int {
        return -1
    }
}
