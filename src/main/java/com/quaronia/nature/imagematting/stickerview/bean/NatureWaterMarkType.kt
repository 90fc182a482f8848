package com.quaronia.nature.imagematting.stickerview.bean

enum class NatureWaterMarkType {
    /**
     * Renaming it changes name() and any stored form of it.
     */
    BABY_GROWTH_RECORD_TYPE
}
