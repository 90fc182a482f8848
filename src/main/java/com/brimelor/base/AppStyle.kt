package com.brimelor.base

/**
 * There are exactly two styles, so a check against one of them covers the other.
 */
enum class AppStyle {
    NATURAL_MODE,
    NO_NATURAL_MODE
}
