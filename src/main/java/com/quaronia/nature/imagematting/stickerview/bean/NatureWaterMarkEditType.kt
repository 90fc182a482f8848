package com.quaronia.nature.imagematting.stickerview.bean

/** The entries of a watermark that can be edited and switched on or off. */
enum class NatureWaterMarkEditType {
    /**
     * Reordering entries changes their ordinals and their order in values().
     */
    NAME,
    AGE,
    SEX,
    HEIGHT,
    WEIGHT,
    CITY,
    DATE,
    CONTENT
}
