package com.brimelor.wallpaper.base.enum_class

enum class BusinessScene {
    COMMON,
    FIRST_MAKE_GUIDE,
    VIP_MAKE_FREE_TRIAL
}
