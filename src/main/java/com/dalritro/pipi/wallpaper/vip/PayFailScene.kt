package com.dalritro.pipi.wallpaper.vip

/** Where a payment failed. */
enum class PayFailScene {
    /**
     * Every failure is reported under this one value.
     */
    UNKNOWN
}
