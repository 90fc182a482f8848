package com.brimelor.base.view.stickerview.bean

enum class WaterMarkType {
    BABY_GROWTH_RECORD_TYPE
}
