package com.brimelor.wallpaper.base.enum_class

/** A pay channel; [code] is the channelCode that a product's pay channels carry (1 WeChat, 2 Alipay). */
enum class PayType(val code: Int) {
    NONE(0),
    WX(1),
    ALI(2);

    /**
     * This is just the constant name, so renaming a constant changes this text.
     */
    val des: String
        get() = name
}
