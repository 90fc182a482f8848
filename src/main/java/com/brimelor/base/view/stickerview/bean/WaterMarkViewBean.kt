package com.brimelor.base.view.stickerview.bean

/** The values a watermark sticker shows, each with its on/off switch, and the watermark's type. */
data class WaterMarkViewBean(
    var name: String? = null,
    var nameSwitch: Boolean = true,
    var age: String? = null,
    var ageSwitch: Boolean = true,
    var sex: String? = null,
    var sexSwitch: Boolean = true,
    var height: String? = null,
    var heightSwitch: Boolean = true,
    var weight: String? = null,
    var weightSwitch: Boolean = true,
    var city: String? = null,
    var citySwitch: Boolean = true,
    var date: String? = null,
    var week: String? = null,
    var content: String? = null,
    var contentSwitch: Boolean = true,
    val waterMarkType: WaterMarkType = WaterMarkType.BABY_GROWTH_RECORD_TYPE
)
