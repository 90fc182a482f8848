package com.brimelor.base.my_enum

/**
 * The codes are set explicitly, so reordering the constants keeps them.
 */
enum class GenderEnum(val code: Int) {
    UNKNOWN(0),
    BOY(1),
    GIRL(2)
}
