package com.brimelor.base.view.stickerview.bean

/** The entries of a watermark that can be edited and switched on or off. */
enum class WaterMarkEditType {
    NAME,
    AGE,
    SEX,
    HEIGHT,
    WEIGHT,
    CITY,
    DATE,
    CONTENT
}
